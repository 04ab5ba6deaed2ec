/*
 * The lexical entry for the older Oxford response shape, where lexicalCategory is a plain string.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LexicalEntryV1 extends LexicalEntry {

    @SerializedName("lexicalCategory")
    @Expose
    private String lexicalCategory;

    public String getLexicalCategory() {
        return lexicalCategory;
    }

    /**
     * Both setter overloads exist on the base type so callers need not know the version. Here only
     * the String form stores a value, and the LexicalCategory form does nothing.
     */
    @Override
    public void setLexicalCategory(String lexicalCategory) {
        this.lexicalCategory = lexicalCategory;
    }

    @Override
    public void setLexicalCategory(LexicalCategory lexicalCategory){
        // empty
    }

    @Override
    public String getLexicalCategoryName() {
        return lexicalCategory;
    }
}

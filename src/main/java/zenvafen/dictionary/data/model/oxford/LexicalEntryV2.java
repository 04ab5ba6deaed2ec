/*
 * The lexical entry for the newer Oxford response shape, where lexicalCategory is an object.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LexicalEntryV2 extends LexicalEntry {

    @SerializedName("lexicalCategory")
    @Expose
    private LexicalCategory lexicalCategory;

    public LexicalCategory getLexicalCategory() {
        return lexicalCategory;
    }

    @Override
    public void setLexicalCategory(LexicalCategory lexicalCategory) {
        this.lexicalCategory = lexicalCategory;
    }

    /**
     * Ignored here because this shape keeps a LexicalCategory object. Callers must use the other
     * overload.
     */
    @Override
    public void setLexicalCategory(String lexicalCategory){
        // empty
    }

    /**
     * Gives the same kind of name that V1 returns as a string, taken from the category object's
     * text.
     */
    @Override
    public String getLexicalCategoryName() {
        return lexicalCategory.getText();
    }
}

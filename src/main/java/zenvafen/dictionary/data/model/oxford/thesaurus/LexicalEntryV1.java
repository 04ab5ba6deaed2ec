/*
 * Maps a thesaurus lexical entry in the layout where lexicalCategory is a plain JSON string, and
 * returns that string as the category name for the shared lookups in ThesaurusModel.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LexicalEntryV1 extends LexicalEntry {

    @SerializedName("lexicalCategory")
    @Expose
    private String lexicalCategory;

    public String getLexicalCategory() {
        return lexicalCategory;
    }

    public void setLexicalCategory(String lexicalCategory) {
        this.lexicalCategory = lexicalCategory;
    }

    @Override
    public String getLexicalCategoryName() {
        return getLexicalCategory();
    }
}

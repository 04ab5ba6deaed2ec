/*
 * Maps a thesaurus lexical entry whose lexicalCategory is a JSON object. The category name comes
 * from that object's text, so the lookups compare V1 and V2 entries the same way.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import zenvafen.dictionary.data.model.oxford.LexicalCategory;

public class LexicalEntryV2 extends LexicalEntry {

    @SerializedName("lexicalCategory")
    @Expose
    private LexicalCategory lexicalCategory;

    public LexicalCategory getLexicalCategory() {
        return lexicalCategory;
    }

    public void setLexicalCategory(LexicalCategory lexicalCategory) {
        this.lexicalCategory = lexicalCategory;
    }

    @Override
    public String getLexicalCategoryName() {
        // Throws NullPointerException when the JSON had no lexicalCategory.
        return lexicalCategory.getText();
    }

}

/*
 * Maps one thesaurus result in the V2 layout, where Gson fills LexicalEntryV2 objects. The list is
 * exposed as base LexicalEntry objects so the lookups in ThesaurusModel need not know the layout.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultV2 extends Result {

    @SerializedName("lexicalEntries")
    @Expose
    private List<LexicalEntryV2> lexicalEntries = null;

    @SerializedName("type")
    public List<LexicalEntry> getLexicalEntries() {
        List<LexicalEntry> entries = new ArrayList<>();

        for (LexicalEntryV2 e : lexicalEntries)
            entries.add(e);

        return entries;
    }

    /**
     * Appends rather than replaces. Null or empty input is ignored, and any element that is not a
     * LexicalEntryV2 throws ClassCastException.
     */
    public void setLexicalEntries(List<LexicalEntry> lexicalEntries) {

        if (lexicalEntries == null || lexicalEntries.isEmpty())
            return;

        if (this.lexicalEntries == null)
            this.lexicalEntries = new ArrayList<>();

        for (LexicalEntry l : lexicalEntries){
            this.lexicalEntries.add((LexicalEntryV2) l);
        }
    }

}

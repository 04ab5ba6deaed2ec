/*
 * Maps one thesaurus result in the V1 layout. Gson fills the list with LexicalEntryV1 objects, and
 * the accessors convert between that list and the base LexicalEntry type used by ThesaurusModel.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultV1 extends Result {

    @SerializedName("lexicalEntries")
    @Expose
    private List<LexicalEntryV1> lexicalEntries = null;

    /**
     * Builds a new list on each call, so changes to it do not reach this object. This requires
     * lexicalEntries to be present, because the loop dereferences it.
     */
    public List<LexicalEntry> getLexicalEntries() {
        List<LexicalEntry> entries = new ArrayList<>();

        for (LexicalEntryV1 e : lexicalEntries)
            entries.add(e);

        return entries;
    }

    /**
     * Appends to any existing entries instead of replacing them. Null or empty input does nothing,
     * and an element that is not a LexicalEntryV1 throws ClassCastException.
     */
    public void setLexicalEntries(List<LexicalEntry> lexicalEntries) {

        if (lexicalEntries == null || lexicalEntries.isEmpty())
            return;

        if (this.lexicalEntries == null)
            this.lexicalEntries = new ArrayList<>();

        for (LexicalEntry l : lexicalEntries){
            this.lexicalEntries.add((LexicalEntryV1) l);
        }
    }

}

/*
 * One result from the older response shape, with lexical entries deserialized by Gson as
 * LexicalEntryV1 and exposed through the base type's List<LexicalEntry> API.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResultV1 extends Result {

    @SerializedName("lexicalEntries")
    @Expose
    private List<LexicalEntryV1> lexicalEntries = null;

    /**
     * Returns a new widened copy, since List<LexicalEntryV1> cannot be returned as
     * List<LexicalEntry>. Edits to the copy do not touch the stored entries.
     */
    @Override
    public List<LexicalEntry> getLexicalEntries() {
        List<LexicalEntry> lexicalEntryList = new ArrayList<>();
        for (LexicalEntryV1 entry: lexicalEntries){
            lexicalEntryList.add(entry);
        }
        return lexicalEntryList;
    }

    /**
     * Appends to the existing entries and creates the list on first use, so four stored plus two
     * given leaves six. Null or empty input changes nothing, and a non-V1 entry fails the cast.
     */
    @Override
    public void setLexicalEntries(List<LexicalEntry> lexicalEntries) {
        if (lexicalEntries == null || lexicalEntries.isEmpty())
            return;

        if (this.lexicalEntries == null)
            this.lexicalEntries = new ArrayList<>();

        for (LexicalEntry lexicalEntry: lexicalEntries){
            this.lexicalEntries.add((LexicalEntryV1) lexicalEntry);
        }
    }

}

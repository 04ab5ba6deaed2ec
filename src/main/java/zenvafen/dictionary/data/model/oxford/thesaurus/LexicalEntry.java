package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of speech of a thesaurus headword; "lexicalCategory" lives in the V1 and V2 subclasses.
 */
public abstract class LexicalEntry {
    @SerializedName("entries")
    @Expose
    private List<Entry> entries = null;

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * The category name as text, whichever shape of "lexicalCategory" the subclass parsed.
     */
    public abstract String getLexicalCategoryName();
}

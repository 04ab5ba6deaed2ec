package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellevex.oxford.entities.entries.Entry;

import java.util.List;

/**
 * One part of speech of a headword. V1 holds "lexicalCategory" as a string and V2 as an object, so the
 * field and its getter live in the subclasses.
 */
public abstract class LexicalEntry {
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Holds the sellevex library's Entry type, not a local one; null when "entries" is absent.
     */
    @SerializedName("entries")
    @Expose
    private List<Entry> entries = null;
    @SerializedName("pronunciations")
    @Expose
    private List<Pronunciation> pronunciations = null;

    public String getText() {
        return text;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public List<Pronunciation> getPronunciations() {
        return pronunciations;
    }

    /**
     * One overload per JSON shape, string or object, so either can be set through this type.
     */
    public abstract void setLexicalCategory(String lexicalCategory);

    public abstract void setLexicalCategory(LexicalCategory lexicalCategory);

    /**
     * The category as text, whichever shape was parsed.
     */
    public abstract String getLexicalCategoryName();
}

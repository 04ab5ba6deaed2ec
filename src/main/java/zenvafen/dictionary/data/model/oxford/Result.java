package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One headword of an Oxford response; the subclasses hold "lexicalEntries" in their own shape.
 */
public abstract class Result {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("word")
    @Expose
    private String word;

    public String getWord() {
        return word;
    }

    /**
     * Typed with the abstract LexicalEntry, so callers walk V1 and V2 results the same way.
     */
    public abstract List<LexicalEntry> getLexicalEntries();

    public abstract void setLexicalEntries(List<LexicalEntry> lexicalEntries);
}

package zenvafen.dictionary.data.model.oxford.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An Oxford search response: the headwords matching a typed prefix.
 */
public class OxfordSearch {
    /**
     * Stays null, not empty, when the response has no "results" key, so check before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }
}

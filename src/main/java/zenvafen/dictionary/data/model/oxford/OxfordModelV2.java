/*
 * Holds the newer Oxford response shape as List<ResultV2> and presents it through the base type's
 * List<Result> interface.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OxfordModelV2 extends OxfordModel{

    @SerializedName("results")
    @Expose
    private List<ResultV2> results = null;

    /**
     * Builds a fresh List<Result> so the element type widens. Callers that modify it leave the
     * stored results unchanged.
     */
    @Override
    public List<Result> getResults() {
        List<Result> resultList = new ArrayList<>();
        for (ResultV2 result : results){
            resultList.add(result);
        }
        return resultList;
    }

    /**
     * Adds to whatever is already stored, so one existing result plus two given gives three.
     * Nothing happens for null or empty input, and elements must be ResultV2 or the cast throws.
     */
    @Override
    public void setResults(List<Result> results) {
        if (results == null || results.isEmpty())
            return;

        if (this.results == null)
            this.results = new ArrayList<>();

        for (Result result: results) {
            this.results.add((ResultV2) result);
        }
    }
}

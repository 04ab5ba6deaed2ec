/*
 * Gson deserializes the older response shape into List<ResultV1>, and this class exposes it
 * through the base type's List<Result> API.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OxfordModelV1 extends OxfordModel{

    @SerializedName("results")
    @Expose
    private List<ResultV1> results = null;

    /**
     * Copies into a new list because List<ResultV1> is not a List<Result> in Java generics.
     * Changes to the returned list do not reach the model.
     */
    @Override
    public List<Result> getResults() {
        List<Result> resultList = new ArrayList<>();
        for (ResultV1 result : results){
            resultList.add(result);
        }
        return resultList;
    }

    /**
     * Appends rather than replaces: two stored results plus three given leaves five. Null or empty
     * input is a no-op, and any element that is not a ResultV1 throws ClassCastException.
     */
    @Override
    public void setResults(List<Result> results) {
        if (results == null || results.isEmpty())
            return;

        if (this.results == null)
            this.results = new ArrayList<>();

        for (Result result: results) {
            this.results.add((ResultV1) result);
        }
    }
}

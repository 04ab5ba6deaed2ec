/*
 * Maps thesaurus JSON in the V2 layout. Gson fills a ResultV2 list that the inherited lookups read
 * through getResults as a fresh list of base Result objects, and setResults appends while casting
 * each element back.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ThesaurusModelV2 extends ThesaurusModel {

    @SerializedName("results")
    @Expose
    private List<ResultV2> results = null;

    /**
     * Returns a copy each call; empty if results was never set.
     */
    public List<Result> getResults() {
        List<Result> results = new ArrayList<>();

        if (this.results == null)
            return results;

        for (ResultV2 r : this.results){
            results.add(r);
        }

        return results;
    }

    /**
     * Existing results are kept and new ones appended. Null or empty input is a no-op, and an
     * element that is not a ResultV2 throws ClassCastException.
     */
    public void setResults(List<Result> results) {

        if (results == null || results.isEmpty())
            return;

        if (this.results == null)
            this.results = new ArrayList<>();

        for (Result l : results){
            this.results.add((ResultV2)l);
        }
    }

}

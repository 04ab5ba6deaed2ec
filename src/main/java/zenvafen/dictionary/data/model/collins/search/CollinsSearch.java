/*
 * Gson mapping for one page of a Collins search reply. It holds the result list plus the
 * dictionary code and paging counters, each read from the JSON key in its SerializedName
 * annotation.
 */
package zenvafen.dictionary.data.model.collins.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollinsSearch {
    /**
     * Integer wrappers rather than int let a missing key stay null instead of reading as zero.
     */
    @SerializedName("resultNumber")
    @Expose
    private Integer resultNumber;
    /**
     * Stays null when the reply has no results key, so callers see null rather than an empty list.
     */
    @SerializedName("results")
    @Expose
    private List<Result> results = null;
    @SerializedName("dictionaryCode")
    @Expose
    private String dictionaryCode;
    @SerializedName("currentPageIndex")
    @Expose
    private Integer currentPageIndex;
    @SerializedName("pageNumber")
    @Expose
    private Integer pageNumber;

    public Integer getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(Integer resultNumber) {
        this.resultNumber = resultNumber;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public Integer getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(Integer currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

}

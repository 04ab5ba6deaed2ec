/*
 * Holds one dictionary's entry in a search: its name, the result text, its place in the dictionary
 * order, and two flags, expanded and finishedLoadData. Both constructors start expanded as true,
 * and the three-argument one sets finishedLoadData to false. hasResult treats any non-null
 * resultData as a result, so an empty string still counts.
 */
package zenvafen.dictionary.data.model.result;

public class SearchResult {

    protected boolean expanded;
    protected String dictionaryName;
    protected String resultData;
    /**
     * Set only by the three-argument constructor; with no setter, the order is fixed once the
     * object is built.
     */
    protected int dictionaryOrder;
    protected boolean finishedLoadData;

    /**
     * Leaves name, data and order at null, null and 0, so hasResult() is false until setResultData
     * gives a non-null value.
     */
    public SearchResult(){
        this.expanded=true;
    }

    public SearchResult(String dictionaryName, String resultData, int dictionaryOrder) {
        this.dictionaryName = dictionaryName;
        this.resultData = resultData;
        this.dictionaryOrder = dictionaryOrder;
        this.expanded = true;
        // Explicit, though a boolean field already starts false; it keeps the new result marked as
        // not yet loaded.
        finishedLoadData = false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isFinishedLoadData() {
        return finishedLoadData;
    }

    public void setFinishedLoadData(boolean finishedLoadData) {
        this.finishedLoadData = finishedLoadData;
    }

    public int getDictionaryOrder() {
        return dictionaryOrder;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) { this.dictionaryName = dictionaryName; }

    public String getResultData() { return resultData; }

    public void setResultData(String resultData) { this.resultData = resultData; }

    public boolean hasResult(){
        return this.resultData!=null;
    }
}

/*
 * A SearchResult that carries one extra flag, hideRealResult, alongside the base fields; the
 * constructor leaves the flag at false.
 */
package zenvafen.dictionary.data.model.result;

public class CollinsResult extends SearchResult{

    /**
     * Changed only through setHideRealResult; nothing in this class reads it except the getter.
     */
    private boolean hideRealResult = false;

    public CollinsResult(String dictionaryName, String resultData, int dictionaryOrder){
        super(dictionaryName,resultData,dictionaryOrder);

    }

    public boolean isHideRealResult() {
        return hideRealResult;
    }

    public void setHideRealResult(boolean hideRealResult) {
        this.hideRealResult = hideRealResult;
    }
}

/*
 * A SearchResult subtype that adds no state or behaviour; its constructor passes all three values
 * unchanged to the base.
 */
package zenvafen.dictionary.data.model.result;

public class CambridgeResult extends SearchResult {

    public CambridgeResult(String dictionaryName, String resultData, int dictionaryOrder){
        super(dictionaryName,resultData,dictionaryOrder);

    }
}

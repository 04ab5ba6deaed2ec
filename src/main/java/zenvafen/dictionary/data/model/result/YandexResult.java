/*
 * A SearchResult subtype with no added state; it only forwards its three constructor values to the
 * base.
 */
package zenvafen.dictionary.data.model.result;

public class YandexResult extends SearchResult {

    public YandexResult(String dictionaryName, String resultData, int dictionaryOrder){
        super(dictionaryName,resultData,dictionaryOrder);

    }
}

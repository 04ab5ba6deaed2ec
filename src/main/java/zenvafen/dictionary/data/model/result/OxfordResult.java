/*
 * A SearchResult that also holds an OxfordSave, given at construction and replaceable later
 * through setOxfordSave, while the name, data text and order go to the base class.
 */
package zenvafen.dictionary.data.model.result;

import zenvafen.dictionary.data.model.oxford.database.OxfordSave;

public class OxfordResult extends SearchResult {

    /**
     * Nothing here checks this for null, so callers of getOxfordSave must handle whatever was
     * passed in.
     */
    private OxfordSave oxfordSave;

    public OxfordResult(String dictionaryName, String resultData, int dictionaryOrder, OxfordSave oxfordSave){
        super(dictionaryName,resultData,dictionaryOrder);
        this.oxfordSave = oxfordSave;
    }

    public OxfordSave getOxfordSave() {
        return oxfordSave;
    }

    public void setOxfordSave(OxfordSave oxfordSave) {
        this.oxfordSave = oxfordSave;
    }
}

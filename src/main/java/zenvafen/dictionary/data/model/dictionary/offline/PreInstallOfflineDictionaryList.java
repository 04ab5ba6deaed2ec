/*
 * Gson mapping for the bundled asset that lists pre-installed offline dictionaries; its single
 * JSON key holds the entries.
 */
package zenvafen.dictionary.data.model.dictionary.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreInstallOfflineDictionaryList {
    /**
     * Stays null when the asset JSON lacks this key.
     */
    @SerializedName("pre_install_offline_dictionaries")
    @Expose
    private List<PreInstallOfflineDictionary> preInstallOfflineDictionaries = null;
    public List<PreInstallOfflineDictionary> getPreInstallOfflineDictionaries() {
        return preInstallOfflineDictionaries;
    }
    public void setPreInstallOfflineDicts(List<PreInstallOfflineDictionary> preInstallOfflineDictionaries) {
        this.preInstallOfflineDictionaries = preInstallOfflineDictionaries;
    }

}

/*
 * The Gson target for the bundled dictionary list JSON, holding the array under its top-level key.
 */
package zenvafen.dictionary.data.model.dictionary.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreInstallOnlineDictionaryList {
    /**
     * Maps the "pre_install_online_dictionaries" JSON key. The field stays null if the key is
     * missing.
     */
    @SerializedName("pre_install_online_dictionaries")
    @Expose
    private List<PreInstallOnlineDictionary> preInstallOnlineDictionaries = null;

    public List<PreInstallOnlineDictionary> getPreInstallOnlineDictionaries() {
        return preInstallOnlineDictionaries;
    }

    public void setPreInstallOnlineDicts(List<PreInstallOnlineDictionary> preInstallOnlineDictionaries) {
        this.preInstallOnlineDictionaries = preInstallOnlineDictionaries;
    }
}

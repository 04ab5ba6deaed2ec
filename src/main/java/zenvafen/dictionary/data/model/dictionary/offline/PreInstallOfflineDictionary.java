package zenvafen.dictionary.data.model.dictionary.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of assets/offline_dictionary_list.json: a catalogue dictionary's name and its language codes.
 */
public class PreInstallOfflineDictionary {
    /**
     * Both fields are set only by Gson; a missing key leaves the field null.
     */
    @SerializedName("dict_name")
    @Expose
    private String dictName;
    @SerializedName("dict_code")
    @Expose
    private String dictCode;

    public String getDictName() {
        return dictName;
    }

    public String getDictCode() {
        return dictCode;
    }
}

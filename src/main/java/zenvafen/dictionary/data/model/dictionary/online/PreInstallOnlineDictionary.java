/*
 * Read-only once parsed: Gson fills the three strings from dict_name, dict_code and dict_type, and
 * there are no setters. A key absent from the JSON leaves its field null.
 */
package zenvafen.dictionary.data.model.dictionary.online;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of assets/online_dictionary_list.json; dictType is one of the OnlineDictionaryModel hosts.
 */
public class PreInstallOnlineDictionary {
    @SerializedName("dict_name")
    @Expose
    private String dictName;
    @SerializedName("dict_code")
    @Expose
    private String dictCode;
    @SerializedName("dict_type")
    @Expose
    private String dictType;

    public String getDictName() {
        return dictName;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictType() {
        return dictType;
    }
}

/*
 * Gson-filled search hit: an entry's label, URL and id, read from the same-named JSON keys, with
 * no getters.
 */
package zenvafen.dictionary.data.model.collins.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("entryLabel")
    @Expose
    private String entryLabel;
    @SerializedName("entryUrl")
    @Expose
    private String entryUrl;
    @SerializedName("entryId")
    @Expose
    private String entryId;
}

/*
 * One search hit parsed by Gson from five string keys. Only word has a getter, so it is the one
 * value callers can read, and it is null if the key is missing.
 */
package zenvafen.dictionary.data.model.oxford.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("matchString")
    @Expose
    private String matchString;
    @SerializedName("matchType")
    @Expose
    private String matchType;
    @SerializedName("word")
    @Expose
    private String word;

    public String getWord() {
        return word;
    }
}

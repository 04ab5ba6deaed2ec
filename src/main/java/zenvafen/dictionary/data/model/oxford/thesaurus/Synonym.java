/*
 * Gson-filled synonym of a thesaurus sense: id and text, with only text readable.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Synonym {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}

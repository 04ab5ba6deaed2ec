/*
 * Thesaurus entry as Gson parses it: a list of senses, null when the key is absent.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry {
    @SerializedName("senses")
    @Expose
    private List<Sense> senses = null;

    public List<Sense> getSenses() {
        return senses;
    }
}

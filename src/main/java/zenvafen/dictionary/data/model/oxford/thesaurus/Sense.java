/*
 * Antonyms and synonyms of one thesaurus sense, parsed by Gson. Either list stays null, not empty,
 * when its key is missing, so callers must check.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sense {
    @SerializedName("antonyms")
    @Expose
    private List<Antonym> antonyms = null;
    @SerializedName("synonyms")
    @Expose
    private List<Synonym> synonyms = null;

    public List<Antonym> getAntonyms() {
        return antonyms;
    }

    public List<Synonym> getSynonyms() {
        return synonyms;
    }
}

/*
 * Gson-filled pronunciation of an Oxford entry. Only the audio file and the phonetic spelling have
 * getters, and each is null when its key is absent.
 */
package zenvafen.dictionary.data.model.oxford;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pronunciation {
    @SerializedName("audioFile")
    @Expose
    private String audioFile;
    @SerializedName("dialects")
    @Expose
    private List<String> dialects = null;
    @SerializedName("phoneticNotation")
    @Expose
    private String phoneticNotation;
    @SerializedName("phoneticSpelling")
    @Expose
    private String phoneticSpelling;

    public String getAudioFile() {
        return audioFile;
    }

    public String getPhoneticSpelling() {
        return phoneticSpelling;
    }
}

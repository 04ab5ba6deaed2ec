/*
 * Gson mapping for one Collins dictionary entry. Each field is filled from the JSON key named in
 * its SerializedName annotation, and the getters and setters only read and write those fields.
 * Keys missing from the JSON leave their fields null. The Expose marks only matter when the Gson
 * instance is built to require them.
 */
package zenvafen.dictionary.data.model.collins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollinsModel {
    /**
     * Topic items are typed as raw Object, so Gson fills them with generic maps, lists, strings or
     * numbers rather than a typed class.
     */
    @SerializedName("topics")
    @Expose
    private List<Object> topics = null;
    @SerializedName("dictionaryCode")
    @Expose
    private String dictionaryCode;
    @SerializedName("entryLabel")
    @Expose
    private String entryLabel;
    @SerializedName("entryContent")
    @Expose
    private String entryContent;
    @SerializedName("entryUrl")
    @Expose
    private String entryUrl;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("entryId")
    @Expose
    private String entryId;

    public List<Object> getTopics() {
        return topics;
    }

    public void setTopics(List<Object> topics) {
        this.topics = topics;
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public String getEntryLabel() {
        return entryLabel;
    }

    public void setEntryLabel(String entryLabel) {
        this.entryLabel = entryLabel;
    }

    public String getEntryContent() {
        return entryContent;
    }

    public void setEntryContent(String entryContent) {
        this.entryContent = entryContent;
    }

    public String getEntryUrl() {
        return entryUrl;
    }

    public void setEntryUrl(String entryUrl) {
        this.entryUrl = entryUrl;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

}

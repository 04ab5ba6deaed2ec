/*
 * Gson fills the seven catalogue fields from the JSON, and they have getters only. The four
 * download-state fields are transient, which Gson skips. Every freshly parsed model therefore
 * starts at 0 percent with all flags false, and this state lives only in memory.
 */
package zenvafen.dictionary.dictionary.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dictionary of the offline catalogue, with the download state the add screen shows for it.
 */
public class DownloadDictionaryModel {
    @SerializedName("src")
    @Expose
    private String src;
    @SerializedName("dst")
    @Expose
    private String dst;
    @SerializedName("dictionary_name")
    @Expose
    private String dictionaryName;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("word_count")
    @Expose
    private int wordCount;
    /**
     * The sizes are long, so byte counts past 2^31 fit; wordCount is an int.
     */
    @SerializedName("install_size")
    @Expose
    private long installSize;
    @SerializedName("zip_size")
    @Expose
    private long zipSize;

    /**
     * The setter stores the value as given, with no range check, so the scale is whatever the
     * caller uses.
     */
    private transient float downloadPercentage;
    /**
     * Each flag has its own setter, and changing one leaves the others as they were.
     */
    private transient boolean downloaded;
    private transient boolean downloading;
    private transient boolean installing;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWordCount() {
        return wordCount;
    }

    public long getInstallSize() {
        return installSize;
    }

    public long getZipSize() {
        return zipSize;
    }

    public float getDownloadPercentage() {
        return downloadPercentage;
    }

    public void setDownloadPercentage(float downloadPercentage) {
        this.downloadPercentage = downloadPercentage;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isInstalling() {
        return installing;
    }

    public void setInstalling(boolean installing) {
        this.installing = installing;
    }
}

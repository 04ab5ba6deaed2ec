/*
 * Holds the catalogue of downloadable dictionaries that Gson reads from JSON, and filters that
 * catalogue by language.
 */
package zenvafen.dictionary.dictionary.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadDictionaryList {

    /**
     * Stays null if the JSON lacks this key, in which case getDictionaryModelsByLanguage would
     * fail on size().
     */
    @SerializedName("download_dictionary_model")
    @Expose
    private List<DownloadDictionaryModel> downloadDictionary = null;

    public List<DownloadDictionaryModel> getDownloadDictionary() {
        return downloadDictionary;
    }

    public List<DownloadDictionaryModel> getDictionaryModelsByLanguage(String languageCode) {
        List<DownloadDictionaryModel> downloadDictionaryModels = new ArrayList<>();
        for(int idx = 0; idx != downloadDictionary.size(); idx++) {
            DownloadDictionaryModel downloadDictionaryModel = downloadDictionary.get(idx);
            // Substring match on either side: code "zh" matches both "zh-CN" and "zh-TW" entries.
            // A dictionary is added once even when both its source and destination match.
            if (downloadDictionaryModel.getSrc().contains(languageCode) || downloadDictionaryModel.getDst().contains(languageCode)) {
                downloadDictionaryModels.add(downloadDictionaryModel);
            }
        }

        //Sort alphabetically
        Collections.sort(downloadDictionaryModels, (lhs, rhs) -> lhs.getDictionaryName().compareTo(rhs.getDictionaryName()));

        // The list is sorted by case-sensitive name comparison, so names starting with an
        // uppercase letter come before lowercase ones.
        return downloadDictionaryModels;
    }
}

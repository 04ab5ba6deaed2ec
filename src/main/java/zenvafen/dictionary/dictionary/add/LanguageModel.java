/*
 * Groups the downloadable dictionaries for one language and supplies its display name and the
 * total size not yet downloaded.
 */
package zenvafen.dictionary.dictionary.add;

import java.util.List;
import java.util.Locale;

import zenvafen.dictionary.util.ExtendedLocaleUtil;

public class LanguageModel {
    private List<DownloadDictionaryModel> downloadDictionaryModels;
    /**
     * UI flag that starts false and is only read and written through isExpand and setExpand.
     */
    private boolean expand;
    private Locale language;
    private String languageCode;

    public LanguageModel(String languageCode, List<DownloadDictionaryModel> downloadDictionaryModels) {
        this.downloadDictionaryModels = downloadDictionaryModels;

        // Chinese variants are built from a language plus a country, because the whole code would
        // otherwise be taken as the language itself. Both variants still share the same display
        // language name.
        if(languageCode.equals("zh-CN")) {
            language = new Locale("zh", "cn");
        } else if(languageCode.equals("zh-TW")){
            language = new Locale("zh", "tw");
        } else {
            language = new Locale(languageCode);
        }
        this.languageCode = languageCode;
        expand = false;
    }

    public List<DownloadDictionaryModel> getDownloadDictionaryModels() {
        return downloadDictionaryModels;
    }

    public String getLanguage() {
        String displayLanguage = language.getDisplayLanguage();

        // Under a Spanish locale the name is forced to an initial capital with the rest lowercase,
        // e.g. "inglés" becomes "Inglés". This step needs a non-empty name.
        if (ExtendedLocaleUtil.isCurrentLocaleSpanish()) {
            displayLanguage = displayLanguage.substring(0,1).toUpperCase() + displayLanguage.substring(1).toLowerCase();
        }
        return displayLanguage;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Adds install sizes, not zip sizes, of the entries not yet downloaded. For example, entries
     * of 10 MB and 5 MB where the second is downloaded give 10 MB.
     */
    public long getUndownloadedSize() {
        long undownloadedSize = 0;
        for(int idx = 0; idx != downloadDictionaryModels.size();idx++) {
            DownloadDictionaryModel downloadDictionaryModel = downloadDictionaryModels.get(idx);
            if(!downloadDictionaryModel.isDownloaded()) {
                undownloadedSize += downloadDictionaryModel.getInstallSize();
            }
        }
        return undownloadedSize;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}

package zenvafen.dictionary.service;

import android.content.Context;

import zenvafen.dictionary.data.model.collins.CollinsModel;

/**
 * Collins Dictionary API: the first entry for a word, as HTML. The base address is the
 * "collins_api_base_url" preference, the real host when unset. Callbacks arrive on the main thread and
 * every request ends in one onSuccess or onFailure.
 */
public class CollinsDictionaryService {

    public static final String BASE_URL_SETTING = "collins_api_base_url";
    private static final String API_BASE_URL = "https://api.collinsdictionary.com/api/v1/";
    private static final String ACCESS_KEY = "YOUR_COLLINS_ACCESS_KEY";

    private final EntryDictionaryApi api;

    public CollinsDictionaryService(Context context) {
        // The base address preference is read once, here; a changed value applies only to services
        // created later.
        api = new EntryDictionaryApi(context, BASE_URL_SETTING, API_BASE_URL, ACCESS_KEY);
    }

    /**
     * This service sends no suggestion requests, so there is nothing to cancel.
     */
    public void cancelAllSearchRequests() {
    }

    public void queryWord(String code, String word, CollinsQueryInterface callback) {
        // Unparseable JSON, an entry without content, an error status and a network failure all
        // end in onFailure.
        api.queryFirstEntry(code, word, CollinsModel.class, callback::onSuccess, callback::onFailure);
    }

    public interface CollinsQueryInterface {
        void onSuccess(CollinsModel collinsModel, String json);

        void onFailure();
    }
}

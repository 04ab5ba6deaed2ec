package zenvafen.dictionary.service;

import android.content.Context;

import zenvafen.dictionary.data.model.cambridge.CambridgeModel;

/**
 * Cambridge Dictionaries API (the same API shape as Collins): the first entry for a word, as HTML. The
 * base address is the "cambridge_api_base_url" preference, the real host when unset. Callbacks arrive
 * on the main thread and every request ends in one onSuccess or onFailure.
 */
public class CambridgeDictionaryService {

    public static final String BASE_URL_SETTING = "cambridge_api_base_url";
    private static final String API_BASE_URL = "https://dictionary.cambridge.org/api/v1/";
    private static final String ACCESS_KEY = "YOUR_CAMBRIDGE_ACCESS_KEY";

    private final EntryDictionaryApi api;

    public CambridgeDictionaryService(Context context) {
        api = new EntryDictionaryApi(context, BASE_URL_SETTING, API_BASE_URL, ACCESS_KEY);
    }

    /**
     * This service sends no suggestion requests, so there is nothing to cancel.
     */
    public void cancelAllSearchRequests() {
    }

    public void queryWord(String code, String word, CambridgeQueryInterface callback) {
        // Reuses the Collins request and parsing, so CambridgeModel must extend CollinsModel for
        // this call to compile. A parse failure or an entry without content ends in onFailure.
        api.queryFirstEntry(code, word, CambridgeModel.class, callback::onSuccess, callback::onFailure);
    }

    public interface CambridgeQueryInterface {
        void onSuccess(CambridgeModel cambridgeModel, String json);

        void onFailure();
    }
}

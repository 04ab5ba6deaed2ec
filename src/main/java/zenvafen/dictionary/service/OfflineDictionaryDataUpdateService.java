/*
 * Loads the dictionary catalogue, catalogue.json under the base address, with OkHttp and hands the
 * parsed list to the caller on the main thread. getBaseUrl is shared with
 * DownloadOfflineDictionaryService, so the catalogue and the zip downloads come from the same
 * server. It reads a JVM system property rather than a stored preference and falls back to the
 * default address.
 */
package zenvafen.dictionary.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zenvafen.dictionary.dictionary.add.DownloadDictionaryList;

/**
 * Fetches the catalogue of downloadable offline dictionaries ({"download_dictionary_model": [...]})
 * from the dictionary server, whose base address is the BASE_URL_SETTING setting. Callbacks arrive
 * on the main thread.
 */
public class OfflineDictionaryDataUpdateService {

    /** Base address of the offline dictionary server (catalogue and downloads). */
    public static final String BASE_URL_SETTING = "offline_dictionaries.base_url";
    private static final String DEFAULT_BASE_URL = "https://offline-dictionaries.example.com/";
    private static final String CATALOGUE_PATH = "catalogue.json";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public OfflineDictionaryDataUpdateService(Context context) {
    }

    /**
     * Returns the default when the property is unset. The value should end with a slash, because
     * paths are appended directly, as in the default followed by catalogue.json.
     */
    static String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
    }

    public void downloadDictionaryData(OfflineDictionaryDataUpdateCallback callback) {
        Request request = new Request.Builder().url(getBaseUrl() + CATALOGUE_PATH).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are also passed on through the main-thread handler.
                mainHandler.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DownloadDictionaryList list = null;
                try {
                    if (response.isSuccessful()) {
                        // A non-2xx status leaves list null, which leads to onFailure below.
                        list = new Gson().fromJson(response.body().string(), DownloadDictionaryList.class);
                    }
                } catch (JsonParseException e) {
                    list = null;
                } finally {
                    // Closes the response even when parsing throws.
                    response.close();
                }
                // Copied to a new local variable because the lambda can only capture an
                // effectively final one.
                DownloadDictionaryList result = list;
                mainHandler.post(() -> {
                    // A catalogue that parses but lacks the download_dictionary_model array also
                    // counts as a failure.
                    if (result != null && result.getDownloadDictionary() != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    public interface OfflineDictionaryDataUpdateCallback {
        void onSuccess(DownloadDictionaryList downloadDictionaryList);

        void onFailure();
    }
}

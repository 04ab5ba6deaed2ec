package zenvafen.dictionary.service;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import timber.log.Timber;

import zenvafen.dictionary.data.model.yandex.YandexModel;

/**
 * Yandex Dictionary API lookup. The code is the language pair ("en-es"). An unknown word is a
 * successful answer with an empty "def" list. The base address is the "yandex_api_base_url"
 * preference, the real host when unset. Callbacks arrive on the main thread and every request ends in
 * one onSuccess or onFailure.
 */
public class YandexDictionaryService {

    public static final String BASE_URL_SETTING = "yandex_api_base_url";
    private static final String API_BASE_URL = "https://dictionary.yandex.net/api/v1/dicservice.json/";
    private static final String API_KEY = "YOUR_YANDEX_API_KEY";

    private final YandexApi api;
    private final Gson gson = new Gson();

    public YandexDictionaryService(Context context) {
        // Read once per instance, and it must end in "/" for Retrofit.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_SETTING, API_BASE_URL);
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .build()
                .create(YandexApi.class);
    }

    public void queryWord(String code, String word, YandexDictionaryInterface callback) {
        // The key goes as a query parameter, not a header, unlike the other dictionary services.
        api.lookup(API_KEY, code, word).enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                YandexModel yandexModel;
                try {
                    yandexModel = gson.fromJson(json, YandexModel.class);
                } catch (RuntimeException e) {
                    Timber.e(e, "yandex lookup");
                    yandexModel = null;
                }
                // A missing def list fails. An empty def list passes as success, meaning the word
                // is unknown.
                if (yandexModel == null || yandexModel.getDef() == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(yandexModel, json);
                }
            }

            @Override
            void onError() {
                callback.onFailure();
            }
        });
    }

    private interface YandexApi {
        /**
         * Resolved against the base address, so with the default it becomes
         * dicservice.json/lookup.
         */
        @GET("lookup")
        Call<ResponseBody> lookup(@Query("key") String key, @Query("lang") String lang, @Query("text") String text);
    }

    public interface YandexDictionaryInterface {
        void onSuccess(YandexModel yandexModel, String json);

        void onFailure();
    }
}

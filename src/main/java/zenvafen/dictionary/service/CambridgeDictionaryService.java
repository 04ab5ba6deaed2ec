package zenvafen.dictionary.service;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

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

    private final CambridgeApi api;
    private final Gson gson = new Gson();

    public CambridgeDictionaryService(Context context) {
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_SETTING, API_BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("accessKey", ACCESS_KEY)
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(CambridgeApi.class);
    }

    /**
     * This service sends no suggestion requests, so there is nothing to cancel.
     */
    public void cancelAllSearchRequests() {
    }

    public void queryWord(String code, String word, CambridgeQueryInterface callback) {
        api.searchFirst(code, word, "html").enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                CambridgeModel cambridgeModel;
                try {
                    cambridgeModel = gson.fromJson(json, CambridgeModel.class);
                } catch (RuntimeException e) {
                    Timber.e(e, "cambridge entry");
                    cambridgeModel = null;
                }
                if (cambridgeModel == null || cambridgeModel.getEntryContent() == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(cambridgeModel, json);
                }
            }

            @Override
            void onError() {
                callback.onFailure();
            }
        });
    }

    private interface CambridgeApi {
        @GET("dictionaries/{dictCode}/search/first/")
        Call<ResponseBody> searchFirst(@Path("dictCode") String code, @Query("q") String word, @Query("format") String format);
    }

    public interface CambridgeQueryInterface {
        void onSuccess(CambridgeModel cambridgeModel, String json);

        void onFailure();
    }
}

/*
 * Builds one Retrofit client per instance; its OkHttp interceptor adds the access key and a JSON
 * Accept header to every request. queryFirstEntry asks the search/first endpoint for HTML and
 * receives the body through JsonCallback. It parses the body with Gson into the caller's model
 * class and then calls either onEntry or onFailure. The base address is read once, at
 * construction.
 */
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

import zenvafen.dictionary.data.model.collins.CollinsModel;

/**
 * The dictionary API Collins and Cambridge share: the first entry for a word, as HTML, asked with an
 * access key at the base address the given preference holds (the real host when unset). Callbacks arrive
 * on the main thread and every request ends in one onEntry or onFailure.
 */
class EntryDictionaryApi {

    /**
     * Receives the parsed model together with the raw JSON it came from.
     */
    interface OnEntry<T> {
        void onEntry(T model, String json);
    }

    private final Api api;
    private final Gson gson = new Gson();

    EntryDictionaryApi(Context context, String baseUrlSetting, String defaultBaseUrl, String accessKey) {
        // Read only here, so changing the preference later does not affect an existing instance.
        // Retrofit rejects a base URL that does not end in a slash.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(baseUrlSetting, defaultBaseUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("accessKey", accessKey)
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(Api.class);
    }

    <T extends CollinsModel> void queryFirstEntry(String code, String word, Class<T> modelClass,
                                                   OnEntry<T> onEntry, Runnable onFailure) {
        // The format is fixed to html, so the entry content the model carries is markup.
        api.searchFirst(code, word, "html").enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                T model;
                try {
                    model = gson.fromJson(json, modelClass);
                } catch (RuntimeException e) {
                    Timber.e(e, "%s entry", modelClass.getSimpleName());
                    model = null;
                }
                // A body that parses but has no entry content also counts as a failure.
                if (model == null || model.getEntryContent() == null) {
                    onFailure.run();
                } else {
                    onEntry.onEntry(model, json);
                }
            }

            @Override
            void onError() {
                onFailure.run();
            }
        });
    }

    private interface Api {
        @GET("dictionaries/{dictCode}/search/first/")
        Call<ResponseBody> searchFirst(@Path("dictCode") String code, @Query("q") String word, @Query("format") String format);
    }
}

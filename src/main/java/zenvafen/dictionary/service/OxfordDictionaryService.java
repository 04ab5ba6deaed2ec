/*
 * Wraps three Oxford endpoints behind one Retrofit client whose interceptor adds the app id, app
 * key and JSON Accept header to every request. Each query hands its body to a JsonCallback, parses
 * it with Gson and turns a parse error or an empty result into onFailure. Suggestion calls are
 * tracked in searchCalls so that cancelAllSearchRequests can cancel them, and JsonCallback reports
 * nothing for cancelled calls. Entry and thesaurus answers come in two JSON shapes, so parsing
 * tries the V1 model first and falls back to V2.
 */
package zenvafen.dictionary.service;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

import zenvafen.dictionary.data.model.oxford.OxfordModel;
import zenvafen.dictionary.data.model.oxford.OxfordModelV1;
import zenvafen.dictionary.data.model.oxford.OxfordModelV2;
import zenvafen.dictionary.data.model.oxford.search.OxfordSearch;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModel;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModelV1;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModelV2;

/**
 * Oxford Dictionaries API (v2): word suggestions, entries and the English thesaurus. The base address is
 * the "oxford_api_base_url" preference, the real host when unset. Callbacks arrive on the main thread;
 * every request ends in one onSuccess or onFailure, except suggestion requests cancelled by
 * cancelAllSearchRequests, which report nothing.
 */
public class OxfordDictionaryService {

    public static final String BASE_URL_SETTING = "oxford_api_base_url";
    private static final String API_BASE_URL = "https://od-api.oxforddictionaries.com/api/v2/";
    private static final String APP_ID = "YOUR_OXFORD_APP_ID";
    private static final String APP_KEY = "YOUR_OXFORD_APP_KEY";

    private final OxfordApi api;
    private final Gson gson = new Gson();
    /**
     * A plain ArrayList with no locking: calls are added on the thread that calls searchWord and
     * removed in callbacks on the main thread.
     */
    private final List<Call<ResponseBody>> searchCalls = new ArrayList<>();

    public OxfordDictionaryService(Context context) {
        // Read only at construction, so changing the preference later does not affect an existing
        // instance.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_SETTING, API_BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("app_id", APP_ID)
                            .header("app_key", APP_KEY)
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(OxfordApi.class);
    }

    /**
     * Cancels the suggestion requests still running; their callbacks are dropped.
     */
    public void cancelAllSearchRequests() {
        // Cancelled calls reach JsonCallback.onFailure, which returns without calling back, so
        // callers hear nothing for them.
        for (Call<ResponseBody> call : searchCalls) {
            call.cancel();
        }
        // Cleared here because callbacks for cancelled calls never run to remove their entries.
        searchCalls.clear();
    }

    public void searchWord(String code, String word, OxfordSearchInterface callback) {
        // prefix=true asks the search endpoint for prefix matches of the typed text.
        Call<ResponseBody> call = api.search(code, word, true);
        searchCalls.add(call);
        call.enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                // Removed before parsing, so the entry leaves the list even when parsing fails.
                searchCalls.remove(call);
                OxfordSearch oxfordSearch;
                try {
                    oxfordSearch = gson.fromJson(json, OxfordSearch.class);
                } catch (RuntimeException e) {
                    Timber.e(e, "oxford search");
                    oxfordSearch = null;
                }
                if (oxfordSearch == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(oxfordSearch);
                }
            }

            @Override
            void onError() {
                searchCalls.remove(call);
                callback.onFailure();
            }
        });
    }

    public void queryWord(String code, String word, OxfordQueryCallback callback) {
        // Entry calls are not added to searchCalls, so cancelAllSearchRequests leaves them running
        // and they still call back.
        api.entries(code, word).enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                OxfordModel oxfordModel;
                try {
                    oxfordModel = parseEntries(json);
                } catch (RuntimeException e) {
                    Timber.e(e, "oxford entries");
                    oxfordModel = null;
                }
                if (oxfordModel == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(oxfordModel, json);
                }
            }

            @Override
            void onError() {
                callback.onFailure();
            }
        });
    }

    /**
     * The thesaurus is English only, as the caller asks it for the "en" dictionary.
     */
    public void queryThesaurus(String word, OxfordThesaurusCallback callback) {
        api.thesaurus("en", word).enqueue(new JsonCallback() {
            @Override
            void onJson(String json) {
                ThesaurusModel thesaurusModel;
                try {
                    thesaurusModel = parseThesaurus(json);
                } catch (RuntimeException e) {
                    Timber.e(e, "oxford thesaurus");
                    thesaurusModel = null;
                }
                if (thesaurusModel == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(thesaurusModel, json);
                }
            }

            @Override
            void onError() {
                callback.onFailure();
            }
        });
    }

    // Same order as OxfordSave: the V1 shape first, V2 when lexicalCategory is an object. A body
    // without results throws in getResults and counts as a failure.
    private OxfordModel parseEntries(String json) {
        OxfordModel model;
        try {
            model = gson.fromJson(json, OxfordModelV1.class);
        } catch (JsonSyntaxException e) {
            model = gson.fromJson(json, OxfordModelV2.class);
        }
        // An empty results list is handled like no match and leads to onFailure.
        if (model == null || model.getResults().isEmpty()) {
            return null;
        }
        return model;
    }

    /**
     * Same two-step parse as parseEntries, with the thesaurus models; an exception from the V2
     * attempt reaches the handler in queryThesaurus.
     */
    private ThesaurusModel parseThesaurus(String json) {
        ThesaurusModel model;
        try {
            model = gson.fromJson(json, ThesaurusModelV1.class);
        } catch (JsonSyntaxException e) {
            model = gson.fromJson(json, ThesaurusModelV2.class);
        }
        if (model == null || model.getResults().isEmpty()) {
            return null;
        }
        return model;
    }

    /**
     * Paths are relative to the base URL, and source_lang takes the language code the caller
     * passes in.
     */
    private interface OxfordApi {
        @GET("search/{source_lang}")
        Call<ResponseBody> search(@Path("source_lang") String code, @Query("q") String word, @Query("prefix") boolean prefix);

        /**
         * Retrofit URL-encodes the word as a path segment, so spaces and other reserved characters
         * are escaped.
         */
        @GET("entries/{source_lang}/{word_id}")
        Call<ResponseBody> entries(@Path("source_lang") String code, @Path("word_id") String word);

        @GET("thesaurus/{source_lang}/{word_id}")
        Call<ResponseBody> thesaurus(@Path("source_lang") String code, @Path("word_id") String word);
    }

    public interface OxfordSearchInterface {
        void onSuccess(OxfordSearch oxfordSearch);

        void onFailure();
    }

    public interface OxfordQueryCallback {
        void onSuccess(OxfordModel oxfordModel, String json);

        void onFailure();
    }

    public interface OxfordThesaurusCallback {
        void onSuccess(ThesaurusModel thesaurusModel, String json);

        void onFailure();
    }
}

/*
 * Fetches synonyms for a word from a REST words service without blocking the caller. getSynonyms
 * builds a Retrofit service whose OkHttp client adds the API key and a JSON Accept header to every
 * request, then enqueues a GET on words/{word}/synonyms. The outcome reaches the caller through
 * GetSynonymCallback: onSuccess with the parsed list, or onFailed for any error.
 */
package com.zenvafen.helper.wordsapi;

import androidx.annotation.NonNull;

import com.zenvafen.helper.wordsapi.model.SynonymWordsResponse;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

import timber.log.Timber;

public class WordsAPIHelper {

    private static final String API_BASE_URL = "https://wordsapiv1.p.mashape.com/";

    /**
     * A new client and Retrofit instance are built on every call. The wordsapi.base_url system
     * property can replace the default base URL, and Retrofit requires that URL to end with a
     * slash.
     */
    private WordAPIService createService(String key) {
        OkHttpClient client = createAuthorizedClient(key);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(System.getProperty("wordsapi.base_url", API_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(WordAPIService.class);
    }

    private OkHttpClient createAuthorizedClient(String key) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each outgoing request is copied with its method and body unchanged. header() replaces
        // any existing value, so the key and Accept headers are never duplicated.
        Interceptor interceptor = chain -> {
            Request original = chain.request();
            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("X-Mashape-Key", key)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    public void getSynonyms(String key, String word, GetSynonymCallback callback) {
        WordAPIService service = createService(key);
        // Retrofit URL-encodes the word before placing it in the path, so spaces or slashes can't
        // change the route.
        Call<SynonymWordsResponse> call = service.getSynonyms(word);
        call.enqueue(new Callback<SynonymWordsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SynonymWordsResponse> call, @NonNull Response<SynonymWordsResponse> response) {
                // isSuccessful covers only 2xx codes. Any other status goes to onFailed without
                // reading the error body.
                if (response.isSuccessful()) {
                    Timber.d("success");
                    SynonymWordsResponse body = response.body();
                    // A 2xx response with an empty body, such as a 204, is still reported as a
                    // failure.
                    if (body != null) {
                        callback.onSuccess(body.synonyms);
                    } else {
                        callback.onFailed();
                    }
                } else {
                    Timber.d("failed");
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SynonymWordsResponse> call, @NonNull Throwable t) {
                Timber.e(t, "failed");
                callback.onFailed();
            }
        });
    }

    public interface GetSynonymCallback {
        void onSuccess(List<String> synonyms);

        void onFailed();
    }

    /**
     * Retrofit implements this interface at runtime. {word} is bound to the method's parameter.
     */
    private interface WordAPIService {
        @GET("words/{word}/synonyms")
        Call<SynonymWordsResponse> getSynonyms(
                @Path("word") String word);
    }
}

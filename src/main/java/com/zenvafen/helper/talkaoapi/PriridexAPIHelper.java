/*
 * Sends synonym, translation and rating requests as JSON POSTs and reports each outcome through a
 * small callback interface. Each public method builds a new OkHttp client and Retrofit service
 * bound to the given token, sends its request body, and maps Retrofit's response or failure onto
 * the caller's callback. Calls share no state. The base URL is read from a system property on
 * every call and falls back to the built-in default.
 */
package com.zenvafen.helper.talkaoapi;

import androidx.annotation.NonNull;

import com.zenvafen.helper.talkaoapi.model.input.RateBody;
import com.zenvafen.helper.talkaoapi.model.input.SynonymBody;
import com.zenvafen.helper.talkaoapi.model.input.TranslateBody;
import com.zenvafen.helper.talkaoapi.model.output.RateResponse;
import com.zenvafen.helper.talkaoapi.model.output.SynonymResponse;
import com.zenvafen.helper.talkaoapi.model.output.TranslateResponse;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import timber.log.Timber;

public class PriridexAPIHelper {

    /**
     * Default base URL. Retrofit requires the trailing slash, and the relative paths "synonym",
     * "rate_translation" and "translate" resolve against it.
     */
    private static final String API_BASE_URL = "https://api.translator.example/api/auth/";

    /**
     * Each method posts its argument as a JSON body through the Gson converter and parses the
     * reply into the matching response model.
     */
    private interface PriridexAPIService{
        @POST("synonym")
        Call<SynonymResponse> getSynonyms(@Body SynonymBody synonymBody);

        @POST("rate_translation")
        Call<RateResponse> rate(@Body RateBody rateBody);

        @POST("translate")
        Call<TranslateResponse> translate(@Body TranslateBody translateBody);
    }

    /**
     * The client and service are created anew on every request so that the token is fixed into
     * that client. The system property "priridex.helper.base_url" overrides API_BASE_URL when it
     * is set.
     */
    private PriridexAPIService createService(String token){
        OkHttpClient client = createAuthorizedClient(token);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(System.getProperty("priridex.helper.base_url", API_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(PriridexAPIService.class);
    }

    /**
     * The interceptors run in the order they are added. The logging interceptor therefore sees the
     * request before the Authorization and Accept headers are attached below.
     */
    private OkHttpClient createAuthorizedClient(String token) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs the request and response lines and headers, never the bodies, and
        // the Authorization value is redacted.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        loggingInterceptor.redactHeader("Authorization");

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);

        // The token is sent exactly as given, with no scheme prefix added. header() replaces any
        // existing value rather than adding a second one.
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder newRequestBuilder = original.newBuilder()
                    .header("Authorization", token)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());

            return chain.proceed(newRequestBuilder.build());
        });

        return httpClient.build();
    }

    /**
     * onFailed carries no cause, so an HTTP error, an empty body and a network failure all look
     * the same to the caller.
     */
    public interface GetSynonymCallback {
        void onSuccess(List<String> synonyms);
        void onFailed();
    }

    public interface TranslateCallback {
        void onSuccess(String translation, String transliteration);
        void onFailed();
    }

    public interface RateCallback {
        void onSuccess();
        void onFailed(Throwable throwable);
    }

    /**
     * The request runs asynchronously. onSuccess fires only when the status is 2xx, the body is
     * non-null and the synonym list has a non-empty first entry; every other path ends in
     * onFailed.
     */
    public void getSynonyms(String token, String wordOrPhrase, String languageCode, GetSynonymCallback callback){
        SynonymBody synonymBody = new SynonymBody(wordOrPhrase, languageCode);
        createService(token).getSynonyms(synonymBody).enqueue(new Callback<SynonymResponse>() {
            @Override
            public void onResponse(@NonNull Call<SynonymResponse> call, @NonNull Response<SynonymResponse> response) {
                if(response.isSuccessful()){
                    Timber.d("success");
                    SynonymResponse thisResponse = response.body();
                    if(thisResponse != null){
                        List<String> synonyms = thisResponse.getSynonym();
                        // For example, a 200 reply whose list is [""] or [] falls through to
                        // onFailed, while ["big", "large"] is passed on as is.
                        if(synonyms != null && !synonyms.isEmpty() && !synonyms.get(0).equals("")){
                            callback.onSuccess(synonyms);
                            return;
                        }
                    }
                }
                Timber.d("failed");
                callback.onFailed();
            }

            @Override
            public void onFailure(@NonNull Call<SynonymResponse> call, @NonNull Throwable t) {
                Timber.e(t, "failed");
                callback.onFailed();
            }
        });
    }

    /**
     * Succeeds only on a 2xx status with a body whose translated text contains a non-whitespace
     * character. A reply of "   " therefore goes to onFailed.
     */
    public void translate(String token, String sourceText, String sourceLanguage, String targetLanguage, TranslateCallback callback){
        TranslateBody body = new TranslateBody(sourceText, sourceLanguage, targetLanguage);
        createService(token).translate(body).enqueue(new Callback<TranslateResponse>() {
            @Override
            public void onResponse(@NonNull Call<TranslateResponse> call, @NonNull Response<TranslateResponse> response) {
                if(response.isSuccessful()){
                    Timber.d("success");
                    TranslateResponse thisResponse = response.body();
                    if(thisResponse != null){
                        String translatedText = thisResponse.getTranslatedText();
                        // A missing transliteration becomes "", so onSuccess never receives null
                        // for it.
                        String transliteration = thisResponse.getTransliteration() != null ? thisResponse.getTransliteration() : "";
                        if(translatedText != null && translatedText.trim().length() > 0){
                            callback.onSuccess(translatedText, transliteration);
                            return;
                        }
                    }
                }
                Timber.d("failed");
                callback.onFailed();
            }

            @Override
            public void onFailure(@NonNull Call<TranslateResponse> call, @NonNull Throwable t) {
                Timber.e(t, "failed");
                callback.onFailed();
            }
        });
    }

    /**
     * Only the HTTP status decides the outcome. The response body is never read.
     */
    public void rate(String token, String sourceText, String result, String sourceLanguage, String targetLanguage, int rating, RateCallback callback){
        RateBody rateBody = new RateBody(sourceText,result,sourceLanguage,targetLanguage,rating);
        createService(token).rate(rateBody).enqueue(new Callback<RateResponse>() {
            @Override
            public void onResponse(@NonNull Call<RateResponse> call, @NonNull Response<RateResponse> response) {
                if(response.isSuccessful()){
                    Timber.d("success");
                    callback.onSuccess();
                }else {
                    // A non-2xx status becomes an Exception carrying its code and reason, e.g.
                    // "[401] -> Unauthorized" at the end of the message. Network errors pass the
                    // original Throwable instead.
                    callback.onFailed(new Exception("Error al actualizar la puntuación: [" + response.code() + "] -> " + response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RateResponse> call, @NonNull Throwable t) {
                Timber.e(t, "failed");
                callback.onFailed(t);
            }
        });
    }
}

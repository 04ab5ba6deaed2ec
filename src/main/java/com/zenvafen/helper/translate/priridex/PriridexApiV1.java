/*
 * Exposes two calls to a remote translation service as RxJava types: rateTranslation as a
 * Completable and translate as a Single of TranslationResult. Nothing happens until subscription.
 * Each subscription builds a fresh OkHttp client and Retrofit endpoint, then runs the HTTP call
 * synchronously on the subscribing thread. The API key goes into every request's Authorization
 * header through an interceptor. A non-2xx response becomes an error whose cause carries the
 * status code and message, and an exception thrown by the call itself reaches the subscriber
 * through the create operator's error path.
 */
package com.zenvafen.helper.translate.priridex;

import com.zenvafen.helper.translate.priridex.entities.TranslationResult;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PriridexApiV1 {

    /**
     * Fallback base URL: the system property "priridex.v1.base_url" takes precedence when set, and
     * relative endpoint paths resolve against whichever one is used.
     */
    private static final String API_BASE_URL = "https://service.example/api/auth/";

    public Completable rateTranslation(String ticket, int rate, String apiKey) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter completableEmitter) throws Exception {

                PriridexApiV1Endpoints endpoints = createPriridexApiV1Endpoint(API_BASE_URL, apiKey);
                // execute() blocks, so callers choose the thread with subscribeOn, and an
                // IOException thrown here is delivered to the subscriber as onError.
                Response<Void> rsp = endpoints.rateTranslation(ticket, rate).execute();

                // isSuccessful covers status codes 200 to 299 only.
                if (rsp.isSuccessful()) {
                    completableEmitter.onComplete();
                } else {
                    completableEmitter.onError(
                            new Exception("Error al puntuar la traducción con ticket: " + ticket + " (" + rate +  ")",
                            new Exception(rsp.code() + ": " + rsp.message())));
                }
            }
        });
    }

    public Single<TranslationResult> translate(String sourceLang, String targetLang, String word, String apiKey) {

        return Single.create(new SingleOnSubscribe<TranslationResult>() {
            @Override
            public void subscribe(SingleEmitter<TranslationResult> singleEmitter) throws Exception {

                PriridexApiV1Endpoints endpoints = createPriridexApiV1Endpoint(API_BASE_URL, apiKey);
                Response<TranslationResult> rsp = endpoints.translate(sourceLang, targetLang, word).execute();

                if (rsp.isSuccessful()) {
                    singleEmitter.onSuccess(rsp.body());
                } else {
                    singleEmitter.onError(
                            new Exception("Error al solicitar la traducción [" + sourceLang + " -> " + targetLang +  "]: " + word,
                            new Exception(rsp.code() + ": " + rsp.message())));
                }
            }
        });
    }

    /**
     * No client is cached, so every call pays for a new connection pool and converter setup.
     */
    private static PriridexApiV1Endpoints createPriridexApiV1Endpoint(String baseUrl, String apiKey) {

        OkHttpClient client = createAuthorizedClient(apiKey);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("priridex.v1.base_url", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(PriridexApiV1Endpoints.class);
    }

    private static OkHttpClient createAuthorizedClient(String apiKey) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS level logs the request and response lines and headers, never the bodies, and
        // the Authorization value is redacted.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        logging.redactHeader("Authorization");

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging);

        // añadimos el interceptor para la autenticación
        builder.addInterceptor(chain -> {

            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Authorization", apiKey)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        return builder.build();
    }

}

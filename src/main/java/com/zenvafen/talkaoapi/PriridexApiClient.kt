/*
 * Wraps three form-encoded POST calls to a remote service in RxJava types. An OkHttp interceptor
 * adds the Authorization and Accept headers to every request, and the Retrofit proxy built on that
 * client sends it. Each public method runs its call with the blocking execute() inside
 * Single.create or Completable.create, so the work happens on whichever scheduler subscribes. A
 * non-2xx status becomes a PriridexApiServerError holding the code and message, nested inside an
 * exception specific to that operation.
 */
package com.zenvafen.talkaoapi

import com.zenvafen.talkaoapi.entities.SynonymResult
import com.zenvafen.talkaoapi.entities.TranslationResult
import com.zenvafen.talkaoapi.exceptions.PriridexApiRateException
import com.zenvafen.talkaoapi.exceptions.PriridexApiServerError
import com.zenvafen.talkaoapi.exceptions.PriridexApiSynonymsError
import com.zenvafen.talkaoapi.exceptions.PriridexApiTranslationError
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * apiKey is sent as the whole Authorization header value, with no scheme prefix added.
 */
class PriridexApiClient(val apiKey: String, domain: String = "https://staging.service.example") {
    // Every request carries the API key and asks for JSON
    val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->

            val request = chain.request().newBuilder().header("Authorization", apiKey).header("Accept", "application/json").build()

            // proceed sends the rebuilt request, not the original, so the added headers reach the
            // server.
            chain.proceed(request)

        }
        .build()

    /**
     * Endpoint paths resolve under the domain's /api/auth/ path, and Retrofit needs the trailing
     * slash there; for example, translate posts to /api/auth/translate_new_new.
     */
    private val api = Retrofit.Builder()
        .baseUrl("$domain/api/auth/")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PriridexApiEndpoints::class.java)

    /**
     * Emits the body on HTTP success. A 2xx response with no body and a non-2xx response both fail
     * with PriridexApiTranslationError. Network exceptions from execute() reach onError through
     * Single.create.
     */
    fun translate(languageSrc: String, languageDst: String, textToTranslate: String): Single<TranslationResult> {
        return Single.create<TranslationResult> { emitter ->
            val response = api.translate(languageSrc, languageDst, textToTranslate).execute()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onError(PriridexApiTranslationError("Translation error [$languageSrc -> $languageDst]: $textToTranslate", emptyServerException()))
                }
            } else {
                emitter.onError(PriridexApiTranslationError("Translation error [$languageSrc -> $languageDst]: $textToTranslate", serverException(response)))
            }
        }
    }

    /**
     * Builds "code - message" from the status line, so a 404 with message Not Found gives "404 -
     * Not Found"; it is used as the cause of the operation errors.
     */
    private fun serverException(response: Response<*>) = PriridexApiServerError("${response.code()} - ${response.message()}")

    private fun emptyServerException() = PriridexApiServerError("Successful response with empty body")

    /**
     * Completes on any 2xx status without reading the body; a non-2xx status fails with
     * PriridexApiRateException, and an exception from execute() reaches onError.
     */
    fun rateTranslation(ticket: String, rate: Int): Completable {
        return Completable.create { emitter ->
            val response = api.rateTranslation(ticket, rate).execute()
            if (response.isSuccessful) {
                emitter.onComplete()
            } else {
                emitter.onError(PriridexApiRateException("Rating error [$ticket]($rate)", serverException(response)))
            }
        }
    }

    /**
     * Follows the same pattern as translate: a 2xx response with no body and a non-2xx response
     * both fail with PriridexApiSynonymsError.
     */
    fun getSynonyms(language: String, word: String): Single<SynonymResult> {
        return Single.create<SynonymResult> { emitter ->
            val response = api.synonyms(language, word).execute()
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onError(PriridexApiSynonymsError("Synonym error '$word' ('$language')", emptyServerException()))
                }
            } else {
                emitter.onError(PriridexApiSynonymsError("Synonym error '$word' ('$language')", serverException(response)))
            }
        }
    }
}

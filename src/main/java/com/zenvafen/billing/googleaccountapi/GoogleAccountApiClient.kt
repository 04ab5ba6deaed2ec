/*
 * Trades a stored Google refresh token for a fresh access token at the OAuth2 token endpoint. The
 * init block builds one OkHttp client and one Retrofit service per instance. refreshToken then
 * runs a synchronous call inside an RxJava Single that emits the access token or an error.
 */
package com.zenvafen.billing.googleaccountapi

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GoogleAccountApiClient(
    private val googleCredentials: GoogleCredentials,
    baseUrl: String = DEFAULT_BASE_URL
) {
    companion object {
        /**
         * Retrofit resolves the relative path "token" against this base URL, so the URL must keep
         * its trailing slash.
         */
        const val DEFAULT_BASE_URL = "https://accounts.google.com/o/oauth2/"
    }

    /**
     * Every refresh request sends this same OAuth2 grant type.
     */
    private val GRANT_TYPE = "refresh_token"

    private val okHttpClient: OkHttpClient
    private val service: GoogleAccountService

    init {
        val interceptor = HttpLoggingInterceptor()
        // Requests carry the client secret and refresh token, responses the access token
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        service = retrofit.create(GoogleAccountService::class.java)
    }

    /**
     * execute() blocks the thread that subscribes, so callers choose the thread with their
     * scheduler. The call starts again on each subscription.
     */
    fun refreshToken(): Single<String> =
        Single.create { emitter ->
            run {
                val call = service.refreshToken(GRANT_TYPE, googleCredentials.clientId, googleCredentials.clientSecret, googleCredentials.refreshToken)
                // Exceptions thrown by execute() escape the create lambda, and RxJava delivers
                // them through onError.
                call.execute().let {
                    if (it.isSuccessful) {
                        // A 2xx reply with an empty or unparsable body gives a null body, which is
                        // reported as an error.
                        it.body()?.let {
                            emitter.onSuccess(it.accessToken)
                        } ?: emitter.onError(Exception("El cuerpo al obtener el token es nulo"))
                    } else {
                        emitter.onError(Exception("No se ha podido obtener el token de acceso de Google"))
                    }
                }
            }
        }
}

/*
 * Downloads one configuration document over HTTP with Basic authentication and returns its body as
 * text. The constructor builds the OkHttp client and the Retrofit proxy once. Each
 * downloadConfiguration call then runs one blocking request through them and throws WebException
 * on a non-2xx status.
 */
package com.zenvafen.configurationClient

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppConfigClient(user: String, password: String, domain: String, debug: Boolean = false) {

    private val api: AppConfigApiEndpoints

    init {
        val client = OkHttpClient.Builder()
                .authenticator(object: Authenticator {
                    override fun authenticate(route: Route?, response: Response): Request? {
                        // Credentials are added only after the server sends a 401 challenge, and
                        // only to a request that did not already carry them.
                        if (response.request().header(H_AUTHORIZATION) == null) {
                            return response.request().newBuilder()
                                    .header(H_AUTHORIZATION, Credentials.basic(user, password))
                                    .build()
                        }

                        // Returning null hands the 401 back to the caller, so wrong credentials
                        // end in WebException instead of a retry loop.
                        return null
                    }
                })
        if (debug) {
            client.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        // Retrofit rejects a domain that does not end with a slash.
        api = Retrofit.Builder()
                .baseUrl(domain)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppConfigApiEndpoints::class.java)
    }

    fun downloadConfiguration(platform: String, product: String, variation: String): String {
        val call = api.getApplicationConfig(platform, product, variation)
        // Blocks the calling thread; network failures surface as IOException.
        val response = call.execute()
        if (!response.isSuccessful) {
            throw WebException(response.code(), response.message())
        }

        val body = response.body() ?: throw Exception("El servidor ha devuelto una respuesta incorrecta")
        // string() reads and closes the body, so it can be consumed only once.
        return body.string()
    }

    private companion object {
        const val H_AUTHORIZATION = "Authorization"
    }
}

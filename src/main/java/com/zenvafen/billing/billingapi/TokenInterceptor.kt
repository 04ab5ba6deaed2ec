/*
 * Authorizes outgoing requests with an access_token query parameter, reusing a cached token until
 * the server answers 401. It then fetches a new token from the Google account API, retries once,
 * and throws if that retry is also rejected.
 */
package com.zenvafen.billing.billingapi

import com.zenvafen.billing.googleaccountapi.GoogleAccountApiClient
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(
    private val googleCredentials: GoogleCredentials,
    private val accountBaseUrl: String = GoogleAccountApiClient.DEFAULT_BASE_URL
): Interceptor {

    /**
     * Kept across requests; null until the first refresh.
     */
    private var currentToken: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        if (currentToken != null) {
            val response = chain.proceed(addTokenParameter(chain.request(), currentToken!!).build())
            if (response.code() != 401) {
                return response
            }
            // The rejected response must be closed before the chain can proceed again.
            response.close()
        }
        // No token yet or it was rejected: fetch a fresh one and retry once
        currentToken = refreshToken()
        // Built from the original request, so the old token parameter is not carried over.
        val request = if (currentToken != null) addTokenParameter(chain.request(), currentToken!!).build() else chain.request()
        val result = chain.proceed(request)
        if (result.code() == 401) {
            result.close()
            throw Exception(if (result.message().isEmpty()) "Usuario no autenticado" else result.message())
        }
        return result
    }

    /**
     * Each refresh creates a new account client and blocks the network thread until the token
     * arrives.
     */
    private fun refreshToken(): String {
        val client = GoogleAccountApiClient(googleCredentials, accountBaseUrl)
        val refreshResult = client.refreshToken().blockingGet()
        return refreshResult
    }

    private fun addTokenParameter(request: Request, token: String): Request.Builder {
        val newUrl = request.url().newBuilder()
            .addQueryParameter("access_token", token)
            .build()
        return request.newBuilder().url(newUrl)
    }
}

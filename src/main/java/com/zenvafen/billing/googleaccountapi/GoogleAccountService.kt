/*
 * Declares the Retrofit POST to the token endpoint. It sends the grant type, client id, client
 * secret and refresh token as URL query parameters rather than as a form body.
 */
package com.zenvafen.billing.googleaccountapi

import com.zenvafen.billing.googleaccountapi.entities.RefreshTokenResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

internal interface GoogleAccountService {

    @POST("token")
    fun refreshToken(@Query("grant_type")       grantType: String,
                     @Query("client_id")        clientId: String,
                     @Query("client_secret")    clientSecret: String,
                     @Query("refresh_token")    refreshToken: String
    ): Call<RefreshTokenResponse>
}

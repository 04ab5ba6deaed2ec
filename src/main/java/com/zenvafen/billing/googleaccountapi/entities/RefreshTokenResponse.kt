/*
 * Holds a token refresh reply; Gson maps its snake_case JSON keys onto these properties.
 */
package com.zenvafen.billing.googleaccountapi.entities

import com.google.gson.annotations.SerializedName

/**
 * expiresIn stays a String, so parse it before any time arithmetic.
 */
data class RefreshTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: String
)

/*
 * Groups the three OAuth2 values that every token refresh request sends.
 */
package com.zenvafen.billing.googleaccountapi

data class GoogleCredentials(
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String
)

/*
 * Declares a Retrofit GET request that fetches one JSON configuration addressed by three path
 * segments.
 */
package com.zenvafen.configurationClient

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AppConfigApiEndpoints {
    /**
     * Retrofit URL-encodes each argument before placing it in its segment.
     */
    @GET("v1/{platform}/{product}/{variation}.json")
    fun getApplicationConfig(@Path("platform") platform: String,
                             @Path("product") product: String,
                             @Path("variation") variation: String): Call<ResponseBody>
}

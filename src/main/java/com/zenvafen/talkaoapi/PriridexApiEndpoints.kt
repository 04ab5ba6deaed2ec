/*
 * Declares three form-encoded POST endpoints, each turned by Retrofit into a Call; each parameter
 * is sent as the named form field, and paths are relative to the client's base URL.
 */
package com.zenvafen.talkaoapi

import com.zenvafen.talkaoapi.entities.SynonymResult
import com.zenvafen.talkaoapi.entities.TranslationResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PriridexApiEndpoints {

    @FormUrlEncoded
    @POST("translate_new_new")
    fun translate(
        @Field("lang_src") languageSource: String,
        @Field("lang_dst") languageDestination: String,
        @Field("text") textToTranslate: String): Call<TranslationResult>

    @FormUrlEncoded
    @POST("rate_translation_new")
    fun rateTranslation(
        @Field("token") ticket: String,
        @Field("rate_value") rate: Int): Call<Void>

    @FormUrlEncoded
    @POST("synonym_new")
    fun synonyms(@Field("lang") language: String,
                 @Field("word") word: String): Call<SynonymResult>
}

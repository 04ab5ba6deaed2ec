/*
 * Retrofit endpoints sent as form-encoded POSTs: translate posts the source language, target
 * language and text, and parses the reply into a TranslationResult; rate_translation posts a token
 * with an integer rating and expects no body.
 */
package com.zenvafen.helper.translate.priridex;

import com.zenvafen.helper.translate.priridex.entities.TranslationResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PriridexApiV1Endpoints {

    @FormUrlEncoded
    @POST("rate_translation")
    Call<Void> rateTranslation(@Field("token") String ticket,
                               @Field("rate_value") int rate);

    @FormUrlEncoded
    @POST("translate")
    Call<TranslationResult> translate(@Field("lang_src") String sourceLang,
                                      @Field("lang_dst") String targetLang,
                                      @Field("text") String word);
}

/*
 * Request body for rating a translation. Gson writes each final field under its SerializedName
 * key, so the JSON keys, not the field names, are what the endpoint sees. The rating is sent as a
 * plain integer.
 */
package com.zenvafen.helper.talkaoapi.model.input;

import com.google.gson.annotations.SerializedName;

public class RateBody {

    @SerializedName("text")
    private final String sourceText;

    @SerializedName("translate")
    private final String result;

    @SerializedName("lang_src")
    private final String sourceLanguage;

    @SerializedName("lang_dst")
    private final String targetLanguage;

    @SerializedName("rate_value")
    private final int rating;

    public RateBody(String sourceText, String result, String sourceLanguage, String targetLanguage, int rating) {
        this.sourceText = sourceText;
        this.result = result;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.rating = rating;
    }
}

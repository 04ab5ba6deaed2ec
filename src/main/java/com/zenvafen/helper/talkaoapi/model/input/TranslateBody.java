/*
 * Request body for a translation, holding the text and its source and target language codes. Gson
 * writes them under "text", "lang_src" and "lang_dst".
 */
package com.zenvafen.helper.talkaoapi.model.input;

import com.google.gson.annotations.SerializedName;

public class TranslateBody {

    @SerializedName("text")
    private final String sourceText;

    @SerializedName("lang_src")
    private final String sourceLanguage;

    @SerializedName("lang_dst")
    private final String targetLanguage;

    public TranslateBody(String sourceText, String sourceLanguage, String targetLanguage) {
        this.sourceText = sourceText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}

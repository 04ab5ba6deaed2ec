/*
 * Gson target for the translate reply: each field takes the JSON key named in its SerializedName,
 * and a key missing from the reply leaves its field null. The class has only getters, so Gson
 * fills the fields and callers read them.
 */
package com.zenvafen.helper.translate.priridex.entities;

import com.google.gson.annotations.SerializedName;

public class TranslationResult {

    @SerializedName("text")
    private String text;

    @SerializedName("lang_src")
    private String languageSrc;

    @SerializedName("lang_dst")
    private String languageDst;

    @SerializedName("translate")
    private String translation;

    @SerializedName("transliterate")
    private String transliteration;

    @SerializedName("rate_token")
    private String rateToken;

    public String getText() {
        return text;
    }

    public String getLanguageSrc() {
        return languageSrc;
    }

    public String getLanguageDst() {
        return languageDst;
    }

    public String getTranslation() {
        return translation;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getRateToken() {
        return rateToken;
    }
}

/*
 * Reply of a translation, filled by Gson from "translate" and "transliterate". Each getter returns
 * null when its key was missing.
 */
package com.zenvafen.helper.talkaoapi.model.output;

import com.google.gson.annotations.SerializedName;

public class TranslateResponse {

    @SerializedName("translate")
    private String translatedText;

    @SerializedName("transliterate")
    private String transliteration;

    public String getTranslatedText() {
        return translatedText;
    }

    public String getTransliteration() {
        return transliteration;
    }
}

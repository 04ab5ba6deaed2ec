/*
 * Request body for a synonym search, which Gson writes under the keys "word" and "lang".
 */
package com.zenvafen.helper.talkaoapi.model.input;

import com.google.gson.annotations.SerializedName;

public class SynonymBody {

    @SerializedName("word")
    private final String wordOrPhrase;

    @SerializedName("lang")
    private final String languageCode;

    public SynonymBody(String wordOrPhrase, String languageCode) {
        this.wordOrPhrase = wordOrPhrase;
        this.languageCode = languageCode;
    }
}

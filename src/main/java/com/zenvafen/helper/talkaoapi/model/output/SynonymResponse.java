/*
 * Reply of a synonym search. Gson fills the list from "synonym", and it stays null when that key
 * is absent.
 */
package com.zenvafen.helper.talkaoapi.model.output;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SynonymResponse {

    @SerializedName("synonym")
    private List<String> synonym;

    public List<String> getSynonym() {
        return synonym;
    }
}

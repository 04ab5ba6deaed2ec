/*
 * Gson model for the synonyms response, whose synonyms field holds the returned word list.
 */
package com.zenvafen.helper.wordsapi.model;

import java.util.ArrayList;
import java.util.List;

public class SynonymWordsResponse {
    public List<String> synonyms = new ArrayList<>();

    public SynonymWordsResponse(List<String> synonyms) {
        this.synonyms = synonyms;
    }
}

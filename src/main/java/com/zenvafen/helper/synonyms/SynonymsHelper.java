/*
 * Contract for synonym lookup. It has two callback overloads, the older one deprecated, that
 * differ only by the onDeviceTranslation flag. It also has a Single-returning search by word and
 * language code.
 */
package com.zenvafen.helper.synonyms;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface SynonymsHelper {
    @Deprecated
    void searchSynonyms(Map<String, String> apisKeys, String targetText, String code, boolean needTranslateSynonyms, SearchSynonymsCallback callback);

    void searchSynonyms(Map<String, String> apisKeys, String targetText, String code, boolean needTranslateSynonyms, boolean onDeviceTranslation, SearchSynonymsCallback callback);

    Single<List<String>> searchSynonymsWithPriridex(String word, String languageCode);

    interface SearchSynonymsCallback {
        void onSuccess(List<String> synonyms);
    }
}

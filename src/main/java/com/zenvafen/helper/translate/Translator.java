/*
 * Contract for translating text, either through the deprecated callback methods that take a map of
 * API keys or through translateWithPriridex, which returns a Single. The target language must be
 * at least one character long.
 */
package com.zenvafen.helper.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import io.reactivex.Single;

import java.util.Map;

public interface Translator {
    @Deprecated
    void translate(Map<String, String> apisKeys, boolean streamEndpoint, @NonNull String text, @NonNull String fromLanguage, @NonNull @Size(min = 1) String targetLanguage, @NonNull TranslatorListener listener);
    @Deprecated
    void translate(Map<String, String> apisKeys, boolean generateSynonyms, boolean streamEndpoint, @NonNull String text, @NonNull String fromLanguage, @NonNull @Size(min = 1) String targetLanguage, @NonNull TranslatorListener listener);
    Single<TranslationPriridex> translateWithPriridex(String authKey, String sourceText, boolean generateSynonyms, @NonNull String fromLanguage, @NonNull String targetLanguage, @NonNull @Size(min = 1) String format);

    /**
     * Receives a non-null Translation on success. A failure arrives without any cause attached.
     */
    interface TranslatorListener {
        void onSuccess(@NonNull Translation translation);
        void onFailure();
    }
}

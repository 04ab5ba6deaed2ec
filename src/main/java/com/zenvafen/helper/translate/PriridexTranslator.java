/*
 * Adapts PriridexAPIHelper's callback to the Translator contract in two forms: a listener and a
 * Single. Both listener overloads end in the same helper call with the map's "priridex" key.
 * translateWithPriridex takes its key directly and keeps the transliteration in a
 * TranslationPriridex.
 */
package com.zenvafen.helper.translate;

import androidx.annotation.NonNull;

import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;

import io.reactivex.Single;

import java.util.Map;

/**
 * Translator over the Priridex translate endpoint (PriridexAPIHelper.translate); the key is the
 * "priridex" entry of the keys map.
 */
public class PriridexTranslator implements Translator {

    private final PriridexAPIHelper priridexAPIHelper;

    public PriridexTranslator(PriridexAPIHelper priridexAPIHelper) {
        this.priridexAPIHelper = priridexAPIHelper;
    }

    @Override
    public void translate(Map<String, String> apisKeys, boolean streamEndpoint, @NonNull String text, @NonNull String fromLanguage, @NonNull String targetLanguage, @NonNull TranslatorListener listener) {
        // Delegates to the fuller overload with generateSynonyms set to false.
        translate(apisKeys, false, streamEndpoint, text, fromLanguage, targetLanguage, listener);
    }

    @Override
    public void translate(Map<String, String> apisKeys, boolean generateSynonyms, boolean streamEndpoint, @NonNull String text, @NonNull String fromLanguage, @NonNull String targetLanguage, @NonNull TranslatorListener listener) {
        // The key is the "priridex" entry of the map. On success only the translation is wrapped
        // in a Translation; the transliteration is dropped.
        priridexAPIHelper.translate(apisKeys.get("priridex"), text, fromLanguage, targetLanguage, new PriridexAPIHelper.TranslateCallback() {
            @Override
            public void onSuccess(String translation, String transliteration) {
                listener.onSuccess(new Translation(translation));
            }

            @Override
            public void onFailed() {
                listener.onFailure();
            }
        });
    }

    @Override
    public Single<TranslationPriridex> translateWithPriridex(String authKey, String sourceText, boolean generateSynonyms, @NonNull String fromLanguage, @NonNull String targetLanguage, @NonNull String format) {
        // The Single subscribes by starting the request. The callback completes the emitter
        // exactly once, with either a value or an error.
        return Single.create(emitter -> priridexAPIHelper.translate(authKey, sourceText, fromLanguage, targetLanguage, new PriridexAPIHelper.TranslateCallback() {
            @Override
            public void onSuccess(String translation, String transliteration) {
                emitter.onSuccess(new TranslationPriridex(translation, transliteration));
            }

            @Override
            public void onFailed() {
                // The error message carries both language codes and the source text.
                emitter.onError(new Exception("Error al traducir [" + fromLanguage + " -> " + targetLanguage + "]: " + sourceText));
            }
        }));
    }
}

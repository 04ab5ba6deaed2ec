/*
 * Holds the translation and transliteration that PriridexTranslator builds from a successful
 * callback. The listener path's Translation drops the transliteration.
 */
package com.zenvafen.helper.translate;

/**
 * The result of Translator.translateWithPriridex.
 */
public class TranslationPriridex {

    private final String translation;
    private final String transliteration;

    public TranslationPriridex(String translation, String transliteration) {
        this.translation = translation;
        this.transliteration = transliteration;
    }

    public String getTranslation() {
        return translation;
    }

    public String getTransliteration() {
        return transliteration;
    }
}

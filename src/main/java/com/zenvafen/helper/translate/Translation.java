package com.zenvafen.helper.translate;

/**
 * The result a Translator hands to TranslatorListener.onSuccess.
 */
public class Translation {

    /**
     * Holds only the translated text.
     */
    private final String toText;

    public Translation(String toText) {
        this.toText = toText;
    }

    public String getToText() {
        return toText;
    }
}

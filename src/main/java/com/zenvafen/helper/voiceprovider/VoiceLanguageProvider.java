package com.zenvafen.helper.voiceprovider;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * Marks which languages work in voice to voice: a language is supported when speech recognition
 * has a code for it (the speech_to_text_languages list).
 */
public class VoiceLanguageProvider {

    private final LanguageHelper languageHelper;

    public VoiceLanguageProvider(LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
    }

    /**
     * Sets on every locale whether it supports voice to voice and whether the screen is in voice to
     * voice mode (where unsupported ones are shown disabled); emits the same list.
     */
    public Observable<List<ExtendedLocale>> updateTranslateConnectSupportedLanguages(List<ExtendedLocale> extendedLocales, boolean isV2V) {
        for (ExtendedLocale extendedLocale : extendedLocales) {
            // The auto-detect locale is never supported. An empty speech-to-text code means
            // recognition has no code for that language.
            extendedLocale.setSupportVoiceToVoice(!extendedLocale.isAuto()
                    && !languageHelper.getSpeechToTextDefaultLanguageCode(extendedLocale.getLanguageCode()).isEmpty());
            extendedLocale.setInVoiceToVoiceMode(isV2V);
        }
        // The given list is changed in place and the same instance is emitted.
        return Observable.just(extendedLocales);
    }
}

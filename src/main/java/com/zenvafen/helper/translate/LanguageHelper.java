package com.zenvafen.helper.translate;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Lookup and classification of supported languages; "from" lists may hold the auto entry while
 * "to" lists are the translation targets.
 */
public interface LanguageHelper {
    // Final language codes
    String getSpanish();
    String getEnglish();
    String getChinese();
    /**
     * Both Indonesian getters exist because Java maps the code "id" and the legacy "in" to the
     * same language, so either form can appear.
     */
    String getIndonesianId();
    String getIndonesianIn();
    String getFirstDefaultLanguage();

    String getSecondDefaultLanguage();

    List<ExtendedLocale> getToLocales();
    List<ExtendedLocale> getFromLocales();
    List<ExtendedLocale> getAllLocales();

    Locale getDefaultLocale();
    ExtendedLocale getExtendedLocale(String languageCode);
    /**
     * Gives a free-tier alternative for a language that is marked premium-only.
     */
    ExtendedLocale getFreeExtendedLocaleFromPremiumLanguage(String languageCode);

    ExtendedLocale getAutoExtendedLocale();

    /**
     * isFrom chooses whether source or target locales are searched.
     */
    Observable<List<ExtendedLocale>> searchLocalesObservable(String query, boolean isFrom);

    ArrayList<ExtendedLocale> searchLocales(String query, boolean isFrom);
    ExtendedLocale getLocalizedExtendedLocale(String languageCode);

    ArrayList<ExtendedLocale> getAllLocales(boolean isFrom);

    String getSpeechToTextDefaultLanguageCode(String languageCode);

    /**
     * @param code target microsoft language code
     * @return flag drawable id of the language
     */
    Integer getFlagId(String code);

    /**
     * @param code language of the translation
     * @return true if the codes targets to English
     */
    boolean isEnglish(@Nonnull String code);

    /**
     * @param language language code
     * @return true if the language is Spanish
     */
    boolean isSpanish(@Nonnull String language);


    /**
     * @param fromLanguage language of the translation
     * @param toLanguage targetLanguage code
     * @return true if the language pair is compatible with NAVER API.
     */
    boolean isNaverPair(@Nonnull String fromLanguage, @Nonnull String toLanguage);

    /**
     * @param language language of the translation
     * @return true if the language can be translated with Microsoft API
     */
    boolean isMicrosoftLanguage(@Nonnull String language);

    /**
     * @param fromLanguage language of the translation
     * @param toLanguage target language code
     * @return true if the language pair is compatible with Microsoft API.
     */
    boolean isMicrosoftPair(@Nonnull String fromLanguage, @Nonnull String toLanguage);

    boolean isTTSLanguage(@Nonnull String code);
    boolean isGoogleCloudChinese(String languageCode);
    boolean isKorean(@Nonnull String code);
}

/*
 * Builds a single shared instance on first use; its constructor copies the pair table into a
 * HashMap. Each lookup upper-cases the country code and reads the map.
 */
package com.zenvafen.helper.translate;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The main language of a country, as a language code of the language lists (e.g. "ES" gives
 * "es-ES", "MX" gives "es-MX", "IT" gives "it").
 */
public class LanguageCodeByCountryCode {

    /**
     * Pairs of upper-case country code and language code. Some countries map to a bare language
     * ("AR" gives "es"), others to a regional code ("MX" gives "es-MX"). If a country were listed
     * twice, the later pair would win, since put overwrites.
     */
    private static final String[][] LANGUAGE_BY_COUNTRY = {
            {"AR", "es"}, {"AT", "de-AT"}, {"AU", "en-AU"}, {"BE", "nl"}, {"BG", "bg"}, {"BO", "es"},
            {"BR", "pt-BR"}, {"BY", "be"}, {"CA", "en-CA"}, {"CH", "de-CH"}, {"CL", "es"}, {"CN", "zh-CN"},
            {"CO", "es"}, {"CR", "es"}, {"CU", "es"}, {"CY", "el"}, {"CZ", "cs"}, {"DE", "de-DE"},
            {"DK", "da"}, {"DO", "es"}, {"DZ", "ar"}, {"EC", "es"}, {"EE", "et"}, {"EG", "ar"},
            {"ES", "es-ES"}, {"FI", "fi"}, {"FR", "fr-FR"}, {"GB", "en-GB"}, {"GR", "el"}, {"GT", "es"},
            {"HK", "zh-HK"}, {"HN", "es"}, {"HR", "hr"}, {"HU", "hu"}, {"ID", "id"}, {"IE", "en-IE"},
            {"IL", "he"}, {"IN", "en-IN"}, {"IQ", "ar"}, {"IR", "fa"}, {"IS", "is"}, {"IT", "it"},
            {"JP", "ja"}, {"KE", "sw"}, {"KR", "ko"}, {"LT", "lt"}, {"LU", "lb"}, {"LV", "lv"},
            {"MA", "ar"}, {"MX", "es-MX"}, {"MY", "ms"}, {"NI", "es"}, {"NL", "nl"}, {"NO", "nb"},
            {"NZ", "en"}, {"PA", "es"}, {"PE", "es"}, {"PH", "fil"}, {"PK", "ur"}, {"PL", "pl"},
            {"PR", "es"}, {"PT", "pt-PT"}, {"PY", "es"}, {"RO", "ro"}, {"RS", "sr"}, {"RU", "ru"},
            {"SA", "ar"}, {"SE", "sv"}, {"SI", "sl"}, {"SK", "sk"}, {"SV", "es"}, {"TH", "th"},
            {"TR", "tr"}, {"TW", "zh-TW"}, {"UA", "uk"}, {"US", "en-US"}, {"UY", "es"}, {"VE", "es"},
            {"VN", "vi"}, {"ZA", "af"}
    };

    private static LanguageCodeByCountryCode instance;

    private final Map<String, String> languageByCountry = new HashMap<>();

    /**
     * Runs once per instance, which happens only once through getInstance.
     */
    private LanguageCodeByCountryCode() {
        for (String[] entry : LANGUAGE_BY_COUNTRY) {
            languageByCountry.put(entry[0], entry[1]);
        }
    }

    /**
     * synchronized so two threads calling at once cannot both build an instance.
     */
    public static synchronized LanguageCodeByCountryCode getInstance() {
        if (instance == null) {
            instance = new LanguageCodeByCountryCode();
        }
        return instance;
    }

    /**
     * Never null: an unknown country gives an empty code, which no language list holds.
     */
    public String getLanguageCode(String countryCode) {
        // Input is upper-cased first, so "mx" becomes "MX" and gives "es-MX". A null country skips
        // the lookup.
        String languageCode = countryCode == null ? null : languageByCountry.get(countryCode.toUpperCase(Locale.US));
        // An unknown code such as "XX" gets null from the map and returns "".
        return languageCode == null ? "" : languageCode;
    }
}

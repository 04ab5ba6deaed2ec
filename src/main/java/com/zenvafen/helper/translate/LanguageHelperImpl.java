/*
 * Builds and serves the app's catalogue of languages. It reads language-code arrays and strings
 * from Android resources, merges the translatable codes into one ordered list, and wraps each code
 * in an ExtendedLocale that carries a Locale, a localized display name, a premium mark and a flag
 * drawable. Construction fills the flag table first and then the languages, because every
 * ExtendedLocale looks up its drawable in that table. Lookups turn underscores into hyphens, then
 * fall back from a full code to its bare language code and finally to the auto-detect entry. Pick
 * lists and search results all reuse the same ExtendedLocale instances held in one map, so a
 * change to their suggested mark shows in every list.
 */
package com.zenvafen.helper.translate;

import android.content.Context;
import android.os.Build;

import com.zenvafen.helper.R;
import com.zenvafen.helper.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * All language data is instance state set once by the constructor. After that, the methods here
 * change only the suggested mark on the shared ExtendedLocale objects. searchLocalesObservable
 * sets that mark, and every call to getAllLocales(boolean) clears it.
 */
public class LanguageHelperImpl implements LanguageHelper {
    /**
     * Returned for speech recognition in place of the default Chinese code, and matched
     * case-insensitively by isGoogleCloudChinese.
     */
    private static final String GOOGLE_CLOUD_CHINESE = "cmn-Hans-CN";
    /**
     * Default codes read from string resources by initDefaultLanguages. They stay null until the
     * very end of initLanguages, so no step that builds the locale map may depend on them.
     */
    protected String english;
    private String spanish;
    private String chinese;
    private String korean;
    private String indonesianId;
    private String indonesianIn;
    private String localizedLanguageText;
    /**
     * Flag drawable ids keyed by the hyphenated code strings from resources, plus the literal key
     * "auto". It is filled by initFlags before any ExtendedLocale is created.
     */
    private HashMap<String, Integer> flags;
    private List<String> languagesCodes; // Solo los idiomas traducibles
    private List<String> microsoftTranslatableLanguages; // Idiomas de Microsoft traducibles
    private List<String> naverTranslatableLanguages; // Idiomas traducibles con Naver
    /**
     * Compared exactly by isTTSLanguage, which does not upper-case the region, so entries must be
     * spelled the way callers pass them.
     */
    private List<String> microsoftSpeechLanguages;
    /**
     * Codes whose ExtendedLocale is marked premium. They are checked against the raw code from the
     * translatable arrays, so an entry must be spelled exactly as it is there.
     */
    private List<String> premiumLanguages;
    /**
     * Searched in array order by getSpeechToTextDefaultLanguageCode, so the order decides which
     * regional code wins a language-only match.
     */
    private ArrayList<String> speechToTextLanguages;
    /**
     * Cached result of getAllLocales(true) at start-up: the auto-detect entry first, then the
     * languages sorted by display name.
     */
    private List<ExtendedLocale> allExtendedLocales;
    /**
     * Holds the single ExtendedLocale instance for each code in languagesCodes plus the "auto"
     * entry. Every list built in this class holds references into this map rather than copies.
     */
    private HashMap<String, ExtendedLocale> extendedLocalesMap;
    /**
     * Device locale cut down to its language part, e.g. es_ES becomes es. It serves as the
     * collation locale when the pick lists are sorted.
     */
    private Locale defaultLocale;
    /**
     * Built by its own call to getAllLocales, so it is a separate list from allExtendedLocales.
     * Both lists still hold the same ExtendedLocale instances from extendedLocalesMap.
     */
    private List<ExtendedLocale> fromExtendedLocales;
    /**
     * The same sorted languages without the auto-detect entry, built by getAllLocales(false).
     */
    private List<ExtendedLocale> toExtendedLocales;

    /**
     * Order matters here. initLanguages builds ExtendedLocales that call getFlagId, which reads
     * the flags map, so initFlags must run first or those lookups would hit a null map.
     * circleFlags picks which drawable set every stored flag id refers to.
     */
    public LanguageHelperImpl(Context context, boolean circleFlags) {
        initFlags(context, circleFlags);
        initLanguages(context);
    }

    @Override
    public boolean isKorean(@Nonnull String languageCode) {
        // Normalizes to language-REGION before comparing, e.g. "ko_kr" becomes "ko-KR". Only the
        // first two hyphen parts survive, so "zh-hans-cn" becomes "zh-HANS". The language part
        // keeps its case, and the comparison with the resource code is exact.
        String languageRegion = languageCode.replace("_", "-");
        if (languageRegion.contains("-")) {
            String[] languageAndRegion = languageRegion.split("-");
            languageRegion = languageAndRegion[0] + "-" + languageAndRegion[1].toUpperCase();
        }

        return languageRegion.equals(korean);
    }

    @Override
    public String getEnglish() {
        return english;
    }

    @Override
    public String getSpanish() {
        return spanish;
    }

    @Override
    public String getChinese() {
        return chinese;
    }

    @Override
    public String getIndonesianId() {
        return indonesianId;
    }

    @Override
    public String getIndonesianIn() {
        return indonesianIn;
    }

    /**
     * Comprueba si el código de idioma coincide con el idioma chino China que se usa para Google Cloud
     */
    @Override
    public boolean isGoogleCloudChinese(String languageCode) {
        // Case-insensitive, so "CMN-hans-cn" also matches. Underscores are not converted, so
        // "cmn_Hans_CN" does not match.
        return languageCode.equalsIgnoreCase(GOOGLE_CLOUD_CHINESE);
    }

    @Override
    public boolean isSpanish(@Nonnull String languageCode) {
        // Same normalization as isKorean, e.g. "es_es" becomes "es-ES" before the exact comparison
        // with the spanish resource code.
        String languageRegion = languageCode.replace("_", "-");
        if (languageRegion.contains("-")) {
            String[] languageAndRegion = languageRegion.split("-");
            languageRegion = languageAndRegion[0] + "-" + languageAndRegion[1].toUpperCase();
        }

        return languageRegion.equals(spanish);
    }

    @Override
    public boolean isEnglish(@Nonnull String languageCode) {
        // Same normalization as isKorean, e.g. "en_us" becomes "en-US" before it is compared with
        // the english resource code.
        String languageRegion = languageCode.replace("_", "-");
        if (languageRegion.contains("-")) {
            String[] languageAndRegion = languageRegion.split("-");
            languageRegion = languageAndRegion[0] + "-" + languageAndRegion[1].toUpperCase();
        }

        return languageRegion.equals(english);
    }

    @Override
    public boolean isMicrosoftLanguage(@Nonnull String languageCode) {
        // Normalized like isKorean, then tested for membership in the Microsoft array. A bare code
        // such as "fr" matches only if the array lists "fr" itself; a listed "fr-FR" is not
        // enough.
        String languageRegion = languageCode.replace("_", "-");
        if (languageRegion.contains("-")) {
            String[] languageAndRegion = languageRegion.split("-");
            languageRegion = languageAndRegion[0] + "-" + languageAndRegion[1].toUpperCase();
        }

        return microsoftTranslatableLanguages.contains(languageRegion);
    }

    @Override
    public boolean isNaverPair(@Nonnull String fromLanguageCode, @Nonnull String toLanguageCode) {
        // Both codes must be in the Naver array; one unlisted code makes the pair fail.
        return isNaverLanguage(fromLanguageCode) && isNaverLanguage(toLanguageCode);
    }

    @Override
    public boolean isMicrosoftPair(@Nonnull String fromLanguageCode, @Nonnull String toLanguageCode) {
        // Both codes must pass isMicrosoftLanguage, with the same normalization applied to each
        // side.
        return isMicrosoftLanguage(fromLanguageCode) && isMicrosoftLanguage(toLanguageCode);
    }

    @Override
    public String getFirstDefaultLanguage() {
        // Returns the english resource code, the same value as getEnglish.
        return getEnglish();
    }

    @Override
    public String getSecondDefaultLanguage() {
        // Returns the spanish resource code, the same value as getSpanish.
        return getSpanish();
    }

    /**
     * @return true if TTS should be done by Microsoft, false if using default TTS
     */
    @Override
    public boolean isTTSLanguage(@Nonnull String languageCode) {
        // Only underscores are replaced here. Unlike the other checks, the region is not
        // upper-cased, so "en_us" stays "en-us" and matches only if the speech array holds that
        // exact form.
        String languageRegion = languageCode.replace("_", "-");

        return microsoftSpeechLanguages.contains(languageRegion);
    }

    @Override
    public String getSpeechToTextDefaultLanguageCode(String providedLanguage) {
        Timber.i("STT - Vamos a buscar el codigo de idioma a reconocer para %s", providedLanguage);
        // Resolution runs in three steps. The default Chinese code maps to GOOGLE_CLOUD_CHINESE, a
        // listed code is returned as is, and otherwise the first array entry with the same
        // language prefix is returned. E.g. if "fr-CA" is not listed but "fr-FR" is, the loop
        // returns "fr-FR", or whichever "fr-" entry comes first in the array.
        String formattedProvidedLanguage = providedLanguage.replace("_", "-");
        // Compared after only the underscore swap, so the input must match the case of the chinese
        // resource code exactly.
        if (formattedProvidedLanguage.equals(chinese)) {
            Timber.i("STT - Idiomas a reconocer %s. Se configura con %s", chinese, GOOGLE_CLOUD_CHINESE);
            return GOOGLE_CLOUD_CHINESE;
        } else if (speechToTextLanguages.contains(formattedProvidedLanguage)) {
            Timber.i("STT - Idioma a reconocer: %s", formattedProvidedLanguage);
            return formattedProvidedLanguage;
        } else {
            for (int x = 0; x < speechToTextLanguages.size(); x++) {
                // The prefix is the text before the first hyphen, or the whole code when it has
                // none. A bare "fr" therefore matches the first listed "fr-..." entry.
                String shortCode = speechToTextLanguages.get(x).split("-")[0];
                String shortLanguageProvidedCode = formattedProvidedLanguage.split("-")[0];
                if (shortCode.equals(shortLanguageProvidedCode)) {
                    Timber.i("STT - ShortCode: %s", shortCode);
                    Timber.i("STT - ShortLanguageProvidedCode: %s", shortLanguageProvidedCode);
                    Timber.i("STT - Idioma a reconocer: %s", speechToTextLanguages.get(x));
                    return speechToTextLanguages.get(x);
                }
            }
        }

        Timber.w("STT - No se ha encontrado el idioma a reconocer");
        // An empty string, not null, means no recognizer language fits, so callers have to test
        // for it.
        return "";
    }

    @Override
    public Locale getDefaultLocale() {
        // Language-only locale fixed at construction; a later change of the device language is not
        // picked up by this instance.
        return this.defaultLocale;
    }

    @Override
    public ExtendedLocale getExtendedLocale(String languageCode) {
        // The lookup is case-sensitive against the array codes, because the region case is not
        // normalized here.
        String formattedLanguageCode = languageCode.replace("_", "-");

        ExtendedLocale extendedLocale = extendedLocalesMap.get(formattedLanguageCode);

        // Second attempt with the bare language, e.g. "pt-PT" falls back to the "pt" entry when
        // only that one is in the map.
        if (extendedLocale == null) {
            String shortCode = formattedLanguageCode.split("-")[0];
            extendedLocale = extendedLocalesMap.get(shortCode);
        }

        // The auto-detect entry is stored before any language, so once construction is done an
        // unknown code yields that entry rather than null.
        if (extendedLocale == null) {
            extendedLocale = extendedLocalesMap.get("auto");
        }

        return extendedLocale;
    }

    @Override
    public ExtendedLocale getLocalizedExtendedLocale(String countryCode) {
        // The country code is turned into a language code by the LanguageCodeByCountryCode
        // singleton, then resolved with getExtendedLocale and its fallbacks.
        String languageCode = LanguageCodeByCountryCode.getInstance().getLanguageCode(countryCode);
        return this.getExtendedLocale(languageCode);
    }

    @Override
    public List<ExtendedLocale> getAllLocales() {
        // Returns the cached list object itself, not a copy. Its entries are the shared map
        // instances.
        return allExtendedLocales;
    }

    @Override
    public ArrayList<ExtendedLocale> getAllLocales(boolean isFrom) {
        // A new list on each call, but it is filled with the shared instances from
        // extendedLocalesMap, in languagesCodes order before sorting.
        ArrayList<ExtendedLocale> localeList = getLocaleList();
        // Sort by display language using the device locale's collation
        Collections.sort(localeList, (lhs, rhs) -> {
            // A Collator is fetched on every comparison, and it compares the localized display
            // names. E.g. with a Spanish collation, "Árabe" sorts among the A names instead of
            // after every Z name, as a plain String compare would place it.
            return Collator.getInstance(defaultLocale).compare(lhs.getDisplayLanguage(), rhs.getDisplayLanguage());
        });

        if (isFrom) {
            // The auto entry is inserted after sorting, so it always heads the "from" list.
            localeList.add(0, getExtendedLocale("auto"));
        }

        // Clears the suggested mark on every entry. Because the entries are shared, this also
        // resets marks that searchLocalesObservable left on the objects held by the cached lists.
        for (ExtendedLocale locale : localeList) {
            locale.setSuggested(false);
        }

        return localeList;
    }

    @Override
    public List<ExtendedLocale> getFromLocales() {
        // Returns the cached list itself, so callers see and affect the shared entries.
        return fromExtendedLocales;
    }

    @Override
    public List<ExtendedLocale> getToLocales() {
        // Returns the cached list itself, without the auto-detect entry.
        return toExtendedLocales;
    }

    @Override
    public Observable<List<ExtendedLocale>> searchLocalesObservable(String query, boolean isFrom) {
        // Each language is matched in two stages. The first test uses the accent-stripped display
        // name in the device language, the second the accent-stripped English name. Only hits from
        // the English name are marked as suggested.
        List<ExtendedLocale> searchedLocales = new ArrayList<>();
        // getAllLocales clears every suggested mark first, so marks from an earlier search do not
        // carry over into this one.
        List<ExtendedLocale> localesList = getAllLocales(isFrom);
        for (ExtendedLocale locale : localesList) {
            // The auto-detect entry has no locale
            if (locale.getLocale() == null) {
                continue;
            }

            // NFD splits each accented letter into a base letter plus a combining mark, and the
            // ASCII filter removes the marks, so "Español" becomes "Espanol". A name written
            // wholly in a non-Latin script strips to an empty string and can then match only
            // through its English name.
            String displayLanguage = Normalizer
                    .normalize(locale.getDisplayLanguage(), Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "")
                    .replaceAll("\\p{M}", "");
            String englishDisplayLanguage = Normalizer
                    .normalize(locale.getLocale().getDisplayLanguage(Locale.ENGLISH), Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "")
                    .replaceAll("\\p{M}", "");

            // The query is only lower-cased, not stripped, so it is compared with accent-free
            // text. contains matches mid-word, so the query "pan" finds "Espanol".
            if (displayLanguage.toLowerCase().contains(query.toLowerCase())) {
                searchedLocales.add(locale);
            } else if (englishDisplayLanguage.toLowerCase().contains(query.toLowerCase())) {
                // Marks the shared instance, so the mark shows in the cached lists until the next
                // getAllLocales call clears it.
                locale.setSuggested(true);
                searchedLocales.add(locale);
            }

        }

        // Observable.just receives a list that was already filtered on the calling thread.
        // subscribeOn therefore moves only the emission to the io scheduler, and observeOn
        // delivers the list on the Android main thread.
        return Observable.just(searchedLocales)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ArrayList<ExtendedLocale> searchLocales(String query, boolean isFrom) {
        // Case-insensitive prefix match on the localized display name, with no accent stripping.
        // Unlike searchLocalesObservable, this method does not skip the auto-detect entry, so with
        // isFrom it is returned when its text starts with the query. An empty query returns the
        // whole list with every suggested mark cleared.
        ArrayList<ExtendedLocale> searchedLocales = new ArrayList<>();
        List<ExtendedLocale> localesList = getAllLocales(isFrom);
        for (ExtendedLocale locale : localesList) {
            String displayLanguage = locale.getDisplayLanguage().toLowerCase();
            String queryName = query.toLowerCase();

            if (displayLanguage.startsWith(queryName)) {
                searchedLocales.add(locale);
            }
        }

        return searchedLocales;
    }

    @Override
    public Integer getFlagId(String languageCode) {
        // Unknown codes, including case variants of a known key, get the auto-detect drawable
        // rather than null, since both flag tables store "auto".
        String formattedLanguageCode = languageCode.replace("_", "-");
        if (flags.containsKey(formattedLanguageCode)) {
            return flags.get(formattedLanguageCode);
        }

        return flags.get("auto");
    }

    @Override
    public ExtendedLocale getAutoExtendedLocale() {
        // Stored under "auto" by initLanguages before the language entries, so this lookup is a
        // direct hit.
        return getExtendedLocale("auto");
    }

    @Override
    public ExtendedLocale getFreeExtendedLocaleFromPremiumLanguage(String premiumLanguageCode) {
        // Drops the region, e.g. "pt_BR" becomes "pt". getExtendedLocale then resolves it and ends
        // at the auto entry when "pt" itself is not in the map.
        String formattedLanguageCode = premiumLanguageCode.replace("_", "-");
        String freeLanguageCode = formattedLanguageCode.split("-")[0];
        return getExtendedLocale(freeLanguageCode);
    }

    private void initDefaultLanguages(Context context) {
        // Runs as the last step of initLanguages, so these fields are still null while the locale
        // map and lists are built.
        english = context.getString(R.string.language_code_english_default);
        spanish = context.getString(R.string.language_code_spanish_default);
        chinese = context.getString(R.string.language_code_chinese_default);
        korean = context.getString(R.string.language_code_korean);
        indonesianId = context.getString(R.string.language_code_indonesian_id);
        indonesianIn = context.getString(R.string.language_code_indonesian_in);
    }

    private Locale createLocale(String languageCode) {
        // "en_us" becomes Locale("en", "US"), and a code without a separator gives a language-only
        // Locale. Any part after the second is ignored.
        String formattedLanguageCode = languageCode.replace("_", "-");
        if (formattedLanguageCode.contains("-")) {
            String[] languageParts = formattedLanguageCode.split("-");
            return new Locale(languageParts[0], languageParts[1].toUpperCase());
        } else {
            return new Locale(formattedLanguageCode);
        }
    }

    protected void initLanguages(Context context) {
        // Each resource array is copied into its own list. These lists back the membership checks
        // in the is-methods, the premium marks and the speech lookups.
        microsoftTranslatableLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.microsoft_translatable_languages)));
        naverTranslatableLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.naver_translatable_languages)));
        microsoftSpeechLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.microsoft_speech_languages)));
        premiumLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.premium_languages)));
        ArrayList<String> googleTranslatableLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.google_translatable_languages)));
        speechToTextLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.speech_to_text_languages)));

        // The union is built in a fixed order: all Microsoft codes first, then the Google codes
        // not already present. A code found in both arrays therefore appears once, at its
        // Microsoft position. This order is the input order of every pick list before sorting.
        languagesCodes = new ArrayList<>();
        languagesCodes.addAll(microsoftTranslatableLanguages);

        for (String googleTranslatableLanguage: googleTranslatableLanguages) {
            if (!languagesCodes.contains(googleTranslatableLanguage)) {
                languagesCodes.add(googleTranslatableLanguage);
            }
        }

        // Configuration.getLocales exists from API 24 (Android N) on; older devices read the
        // single locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defaultLocale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            defaultLocale = context.getResources().getConfiguration().locale;
        }

        // Keeps only the language, e.g. "es_ES" becomes Locale("es"), and that language-only form
        // is what the Collator receives.
        if (defaultLocale.toString().contains("_")) {
            defaultLocale = new Locale(defaultLocale.toString().split("_")[0]);
        }

        extendedLocalesMap = new HashMap<>();
        // The auto entry goes in first and has no Locale, which is how searchLocalesObservable
        // recognizes and skips it.
        extendedLocalesMap.put("auto", autoLocale(context.getString(R.string.auto_detect)));
        localizedLanguageText = context.getString(R.string.know_localized_language);

        // Creates one shared instance per code. Each ExtendedLocale looks up its flag, so the
        // flags map must already be filled.
        for (int x = 0; x != languagesCodes.size(); x++) {
            String languageCode = languagesCodes.get(x);

            ExtendedLocale extendedLocale = createExtendedLocale(languageCode);
            extendedLocalesMap.put(languageCode, extendedLocale);
        }

        // Three separate lists over the same instances: allExtendedLocales and fromExtendedLocales
        // both start with auto, toExtendedLocales does not. They need the complete map, so they
        // are built only after the loop.
        allExtendedLocales = getAllLocales(true);
        fromExtendedLocales = getAllLocales(true);
        toExtendedLocales = getAllLocales(false);

        initDefaultLanguages(context);
    }

    private boolean isNaverLanguage(@Nonnull String languageCode) {
        // Same normalization as isKorean before the exact check against the Naver array.
        String languageRegion = languageCode.replace("_", "-");
        if (languageRegion.contains("-")) {
            String[] languageAndRegion = languageRegion.split("-");
            languageRegion = languageAndRegion[0] + "-" + languageAndRegion[1].toUpperCase();
        }

        return naverTranslatableLanguages.contains(languageRegion);
    }

    private ArrayList<ExtendedLocale> getLocaleList() {
        // Every code in languagesCodes has its own map entry, so each lookup is an exact hit and
        // no fallback entry slips into the list.
        ArrayList<ExtendedLocale> localeList = new ArrayList<>();

        for (String languageCode: languagesCodes) {
            localeList.add(getExtendedLocale(languageCode));
        }

        return localeList;
    }

    private ExtendedLocale createExtendedLocale(String languageCode) {
        // The Locale drives the display name; the raw code drives the premium check and the flag
        // lookup.
        Locale locale = createLocale(languageCode);

        ExtendedLocale extendedLocale = new ExtendedLocale();
        extendedLocale.setAuto(false);
        extendedLocale.setLocale(locale);
        // Premium status is decided by the raw array code, before any underscore or case
        // normalization.
        extendedLocale.setPremiumRequired(premiumLanguages.contains(languageCode));
        // getDisplayName with no argument localizes to the JVM's default display locale, e.g.
        // Locale("pt", "BR") gives "Portuguese (Brazil)" on an English device. The text then goes
        // through StringUtils.capitalize.
        extendedLocale.setDisplayLanguage(StringUtils.capitalize(locale.getDisplayName()));
        // Needs the flags map already filled; a code with no flag entry gets the auto-detect
        // drawable.
        extendedLocale.setFlagId(getFlagId(languageCode));

        return extendedLocale;
    }

    /**
     * Fills the flag map with either the circle or the large flag icons
     */
    private void initFlags(Context context, boolean circleFlags) {
        // A new map on each call, so the two drawable sets never mix.
        flags = new HashMap<>();
        if (circleFlags) {
            initFlagsCircle(context);
        } else {
            initFlagsLarge(context);
        }
    }

    /**
     * Sets the flags for the circle icon
     */
    private void initFlagsCircle(Context context) {
        // Keys are the code strings read from resources, so two resources holding the same text
        // would leave only the later drawable. Several languages share one drawable, e.g. Cebuano,
        // Filipino and Tagalog all map to the Filipino flag.
        flags.put("auto", R.drawable.flag_circle_auto);
        flags.put(context.getString(R.string.language_code_afrikaans), R.drawable.flag_circle_afrikaans);
        flags.put(context.getString(R.string.language_code_albanian), R.drawable.flag_circle_albanian);
        flags.put(context.getString(R.string.language_code_arabic), R.drawable.flag_circle_arabic);
        flags.put(context.getString(R.string.language_code_armenian), R.drawable.flag_circle_armenian);
        flags.put(context.getString(R.string.language_code_azerbaijani), R.drawable.flag_circle_azerbaijani);
        flags.put(context.getString(R.string.language_code_basque), R.drawable.flag_circle_basque);
        flags.put(context.getString(R.string.language_code_belarusian), R.drawable.flag_circle_belarusian);
        flags.put(context.getString(R.string.language_code_bengali), R.drawable.flag_circle_bengali);
        flags.put(context.getString(R.string.language_code_bosnian), R.drawable.flag_circle_bosnian);
        flags.put(context.getString(R.string.language_code_bulgarian), R.drawable.flag_circle_bulgarian);
        flags.put(context.getString(R.string.language_code_catalan), R.drawable.flag_circle_catalan);
        flags.put(context.getString(R.string.language_code_cebuano), R.drawable.flag_circle_filipino);
        flags.put(context.getString(R.string.language_code_chinese_default), R.drawable.flag_circle_chinese);
        flags.put(context.getString(R.string.language_code_chinese_china), R.drawable.flag_circle_chinese);
        flags.put(context.getString(R.string.language_code_chinese_taiwanese), R.drawable.flag_circle_taiwan);
        flags.put(context.getString(R.string.language_code_chinese_hong_kong), R.drawable.flag_circle_cantonese);
        flags.put(context.getString(R.string.language_code_croatian), R.drawable.flag_circle_croatian);
        flags.put(context.getString(R.string.language_code_czech), R.drawable.flag_circle_czech);
        flags.put(context.getString(R.string.language_code_danish), R.drawable.flag_circle_danish);
        flags.put(context.getString(R.string.language_code_dutch), R.drawable.flag_circle_dutch);
        flags.put(context.getString(R.string.language_code_english_default), R.drawable.flag_circle_english);
        flags.put(context.getString(R.string.language_code_english_usa), R.drawable.flag_circle_usa);
        flags.put(context.getString(R.string.language_code_english_australian), R.drawable.flag_circle_australia);
        flags.put(context.getString(R.string.language_code_english_canadian), R.drawable.flag_circle_canada);
        flags.put(context.getString(R.string.language_code_english_england), R.drawable.flag_circle_english);
        flags.put(context.getString(R.string.language_code_english_indian), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_english_irish), R.drawable.flag_circle_irish);
        flags.put(context.getString(R.string.language_code_esperanto), R.drawable.flag_circle_esperanto);
        flags.put(context.getString(R.string.language_code_estonian), R.drawable.flag_circle_estonian);
        flags.put(context.getString(R.string.language_code_filipino), R.drawable.flag_circle_filipino);
        flags.put(context.getString(R.string.language_code_tagalog), R.drawable.flag_circle_filipino);
        flags.put(context.getString(R.string.language_code_finnish), R.drawable.flag_circle_finnish);
        flags.put(context.getString(R.string.language_code_french_default), R.drawable.flag_circle_french);
        flags.put(context.getString(R.string.language_code_french_france), R.drawable.flag_circle_french);
        flags.put(context.getString(R.string.language_code_french_swiss), R.drawable.flag_circle_switzerland);
        flags.put(context.getString(R.string.language_code_french_canadian), R.drawable.flag_circle_canada);
        flags.put(context.getString(R.string.language_code_galician), R.drawable.flag_circle_galician);
        flags.put(context.getString(R.string.language_code_georgian), R.drawable.flag_circle_georgian);
        flags.put(context.getString(R.string.language_code_german_default), R.drawable.flag_circle_german);
        flags.put(context.getString(R.string.language_code_german_germany), R.drawable.flag_circle_german);
        flags.put(context.getString(R.string.language_code_german_austrian), R.drawable.flag_circle_austria);
        flags.put(context.getString(R.string.language_code_german_swiss), R.drawable.flag_circle_switzerland);
        flags.put(context.getString(R.string.language_code_greek), R.drawable.flag_circle_greek);
        flags.put(context.getString(R.string.language_code_gujarati), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_haitian), R.drawable.flag_circle_haitian);
        flags.put(context.getString(R.string.language_code_hausa), R.drawable.flag_circle_igbo);
        flags.put(context.getString(R.string.language_code_hebrew), R.drawable.flag_circle_hebrew);
        flags.put(context.getString(R.string.language_code_hindi), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_hmong), R.drawable.flag_circle_chinese);
        flags.put(context.getString(R.string.language_code_hungarian), R.drawable.flag_circle_hungarian);
        flags.put(context.getString(R.string.language_code_icelandic), R.drawable.flag_circle_icelandic);
        flags.put(context.getString(R.string.language_code_igbo), R.drawable.flag_circle_igbo);
        flags.put(context.getString(R.string.language_code_indonesian_id), R.drawable.flag_circle_indonesian);
        flags.put(context.getString(R.string.language_code_indonesian_in), R.drawable.flag_circle_indonesian);
        flags.put(context.getString(R.string.language_code_irish), R.drawable.flag_circle_irish);
        flags.put(context.getString(R.string.language_code_italian), R.drawable.flag_circle_italian);
        flags.put(context.getString(R.string.language_code_japanese), R.drawable.flag_circle_japanese);
        flags.put(context.getString(R.string.language_code_javanese), R.drawable.flag_circle_indonesian);
        flags.put(context.getString(R.string.language_code_kannada), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_khmer), R.drawable.flag_circle_khmer);
        flags.put(context.getString(R.string.language_code_korean), R.drawable.flag_circle_korean);
        flags.put(context.getString(R.string.language_code_lao), R.drawable.flag_circle_lao);
        flags.put(context.getString(R.string.language_code_latin), R.drawable.flag_circle_latin);
        flags.put(context.getString(R.string.language_code_latvian), R.drawable.flag_circle_latvian);
        flags.put(context.getString(R.string.language_code_lithuanian), R.drawable.flag_circle_lithuanian);
        flags.put(context.getString(R.string.language_code_macedonian), R.drawable.flag_circle_macedonian);
        flags.put(context.getString(R.string.language_code_malay), R.drawable.flag_circle_malay);
        flags.put(context.getString(R.string.language_code_maltese), R.drawable.flag_circle_maltese);
        flags.put(context.getString(R.string.language_code_maori), R.drawable.flag_circle_maori);
        flags.put(context.getString(R.string.language_code_marathi), R.drawable.flag_circle_marathi);
        flags.put(context.getString(R.string.language_code_mongolian), R.drawable.flag_circle_mongolian);
        flags.put(context.getString(R.string.language_code_nepali), R.drawable.flag_circle_nepali);
        flags.put(context.getString(R.string.language_code_norwegian_bokmal), R.drawable.flag_circle_norwegian);
        flags.put(context.getString(R.string.language_code_norwegian), R.drawable.flag_circle_norwegian);
        flags.put(context.getString(R.string.language_code_farsi), R.drawable.flag_circle_arabic);
        flags.put(context.getString(R.string.language_code_punjabi), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_polish), R.drawable.flag_circle_polish);
        flags.put(context.getString(R.string.language_code_portuguese_default), R.drawable.flag_circle_portuguese);
        flags.put(context.getString(R.string.language_code_portuguese_portugal), R.drawable.flag_circle_portuguese);
        flags.put(context.getString(R.string.language_code_portuguese_brasilian), R.drawable.flag_circle_brazil);
        flags.put(context.getString(R.string.language_code_romanian), R.drawable.flag_circle_romanian);
        flags.put(context.getString(R.string.language_code_russian), R.drawable.flag_circle_russian);
        flags.put(context.getString(R.string.language_code_sinhala), R.drawable.flag_circle_sinhala);
        flags.put(context.getString(R.string.language_code_serbian), R.drawable.flag_circle_serbian);
        flags.put(context.getString(R.string.language_code_slovak), R.drawable.flag_circle_slovak);
        flags.put(context.getString(R.string.language_code_slovenian), R.drawable.flag_circle_slovenian);
        flags.put(context.getString(R.string.language_code_somali), R.drawable.flag_circle_somali);
        flags.put(context.getString(R.string.language_code_spanish_default), R.drawable.flag_circle_spanish);
        flags.put(context.getString(R.string.language_code_spanish_spain), R.drawable.flag_circle_spanish);
        flags.put(context.getString(R.string.language_code_spanish_mexican), R.drawable.flag_circle_mexico);
        flags.put(context.getString(R.string.language_code_swahili), R.drawable.flag_circle_afrikaans);
        flags.put(context.getString(R.string.language_code_swedish), R.drawable.flag_circle_swedish);
        flags.put(context.getString(R.string.language_code_tamil), R.drawable.flag_circle_sinhala);
        flags.put(context.getString(R.string.language_code_telugu), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_thai), R.drawable.flag_circle_thai);
        flags.put(context.getString(R.string.language_code_turkish), R.drawable.flag_circle_turkish);
        flags.put(context.getString(R.string.language_code_ukranian), R.drawable.flag_circle_ukranian);
        flags.put(context.getString(R.string.language_code_urdu), R.drawable.flag_circle_urdu);
        flags.put(context.getString(R.string.language_code_vietnamese), R.drawable.flag_circle_vietnamese);
        flags.put(context.getString(R.string.language_code_welsh), R.drawable.flag_circle_welsh);
        flags.put(context.getString(R.string.language_code_yiddish), R.drawable.flag_circle_yiddish);
        flags.put(context.getString(R.string.language_code_yoruba), R.drawable.flag_circle_igbo);
        flags.put(context.getString(R.string.language_code_cantonese), R.drawable.flag_circle_cantonese);
        flags.put(context.getString(R.string.language_code_fijian), R.drawable.flag_circle_fijian);
        flags.put(context.getString(R.string.language_code_tahitian), R.drawable.flag_circle_tahitian);
        flags.put(context.getString(R.string.language_code_tongan), R.drawable.flag_circle_tongan);
        flags.put(context.getString(R.string.language_code_zulu), R.drawable.flag_circle_afrikaans);
        flags.put(context.getString(R.string.language_code_amharic), R.drawable.flag_circle_amharic);
        flags.put(context.getString(R.string.language_code_nyanja), R.drawable.flag_circle_nyanja);
        flags.put(context.getString(R.string.language_code_corsican), R.drawable.flag_circle_corsican);
        flags.put(context.getString(R.string.language_code_hawaiian), R.drawable.flag_circle_hawaiian);
        flags.put(context.getString(R.string.language_code_kazakh), R.drawable.flag_circle_kazakh);
        flags.put(context.getString(R.string.language_code_kurdish), R.drawable.flag_circle_kurdish);
        flags.put(context.getString(R.string.language_code_kyrgyz), R.drawable.flag_circle_kyrgyz);
        flags.put(context.getString(R.string.language_code_luxembourgish), R.drawable.flag_circle_luxembourgish);
        flags.put(context.getString(R.string.language_code_malagasy), R.drawable.flag_circle_malagasy);
        flags.put(context.getString(R.string.language_code_malayalam), R.drawable.flag_circle_hindi);
        flags.put(context.getString(R.string.language_code_pashto), R.drawable.flag_circle_pashto);
        flags.put(context.getString(R.string.language_code_burmese), R.drawable.flag_circle_burmese);
        flags.put(context.getString(R.string.language_code_samoan), R.drawable.flag_circle_samoan);
        flags.put(context.getString(R.string.language_code_scottish_gaelic), R.drawable.flag_circle_scottish_gaelic);
        flags.put(context.getString(R.string.language_code_southern_sotho), R.drawable.flag_circle_southern_sotho);
        flags.put(context.getString(R.string.language_code_shona), R.drawable.flag_circle_shona);
        flags.put(context.getString(R.string.language_code_sindhi), R.drawable.flag_circle_sindhi);
        flags.put(context.getString(R.string.language_code_sundanese), R.drawable.flag_circle_sundanese);
        flags.put(context.getString(R.string.language_code_tajik), R.drawable.flag_circle_tajik);
        flags.put(context.getString(R.string.language_code_uzbek), R.drawable.flag_circle_uzbek);
        flags.put(context.getString(R.string.language_code_xhosa), R.drawable.flag_circle_afrikaans);
    }

    /**
     * Sets the flags for the large icon
     */
    private void initFlagsLarge(Context context) {
        // Uses the same keys as initFlagsCircle, mapped to the large drawables, so getFlagId
        // resolves the same codes whichever set is built.
        flags.put("auto", R.drawable.flag_auto);
        flags.put(context.getString(R.string.language_code_afrikaans), R.drawable.flag_afrikaans);
        flags.put(context.getString(R.string.language_code_albanian), R.drawable.flag_albanian);
        flags.put(context.getString(R.string.language_code_arabic), R.drawable.flag_arabic);
        flags.put(context.getString(R.string.language_code_armenian), R.drawable.flag_armenian);
        flags.put(context.getString(R.string.language_code_azerbaijani), R.drawable.flag_azerbaijani);
        flags.put(context.getString(R.string.language_code_basque), R.drawable.flag_basque);
        flags.put(context.getString(R.string.language_code_belarusian), R.drawable.flag_belarusian);
        flags.put(context.getString(R.string.language_code_bengali), R.drawable.flag_bengali);
        flags.put(context.getString(R.string.language_code_bosnian), R.drawable.flag_bosnian);
        flags.put(context.getString(R.string.language_code_bulgarian), R.drawable.flag_bulgarian);
        flags.put(context.getString(R.string.language_code_catalan), R.drawable.flag_catalan);
        flags.put(context.getString(R.string.language_code_cebuano), R.drawable.flag_filipino);
        flags.put(context.getString(R.string.language_code_chinese_default), R.drawable.flag_chinese);
        flags.put(context.getString(R.string.language_code_chinese_china), R.drawable.flag_chinese);
        flags.put(context.getString(R.string.language_code_chinese_taiwanese), R.drawable.flag_taiwan);
        flags.put(context.getString(R.string.language_code_chinese_hong_kong), R.drawable.flag_cantonese);
        flags.put(context.getString(R.string.language_code_croatian), R.drawable.flag_croatian);
        flags.put(context.getString(R.string.language_code_czech), R.drawable.flag_czech);
        flags.put(context.getString(R.string.language_code_danish), R.drawable.flag_danish);
        flags.put(context.getString(R.string.language_code_dutch), R.drawable.flag_dutch);
        flags.put(context.getString(R.string.language_code_english_default), R.drawable.flag_english);
        flags.put(context.getString(R.string.language_code_english_usa), R.drawable.flag_usa);
        flags.put(context.getString(R.string.language_code_english_australian), R.drawable.flag_australia);
        flags.put(context.getString(R.string.language_code_english_canadian), R.drawable.flag_canada);
        flags.put(context.getString(R.string.language_code_english_england), R.drawable.flag_english);
        flags.put(context.getString(R.string.language_code_english_indian), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_english_irish), R.drawable.flag_irish);
        flags.put(context.getString(R.string.language_code_esperanto), R.drawable.flag_esperanto);
        flags.put(context.getString(R.string.language_code_estonian), R.drawable.flag_estonian);
        flags.put(context.getString(R.string.language_code_filipino), R.drawable.flag_filipino);
        flags.put(context.getString(R.string.language_code_tagalog), R.drawable.flag_filipino);
        flags.put(context.getString(R.string.language_code_finnish), R.drawable.flag_finnish);
        flags.put(context.getString(R.string.language_code_french_default), R.drawable.flag_french);
        flags.put(context.getString(R.string.language_code_french_france), R.drawable.flag_french);
        flags.put(context.getString(R.string.language_code_french_swiss), R.drawable.flag_switzerland);
        flags.put(context.getString(R.string.language_code_french_canadian), R.drawable.flag_canada);
        flags.put(context.getString(R.string.language_code_galician), R.drawable.flag_galician);
        flags.put(context.getString(R.string.language_code_georgian), R.drawable.flag_georgian);
        flags.put(context.getString(R.string.language_code_german_default), R.drawable.flag_german);
        flags.put(context.getString(R.string.language_code_german_germany), R.drawable.flag_german);
        flags.put(context.getString(R.string.language_code_german_austrian), R.drawable.flag_austria);
        flags.put(context.getString(R.string.language_code_german_swiss), R.drawable.flag_switzerland);
        flags.put(context.getString(R.string.language_code_greek), R.drawable.flag_greek);
        flags.put(context.getString(R.string.language_code_gujarati), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_haitian), R.drawable.flag_haitian);
        flags.put(context.getString(R.string.language_code_hausa), R.drawable.flag_igbo);
        flags.put(context.getString(R.string.language_code_hebrew), R.drawable.flag_hebrew);
        flags.put(context.getString(R.string.language_code_hindi), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_hmong), R.drawable.flag_chinese);
        flags.put(context.getString(R.string.language_code_hungarian), R.drawable.flag_hungarian);
        flags.put(context.getString(R.string.language_code_icelandic), R.drawable.flag_icelandic);
        flags.put(context.getString(R.string.language_code_igbo), R.drawable.flag_igbo);
        flags.put(context.getString(R.string.language_code_indonesian_id), R.drawable.flag_indonesian);
        flags.put(context.getString(R.string.language_code_indonesian_in), R.drawable.flag_indonesian);
        flags.put(context.getString(R.string.language_code_irish), R.drawable.flag_irish);
        flags.put(context.getString(R.string.language_code_italian), R.drawable.flag_italian);
        flags.put(context.getString(R.string.language_code_japanese), R.drawable.flag_japanese);
        flags.put(context.getString(R.string.language_code_javanese), R.drawable.flag_indonesian);
        flags.put(context.getString(R.string.language_code_kannada), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_khmer), R.drawable.flag_khmer);
        flags.put(context.getString(R.string.language_code_korean), R.drawable.flag_korean);
        flags.put(context.getString(R.string.language_code_lao), R.drawable.flag_lao);
        flags.put(context.getString(R.string.language_code_latin), R.drawable.flag_latin);
        flags.put(context.getString(R.string.language_code_latvian), R.drawable.flag_latvian);
        flags.put(context.getString(R.string.language_code_lithuanian), R.drawable.flag_lithuanian);
        flags.put(context.getString(R.string.language_code_macedonian), R.drawable.flag_macedonian);
        flags.put(context.getString(R.string.language_code_malay), R.drawable.flag_malay);
        flags.put(context.getString(R.string.language_code_maltese), R.drawable.flag_maltese);
        flags.put(context.getString(R.string.language_code_maori), R.drawable.flag_maori);
        flags.put(context.getString(R.string.language_code_marathi), R.drawable.flag_marathi);
        flags.put(context.getString(R.string.language_code_mongolian), R.drawable.flag_mongolian);
        flags.put(context.getString(R.string.language_code_nepali), R.drawable.flag_nepali);
        flags.put(context.getString(R.string.language_code_norwegian_bokmal), R.drawable.flag_norwegian);
        flags.put(context.getString(R.string.language_code_norwegian), R.drawable.flag_norwegian);
        flags.put(context.getString(R.string.language_code_farsi), R.drawable.flag_arabic);
        flags.put(context.getString(R.string.language_code_punjabi), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_polish), R.drawable.flag_polish);
        flags.put(context.getString(R.string.language_code_portuguese_default), R.drawable.flag_portuguese);
        flags.put(context.getString(R.string.language_code_portuguese_portugal), R.drawable.flag_portuguese);
        flags.put(context.getString(R.string.language_code_portuguese_brasilian), R.drawable.flag_brazil);
        flags.put(context.getString(R.string.language_code_romanian), R.drawable.flag_romanian);
        flags.put(context.getString(R.string.language_code_russian), R.drawable.flag_russian);
        flags.put(context.getString(R.string.language_code_sinhala), R.drawable.flag_sinhala);
        flags.put(context.getString(R.string.language_code_serbian), R.drawable.flag_serbian);
        flags.put(context.getString(R.string.language_code_slovak), R.drawable.flag_slovak);
        flags.put(context.getString(R.string.language_code_slovenian), R.drawable.flag_slovenian);
        flags.put(context.getString(R.string.language_code_somali), R.drawable.flag_somali);
        flags.put(context.getString(R.string.language_code_spanish_default), R.drawable.flag_spanish);
        flags.put(context.getString(R.string.language_code_spanish_spain), R.drawable.flag_spanish);
        flags.put(context.getString(R.string.language_code_spanish_mexican), R.drawable.flag_mexico);
        flags.put(context.getString(R.string.language_code_swahili), R.drawable.flag_afrikaans);
        flags.put(context.getString(R.string.language_code_swedish), R.drawable.flag_swedish);
        flags.put(context.getString(R.string.language_code_tamil), R.drawable.flag_sinhala);
        flags.put(context.getString(R.string.language_code_telugu), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_thai), R.drawable.flag_thai);
        flags.put(context.getString(R.string.language_code_turkish), R.drawable.flag_turkish);
        flags.put(context.getString(R.string.language_code_ukranian), R.drawable.flag_ukranian);
        flags.put(context.getString(R.string.language_code_urdu), R.drawable.flag_urdu);
        flags.put(context.getString(R.string.language_code_vietnamese), R.drawable.flag_vietnamese);
        flags.put(context.getString(R.string.language_code_welsh), R.drawable.flag_welsh);
        flags.put(context.getString(R.string.language_code_yiddish), R.drawable.flag_yiddish);
        flags.put(context.getString(R.string.language_code_yoruba), R.drawable.flag_igbo);
        flags.put(context.getString(R.string.language_code_cantonese), R.drawable.flag_cantonese);
        flags.put(context.getString(R.string.language_code_fijian), R.drawable.flag_fijian);
        flags.put(context.getString(R.string.language_code_tahitian), R.drawable.flag_tahitian);
        flags.put(context.getString(R.string.language_code_tongan), R.drawable.flag_tongan);
        flags.put(context.getString(R.string.language_code_zulu), R.drawable.flag_afrikaans);
        flags.put(context.getString(R.string.language_code_amharic), R.drawable.flag_amharic);
        flags.put(context.getString(R.string.language_code_nyanja), R.drawable.flag_nyanja);
        flags.put(context.getString(R.string.language_code_corsican), R.drawable.flag_corsican);
        flags.put(context.getString(R.string.language_code_hawaiian), R.drawable.flag_hawaiian);
        flags.put(context.getString(R.string.language_code_kazakh), R.drawable.flag_kazakh);
        flags.put(context.getString(R.string.language_code_kurdish), R.drawable.flag_kurdish);
        flags.put(context.getString(R.string.language_code_kyrgyz), R.drawable.flag_kyrgyz);
        flags.put(context.getString(R.string.language_code_luxembourgish), R.drawable.flag_luxembourgish);
        flags.put(context.getString(R.string.language_code_malagasy), R.drawable.flag_malagasy);
        flags.put(context.getString(R.string.language_code_malayalam), R.drawable.flag_hindi);
        flags.put(context.getString(R.string.language_code_pashto), R.drawable.flag_pashto);
        flags.put(context.getString(R.string.language_code_burmese), R.drawable.flag_burmese);
        flags.put(context.getString(R.string.language_code_samoan), R.drawable.flag_samoan);
        flags.put(context.getString(R.string.language_code_scottish_gaelic), R.drawable.flag_scottish_gaelic);
        flags.put(context.getString(R.string.language_code_southern_sotho), R.drawable.flag_southern_sotho);
        flags.put(context.getString(R.string.language_code_shona), R.drawable.flag_shona);
        flags.put(context.getString(R.string.language_code_sindhi), R.drawable.flag_sindhi);
        flags.put(context.getString(R.string.language_code_sundanese), R.drawable.flag_sundanese);
        flags.put(context.getString(R.string.language_code_tajik), R.drawable.flag_tajik);
        flags.put(context.getString(R.string.language_code_uzbek), R.drawable.flag_uzbek);
        flags.put(context.getString(R.string.language_code_xhosa), R.drawable.flag_afrikaans);
    }

    private ExtendedLocale autoLocale(String text) {
        // Has no Locale and is never premium. The auto mark identifies it to callers, and the
        // missing Locale is what searchLocalesObservable tests for.
        ExtendedLocale extendedLocale = new ExtendedLocale();
        extendedLocale.setAuto(true);
        extendedLocale.setDisplayLanguage(text);
        extendedLocale.setFlagId(getFlagId("auto"));
        extendedLocale.setPremiumRequired(false);

        return extendedLocale;
    }
}

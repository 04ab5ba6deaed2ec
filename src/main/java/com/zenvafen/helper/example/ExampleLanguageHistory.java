/*
 * first, second and recent are indexed by mode, 0 for normal and 1 for voice to voice, and the
 * constructor fills them from keys such as first_1 and recent_0, where recent codes are stored as
 * one comma-joined string. The save, add and swap methods change only memory; the getters turn
 * codes into ExtendedLocale through LanguageHelper; commitActiveLanguages writes one mode back
 * once its Completable is subscribed. The reactive getters wrap a list built at call time, so they
 * emit once and do not follow later changes.
 */
package com.zenvafen.helper.example;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The example's language history: the active pair and the last languages chosen, one set per mode
 * (voice to voice or not), kept in memory and written to preferences on commitActiveLanguages.
 */
public class ExampleLanguageHistory implements LanguageHistory {

    /**
     * Longest recent list per mode; addRecent trims anything beyond it.
     */
    private static final int MAX_RECENT = 5;

    private final SharedPreferences preferences;
    private final LanguageHelper languageHelper;
    private final String[] first = new String[2];
    private final String[] second = new String[2];
    /**
     * Two lists, at index 0 and 1, each with the newest code first.
     */
    private final List<List<String>> recent = new ArrayList<>();

    public ExampleLanguageHistory(Context context, LanguageHelper languageHelper) {
        this.preferences = context.getSharedPreferences("example_language_history", Context.MODE_PRIVATE);
        this.languageHelper = languageHelper;
        for (int mode = 0; mode < 2; mode++) {
            first[mode] = preferences.getString("first_" + mode, null);
            second[mode] = preferences.getString("second_" + mode, null);
            List<String> codes = new LinkedList<>();
            String stored = preferences.getString("recent_" + mode, "");
            // Empty pieces are skipped, so an empty stored string gives an empty list and "fr,,de"
            // gives fr and de.
            for (String code : stored.split(",")) {
                if (!code.isEmpty()) codes.add(code);
            }
            recent.add(codes);
        }
    }

    private static int mode(boolean isV2V) {
        return isV2V ? 1 : 0;
    }

    private List<ExtendedLocale> recentLocales(boolean isV2V) {
        List<ExtendedLocale> locales = new ArrayList<>();
        for (String code : recent.get(mode(isV2V))) {
            locales.add(languageHelper.getExtendedLocale(code));
        }
        return locales;
    }

    /**
     * Moves the code to the front and drops any older copy: with [fr, de, es], adding de gives
     * [de, fr, es]; a sixth distinct code pushes the last one out.
     */
    private void addRecent(String code, boolean isV2V) {
        List<String> codes = recent.get(mode(isV2V));
        codes.remove(code);
        codes.add(0, code);
        while (codes.size() > MAX_RECENT) codes.remove(codes.size() - 1);
    }

    @Override
    public Single<List<ExtendedLocale>> getRecentLanguages(boolean isV2V) {
        return Single.just(recentLocales(isV2V));
    }

    @Override
    public Observable<List<ExtendedLocale>> getFirstRecentLanguages(boolean isV2V) {
        // The first and second getters return the same recent list of the mode.
        return Observable.just(recentLocales(isV2V));
    }

    @Override
    public Observable<List<ExtendedLocale>> getSecondRecentLanguages(boolean isV2V) {
        return Observable.just(recentLocales(isV2V));
    }

    @Override
    public Observable<List<ExtendedLocale>> addNewFirstLanguage(ExtendedLocale extendedLocale, boolean isV2V) {
        saveFirstLanguage(extendedLocale, isV2V);
        return Observable.just(recentLocales(isV2V));
    }

    @Override
    public Observable<List<ExtendedLocale>> addNewSecondLanguage(ExtendedLocale extendedLocale, boolean isV2V) {
        saveSecondLanguage(extendedLocale, isV2V);
        return Observable.just(recentLocales(isV2V));
    }

    @Override
    public void swapLanguage(boolean isV2V, String fromLanguage, String toLanguage) {
        int mode = mode(isV2V);
        // A null slot falls back to the caller's codes: with first null and second "de", swapping
        // from "en" to "fr" leaves first "de" and second "en".
        String oldFirst = first[mode] != null ? first[mode] : fromLanguage;
        first[mode] = second[mode] != null ? second[mode] : toLanguage;
        second[mode] = oldFirst;
    }

    @Override
    public Completable commitActiveLanguages(boolean isV2V) {
        int mode = mode(isV2V);
        // Nothing is written until the Completable is subscribed; the values are read then, and
        // commit writes synchronously on the subscribing thread.
        return Completable.fromAction(() -> preferences.edit()
                .putString("first_" + mode, first[mode])
                .putString("second_" + mode, second[mode])
                .putString("recent_" + mode, String.join(",", recent.get(mode)))
                .commit());
    }

    @Override
    public ExtendedLocale getFirstExtendedLocale(boolean isV2V, String defaultLanguage) {
        String code = first[mode(isV2V)];
        // A mode with no stored first code uses defaultLanguage.
        return languageHelper.getExtendedLocale(code != null ? code : defaultLanguage);
    }

    @Override
    public ExtendedLocale getSecondExtendedLocale(boolean isV2V, String defaultLanguage) {
        String code = second[mode(isV2V)];
        return languageHelper.getExtendedLocale(code != null ? code : defaultLanguage);
    }

    @Override
    public void saveFirstLanguage(ExtendedLocale firstLanguage, boolean isV2V) {
        first[mode(isV2V)] = firstLanguage.getLanguageCode();
        // A first language whose isAuto is true becomes active but is not added to the recent
        // list.
        if (!firstLanguage.isAuto()) addRecent(firstLanguage.getLanguageCode(), isV2V);
    }

    @Override
    public void saveSecondLanguage(ExtendedLocale secondLanguage, boolean isV2V) {
        second[mode(isV2V)] = secondLanguage.getLanguageCode();
        // The second language has no isAuto check, so its code always goes into the recent list.
        addRecent(secondLanguage.getLanguageCode(), isV2V);
    }
}

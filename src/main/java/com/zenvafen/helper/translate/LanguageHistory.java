/*
 * Contract for remembering the first and second chosen languages and the recent-language lists,
 * kept separately for camera mode and the other mode. Lookups and updates are exposed as RxJava
 * Single, Observable and Completable streams or as plain calls.
 */
package com.zenvafen.helper.translate;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface LanguageHistory {
    /**
     * A Single emits one list and completes, unlike the deprecated Observable variants below.
     */
    Single<List<ExtendedLocale>> getRecentLanguages(boolean isCameraMode);
    @Deprecated
    Observable<List<ExtendedLocale>> getFirstRecentLanguages(boolean isCameraMode);
    @Deprecated
    Observable<List<ExtendedLocale>> getSecondRecentLanguages(boolean isCameraMode);
    @Deprecated
    Observable<List<ExtendedLocale>> addNewFirstLanguage(ExtendedLocale extendedLocale, boolean isCameraMode);

    @Deprecated
    Observable<List<ExtendedLocale>> addNewSecondLanguage(ExtendedLocale extendedLocale, boolean isCameraMode);

    void swapLanguage(boolean isCameraMode, String fromLanguage, String toLanguage);

    Completable commitActiveLanguages(boolean isCameraMode);

    ExtendedLocale getFirstExtendedLocale(boolean isCameraMode, String defaultLanguage);
    ExtendedLocale getSecondExtendedLocale(boolean isCameraMode, String defaultLanguage);

    void saveFirstLanguage(ExtendedLocale firstLanguage, boolean isCameraMode);
    void saveSecondLanguage(ExtendedLocale secondLanguage, boolean isCameraMode);
}

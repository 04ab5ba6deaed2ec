/*
 * Drives the language selection screen. It tracks which side (source or target) is active, the
 * chosen pair and a search mode, and pushes each change to the attached view. Choices are read
 * from and saved to LanguageHistory, keyed by the isV2V flag, so start must run first: it sets
 * that flag, loads the locale lists through init and opens the requested side. Selecting a
 * language does one of three things: it saves the language for the active side, asks for a swap
 * when it matches the other side, or opens the premium prompt. An optional region repository
 * supplies a geolocated language asynchronously, and that language is applied later if the user
 * already picked the geo entry. Each Observable.just chain here subscribes without a scheduler, so
 * it runs at once on the calling thread.
 */
package com.zenvafen.helper.languageselection.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.languageselection.LanguageSelectionSettings;
import com.zenvafen.helper.languageselection.view.LanguageSelectionView;
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class LanguageSelectionPresenter extends MvpBasePresenter<LanguageSelectionView> {

    private static final String TAG = LanguageSelectionPresenter.class.getName();

    private final LanguageHelper languageHelper;
    private final LanguageHistory languageHistory;
    private final VoiceLanguageProvider voiceLanguageProvider;
    private final LanguageSelectionSettings appSettings;
    private final PremiumHelper mPremiumHelper;
    private final PremiumActivityLauncherBuilder mPremiumActivityLauncherBuilder;

    /**
     * When null, init skips asking for the localized language and loadLocaleFromLocation starts no
     * lookup, so mCountryGeoDetected stays null.
     */
    @Nullable
    private final RegionRepository regionRepository;

    /**
     * Active side: -1 means none (set by init), 0 the source, 1 the target; it decides where a
     * selection goes and which side the view highlights.
     */
    private int currentLanguageIndex;

    /**
     * Selects which stored language pair LanguageHistory reads and writes; start sets it before
     * init reads history with it.
     */
    private boolean isV2V;
    /**
     * True while the user has chosen the geolocated entry but no location result has arrived yet;
     * onSuccess then selects the result when it comes.
     */
    private boolean mIsGeoPreselected;
    private boolean inSearchMode;
    /**
     * Cached pair used by onClickedSwapLanguages; loaded in init, set on a new selection and
     * re-read from history in onSwappedLanguages.
     */
    private ExtendedLocale fromLanguage;
    private ExtendedLocale toLanguage;
    /**
     * Last geolocated locale; null until a lookup succeeds, and while null onSelectedGeo has to
     * wait for one.
     */
    private ExtendedLocale mCountryGeoDetected;
    /**
     * Lists shown for each tab; start may replace the from and to lists with the ones the voice
     * provider returns.
     */
    private List<ExtendedLocale> fromExtendedLocales;
    private List<ExtendedLocale> toExtendedLocales;
    private List<ExtendedLocale> allExtendedLocales;
    /**
     * In-flight geolocation lookup, disposed before a new one starts and when the presenter is
     * torn down.
     */
    private DisposableSingleObserver<ExtendedLocale> mGeoLocationObserver;

    public LanguageSelectionPresenter(LanguageHelper languageHelper,
                                      LanguageHistory languageHistory,
                                      VoiceLanguageProvider voiceLanguageProvider,
                                      LanguageSelectionSettings appSettings,
                                      PremiumHelper premiumHelper,
                                      PremiumActivityLauncherBuilder premiumActivityLauncherBuilder,
                                      @Nullable RegionRepository regionRepository) {

        this.languageHelper = languageHelper;
        this.languageHistory = languageHistory;
        this.voiceLanguageProvider = voiceLanguageProvider;
        this.appSettings = appSettings;
        mPremiumHelper = premiumHelper;
        mPremiumActivityLauncherBuilder = premiumActivityLauncherBuilder;
        this.regionRepository = regionRepository;

    }

    @Override
    public void destroy() {
        // Disposing first stops a pending location result from being delivered after the base
        // presenter tears down.
        releaseGeoLocationObserver();
        super.destroy();
    }

    /**
     * Loads the locale lists and the stored pair (history is given the helper's defaults), then
     * resets the active side to -1 so the next click on either side passes its guard.
     */
    public void init() {
        allExtendedLocales = languageHelper.getAllLocales();
        fromExtendedLocales = languageHelper.getFromLocales();
        toExtendedLocales = languageHelper.getToLocales();
        fromLanguage = languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage());
        toLanguage = languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage());
        currentLanguageIndex = -1;

        // The localized-language prompt is offered only outside isV2V mode and only when a region
        // repository exists.
        if (!isV2V && regionRepository != null) {
            ifViewAttached(LanguageSelectionView::askForLocalizedLanguage);
        }
    }

    public void onLocationPermissionGranted() {
        loadLocaleFromLocation();
    }

    private void releaseGeoLocationObserver() {
        if (mGeoLocationObserver != null) {
            mGeoLocationObserver.dispose();
            mGeoLocationObserver = null;
        }
    }

    /**
     * Resolves the device's country code to a locale on the io scheduler and delivers it on the
     * Android main thread; disposing the previous observer first keeps a single lookup in flight,
     * so an older result can't overwrite a newer one.
     */
    private void loadLocaleFromLocation() {

        if (regionRepository != null) {

            releaseGeoLocationObserver();

            mGeoLocationObserver = regionRepository.getGeolocalizedCountryCode()
                    .map(new Function<String, ExtendedLocale>() {
                        @Override
                        public ExtendedLocale apply(String countryCode) throws Exception {

                            ExtendedLocale localizedExtendedLocale = languageHelper.getLocalizedExtendedLocale(countryCode);

                            // A missing locale, or the auto entry an unknown country falls back to,
                            // is turned into an error, so onSuccess never sees it and the failure
                            // only ends up in the log.
                            if (localizedExtendedLocale == null || localizedExtendedLocale.isAuto()) {
                                throw new Exception("Idioma localizado no encontrado (" + countryCode + ")");
                            }

                            return localizedExtendedLocale;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                        @Override
                        public void onSuccess(ExtendedLocale extendedLocale) {

                            // Stored so that a later tap on the geo entry in onSelectedGeo applies
                            // it at once.
                            mCountryGeoDetected = extendedLocale;

                            // The view shows the geolocated language and its premium flag whether
                            // or not it ends up selected.
                            ifViewAttached(view -> view.updateLocalizedLanguage(extendedLocale.isPremiumRequired(),
                                    extendedLocale.getDisplayLanguage(),
                                    extendedLocale.getFlagId()));

                            // For a non-premium user and a premium locale only the pending flag is
                            // cleared, so no premium prompt opens without a tap; in every other
                            // case the locale is selected as if tapped.
                            if (mIsGeoPreselected) {
                                if(extendedLocale.isPremiumRequired() &&
                                        !mPremiumHelper.isUserPremium()){

                                    mIsGeoPreselected = false;
                                }
                                else {
                                    // hay que ir directamente a seleccionarlo
                                    onSelectedLanguage(extendedLocale);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e,"Error al obtener el idioma localizado");
                        }
                    });
        }
    }

    /**
     * Only logs: no language is selected and mIsGeoPreselected keeps its value.
     */
    public void onLocationPermissionDenied() {
        Timber.i("Tiene que dar el permiso de localizacion no puedo seleccionar el idioma");
    }

    /**
     * Non-empty text enters search mode and hides recents, while empty text shows recents again;
     * either way the locales matching the text replace the shown list once the helper emits them.
     */
    public void onSearchedLanguages(String text) {

        if (!text.isEmpty()) {
            ifViewAttached(LanguageSelectionView::hideRecentLanguages);
            inSearchMode = true;
        } else {
            ifViewAttached(LanguageSelectionView::showRecentLanguages);
        }

        languageHelper.searchLocalesObservable(text, false)
                .subscribe(extendedLocaleList ->
                        ifViewAttached(languageSelectorView -> languageSelectorView.showAllLanguages(extendedLocaleList)));
    }

    /**
     * Order matters: isV2V is stored before init reads history with it, and init runs before the
     * voice provider filters the from and to lists that init just loaded.
     */
    @SuppressLint("CheckResult")
    public void start(int languageIndex, boolean isV2V) {

        this.isV2V = isV2V;

        // The adapter is set up before any list is shown, using the current premium status.
        ifViewAttached(view -> view.initAllLanguagesAdapter(mPremiumHelper.isUserPremium()));

        init();

        // The lambda parameter shadows the field, so the explicit this writes the filtered list
        // back; when that happens depends on the provider's observable.
        voiceLanguageProvider.updateTranslateConnectSupportedLanguages(fromExtendedLocales, isV2V)
                .subscribe(fromExtendedLocales -> this.fromExtendedLocales = fromExtendedLocales);

        voiceLanguageProvider.updateTranslateConnectSupportedLanguages(toExtendedLocales, isV2V)
                .subscribe(toExtendedLocales -> this.toExtendedLocales = toExtendedLocales);

        // Both sides are drawn while currentLanguageIndex is still -1, so neither is highlighted
        // until the requested side opens below.
        ifViewAttached(view -> updateFromLanguage(view, languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage()), true));

        ifViewAttached(view -> updateToLanguage(view, languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage()), true));

        Observable.just(allExtendedLocales)
                .subscribe(extendedLocaleList -> ifViewAttached(view -> view.showAllLanguages(extendedLocaleList)),
                        e -> Timber.v("PRESENTER: %s", "START"));

        // Index 0 opens the source side and 1 the target side; any other value leaves no side
        // active.
        Observable.just(languageIndex)
                .subscribe(index -> {
                    if (index == 0) {
                        onClickedFromLanguage();
                    } else if (index == 1) {
                        onClickedToLanguage();
                    }
                }, e -> Timber.v("START LANGUAGE INDEX"));
    }


    /**
     * Stops the location lookup, then blockingAwait holds the calling thread until history has
     * committed the active pair for the current isV2V mode.
     */
    public void onDestroy() {

        releaseGeoLocationObserver();

        languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage());
        languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage());

        languageHistory.commitActiveLanguages(isV2V).blockingAwait();
    }

    /**
     * Does nothing when the source side is already active. Otherwise it first leaves search mode,
     * restoring the full source list, and then marks side 0 active and redraws it.
     */
    public void onClickedFromLanguage() {

        if (currentLanguageIndex != 0) {

            Observable.just(inSearchMode)
                    .subscribe(inSearchMode -> {

                                if (inSearchMode) {
                                    LanguageSelectionPresenter.this.inSearchMode = false;

                                    ifViewAttached(languageSelectionView -> {
                                        languageSelectionView.showAllLanguages(fromExtendedLocales);
                                        languageSelectionView.finishSearch();
                                    });

                                }
                            },
                            e -> Log.v(TAG, "ONCLICKED FROM LANGUAGE SEARCH MODE"));

            Observable.just(0)
                    .subscribe(languageIndex -> {
                        // Set before updateFromLanguage so the source language is drawn
                        // highlighted (index 0).
                        currentLanguageIndex = languageIndex;
                        ifViewAttached(view -> {

                            // Auto-detect and geolocated entries are offered only outside isV2V
                            // mode.
                            view.setEnableAutoDetect(!isV2V);
                            view.setEnableGeoLocated(!isV2V);
                            view.showFromLanguage();

                        });
                        // Re-read from history rather than taken from the fromLanguage field.
                        ExtendedLocale extendedLocale = languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage());

                        ifViewAttached(view -> updateFromLanguage(view, extendedLocale, true));

                        // Refreshes recents for the current mode; an empty list hides the section.
                        languageHistory.getRecentLanguages(isV2V).subscribe(this::updateRecentLanguages);

                    }, e -> Log.v(TAG, "ONCLICKED FROM LANGUAGE"));
        }
    }

    /**
     * Same flow as onClickedFromLanguage, for the target side (index 1) and the target list.
     */
    public void onClickedToLanguage() {

        if (currentLanguageIndex != 1) {

            Observable.just(inSearchMode)
                    .subscribe(inSearchMode -> {
                                if (inSearchMode) {
                                    LanguageSelectionPresenter.this.inSearchMode = false;
                                    ifViewAttached(languageSelectionView -> {
                                        languageSelectionView.showAllLanguages(toExtendedLocales);
                                        languageSelectionView.finishSearch();
                                    });
                                }
                            },
                            e -> Log.v(TAG, "ON CLICKED TO LANGUAGE IN SEARCH MODE"));

            Observable.just(1)
                    .subscribe(languageIndex -> {
                        // Set first so that updateToLanguage draws the target highlighted.
                        currentLanguageIndex = languageIndex;
                        ifViewAttached(view -> {

                            view.setEnableAutoDetect(!isV2V);
                            view.setEnableGeoLocated(!isV2V);
                            view.showToLanguage();

                        });
                        ExtendedLocale extendedLocale = languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage());

                        ifViewAttached(view -> updateToLanguage(view, extendedLocale, true));

                        languageHistory.getRecentLanguages(isV2V).subscribe(this::updateRecentLanguages);
                    }, e -> Log.v(TAG, "ON CLICKED TO LANGUAGE"));
        }
    }

    /**
     * The list highlights the language only while this side (index 1) is the active one.
     */
    private void updateToLanguage(LanguageSelectionView view, ExtendedLocale language, boolean notifyListener) {
        view.updateToLanguage(language, notifyListener, currentLanguageIndex == 1);
    }

    /**
     * Highlights only while the source side (index 0) is active; notifyListener is passed straight
     * to the view.
     */
    private void updateFromLanguage(LanguageSelectionView view, ExtendedLocale language, boolean notifyListener) {
        view.updateFromLanguage(language, notifyListener, currentLanguageIndex == 0);
    }

    public void showPremiumBanner(FragmentActivity activity) {

        // Builds a launcher bound to the given activity and opens the premium screen through it.
        mPremiumHelper.openPremiumActivity(mPremiumActivityLauncherBuilder.build(activity));
    }

    /**
     * A cached geolocated locale is applied at once; otherwise the pending flag lets a later
     * onSuccess apply it, and the view is prompted again for the localized language.
     */
    public void onSelectedGeo() {

        if (mCountryGeoDetected != null) {
            // si lo tenemos podemos mostrarlo directamente
            onSelectedLanguage(mCountryGeoDetected);
        }
        else {
            // se puede mostrar en cuanto se tenga
            mIsGeoPreselected = true;

            ifViewAttached(LanguageSelectionView::askForLocalizedLanguage);
        }
    }

    public void onSelectedAuto() {

        // Clearing the pending geo choice keeps a late location result from overriding auto; on
        // the target side onSelectedLanguage rejects auto anyway.
        mIsGeoPreselected = false;

        onSelectedLanguage(languageHelper.getAutoExtendedLocale());
    }

    /**
     * Premium locales for non-premium users only open the premium prompt. Otherwise the choice
     * goes to the active side: a code matching the other side asks for a swap, a code matching the
     * current side just finishes selection, and a new code is saved to history and redrawn. With
     * no active side (-1) nothing is applied. Example: pair en→es, source active, picking es
     * equals the second language, so onClickedSwapLanguages runs and plays the animation because
     * en is not auto.
     */
    public void onSelectedLanguage(ExtendedLocale extendedLocale) {

        try{

            // Any explicit pick cancels a pending geo selection, even when it then ends in the
            // premium prompt.
            mIsGeoPreselected = false;

            if(extendedLocale.isPremiumRequired() &&
                    !mPremiumHelper.isUserPremium()) {
                ifViewAttached(LanguageSelectionView::goPremium);
                return;
            }

            // The comparisons below use the stored pair from history, not the cached fields.
            ExtendedLocale firstLanguage = languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage());
            ExtendedLocale secondLanguage = languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage());

            if (currentLanguageIndex == 0) {

                Observable.just(extendedLocale)
                        .subscribe(language -> {

                                    if (secondLanguage.getLanguageCode().equals(language.getLanguageCode())) {

                                        onClickedSwapLanguages();

                                    } else {

                                        // The field is updated before the comparison, so it holds
                                        // the pick even when selection just finishes.
                                        fromLanguage = language;

                                        if (firstLanguage.getLanguageCode().equals(fromLanguage.getLanguageCode())) {

                                            ifViewAttached(LanguageSelectionView::finishLanguageSelection);
                                        } else {

                                            languageHistory.saveFirstLanguage(fromLanguage, isV2V);
                                            ifViewAttached(view -> updateFromLanguage(view, fromLanguage, true));
                                        }
                                    }
                                }
                                , e -> Log.v(TAG, "ON SELECTED LANGUAGE FROM"));

                // Leaving search mode after a pick restores the full source list and closes the
                // search.
                if (inSearchMode) {
                    inSearchMode = false;
                    Observable.just(fromExtendedLocales)
                            .subscribe(extendedLocaleList ->
                                            ifViewAttached(languageSelectionView -> {
                                                languageSelectionView.showAllLanguages(extendedLocaleList);
                                                languageSelectionView.finishSearch();
                                            }),
                                    e -> Log.v(TAG, "ON SELECTED LANGUAGE SEARCH  FROM MODE"));
                }

            } else if (currentLanguageIndex == 1) {

                Observable.just(extendedLocale)
                        .subscribe(language -> {
                                    // Auto is valid only as a source language; picking it here
                                    // shows a notice instead.
                                    if (!language.isAuto()) {

                                        if (firstLanguage.getLanguageCode().equals(language.getLanguageCode())) {

                                            onClickedSwapLanguages();
                                        } else {

                                            toLanguage = language;

                                            if (secondLanguage.getLanguageCode().equals(toLanguage.getLanguageCode())) {

                                                ifViewAttached(LanguageSelectionView::finishLanguageSelection);
                                            } else {

                                                languageHistory.saveSecondLanguage(toLanguage, isV2V);
                                                ifViewAttached(view -> updateToLanguage(view, toLanguage, true));

                                            }

                                        }
                                    } else {

                                        ifViewAttached(LanguageSelectionView::youCantSelectAuto);
                                    }
                                }
                                , e -> Log.v(TAG, "ON SELECTED LANGUAGE TO"));

                // Same restore as in the source branch, using the target list.
                if (inSearchMode) {
                    inSearchMode = false;
                    Observable.just(toExtendedLocales)
                            .subscribe(extendedLocaleList ->
                                            ifViewAttached(languageSelectionView -> {

                                                languageSelectionView.showAllLanguages(extendedLocaleList);
                                                languageSelectionView.finishSearch();

                                            }),
                                    e -> Log.v(TAG, "ON SELECTED LANGUAGE TO SEARCH MODE"));
                }

            }
        }
        catch (Exception ex){

            // Exceptions thrown directly in this method, such as a null locale at the premium
            // check, are logged and swallowed; errors inside the subscribe lambdas go to their own
            // Log.v handlers instead.
            Timber.e(ex, "Error al seleccionar el idiom");
        }

    }

    /**
     * Only asks the view to animate; the pair itself changes only in onSwappedLanguages. Nothing
     * happens when the source is auto or both sides share a language code.
     */
    public void onClickedSwapLanguages() {

        if (!fromLanguage.isAuto() && !fromLanguage.getLanguageCode().equals(toLanguage.getLanguageCode())) {
            ifViewAttached(LanguageSelectionView::playSwapAnimation);
        }
    }

    /**
     * History swaps the stored pair, the cached fields are re-read from it, and both sides are
     * redrawn with notifyListener false, unlike a direct selection, which passes true.
     */
    public void onSwappedLanguages() {

        Observable.just(currentLanguageIndex)
                .subscribe(index -> {
                            languageHistory.swapLanguage(isV2V, languageHelper.getFirstDefaultLanguage(), languageHelper.getSecondDefaultLanguage());
                            fromLanguage = languageHistory.getFirstExtendedLocale(isV2V, languageHelper.getFirstDefaultLanguage());
                            toLanguage = languageHistory.getSecondExtendedLocale(isV2V, languageHelper.getSecondDefaultLanguage());
                            ifViewAttached(view -> {
                                updateFromLanguage(view, fromLanguage, false);
                                updateToLanguage(view, toLanguage, false);
                            });
                            languageHistory.getRecentLanguages(isV2V).subscribe(this::updateRecentLanguages);
                        }
                        , e -> Log.v(TAG, "ON SWAPP LANGUAGE "));

        // Leaving search mode after a swap restores the list of the active tab.
        if (inSearchMode) {
            inSearchMode = false;
            Observable.just(currentLanguageIndex == 0 ? fromExtendedLocales : toExtendedLocales)
                    .subscribe(extendedLocaleList ->
                                    ifViewAttached(languageSelectionView -> {

                                        languageSelectionView.showAllLanguages(extendedLocaleList);
                                        languageSelectionView.finishSearch();
                                    }),
                            e -> Log.v(TAG, "ON SWAPP LANGUAGE TO SEARCH MODE"));
        }
    }

    /**
     * Non-empty recents are pushed to the view; an empty list hides the section instead.
     */
    private void updateRecentLanguages(List<ExtendedLocale> extendedLocaleList) {

        if (!extendedLocaleList.isEmpty()) {

            Observable.just(extendedLocaleList)
                    .subscribe(recentList -> ifViewAttached(view -> view.updateRecentLanguages(recentList)),
                            e -> Log.v(TAG, "UPDATE RECENT LANGUAGES"));
        } else {
            ifViewAttached(LanguageSelectionView::hideRecentLanguages);
        }

    }

    /**
     * Counts calls in settings. Values 0 to 2 are incremented, 3 or more shows the tooltip once
     * and disables it, and a negative value only disables it. Starting from 0, the fourth call
     * shows it. Nothing happens without an attached view or with a null toolbar.
     */
    public void showBackButtonTooltip(Toolbar toolbar) {

        ifViewAttached(languageSelectionView -> {

            if (toolbar != null) {

                if (appSettings.getLanguageSelectorComebackTooltip() >= 3) {

                    languageSelectionView.showTooltipForBackButton(toolbar);
                    appSettings.disableBackButtonTooltip();
                } else if (appSettings.getLanguageSelectorComebackTooltip() >= 0) {

                    appSettings.incLanguageSelectorComebackTooltip();
                } else {

                    appSettings.disableBackButtonTooltip();
                }
            }
        });
    }

}

/*
 * Decides what the home screen does for each tap or incoming share and tells the attached HomeView
 * which screen to open. Search, camera and mic taps first check that some online dictionary is
 * enabled or some offline dictionary is installed, and otherwise ask for the no-dictionary dialog.
 * It also resets the ad flag and picks the premium or free toolbar state. Every action goes
 * through ifViewAttached, so a call made while no view is attached does nothing.
 */
package zenvafen.dictionary.home;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import javax.inject.Inject;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.util.PrefUtil;

public class HomePresenter extends MvpBasePresenter<HomeView> {

    private final OnlineDictionaryDatabaseManager onlineDictionaryDatabaseManager;
    private final OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
    private final PrefUtil prefUtil;

    private final PremiumHelper premiumHelper;

    /**
     * Only PremiumHelper comes in through injection; the two dictionary managers and PrefUtil are
     * taken from their singletons when the presenter is constructed.
     */
    @Inject
    HomePresenter(PremiumHelper premiumHelper){

        onlineDictionaryDatabaseManager = OnlineDictionaryDatabaseManager.getInstance();
        offlineDictionaryDatabaseManager = OfflineDictionaryDatabaseManager.getInstance();
        prefUtil = PrefUtil.getInstance();

        this.premiumHelper = premiumHelper;

    }

    void updateShowingAd() {

        // The fragment calls this on every resume, so the has-shown-ad preference is false each
        // time the home screen comes back.
        prefUtil.setHasShownAd(false);

    }

    void updatePremium() {

        ifViewAttached(view -> {
            // A premium user gets the go-premium button hidden and the premium logo, while anyone
            // else only gets the free logo.
            if(premiumHelper.isUserPremium()) {
                view.hidePremium();
                view.showPremiumToolbarLogo();
            } else
                view.showNonPremiumToolbarLogo();
        });

    }

    void onClickedGoToDictionaryManager() {

        ifViewAttached(HomeView::showDictionaryActivity);

    }

    /**
     * Example: no enabled online dictionaries but one offline dictionary path gives true, so
     * search opens. Both lists empty gives false, and the dialog appears instead. Both managers
     * are queried again on every click.
     */
    private boolean hasInstalledOrEnabledDictionary(){

        return  !onlineDictionaryDatabaseManager.getEnableDictionaries().isEmpty()
                || !offlineDictionaryDatabaseManager.getDictionaryPathsAndNames().isEmpty();

    }

    void onClickedSearch() {

        ifViewAttached(view -> {
            if(hasInstalledOrEnabledDictionary())view.openSearchActivity();
            else view.showNoInstallDictionary();
        });

    }

    void onClickedCamera() {

        ifViewAttached(view -> {
            if(hasInstalledOrEnabledDictionary()) view.openSearchActivityWithCamera();
            else view.showNoInstallDictionary();
        });


    }

    void onClickedMic() {

        ifViewAttached(view -> {
            if(hasInstalledOrEnabledDictionary()) view.openSearchActivityWithMic();
            else view.showNoInstallDictionary();
        });

    }

    void onClickedFavorite() {

        ifViewAttached(HomeView::openFavoriteActivity);

    }

    void onClickedSetting() {

        ifViewAttached(HomeView::openSettingActivity);

    }

    void onClickedDictionary() {

        ifViewAttached(view -> {
            view.showManageDictionaryActivity();
            // Opening the manager also turns the dictionary advice preference off the first time,
            // so later taps leave it as it is.
            if (prefUtil.isDictionaryAdviceEnabled()) prefUtil.disableDictionaryAdvice();
        });

    }

    void onClickedOnlineDictionary() {

        ifViewAttached(HomeView::openOnlineDictionary);

    }

    void onClickedOfflineDictionary() {

        ifViewAttached(HomeView::openOfflineDictionary);

    }

    void onClickedGoPremium() {

        ifViewAttached(HomeView::showPremium);

    }

    /**
     * Shared text opens search without the installed-dictionary check that the search, camera and
     * mic buttons use.
     */
    void handleIncomingText(String incomingText){

        ifViewAttached(view -> {
            view.openSearchActivityWithText(incomingText);
        });

    }

    void handleIncomingTextAndLanguage(String incomingText, String lang){

        ifViewAttached(view -> {
            view.openSearchActivityWithTextAndLanguage(incomingText,lang);
        });

    }

    void handleIncomingImage(String incomingImage){

        ifViewAttached(view -> {
            view.openSearchActivityWithImageUri(incomingImage);
        });

    }

}

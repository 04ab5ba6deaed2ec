/*
 * Declares what a presenter can ask of the language-selection screen: set the two header
 * languages, highlight one side, play the swap animation, fill or toggle the full and recent
 * lists, end a search or the selection, ask for the location-based language and show prompts. It
 * adds LanguageSelector's selectLanguage and RunnerOnUiThread's runOnUiThread to Mosby's MvpView.
 */
package com.zenvafen.helper.languageselection.view;

import androidx.appcompat.widget.Toolbar;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.utils.RunnerOnUiThread;

import java.util.List;

public interface LanguageSelectionView extends MvpView, LanguageSelector, RunnerOnUiThread {

    /**
     * In the fragment, the list methods below use the adapter this builds, so it must run before
     * them.
     */
    void initAllLanguagesAdapter(boolean isPremium);

    /**
     * notifyListener controls whether the host is told; updateSearchList controls whether the full
     * list marks and scrolls to the locale.
     */
    void updateFromLanguage(ExtendedLocale fromLanguage, boolean notifyListener, boolean updateSearchList);

    void updateToLanguage(ExtendedLocale toLanguage, boolean notifyListener, boolean updateSearchList);

    void showFromLanguage();

    void showToLanguage();

    void playSwapAnimation();

    void goPremium();

    void youCantSelectAuto();

    /*
    * Language List
    * */
    void showAllLanguages(List<ExtendedLocale> extendedLocales);

    void updateRecentLanguages(List<ExtendedLocale> extendedLocales);

    void setEnableAutoDetect(boolean enabled);

    void setEnableGeoLocated(boolean enabled);

    void showRecentLanguages();

    void hideRecentLanguages();

    /*
    * Searchs
    * */
    void searchLanguage(String languageSearch);

    void finishSearch();

    /*
    * Listeners
    * */

    void finishLanguageSelection();

    void askForLocalizedLanguage();

    /**
     * Passes the detected language to the list: whether it needs premium, its name and its flag.
     */
    void updateLocalizedLanguage(boolean premiumRequired, String displayName, int flagId);

    void showTooltipForBackButton(Toolbar toolbar);

}

/*
 * Lists the screen actions HomePresenter can request. HomeFragment implements each one by starting
 * another activity, showing a dialog or panel, or toggling view visibility. handleIntent is the
 * only one called by the fragment itself rather than by the presenter.
 */
package zenvafen.dictionary.home;

import android.content.Intent;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface HomeView extends MvpView {

    void handleIntent(Intent intent);

    void showNoInstallDictionary();

    void showDictionaryActivity();

    void openSearchActivity();

    void openSearchActivityWithCamera();

    void openSearchActivityWithMic();

    void openSearchActivityWithText(String incomingText);

    void openSearchActivityWithImageUri(String imageUri);

    void openSearchActivityWithTextAndLanguage(String incomingText, String lang);

    void openFavoriteActivity();

    void openSettingActivity();

    void showManageDictionaryActivity();

    void openOfflineDictionary();

    void openOnlineDictionary();

    void showPremium();

    void hidePremium();

    void showNonPremiumToolbarLogo();

    void showPremiumToolbarLogo();

}

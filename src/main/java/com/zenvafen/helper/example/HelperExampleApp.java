/*
 * Builds four shared objects once in onCreate: a language helper, a history built on it, a premium
 * helper and a private preferences file. HelperExampleActivity reads the first three through the
 * getters. Every presenter that getLanguageSelectionPresenter builds gets these same helper
 * instances, plus a new voice provider, conversation launcher and region repository. The
 * comeback-tooltip counter is kept under a single key in those preferences.
 */
package com.zenvafen.helper.example;

import android.app.Application;
import android.content.SharedPreferences;

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.R;
import com.zenvafen.helper.languageselection.LanguageSelectionInjector;
import com.zenvafen.helper.languageselection.LanguageSelectionSettings;
import com.zenvafen.helper.languageselection.presenter.LanguageSelectionPresenter;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHelperImpl;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import zenvafen.dictionary.premium.PremiumHelperImpl;

/**
 * Application of the helper library's example: it hands the language selection screen its
 * presenter, built from the library's catalogue, the example's history and the premium state.
 */
public class HelperExampleApp extends Application implements LanguageSelectionInjector, LanguageSelectionSettings {

    private LanguageHelper languageHelper;
    private LanguageHistory languageHistory;
    private PremiumHelper premiumHelper;
    private SharedPreferences settings;

    @Override
    public void onCreate() {
        super.onCreate();
        languageHelper = new LanguageHelperImpl(this, true);
        // Must follow the language helper's creation, because the history is built on that
        // instance.
        languageHistory = new ExampleLanguageHistory(this, languageHelper);
        premiumHelper = new PremiumHelperImpl();
        settings = getSharedPreferences("example_language_selection", MODE_PRIVATE);
    }

    public LanguageHelper getLanguageHelper() {
        return languageHelper;
    }

    public LanguageHistory getLanguageHistory() {
        return languageHistory;
    }

    public PremiumHelper getPremiumHelper() {
        return premiumHelper;
    }

    @Override
    public void inject(LanguageSelectionActivity activity) {
        // The activity has no fields to fill; the fragment asks for its presenter.
    }

    @Override
    public LanguageSelectionPresenter getLanguageSelectionPresenter() {
        // Builds a new presenter on every call instead of caching one.
        return new LanguageSelectionPresenter(languageHelper, languageHistory,
                new VoiceLanguageProvider(languageHelper), this, premiumHelper,
                new ConversationPanelLauncher().appIcon(R.mipmap.ic_launcher).appName(R.string.app_name).appPrefix("example"),
                new RegionRepository(this));
    }

    @Override
    public int getLanguageSelectorComebackTooltip() {
        // Returns 0 when the key has never been written.
        return settings.getInt("comeback_tooltip", 0);
    }

    @Override
    public void disableBackButtonTooltip() {
        // Stores -1 as the disabled marker.
        settings.edit().putInt("comeback_tooltip", -1).apply();
    }

    @Override
    public void incLanguageSelectorComebackTooltip() {
        // Reads the current value and writes it back plus one; for example, 2 becomes 3.
        settings.edit().putInt("comeback_tooltip", getLanguageSelectorComebackTooltip() + 1).apply();
    }
}

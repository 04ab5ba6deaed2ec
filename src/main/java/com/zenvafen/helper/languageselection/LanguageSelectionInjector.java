/*
 * Injection contract for the language selection screen: inject supplies a
 * LanguageSelectionActivity's dependencies, and getLanguageSelectionPresenter returns its
 * presenter.
 */
package com.zenvafen.helper.languageselection;

import com.zenvafen.helper.languageselection.presenter.LanguageSelectionPresenter;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;

public interface LanguageSelectionInjector {

    void inject(LanguageSelectionActivity activity);

    LanguageSelectionPresenter getLanguageSelectionPresenter();
}

/*
 * Settings that drive the back-button tooltip counter: read it, increment it, or disable it.
 */
package com.zenvafen.helper.languageselection;

public interface LanguageSelectionSettings {

    int getLanguageSelectorComebackTooltip();

    void disableBackButtonTooltip();

    void incLanguageSelectorComebackTooltip();
}

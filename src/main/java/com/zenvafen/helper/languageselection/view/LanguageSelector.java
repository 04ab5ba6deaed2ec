/*
 * One-method callback that receives a chosen locale; LanguageSelectionView extends it.
 */
package com.zenvafen.helper.languageselection.view;

import com.zenvafen.helper.translate.ExtendedLocale;

public interface LanguageSelector {

    void selectLanguage(ExtendedLocale extendedLocale);

}

/*
 * A language choice that is either auto-detect or a fixed Locale, giving a language code, empty
 * for auto-detect, and a name for display.
 */
package zenvafen.dictionary.util;

import android.content.Context;

import java.util.Locale;

import zenvafen.dictionary.R;

public class ExtendedLocale {
    public boolean isAuto;
    public Locale locale;

    public String getLanguageCode() {
        return isAuto ? "" : locale.toString();
    }

    public String getDisplayLanguage(Context context) {
        String displayLanguage;
        if (isAuto) {
            displayLanguage = context.getString(R.string.auto_detect);
        } else {
            displayLanguage = locale.getDisplayLanguage();
            if (ExtendedLocaleUtil.getCurrentDeviceLocale().toString().equals("es_ES")) {
                // Requires ExtendedLocaleUtil.init to have set the device locale. On an es_ES
                // device the name is recased to capital-first, e.g. inglés becomes Inglés.
                displayLanguage = displayLanguage.substring(0, 1).toUpperCase() + displayLanguage.substring(1).toLowerCase();
            }
        }
        return displayLanguage;
    }
}

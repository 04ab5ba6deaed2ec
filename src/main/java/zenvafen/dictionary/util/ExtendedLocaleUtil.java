/*
 * Builds the static list of selectable languages: an auto-detect entry at index 0 followed by one
 * entry per code in the language_array resource, and records the device's primary locale.
 * Positions in getDisplayLanguages match the indexes taken by getLanguageCode, so a picker
 * position maps straight to a code. init appends to the list and never clears it, so calling it
 * twice duplicates every entry.
 */
package zenvafen.dictionary.util;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import zenvafen.dictionary.R;

public class ExtendedLocaleUtil {

    private static ArrayList<ExtendedLocale> extendedLocales;
    private static Locale currentDeviceLocale;

    static {
        extendedLocales = new ArrayList<ExtendedLocale>();
    }

    public static void init(Context context) {
        ArrayList<String> languageCodes = new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(R.array.language_array)));

        ExtendedLocale extendedLocale = new ExtendedLocale();
        extendedLocale.isAuto = true;
        // Added first so that index 0 is always auto-detect and resource codes start at index 1.
        extendedLocales.add(extendedLocale);

        for (int i = 0; i != languageCodes.size(); ++i) {
            Locale locale = createLocale(languageCodes.get(i));

            extendedLocale = new ExtendedLocale();
            extendedLocale.isAuto = false;
            extendedLocale.locale = locale;

            extendedLocales.add(extendedLocale);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a locale list whose first entry is the user's
            // top preference; older versions expose a single locale.
            currentDeviceLocale =  context.getResources().getConfiguration().getLocales().get(0);
        } else{
            currentDeviceLocale = context.getResources().getConfiguration().locale;
        }
    }

    public static List<ExtendedLocale> getExtendedLocales() {
        return extendedLocales;
    }

    public static ArrayList<String> getDisplayLanguages(Context context) {
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i != extendedLocales.size(); ++i) {
            String displayLanguageText = extendedLocales.get(i).getDisplayLanguage(context);
            result.add(displayLanguageText);
        }
        return result;
    }

    public static String getLanguageCode(int index) {
        // Index 0 yields the empty auto-detect code; indexes 1 onward follow language_array.
        return extendedLocales.get(index).getLanguageCode();
    }

    private static Locale createLocale(String languageCode) {
        Locale locale;
        // The two region-qualified Chinese codes map to Locale constants whose toString is zh_CN
        // and zh_TW; any other code becomes a language-only Locale, e.g. fr gives fr.
        if (languageCode.equals("zh-CN")) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (languageCode.equals("zh-TW")) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(languageCode);
        }

        return locale;
    }

    public static Locale getCurrentDeviceLocale() {
        return currentDeviceLocale;
    }

    public static boolean isCurrentLocaleSpanish() {
        // Matches only Spanish as used in Spain, not other es regions; requires init to have set
        // the locale.
        if (currentDeviceLocale.toString().equals("es_ES")) {
            return true;
        } else {
            return false;
        }
    }
}

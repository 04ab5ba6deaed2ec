/*
 * Checks under Robolectric that the locale list built at app start ends with an auto-detect entry,
 * whose code is empty and whose display name is the auto_detect string, followed by the
 * language_array codes in resource order, testing the first code and the last two.
 */
package zenvafen.dictionary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import zenvafen.dictionary.R;

@RunWith(RobolectricTestRunner.class)
public class ExtendedLocaleUtilTest {

    @Test
    public void initListsAutoDetectThenEveryLanguageOfTheResourceArray() {
        Context context = RuntimeEnvironment.getApplication();
        String[] codes = context.getResources().getStringArray(R.array.language_array);

        // the App's start ran init; in one test JVM earlier starts' entries come before (init appends)
        List<ExtendedLocale> locales = ExtendedLocaleUtil.getExtendedLocales();
        // Only the last codes.length + 1 entries belong to the latest init: with 30 codes and 62
        // entries, start is 62 - 31 = 31, auto sits at 31 and the codes run from 32 to 61.
        int start = locales.size() - (codes.length + 1);
        assertTrue(locales.get(start).isAuto);
        assertEquals("", ExtendedLocaleUtil.getLanguageCode(start));
        assertEquals(context.getString(R.string.auto_detect), ExtendedLocaleUtil.getDisplayLanguages(context).get(start));
        assertEquals(codes[0], ExtendedLocaleUtil.getLanguageCode(start + 1));
        // zh-CN and zh-TW become region locales
        assertEquals("zh_CN", ExtendedLocaleUtil.getLanguageCode(start + codes.length - 1));
        assertEquals("zh_TW", ExtendedLocaleUtil.getLanguageCode(start + codes.length));
    }
}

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
        // the App (from the manifest) has run init already, and init appends
        int before = ExtendedLocaleUtil.getExtendedLocales().size();

        ExtendedLocaleUtil.init(context);

        List<ExtendedLocale> locales = ExtendedLocaleUtil.getExtendedLocales();
        assertEquals(before + codes.length + 1, locales.size());
        assertTrue(locales.get(0).isAuto);
        assertEquals("", ExtendedLocaleUtil.getLangugageCode(0));
        assertEquals(context.getString(R.string.auto_detect), ExtendedLocaleUtil.getDisplayLanguages(context).get(0));
        assertEquals(codes[0], ExtendedLocaleUtil.getLangugageCode(1));
        // zh-CN and zh-TW become region locales
        assertEquals("zh_CN", ExtendedLocaleUtil.getLangugageCode(codes.length - 1));
        assertEquals("zh_TW", ExtendedLocaleUtil.getLangugageCode(codes.length));
    }
}

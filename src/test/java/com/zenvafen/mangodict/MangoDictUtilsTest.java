package com.zenvafen.mangodict;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MangoDictUtils over stubs' dictionaries: en-es is dictzip (.dict.dz), es-en a plain .dict. */
@RunWith(RobolectricTestRunner.class)
public class MangoDictUtilsTest {

    private static final String FOLDER = "stubs/servers/offline/dictionaries/";

    @Test
    public void listsByPrefixAndLooksUpAcrossDictionariesAsSearchPresenterReadsIt() {
        // A singleton, so its dictionaries can outlive this test.
        MangoDictUtils mangoDictUtils = MangoDictUtils.getInstance();
        List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(FOLDER + "en-es/", "en-es"));
        pairs.add(new Pair<>(FOLDER + "es-en/", "es-en"));
        mangoDictUtils.initDictionary(pairs);

        // The prefix match ignores case. Results come in the order the dictionaries were added:
        // en-es first, then es-en.
        assertArrayEquals(new String[]{"House", "house", "hola"}, mangoDictUtils.listWords("ho"));
        // A prefix starting with an accented letter matches too.
        assertArrayEquals(new String[]{"árbol"}, mangoDictUtils.listWords("ár"));

        // both entries of "house" (any case) in en-es, from the dictzip file
        assertEquals(Arrays.asList("en-es", "English - Spanish", "la Cámara (parlamento)<hr/>casa (f)"),
                mangoDictUtils.lookupWord("HOUSE", 1));
        // the plain .dict, its new line as a line break
        assertEquals(Arrays.asList("es-en", "Spanish - English", "house<br/>home"), mangoDictUtils.lookupWord("casa", 1));
        // A word found in neither dictionary gives an empty list.
        assertTrue(mangoDictUtils.lookupWord("tree", 1).isEmpty());
    }
}

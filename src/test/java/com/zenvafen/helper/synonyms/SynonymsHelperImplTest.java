/*
 * Checks that SynonymsHelperImpl gathers synonyms from the replacement servers. English words come
 * from the Priridex client and fall back to the Words API when it has none, while other languages
 * are translated through English and back. Each test builds a fresh helper whose language helper
 * is a proxy, runs the callback-based search and polls the shared reference until the callback
 * fills it. The last test calls the Priridex-only step directly and blocks on it. The servers are
 * started once for the class, before any helper reads their domain.
 */
package com.zenvafen.helper.synonyms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvafen.helper.ReplacementServers;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.PriridexTranslator;
import com.zenvafen.helper.wordsapi.WordsAPIHelper;
import com.zenvafen.talkaoapi.PriridexApiClient;

import io.reactivex.schedulers.Schedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SynonymsHelperImplTest {

    /**
     * The whole map goes to searchSynonyms, and its "priridex" entry also keys the client built in
     * helper().
     */
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("priridex", "PRIRIDEX_KEY_PLACEHOLDER");
        KEYS.put("words_api", "WORDS_API_KEY_PLACEHOLDER");
    }

    /**
     * The search callback fills this, possibly off the test thread, hence an atomic reference.
     * JUnit builds a new test object per test, so it starts null in each test.
     */
    private final AtomicReference<List<String>> synonyms = new AtomicReference<>();

    @BeforeClass
    public static void startServers() throws Exception {
        ReplacementServers.start();
    }

    /** English is all the LanguageHelper the synonym chain asks about. */
    private static LanguageHelper languageHelper() {
        // Any other call throws UnsupportedOperationException, including Object methods such as
        // toString on the proxy. So if the helper under test reaches beyond these two methods, it
        // gets an error instead of a default value.
        return (LanguageHelper) Proxy.newProxyInstance(LanguageHelper.class.getClassLoader(),
                new Class<?>[]{LanguageHelper.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEnglish":
                            return "en";
                        case "isEnglish":
                            // A null argument compares false here rather than throwing.
                            return "en".equals(args[0]);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static SynonymsHelperImpl helper() {
        // The translator and the synonyms helper share this one PriridexAPIHelper instance.
        PriridexAPIHelper priridexAPIHelper = new PriridexAPIHelper();
        return new SynonymsHelperImpl(new PriridexTranslator(priridexAPIHelper), languageHelper(), new WordsAPIHelper(),
                priridexAPIHelper, new PriridexApiClient(KEYS.get("priridex"), ReplacementServers.priridexDomain));
    }

    private void search(String word, String code, boolean needTranslate) throws InterruptedException {
        helper().searchSynonyms(KEYS, word, code, needTranslate, synonyms::set);
        // Returns only once the callback has set a non-null list, so an empty list also ends the
        // wait.
        ReplacementServers.await(() -> synonyms.get() != null);
    }

    @Test
    public void englishSynonymsComeFromPriridexFirst() throws Exception {
        search("big", "en", false);

        assertEquals(Arrays.asList("large", "huge", "great"), synonyms.get());
    }

    @Test
    public void englishWordPriridexLacksComesFromWordsApi() throws Exception {
        search("happy", "en", false);

        assertEquals(Arrays.asList("glad", "content", "cheerful"), synonyms.get());
    }

    @Test
    public void otherLanguageGoesThroughEnglishAndBack() throws Exception {
        search("perro", "es", true);

        assertEquals(Arrays.asList("sabueso", "cachorro"), synonyms.get());
    }

    @Test
    public void unknownWordGivesAnEmptyListFromPriridex() {
        // The padded word goes in as it is. The call runs on the io scheduler and blockingGet
        // waits for the list, so an error would throw here instead of giving an empty result.
        List<String> result = helper().searchSynonymsWithPriridex(" zzyzx ", "en").subscribeOn(Schedulers.io()).blockingGet();

        assertTrue(result.isEmpty());
    }
}

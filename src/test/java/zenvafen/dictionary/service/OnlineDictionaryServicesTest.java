/*
 * Calls each online dictionary service class directly against the replacement servers, with no
 * screens involved. Every callback appends to the shared reports list and must run on the main
 * looper; awaitReports pumps that looper until the expected number of reports has arrived. The raw
 * JSON from a successful query is stored through the matching save manager, read back and checked,
 * either as model content or as HtmlUtil output. setUp starts the servers, writes their settings
 * and initialises PrefUtil before any service is constructed, and each save manager is initialised
 * before its getInstance is used.
 */
package zenvafen.dictionary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import replacement.online.OnlineDictionaryServers;
import zenvafen.dictionary.data.model.cambridge.CambridgeModel;
import zenvafen.dictionary.data.model.cambridge.database.CambridgeSaveDatabaseManager;
import zenvafen.dictionary.data.model.collins.CollinsModel;
import zenvafen.dictionary.data.model.collins.database.CollinsSaveDatabaseManager;
import zenvafen.dictionary.data.model.oxford.OxfordModel;
import zenvafen.dictionary.data.model.oxford.database.OxfordSave;
import zenvafen.dictionary.data.model.oxford.database.OxfordSaveDatabaseManager;
import zenvafen.dictionary.data.model.oxford.search.OxfordSearch;
import zenvafen.dictionary.data.model.oxford.search.Result;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModel;
import zenvafen.dictionary.data.model.yandex.YandexModel;
import zenvafen.dictionary.data.model.yandex.database.YandexSaveDatabaseManager;
import zenvafen.dictionary.util.HtmlUtil;
import zenvafen.dictionary.util.PrefUtil;

/**
 * Each service pointed at its loopback replacement (through the base-address preference), its answer
 * saved and read back through the save manager and turned into HTML, as SearchPresenter does it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineDictionaryServicesTest {
    private Context context;
    private OnlineDictionaryServers servers;
    /** What the callbacks reported, in order; each callback checks it runs on the main thread. */
    private final List<Object> reports = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        servers = OnlineDictionaryServers.start(Paths.get(OnlineDictionaryServers.SAMPLE_ENTRIES));
        servers.writeSettings(context);
        PrefUtil.init(context);
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    private void report(Object value) {
        // Fails the test from inside the callback if the service delivers its result off the main
        // thread.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        reports.add(value);
    }

    /** Runs the main looper until the callbacks have reported count times, then a little longer. */
    private void awaitReports(int count) throws InterruptedException {
        // Answers come back on other threads and are posted to the main looper, so the loop
        // alternates idling with 5 ms sleeps, for up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (reports.size() < count) {
            assertTrue("no callback within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The extra 100 ms and idle let a duplicate or late callback arrive; with count 2, a third
        // report fails the size check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one callback per request", count, reports.size());
    }

    private OxfordDictionaryService.OxfordQueryCallback oxfordQuery() {
        return new OxfordDictionaryService.OxfordQueryCallback() {
            @Override
            public void onSuccess(OxfordModel oxfordModel, String json) {
                report(json);
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        };
    }

    @Test
    public void oxfordEnglishEntryIsSavedWithItsThesaurusAndShownAsHtml() throws Exception {
        OxfordSaveDatabaseManager.init(context);
        OxfordDictionaryService oxford = new OxfordDictionaryService(context);

        oxford.queryWord("en", "house", oxfordQuery());
        awaitReports(1);
        // An unknown word is expected to end in onFailure, not in a success with an empty model.
        oxford.queryWord("en", "xyzzy", oxfordQuery());
        awaitReports(2);
        String json = (String) reports.get(0);
        assertEquals("failure", reports.get(1));

        oxford.queryThesaurus("house", new OxfordDictionaryService.OxfordThesaurusCallback() {
            @Override
            public void onSuccess(ThesaurusModel thesaurusModel, String thesaurusJson) {
                report(thesaurusJson);
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        });
        awaitReports(3);
        // The entry and its thesaurus are saved together under language "en"; getSave then takes
        // the word first and the language second.
        OxfordSaveDatabaseManager.getInstance().insertSave("en", "house", json, (String) reports.get(2));

        OxfordSave save = OxfordSaveDatabaseManager.getInstance().getSave("house", "en");
        assertEquals("haʊs", save.getPronunciationText());
        String html = HtmlUtil.generateHtmlFromOxfordModel(save.getOxfordModel(), save.getThesaurusModel());
        // The noun sense and its example must appear as list items under a Noun heading.
        assertTrue(html, html.contains("<h3>Noun</h3><ol><li>a building for people to live in, usually for one family"
                + "<br><span class=\"ex\">a three-bedroomed house</span></li>"));
        assertTrue(html, html.contains("<b>Synonyms:</b> home, dwelling, residence"));
        assertTrue(html, html.contains("<h3>Verb</h3>"));
        assertTrue(html, html.contains("<b>Antonyms:</b> evict"));
    }

    @Test
    public void oxfordSuggestionsFollowThePrefixAndCancelledSearchesReportNothing() throws Exception {
        OxfordDictionaryService oxford = new OxfordDictionaryService(context);
        OxfordDictionaryService.OxfordSearchInterface callback = new OxfordDictionaryService.OxfordSearchInterface() {
            @Override
            public void onSuccess(OxfordSearch oxfordSearch) {
                List<String> words = new ArrayList<>();
                for (Result result : oxfordSearch.getResults()) {
                    words.add(result.getWord());
                }
                report(words);
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        };

        oxford.searchWord("en", "ho", callback);
        // Cancelling before "ho" is answered must drop its callback entirely; if it still
        // reported, awaitReports(1) would see two reports and fail.
        oxford.cancelAllSearchRequests();
        oxford.searchWord("en", "ha", callback);
        awaitReports(1);
        // An unmatched prefix in Spanish is a success with no results, which gives the empty list
        // in the expected value.
        oxford.searchWord("es", "ha", callback);
        awaitReports(2);

        assertEquals(Arrays.asList(Arrays.asList("happy", "hat"), new ArrayList<String>()), reports);
    }

    @Test
    public void collinsEntryIsSavedAndReadBackForTheResultCard() throws Exception {
        CollinsSaveDatabaseManager.init(context);
        CollinsDictionaryService collins = new CollinsDictionaryService(context);
        CollinsDictionaryService.CollinsQueryInterface callback = new CollinsDictionaryService.CollinsQueryInterface() {
            @Override
            public void onSuccess(CollinsModel collinsModel, String json) {
                // The JSON is saved inside the callback, so the read-back below sees exactly what
                // the service delivered.
                CollinsSaveDatabaseManager.getInstance().insertSave("english-spanish", "house", json);
                report(collinsModel.getEntryContent());
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        };

        collins.queryWord("english-spanish", "house", callback);
        awaitReports(1);
        // An unknown word under the "english" code must fail.
        collins.queryWord("english", "xyzzy", callback);
        awaitReports(2);

        assertEquals("failure", reports.get(1));
        String saved = CollinsSaveDatabaseManager.getInstance().getSave("house", "english-spanish").getCollinsModel().getEntryContent();
        // The saved and read-back entry content must equal what the callback received.
        assertEquals(reports.get(0), saved);
        assertTrue(saved, saved.contains("<li class=\"sense\">casa, vivienda</li>"));
        assertTrue(saved, saved.contains("<li class=\"sense\">alojar</li>"));
    }

    @Test
    public void cambridgeEntryIsSavedAndReadBackForTheResultCard() throws Exception {
        CambridgeSaveDatabaseManager.init(context);
        CambridgeDictionaryService cambridge = new CambridgeDictionaryService(context);
        CambridgeDictionaryService.CambridgeQueryInterface callback = new CambridgeDictionaryService.CambridgeQueryInterface() {
            @Override
            public void onSuccess(CambridgeModel cambridgeModel, String json) {
                // The query uses "Happy", but the entry is saved and read back under lowercase
                // "happy".
                CambridgeSaveDatabaseManager.getInstance().insertSave("british", "happy", json);
                report(cambridgeModel.getEntryContent());
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        };

        cambridge.queryWord("british", "Happy", callback);
        awaitReports(1);
        // A Spanish word in the British dictionary must fail.
        cambridge.queryWord("british", "casa", callback);
        awaitReports(2);

        assertEquals("failure", reports.get(1));
        String saved = CambridgeSaveDatabaseManager.getInstance().getSave("happy", "british").getCambridgeModel().getEntryContent();
        assertTrue(saved, saved.contains("<h2 class=\"orth\">happy</h2><span class=\"pos\">Adjective</span>"
                + "<ol><li class=\"sense\">feeling or showing pleasure or contentment</li></ol>"));
    }

    @Test
    public void yandexTranslationIsSavedAndShownAsHtmlAndAnUnknownWordIsEmpty() throws Exception {
        YandexSaveDatabaseManager.init(context);
        YandexDictionaryService yandex = new YandexDictionaryService(context);
        YandexDictionaryService.YandexDictionaryInterface callback = new YandexDictionaryService.YandexDictionaryInterface() {
            @Override
            public void onSuccess(YandexModel yandexModel, String json) {
                // An unknown word comes back as a success with no definitions, so only a non-empty
                // answer is saved.
                if (!yandexModel.getDef().isEmpty()) {
                    YandexSaveDatabaseManager.getInstance().insertSave("es-en", "casa", json);
                }
                report(HtmlUtil.generateHtmlFromYandexModel(yandexModel));
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        };

        yandex.queryWord("es-en", "casa", callback);
        awaitReports(1);
        yandex.queryWord("en-es", "xyzzy", callback);
        awaitReports(2);

        // The unknown word's HTML must have no headword heading.
        assertFalse((String) reports.get(1), ((String) reports.get(1)).contains("<h3>"));
        String html = HtmlUtil.generateHtmlFromYandexModel(YandexSaveDatabaseManager.getInstance().getSave("casa", "es-en").getYandexModel());
        // HTML built from the saved copy must equal HTML built from the live answer.
        assertEquals(reports.get(0), html);
        assertTrue(html, html.contains("<h3>casa [ˈkasa] <span class=\"pos\">noun</span></h3>"
                + "<ol><li><b>house</b>, home <span class=\"pos\">(vivienda, hogar)</span></li></ol>"));
    }

    @Test
    public void aServerThatCannotBeReachedEndsInFailure() throws Exception {
        CollinsDictionaryService collins = new CollinsDictionaryService(context);
        // The servers are stopped after the service is built, so the request finds nothing
        // listening.
        servers.stop();

        collins.queryWord("english", "house", new CollinsDictionaryService.CollinsQueryInterface() {
            @Override
            public void onSuccess(CollinsModel collinsModel, String json) {
                report(json);
            }

            @Override
            public void onFailure() {
                report("failure");
            }
        });
        awaitReports(1);

        // An unreachable server must produce exactly one failure callback.
        assertEquals("failure", reports.get(0));
    }
}

/*
 * Exercises the SQLite database managers directly under Robolectric: search history, the online
 * dictionary list, installed offline dictionaries and their order, schema upgrades from version 2,
 * and saved entries read back from stored JSON. setUp runs PrefUtil.init, then each test inits
 * only the managers it uses and reads through getInstance. Two tests shape database files by hand
 * with SQLiteDatabase and setVersion(2) and then call init again, so the managers' upgrade paths
 * run on existing rows.
 */
package zenvafen.dictionary.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zenvafen.dictionary.data.model.cambridge.database.CambridgeSaveDatabaseManager;
import zenvafen.dictionary.data.model.collins.database.CollinsSaveDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.oxford.database.OxfordSave;
import zenvafen.dictionary.data.model.oxford.database.OxfordSaveDatabaseManager;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModelV2;
import zenvafen.dictionary.data.model.yandex.database.YandexSaveDatabaseManager;
import zenvafen.dictionary.util.PrefUtil;

/** The database managers, initialised as the app's start does it (PrefUtil first), on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefUtil.init(context);
    }

    /**
     * Marks the entry favourite on purpose. The history test then checks that the entry
     * insertHistory returns is not a favourite, so the flag passed in is not kept.
     */
    private static SearchHistory history(String word) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setWord(word);
        searchHistory.setFavorite(true);
        return searchHistory;
    }

    @Test
    public void historyListsNewestFirstTogglesFavouritesDeletesAndClears() {
        SearchHistoryDatabaseManager.init(context);
        SearchHistoryDatabaseManager manager = SearchHistoryDatabaseManager.getInstance();
        // insertHistory returns the stored entry, and its id is used later for toggling and
        // deleting.
        SearchHistory first = manager.insertHistory(history("house"));
        SearchHistory second = manager.insertHistory(history("tree"));

        assertFalse(second.getFavorite());
        // Newest first: tree was inserted after house, so it is listed first.
        assertEquals(Arrays.asList("tree", "house"), words(manager.getAllSearchHistory()));
        assertTrue(manager.getAllFavoriteSearchHistory().isEmpty());

        // toggleFavorite returns the updated entry, here flipped from false to true.
        assertTrue(manager.toggleFavorite(first.getId()).getFavorite());
        assertEquals(Collections.singletonList("house"), words(manager.getAllFavoriteSearchHistory()));

        // Deleting tree leaves only house, and clearHistory then empties the table.
        manager.deleteHistory(second.getId());
        assertEquals(Collections.singletonList("house"), words(manager.getAllSearchHistory()));
        manager.clearHistory();
        assertTrue(manager.getAllSearchHistory().isEmpty());
    }

    /**
     * Reduces entries to their words, keeping list order, so whole lists can be compared.
     */
    private static List<String> words(List<SearchHistory> list) {
        List<String> words = new ArrayList<>();
        for (SearchHistory searchHistory : list) {
            words.add(searchHistory.getWord());
        }
        return words;
    }

    @Test
    public void onlineListIsSeededOnceFromTheAssetWithTheDefaultDictionariesEnabled() {
        OnlineDictionaryDatabaseManager.init(context);
        OnlineDictionaryDatabaseManager manager = OnlineDictionaryDatabaseManager.getInstance();

        List<OnlineDictionaryModel> all = manager.getAllDictionary();
        // Eleven dictionaries are present even though the test inserts none. Seven of them are
        // enabled, in the order asserted below.
        assertEquals(11, all.size());
        assertEquals("Oxford English", all.get(0).getDictionaryName());
        List<String> enabled = new ArrayList<>();
        for (OnlineDictionaryModel model : manager.getEnableDictionaries()) {
            enabled.add(model.getDictionaryHost() + ":" + model.getDictionaryCode());
        }
        assertEquals(Arrays.asList("OXFORD_DICTIONARY:en", "OXFORD_DICTIONARY:es", "COLLINS_DICTIONARY:english",
                "COLLINS_DICTIONARY:thesaurus", "COLLINS_DICTIONARY:english-spanish", "YANDEX_DICTIONARY:en-es",
                "YANDEX_DICTIONARY:es-en"), enabled);
        // Filtering by one host constant keeps only that host's two enabled entries out of the
        // seven.
        assertEquals(2, manager.getEnableDictionaries(Collections.singletonList(OnlineDictionaryModel.YANDEX_DICTIONARY)).size());

        OnlineDictionaryModel oxford = all.get(0);
        // Disabling the first entry drops the enabled count from 7 to 6, and the second init must
        // keep that count.
        oxford.setEnable(false);
        manager.updateDictionary(oxford);
        // a second start keeps the user's choice: no reseed, no reset
        OnlineDictionaryDatabaseManager.init(context);
        assertEquals(11, OnlineDictionaryDatabaseManager.getInstance().getAllDictionary().size());
        assertEquals(6, OnlineDictionaryDatabaseManager.getInstance().getEnableDictionaries().size());
    }

    @Test
    public void offlineDictionariesKeepTheirOrderAndOnlyEnabledOnesAreLookedUp() {
        OfflineDictionaryDatabaseManager.init(context);
        OfflineDictionaryDatabaseManager manager = OfflineDictionaryDatabaseManager.getInstance();
        // Two dictionaries are inserted, en-es first. swapDictionary with the reversed list
        // rewrites the order positions, giving es-en, en-es, so en-es ends at position 1.
        manager.insertDictionary("en-es", "English - Spanish", "/dicts/en-es", 3, "en-es");
        manager.insertDictionary("es-en", "Spanish - English", "/dicts/es-en", 2, "es-en");

        List<OfflineDictionaryModel> all = manager.getAllDictionary();
        Collections.reverse(all);
        manager.swapDictionary(all);
        OfflineDictionaryModel english = manager.getDictionaryByFileName("en-es");
        assertEquals(1, english.getOrderPosition());
        // With en-es disabled, es-en is the only dictionary returned for lookup, as a path and
        // file-name pair.
        english.setEnable(false);
        manager.updateDictionary(english);

        List<Pair<String, String>> paths = manager.getDictionaryPathsAndNames();
        assertEquals(1, paths.size());
        assertEquals("/dicts/es-en", paths.get(0).first);
        assertEquals("es-en", paths.get(0).second);
        assertEquals(1, manager.getAllEnableDictionary().size());
        // An unknown file name gives an empty name, not null.
        assertEquals("", manager.getDictionaryName("missing"));

        // After es-en is deleted, the one remaining entry is English - Spanish.
        manager.deleteDictionary(manager.getDictionaryByFileName("es-en"));
        assertEquals(Collections.singletonList("English - Spanish"),
                Collections.singletonList(manager.getAllDictionary().get(0).getDictionaryName()));
    }

    @Test
    public void upgradeFromVersionTwoAddsTheLanguageColumnAndFillsItFromTheAsset() {
        // the App's start already made a version 3 database: replace it with one of version 2
        context.deleteDatabase("dictionary-db");
        // Builds the version 2 table by hand: the same columns but no language column, and one row
        // whose file name is fr-en.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dictionary-db"), null);
        old.execSQL("CREATE TABLE \"OFFLINE_DICTIONARY_MODEL\" (\"_id\" INTEGER PRIMARY KEY UNIQUE ,\"FILE_NAME\" TEXT,"
                + "\"DICTIONARY_NAME\" TEXT,\"WORD_COUNT\" INTEGER NOT NULL ,\"ORDER_POSITION\" INTEGER NOT NULL ,"
                + "\"ENABLE\" INTEGER NOT NULL ,\"DICTIONARY_PATH\" TEXT)");
        old.execSQL("INSERT INTO OFFLINE_DICTIONARY_MODEL VALUES (1, 'fr-en', 'french - english', 5, 0, 1, '/dicts/fr-en')");
        // Version 2 makes the next init see the older schema and run its upgrade on this row.
        old.setVersion(2);
        old.close();

        OfflineDictionaryDatabaseManager.init(context);

        // The upgrade adds the language column and fills it, giving fr-en for this row.
        assertEquals("fr-en", OfflineDictionaryDatabaseManager.getInstance().getDictionaryByFileName("fr-en").getLanguage());
    }

    @Test
    public void savedOxfordJsonIsParsedBackInEitherApiShape() {
        OxfordSaveDatabaseManager.init(context);
        OxfordSaveDatabaseManager manager = OxfordSaveDatabaseManager.getInstance();
        // The definition JSON has the version 2 shape, where lexicalCategory is an object with id
        // and text. The thesaurus JSON has the version 1 shape, where lexicalCategory is a plain
        // string.
        String v2 = "{\"results\":[{\"id\":\"run\",\"word\":\"run\",\"lexicalEntries\":[{\"lexicalCategory\":"
                + "{\"id\":\"verb\",\"text\":\"Verb\"},\"pronunciations\":[{\"phoneticSpelling\":\"rʌn\"}],"
                + "\"entries\":[{\"senses\":[{\"definitions\":[\"move fast\"]}]}]}]}]}";
        String thesaurusV1 = "{\"results\":[{\"lexicalEntries\":[{\"lexicalCategory\":\"Verb\",\"entries\":"
                + "[{\"senses\":[{\"synonyms\":[{\"text\":\"sprint\"}],\"antonyms\":[{\"text\":\"walk\"}]}]}]}]}]}";
        // Both JSON strings are stored under the language and word, and getSave parses them back
        // into models.
        manager.insertSave("en", "run", v2, thesaurusV1);

        OxfordSave save = manager.getSave("run", "en");
        assertEquals("run", save.getOxfordModel().getResults().get(0).getWord());
        assertEquals("Verb", save.getOxfordModel().getResults().get(0).getLexicalEntries().get(0).getLexicalCategoryName());
        assertEquals("rʌn", save.getPronunciationText());
        // Lookup by the lower-case id "verb" finds the version 1 entry whose category text is
        // "Verb".
        assertEquals(Collections.singletonList("sprint"), save.getThesaurusModel().getSynonymByLexicalEntry("verb"));
        assertEquals(Collections.singletonList("walk"), save.getThesaurusModel().getAntonymByLexicalEntry("verb"));
        // Saves are keyed by word and language, and nothing was stored for run under es, so the
        // result is null.
        assertNull(manager.getSave("run", "es"));
    }

    @Test
    public void aThesaurusWithoutResultsGivesNoSynonymsOrAntonyms() {
        OxfordSaveDatabaseManager.init(context);
        // An empty results array and an empty object still give a thesaurus model. Like a new
        // ThesaurusModelV2, it answers with empty lists.
        OxfordSaveDatabaseManager.getInstance().insertSave("en", "run", "{\"results\":[]}", "{}");

        OxfordSave save = OxfordSaveDatabaseManager.getInstance().getSave("run", "en");
        assertTrue(save.getThesaurusModel().getSynonymByLexicalEntry("verb").isEmpty());
        assertTrue(save.getThesaurusModel().getAntonymByLexicalEntry("verb").isEmpty());
        assertTrue(new ThesaurusModelV2().getSynonymByLexicalEntry("verb").isEmpty());
    }

    /**
     * Inits the six managers that hold the user's history, saves and dictionary choices. The
     * update test calls this before and after the file versions are lowered.
     */
    private void openDatabasesOfTheUsersData() {
        OnlineDictionaryDatabaseManager.init(context);
        SearchHistoryDatabaseManager.init(context);
        OxfordSaveDatabaseManager.init(context);
        CollinsSaveDatabaseManager.init(context);
        CambridgeSaveDatabaseManager.init(context);
        YandexSaveDatabaseManager.init(context);
    }

    @Test
    public void anUpdateWithANewerSchemaKeepsTheSavedEntriesTheHistoryAndTheDictionaryChoices() {
        openDatabasesOfTheUsersData();
        // Makes one change in each database: the first online dictionary is disabled, a history
        // entry is added, and a save is added in each of the four save managers.
        OnlineDictionaryModel oxford = OnlineDictionaryDatabaseManager.getInstance().getAllDictionary().get(0);
        oxford.setEnable(false);
        OnlineDictionaryDatabaseManager.getInstance().updateDictionary(oxford);
        SearchHistoryDatabaseManager.getInstance().insertHistory(history("house"));
        OxfordSaveDatabaseManager.getInstance().insertSave("en", "house", "{\"results\":[]}");
        CollinsSaveDatabaseManager.getInstance().insertSave("english", "house", "{}");
        CambridgeSaveDatabaseManager.getInstance().insertSave("british", "house", "{}");
        YandexSaveDatabaseManager.getInstance().insertSave("en-es", "house", "{}");
        // the files as an older release left them
        for (String name : Arrays.asList("online-dictionary-db", "history-db", "oxford-db", "collins-db", "cambridge-db", "yandex-db")) {
            // Each file is reopened read-write only to set its SQLite user_version back to 2 and
            // is then closed. Its rows are left as written.
            SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            file.setVersion(2);
            file.close();
        }

        // The second init sees version 2 and upgrades each file. The assertions then check that
        // each of the six changes above survived.
        openDatabasesOfTheUsersData();
        assertFalse(OnlineDictionaryDatabaseManager.getInstance().getAllDictionary().get(0).getEnable());
        assertEquals(Collections.singletonList("house"), words(SearchHistoryDatabaseManager.getInstance().getAllSearchHistory()));
        assertNotNull(OxfordSaveDatabaseManager.getInstance().getSave("house", "en"));
        assertNotNull(CollinsSaveDatabaseManager.getInstance().getSave("house", "english"));
        assertNotNull(CambridgeSaveDatabaseManager.getInstance().getSave("house", "british"));
        assertNotNull(YandexSaveDatabaseManager.getInstance().getSave("house", "en-es"));
    }
}

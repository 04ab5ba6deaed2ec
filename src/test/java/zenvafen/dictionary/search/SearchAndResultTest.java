/*
 * Drives the app under Robolectric from LoadingActivity through the home, search and result
 * screens, against the replacement online servers and an offline English - Spanish dictionary
 * copied into filesDir. setUp starts the servers, writes their settings, installs the offline
 * dictionary and enables four online dictionaries before any activity is built, and tearDown stops
 * the servers. Each screen is built from the intent the previous one started, through next(), and
 * lists are measured and laid out by hand so that their view holders exist. Most checks then read
 * the result adapter's item list or the views bound for its rows.
 */
package zenvafen.dictionary.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenvafen.dictionary.dictionary.add.OfflineDictionaryServers.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import replacement.online.OnlineDictionaryServers;
import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.result.CambridgeResult;
import zenvafen.dictionary.data.model.result.CollinsResult;
import zenvafen.dictionary.data.model.result.OxfordResult;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.data.model.result.YandexResult;
import zenvafen.dictionary.dictionary.add.AddDictionaryActivity;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.home.PremiumUser;
import zenvafen.dictionary.result.ResultActivity;
import zenvafen.dictionary.result.SearchResultAdapter;

/**
 * Search and results from the app's start, against the online replacement servers and stubs'
 * English - Spanish StarDict dictionary: Oxford English, Collins English, Cambridge British English,
 * Yandex English-Spanish and the offline dictionary enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndResultTest {

    /**
     * Result order the tests expect: four online dictionaries in their enabled order, then the
     * offline one under its inserted display name; names() drops the ad, so this list matches with
     * or without an ad.
     */
    private static final List<String> ALL_FIVE = Arrays.asList("Oxford English", "Collins English",
            "Cambridge British English", "Yandex English-Spanish", "English - Spanish");

    private Context context;
    private OnlineDictionaryServers servers;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Servers are started fresh for each test from the sample entries and stopped in tearDown,
        // so no test sees another's server state.
        servers = OnlineDictionaryServers.start(Paths.get(OnlineDictionaryServers.SAMPLE_ENTRIES));
        servers.writeSettings(context);
        // The offline dictionary must be in place before the first activity is built, since every
        // search in these tests expects its row last.
        installOffline();
        // Only these four online dictionaries stay enabled; every other stored online dictionary
        // is switched off.
        enableOnly("OXFORD_DICTIONARY/en", "COLLINS_DICTIONARY/english", "CAMBRIDGE_DICTIONARY/british",
                "YANDEX_DICTIONARY/en-es");
    }

    @After
    public void tearDown() {
        servers.stop();
    }

    /** As an install leaves it: the folder under filesDir/dicts and its row. */
    private void installOffline() throws Exception {
        // The target folder is under the test application's filesDir, so each test run starts it
        // empty.
        File folder = new File(context.getFilesDir(), "dicts/en-es");
        folder.mkdirs();
        // The stub folder is read relative to the working directory; if it is absent, listFiles
        // returns null and the loop throws, so tests must run from the module root.
        for (File file : new File("stubs/servers/offline/dictionaries/en-es").listFiles()) {
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
        }
        // The stored path ends in a slash, matching the folder just filled.
        OfflineDictionaryDatabaseManager.getInstance().insertDictionary("en-es", "English - Spanish", folder.getPath() + "/", 8, "es");
    }

    /** Enables the given "HOST/code" online dictionaries and disables the others. */
    private static void enableOnly(String... hostAndCodes) {
        OnlineDictionaryDatabaseManager manager = OnlineDictionaryDatabaseManager.getInstance();
        List<String> enabled = Arrays.asList(hostAndCodes);
        for (OnlineDictionaryModel model : manager.getAllDictionary()) {
            // The key is host, a slash, then code, for example "YANDEX_DICTIONARY/en-es"; calling
            // enableOnly() with no arguments disables every online dictionary.
            model.setEnable(enabled.contains(model.getDictionaryHost() + "/" + model.getDictionaryCode()));
            manager.updateDictionary(model);
        }
    }

    /**
     * Polls until the source activity has started something, then consumes that intent, asserts it
     * targets the expected class and builds that activity from it through setup. The final idle
     * runs work posted during creation. Because getNextStartedActivity removes the intent, a
     * second call on the same source needs a second start.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static HomeActivity home(Intent start) throws InterruptedException {
        // A null start intent is a plain launch; a non-null one carries extras such as shared text
        // into LoadingActivity, which must then start HomeActivity.
        return next(Robolectric.buildActivity(LoadingActivity.class, start).setup().get(), HomeActivity.class);
    }

    /** Home, then a tap on its search field. */
    private SearchActivity searchScreen() throws InterruptedException {
        HomeActivity home = home(null);
        home.findViewById(R.id.search_field_layout).performClick();
        return next(home, SearchActivity.class);
    }

    /** The word typed and searched with the keyboard's search key, up to the result screen. */
    private ResultActivity search(String word) throws InterruptedException {
        SearchActivity search = searchScreen();
        EditText field = search.findViewById(R.id.enter_search_edit_text);
        field.setText(word);
        // Sends the keyboard's search action directly to the field, as pressing the search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, ResultActivity.class);
    }

    /**
     * Without an exact measure and layout the RecyclerView binds no children, and
     * findViewHolderForAdapterPosition returns null; the width is fixed at 1000 and only the
     * height varies.
     */
    private static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
        return list;
    }

    private static RecyclerView results(ResultActivity result) {
        // A 20000-pixel height makes every result row fit, so each adapter position has a bound
        // holder.
        return laidOut(result.findViewById(R.id.search_result_recycler_view), 20000);
    }

    private static List<Object> items(ResultActivity result) {
        // Returns the adapter's own list, so setting an element in it changes what the next bind
        // shows.
        return ((SearchResultAdapter) results(result).getAdapter()).getSearchResults();
    }

    private static List<String> names(List<Object> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Only SearchResult items are kept, so the native ad is left out of the names.
            if (item instanceof SearchResult) {
                names.add(((SearchResult) item).getDictionaryName());
            }
        }
        return names;
    }

    private static View row(ResultActivity result, String dictionaryName) {
        List<Object> items = items(result);
        // The index into the adapter list is the adapter position, so the ad's slot shifts the
        // positions of the rows after it.
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i) instanceof SearchResult && dictionaryName.equals(((SearchResult) items.get(i)).getDictionaryName())) {
                return results(result).findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + dictionaryName);
    }

    private static MaterialDialog latestDialog() {
        // Assumes the most recent dialog is a MaterialDialog; the cast fails otherwise.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void typingGivesSuggestionsGroupedByDictionaryAndAPickedOneIsLookedUp() throws Exception {
        SearchActivity search = searchScreen();
        EditText field = search.findViewById(R.id.enter_search_edit_text);
        field.setText("hou");
        // Advances the main looper clock by 600 ms, so work posted with a delay after typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView suggestions = search.findViewById(R.id.suggestion_recycler_view);
        // Suggestions are fetched off the main thread, so the list's visibility is polled.
        await(() -> suggestions.getVisibility() == View.VISIBLE);

        laidOut(suggestions, 2000);
        List<String> rows = new ArrayList<>();
        // Children include dictionary header rows as well as words, in list order.
        for (int i = 0; i != suggestions.getChildCount(); i++) {
            rows.add(((TextView) suggestions.getChildAt(i)).getText().toString());
        }
        // each group in its dictionary's own order
        assertEquals(Arrays.asList("Oxford English", "house", "English - Spanish", "House", "house"), rows);

        // Child 4 is the last row, the "house" listed under English - Spanish.
        suggestions.getChildAt(4).performClick();
        search.getSupportFragmentManager().executePendingTransactions();
        // The wait dialog fragment must be attached before the result screen starts.
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("WAIT_SEARCH_DIALOG_FRAGMENT"));
        ResultActivity result = next(search, ResultActivity.class);
        assertEquals("house", ((androidx.appcompat.widget.Toolbar) result.findViewById(R.id.top_tool_bar)).getTitle().toString());
    }

    @Test
    public void searchGivesOneResultPerEnabledDictionaryInOrderAndOneHistoryRow() throws Exception {
        ResultActivity result = search("house");

        List<Object> items = items(result);
        // One row per enabled dictionary, in the enabled order, with the offline one last.
        assertEquals(ALL_FIVE, names(items));
        // the ad sits after the first result
        assertTrue(items.get(1) instanceof UnifiedNativeAd);
        assertTrue(items.get(0) instanceof OxfordResult);
        assertTrue(items.get(2) instanceof CollinsResult);
        assertTrue(items.get(3) instanceof CambridgeResult);
        assertTrue(items.get(4) instanceof YandexResult);
        // Index 5 is the offline result because the ad at index 1 shifts it; its data is split at
        // "<hr/>" and the part after the first separator is the translation.
        assertEquals("casa (f)", ((SearchResult) items.get(5)).getResultData().split("<hr/>")[1]);

        List<SearchHistory> history = SearchHistoryDatabaseManager.getInstance().getAllSearchHistory();
        // A single search adds exactly one history row holding the searched word.
        assertEquals(1, history.size());
        assertEquals("house", history.get(0).getWord());
    }

    @Test
    public void aWordSearchedAgainIsReadFromTheSavedCopiesAsItsOwnDictionarysKind() throws Exception {
        search("house");
        // With the servers down, the second search can only be answered from what the first one
        // saved.
        servers.stop();

        List<Object> items = items(search("house"));
        assertEquals(ALL_FIVE, names(items));
        assertTrue(items.get(0) instanceof OxfordResult);
        // Index 3 is Cambridge and index 4 is Yandex because the ad still takes index 1.
        assertTrue(items.get(3) instanceof CambridgeResult);
        assertTrue(items.get(4) instanceof YandexResult);
        assertTrue(((SearchResult) items.get(4)).getResultData().contains("casa"));
    }

    @Test
    public void aHistoryRowIsLookedUpAgainWithoutANewRow() throws Exception {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setWord("house");
        SearchHistoryDatabaseManager.getInstance().insertHistory(searchHistory);
        HomeActivity home = home(null);
        RecyclerView history = laidOut(home.findViewById(R.id.history_recycler_view), 2000);
        // The history list is laid out so that row 0, the inserted word, has a holder to click.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        SearchActivity search = next(home, SearchActivity.class);

        assertEquals(ALL_FIVE, names(items(next(search, ResultActivity.class))));
        // Looking a word up again from history must not add a second row.
        assertEquals(1, SearchHistoryDatabaseManager.getInstance().getAllSearchHistory().size());
    }

    @Test
    public void aWordNoDictionaryKnowsGivesTheEmptyResult() throws Exception {
        // Only Oxford stays enabled online, while the offline dictionary is still installed, and
        // neither knows "zzz".
        enableOnly("OXFORD_DICTIONARY/en");
        ResultActivity result = search("zzz");

        assertEquals(View.VISIBLE, result.findViewById(R.id.no_search_result_layout).getVisibility());
        assertEquals("No results for \"zzz\"", ((TextView) result.findViewById(R.id.no_result_for_text)).getText().toString());
        // With no results there is nothing to jump to, so the jump-to button is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.jumpt_to_fab).getVisibility());

        result.findViewById(R.id.make_search_button).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The empty screen's search button opens a new search and finishes itself.
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultsExpandCollapseBecomeFavouriteAndANewSearchStarts() throws Exception {
        ResultActivity result = search("house");

        View offline = row(result, "English - Spanish");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.result_text_view).getVisibility());
        offline.findViewById(R.id.expand_less_image).performClick();
        // The row is looked up again after each click, so the check reads the holder bound after
        // the toggle.
        offline = row(result, "English - Spanish");
        assertEquals(View.GONE, offline.findViewById(R.id.result_text_view).getVisibility());
        offline.findViewById(R.id.expand_more_image).performClick();
        assertEquals(View.VISIBLE, row(result, "English - Spanish").findViewById(R.id.result_text_view).getVisibility());

        result.findViewById(R.id.favorite_image_view).performClick();
        // The favourite toggle updates the history row written by this search; a second tap clears
        // it again.
        assertTrue(SearchHistoryDatabaseManager.getInstance().getAllSearchHistory().get(0).getFavorite());
        result.findViewById(R.id.favorite_image_view).performClick();
        assertFalse(SearchHistoryDatabaseManager.getInstance().getAllSearchHistory().get(0).getFavorite());

        result.findViewById(R.id.search_image_view).performClick();
        // The toolbar's search icon, like the empty screen's button, opens a new search and
        // finishes the result screen.
        assertEquals(SearchActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void theOxfordEntryReachesItsPageWhole() throws Exception {
        ResultActivity result = search("house");
        // Item 0 is the Oxford result, the first enabled dictionary.
        String html = ((SearchResult) items(result).get(0)).getResultData();

        // page data not in base64 is read as a URL: cut at '#' and decoded at '%'
        ShadowWebView.LoadData page = shadowOf((WebView) row(result, "Oxford English").findViewById(R.id.result_web_view)).getLastLoadData();
        // The page must be loaded as base64, so characters such as '#' and '%' in the HTML are not
        // treated as URL syntax.
        assertEquals("base64", page.encoding);
        // Decoded back to UTF-8, the loaded data must equal the result's HTML exactly.
        assertEquals(html, new String(Base64.decode(page.data, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void anOfflineRowWithoutAResultKeepsNothingOfTheRowItsHolderShowedBefore() throws Exception {
        ResultActivity result = search("house");
        RecyclerView list = results(result);
        // The last index is the offline row: with the ad present there are 6 items, so the index
        // is 5.
        int offline = items(result).size() - 1;
        // Takes the holder already showing the full offline row, to check that rebinding it leaves
        // none of that content.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(offline);
        // The replacement row has the same dictionary name but null result data.
        items(result).set(offline, new SearchResult("English - Spanish", null, 4));
        // as a reused holder is bound to its next row
        list.getAdapter().onBindViewHolder(holder, offline);

        assertEquals(View.GONE, holder.itemView.findViewById(R.id.result_text_view).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.expand_less_image).getVisibility());
        // With no data, the text and both expand controls are hidden rather than left as bound
        // earlier.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.expand_more_image).getVisibility());
    }

    /**
     * Picks the dictionary in the jump-to dialog; returns the name of the row the list is scrolled to
     * (a recording layout manager stands in for the list's own, as the scroll needs a window to show).
     */
    private String jumpTo(ResultActivity result, String dictionaryName) {
        RecyclerView list = results(result);
        // A one-element array lets the anonymous layout manager record the position it was asked
        // to scroll to.
        int[] scrolledTo = {-1};
        list.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void scrollToPosition(int position) {
                scrolledTo[0] = position;
                super.scrollToPosition(position);
            }
        });
        // The jump-to button opens a MaterialDialog; idling lets it show.
        result.findViewById(R.id.jumpt_to_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = latestDialog();
        List<String> names = new ArrayList<>();
        for (CharSequence item : dialog.getItems()) {
            names.add(item.toString());
        }
        // The dialog lists the same five dictionaries in result order, with no entry for the ad.
        assertEquals(ALL_FIVE, names);
        RecyclerView rows = dialog.getRecyclerView();
        View root = rows.getRootView();
        // The dialog's root is measured up to 2000 pixels high and laid out at its measured
        // height, so its list binds a holder for each of the five names.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        // The picked row's position is its index in the dialog's list.
        rows.findViewHolderForAdapterPosition(names.indexOf(dictionaryName)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The recorded position is looked up in the adapter list, so the ad's slot must already be
        // accounted for: picking Cambridge, dialog index 2, must scroll to item 3 when the ad is
        // present and to item 2 without it.
        return ((SearchResult) items(result).get(scrolledTo[0])).getDictionaryName();
    }

    @Test
    public void jumpToLandsOnTheChosenDictionaryWithTheAd() throws Exception {
        ResultActivity result = search("house");
        // This case needs the ad at index 1, so every row after the first sits one position later
        // than its dialog index.
        assertTrue(items(result).get(1) instanceof UnifiedNativeAd);

        assertEquals("Cambridge British English", jumpTo(result, "Cambridge British English"));
        // Oxford, the row before the ad, must map to position 0.
        assertEquals("Oxford English", jumpTo(result, "Oxford English"));
    }

    @Test
    public void jumpToLandsOnTheChosenDictionaryWithoutAnAd() throws Exception {
        SearchActivity search = searchScreen();
        EditText field = search.findViewById(R.id.enter_search_edit_text);
        field.setText("house");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits only until the result screen has been started, before building it.
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        // offline once the results are in: no ad is served to the result screen
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network after the results are in, but before the result screen is
        // built, removes only the ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ResultActivity result = next(search, ResultActivity.class);
        assertEquals(ALL_FIVE, names(items(result)));
        // Five items, not six: no ad slot, so adapter positions equal dialog indexes.
        assertEquals(5, items(result).size());

        assertEquals("Cambridge British English", jumpTo(result, "Cambridge British English"));
        assertEquals("Oxford English", jumpTo(result, "Oxford English"));
    }

    @Test
    public void aFreeUserGetsTheLockedCollinsCardThatOpensThePremiumPanel() throws Exception {
        ResultActivity result = search("house");

        View collins = row(result, "Collins English");
        // A free user's Collins row shows this message instead of an entry.
        assertEquals("Only premium users can obtain results from Collins Dictionary",
                ((TextView) collins.findViewById(R.id.result_text_view)).getText().toString());
        // Cambridge is shown as its own entry, not as a locked card
        assertEquals(null, row(result, "Cambridge British English").findViewById(R.id.go_premium_card_layout));

        // Tapping the locked card opens the premium panel.
        collins.findViewById(R.id.result_card_layout).performClick();
        Intent panel = shadowOf(result).getNextStartedActivity();
        assertEquals(ActivityConversationPanel.class.getName(), panel.getComponent().getClassName());
    }

    private static CollinsResult collins(ResultActivity result) {
        // Returns the first CollinsResult in adapter order, or fails the test.
        for (Object item : items(result)) {
            if (item instanceof CollinsResult) {
                return (CollinsResult) item;
            }
        }
        throw new AssertionError("no Collins result");
    }

    @Test
    public void afterBuyingFromTheLockedCardTheWordIsSearchedAgainWithTheCollinsEntry() throws Exception {
        ResultActivity result = search("house");
        row(result, "Collins English").findViewById(R.id.result_card_layout).performClick();
        // The panel is started for a result, so its intent is taken from the for-result record to
        // answer it below.
        Intent panel = shadowOf(result).getNextStartedActivityForResult().intent;

        // The user becomes premium before the panel's result arrives, as a completed purchase
        // would leave it.
        PremiumUser.make();
        shadowOf(result).receiveResult(panel, Activity.RESULT_OK, null);

        // The OK result restarts the search: the result screen opens the search screen, which
        // opens a new result screen.
        ResultActivity again = next(next(result, SearchActivity.class), ResultActivity.class);
        assertTrue(collins(again).getResultData().contains("a building for people to live in"));
    }

    @Test
    public void aPremiumUserGetsTheCollinsEntry() throws Exception {
        // Premium is set before the first screen is built, so the first search already includes
        // the Collins entry.
        PremiumUser.make();
        ResultActivity result = search("house");

        assertTrue(collins(result).getResultData().contains("a building for people to live in"));
        View row = row(result, "Collins English");
        assertEquals(null, row.findViewById(R.id.go_premium_card_layout));
        // A premium Collins row carries the entry in a web view instead of the locked card.
        assertNotNull(row.findViewById(R.id.result_web_view));
    }

    @Test
    public void aRecognizerResultFillsTheSearchField() throws Exception {
        HomeActivity home = home(null);
        home.findViewById(R.id.mic_image_view).performClick();
        // The microphone on home opens the search screen, which starts the recognizer for a
        // result.
        SearchActivity search = next(home, SearchActivity.class);

        Intent recognizer = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognizer returns two candidates; only the first should reach the field.
        shadowOf(search).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("house", "mouse"))));

        assertEquals("house", ((EditText) search.findViewById(R.id.enter_search_edit_text)).getText().toString());
    }

    @Test
    public void withoutARecognizerThePlayStoreIsOffered() throws Exception {
        SearchActivity search = searchScreen();
        // With activity checking on, starting an intent that no installed activity handles fails,
        // so the recognizer appears to be missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        search.findViewById(R.id.mic_image_view).performClick();

        assertEquals(context.getString(R.string.install_google), latestDialog().getContentView().getText().toString());
        // Checking is switched off again so the Play Store intent below can be recorded instead of
        // failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Uri.parse("market://details?id=com.google.android.googlequicksearchbox"),
                shadowOf(search).getNextStartedActivity().getData());
    }

    @Test
    public void sharedTextIsLookedUp() throws Exception {
        // Shared text arrives as an extra on the launch intent and flows through home to the
        // search screen, then to the result screen.
        HomeActivity home = home(new Intent().putExtra("INCOMING_TEXT", "house"));
        SearchActivity search = next(home, SearchActivity.class);

        assertEquals(ALL_FIVE, names(items(next(search, ResultActivity.class))));
    }

    @Test
    public void sharedTextInALanguageNoDictionaryCoversOffersToAddOne() throws Exception {
        // French is covered by no enabled or installed dictionary, so the search screen offers to
        // add one.
        HomeActivity home = home(new Intent().putExtra("INCOMING_TEXT", "maison").putExtra("INCOMING_LANGUAGE", "fr"));
        SearchActivity search = next(home, SearchActivity.class);

        assertEquals(context.getString(R.string.no_dictionary_msg), latestDialog().getTitleView().getText().toString());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent add = shadowOf(search).getNextStartedActivity();
        assertEquals(AddDictionaryActivity.class.getName(), add.getComponent().getClassName());
        // The language code is passed to the add screen as EXTRA_TEXT.
        assertEquals("fr", add.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoDictionaryAHistoryRowAdvisesTheDictionaryManager() throws Exception {
        // Disables every online dictionary; the offline one is deleted next, so no dictionary is
        // left at all.
        enableOnly();
        OfflineDictionaryDatabaseManager.getInstance().deleteDictionary(
                OfflineDictionaryDatabaseManager.getInstance().getDictionaryByFileName("en-es"));
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setWord("house");
        SearchHistoryDatabaseManager.getInstance().insertHistory(searchHistory);
        HomeActivity home = home(null);
        laidOut(home.findViewById(R.id.history_recycler_view), 2000).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(context.getString(R.string.no_install_dictionary), latestDialog().getContentView().getText().toString());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The dialog's positive action is started from home, not from a search screen.
        assertEquals(DictionaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Starts the app from LoadingActivity, follows it to HomeActivity, then drives the home screen's
 * history, favourites, settings and buttons as a free user. History rows are written through
 * SearchHistoryDatabaseManager before start, so home shows them when it loads. Each activity is
 * reached from the intent the previous one recorded with Robolectric. Lists are laid out by hand
 * so their view holders exist before a row is clicked or read.
 */
package zenvafen.dictionary.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.favorite.FavoriteActivity;
import zenvafen.dictionary.search.SearchActivity;
import zenvafen.dictionary.setting.SettingActivity;

/** The app from its launcher activity, as a phone starts it (the App from the manifest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Stores a history row with only its word set and returns what insertHistory gives back.
     */
    private static SearchHistory searched(String word) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setWord(word);
        return SearchHistoryDatabaseManager.getInstance().insertHistory(searchHistory);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Consumes the next started intent, so repeated calls walk the activities in launch order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs what the new activity posted during setup before it is used.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static HomeActivity start() {
        return next(Robolectric.setupActivity(LoadingActivity.class), HomeActivity.class);
    }

    private static RecyclerView history(Activity home) {
        RecyclerView list = home.findViewById(R.id.history_recycler_view);
        // A measure spec of 0 is UNSPECIFIED with size 0; the fixed 1000 by 2000 layout that
        // follows is what gives the list room to bind rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void startReachesTheHomeScreenWithTheHistoryAndTheFreeUsersButtons() {
        searched("house");
        searched("tree");
        HomeActivity home = start();

        RecyclerView list = history(home);
        assertEquals(2, list.getAdapter().getItemCount());
        // The later search, tree, is expected at position 0, so the list shows the newest first.
        assertEquals("tree", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.result_word_text)).getText().toString());
        // A free user sees the go-premium button and the free toolbar icon, while the premium icon
        // is gone.
        assertEquals(View.VISIBLE, home.findViewById(R.id.go_premium_image_view).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.free_toolbar_icon_image_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.premium_toolbar_icon_image_view).getVisibility());
    }

    @Test
    public void aHistoryRowRunsItsSearchAgain() {
        searched("house");
        HomeActivity home = start();

        // Tapping the row is expected to launch SearchActivity again.
        history(home).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(SearchActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteShowsOnTheFavouritesScreenUntilItIsTakenOff() {
        searched("house");
        searched("tree");
        HomeActivity home = start();
        // With the newest first, position 1 is house, the earlier search, and this marks it as a
        // favourite.
        history(home).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite_icon).performClick();

        home.findViewById(R.id.favorite_image_view).performClick();
        FavoriteActivity favorites = next(home, FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.favorite_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Only the one marked row is listed, not both searches.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("house", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.result_word_text)).getText().toString());

        // Tapping the icon again removes the favourite at once, leaving the empty-state text.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_icon).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.favorite_empty_text_view).getVisibility());
    }

    @Test
    public void settingsClearTheHistory() {
        searched("house");
        HomeActivity home = start();
        home.findViewById(R.id.setting_image_view).performClick();
        SettingActivity settings = next(home, SettingActivity.class);

        // A free user's status line shows the setting_premium_free text.
        assertEquals(settings.getString(R.string.setting_premium_free),
                ((TextView) settings.findViewById(R.id.setting_premium_status_text_view)).getText().toString());
        // Clearing asks for confirmation; the history is expected to be empty only after the
        // positive button.
        settings.findViewById(R.id.setting_clear_history_text_view).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(SearchHistoryDatabaseManager.getInstance().getAllSearchHistory().isEmpty());
    }

    @Test
    public void homeButtonsOpenSearchMicCameraAndTheDictionaryManager() {
        HomeActivity home = start();

        // Each tap records one started intent, and getNextStartedActivity consumes them in turn,
        // so every check reads the intent from the tap just before it.
        home.findViewById(R.id.search_field_layout).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mic_image_view).performClick();
        // Mic and camera open search with a boolean extra; the false default makes a missing extra
        // fail.
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("MIC", false));
        home.findViewById(R.id.camera_image_view).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("CAMERA", false));
        home.findViewById(R.id.offline_dictionary_layout).performClick();
        assertEquals(DictionaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoDictionaryEnabledSearchOffersTheDictionaryManager() {
        // Switches off every enabled online dictionary before the app starts, so search has no
        // dictionary to use.
        for (OnlineDictionaryModel model : OnlineDictionaryDatabaseManager.getInstance().getEnableDictionaries()) {
            model.setEnable(false);
            OnlineDictionaryDatabaseManager.getInstance().updateDictionary(model);
        }
        HomeActivity home = start();

        home.findViewById(R.id.search_field_layout).performClick();
        MaterialDialog advice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Instead of opening search, the tap shows the no_install_dictionary advice, whose
        // positive button opens the dictionary manager.
        assertEquals(home.getString(R.string.no_install_dictionary), advice.getContentView().getText().toString());
        advice.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(DictionaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressedHistoryRowIsDeletedAfterConfirmation() {
        searched("house");
        searched("tree");
        HomeActivity home = start();

        // Long-pressing row 0 (tree) asks before deleting; after confirming, only house is left.
        history(home).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(1, history(home).getAdapter().getItemCount());
        assertEquals("house", SearchHistoryDatabaseManager.getInstance().getAllSearchHistory().get(0).getWord());
    }
}

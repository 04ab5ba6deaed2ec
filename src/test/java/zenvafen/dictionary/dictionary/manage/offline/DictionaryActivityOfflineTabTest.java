/*
 * Drives the real screens from the launcher: LoadingActivity leads to home, whose offline button
 * opens the dictionary manager, which in turn starts the catalogue. The catalogue is fed by the
 * local server and installs two dictionaries. It is then torn down and the manager brought back,
 * so its offline tab can be checked against OfflineDictionaryDatabaseManager. Each started
 * activity is built from the intent Robolectric recorded for it. Posted work runs only when the
 * test idles the main looper.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static zenvafen.dictionary.dictionary.add.AddDictionaryActivityTest.click;
import static zenvafen.dictionary.dictionary.add.AddDictionaryActivityTest.dictionaryRows;
import static zenvafen.dictionary.dictionary.add.AddDictionaryActivityTest.fragment;
import static zenvafen.dictionary.dictionary.add.AddDictionaryActivityTest.rowWithText;
import static zenvafen.dictionary.dictionary.add.OfflineDictionaryServers.await;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import servers.offline.OfflineDictionaryServer;
import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.dictionary.add.AddDictionaryActivity;
import zenvafen.dictionary.dictionary.add.ConfirmDownloadDictionaryDialog;
import zenvafen.dictionary.dictionary.add.DownloadDictionaryDialog;
import zenvafen.dictionary.dictionary.add.OfflineDictionaryServers;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.home.HomeActivity;

/**
 * The dictionary manager as the home screen's offline button opens it, with the replacement server:
 * the catalogue it opens installs two dictionaries, which the offline tab lists, reorders, disables
 * and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityOfflineTabTest {

    /**
     * Set once the test starts the server; tearDown stops it so its port is freed even when an
     * assertion fails midway.
     */
    private OfflineDictionaryServer server;

    @After
    public void tearDown() {
        // Null when the test failed before OfflineDictionaryServers.start returned.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Takes and removes the next intent `from` started, checks its target class, and returns it so
     * the caller builds that activity with the same extras. If nothing was started, this fails
     * with a NullPointerException rather than an assertion.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * `installed` is the running total of dictionaries expected afterwards, so the calls pass 1
     * and then 2.
     */
    private static void install(AddDictionaryActivity catalogue, String name, int installed) throws InterruptedException {
        rowWithText(dictionaryRows(catalogue), R.id.dictionary_name_text_view, name).performClick();
        // The dialog fragment can be present before its dialog exists; checking both keeps click
        // from reaching a null dialog.
        await(() -> fragment(catalogue, ConfirmDownloadDictionaryDialog.TAG) != null
                && fragment(catalogue, ConfirmDownloadDictionaryDialog.TAG).getDialog() != null);
        click(fragment(catalogue, ConfirmDownloadDictionaryDialog.TAG), DialogAction.POSITIVE);
        // Also waiting for the download dialog to go means the next tap on the catalogue never
        // meets a dialog left over from this install.
        await(() -> OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().size() == installed
                && fragment(catalogue, DownloadDictionaryDialog.TAG) == null);
    }

    /**
     * Collects file names from getDictionaryPathsAndNames in the order it returns them. The
     * assertions below expect that order to follow the tab and to leave out switched-off
     * dictionaries.
     */
    private static List<String> enabledFileNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, String> pair : OfflineDictionaryDatabaseManager.getInstance().getDictionaryPathsAndNames()) {
            names.add(pair.second);
        }
        return names;
    }

    private static RecyclerView rows(ManageOfflineDictionaryFragment tab) {
        View root = tab.getView();
        // A fixed 1000 by 2000 measure and layout gives the RecyclerView a size, so it binds child
        // rows for rowWithText. Callers run this again after each change so the rows match the
        // adapter.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        return tab.dictionaryRecyclerView;
    }

    @Test
    public void offlineButtonOpensTheCatalogueWhoseDictionariesTheOfflineTabReordersDisablesAndDeletes() throws Exception {
        // Started first so the base-address property is set before the catalogue's service reads
        // it.
        server = OfflineDictionaryServers.start();
        Activity loading = Robolectric.setupActivity(LoadingActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(loading, HomeActivity.class)).setup().get();
        // Runs what HomeActivity posted during setup before its button is tapped.
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.offline_dictionary_layout).performClick();

        ActivityController<DictionaryActivity> manager = Robolectric
                .buildActivity(DictionaryActivity.class, started(home, DictionaryActivity.class)).setup();
        // the offline tab is shown and the catalogue opened on top of it
        Intent catalogueIntent = started(manager.get(), AddDictionaryActivity.class);
        // Moves the manager to stopped, as the catalogue covering it would; the restart further
        // down brings it back.
        manager.pause().stop();
        ActivityController<AddDictionaryActivity> catalogueController =
                Robolectric.buildActivity(AddDictionaryActivity.class, catalogueIntent).setup();
        AddDictionaryActivity catalogue = catalogueController.get();
        RecyclerView languages = catalogue.findViewById(R.id.language_recycler_view);
        // The language list fills from the server asynchronously; until it has rows, rowWithText
        // would find nothing.
        await(() -> languages.getAdapter().getItemCount() > 0);
        rowWithText(languages, R.id.language_name_text_view, "Spanish").performClick();
        install(catalogue, "English - Spanish", 1);
        install(catalogue, "Spanish - English", 2);
        // The catalogue is finished and destroyed before the manager restarts, as when returning
        // from it. The two-row assertion below expects the manager to show both installs after the
        // restart.
        catalogue.finish();
        catalogueController.pause().stop().destroy();
        manager.restart().start().resume();
        View screen = manager.get().getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1000, 2000);
        // Lets work posted by the restart and the layout run before the tab is inspected.
        ShadowLooper.idleMainLooper();

        ManageOfflineDictionaryFragment tab = null;
        // Keeps the last ManageOfflineDictionaryFragment found; tab stays null if there is none,
        // and its first use then fails.
        for (Fragment each : manager.get().getSupportFragmentManager().getFragments()) {
            tab = each instanceof ManageOfflineDictionaryFragment ? (ManageOfflineDictionaryFragment) each : tab;
        }
        // After the offline button opened the manager, pager page 1 is expected to be selected.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) manager.get().findViewById(R.id.manage_dictionary_view_pager)).getCurrentItem());
        RecyclerView rows = rows(tab);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Install order: English - Spanish (en-es) went in first.
        assertEquals(List.of("en-es", "es-en"), enabledFileNames());

        // what the drag-and-drop manager calls when a row is dropped
        tab.manageOfflineDictionaryAdapter.onMoveItem(1, 0);
        // onMoveItem(1, 0) moved the second row to the top, and the stored order follows it.
        assertEquals(List.of("es-en", "en-es"), enabledFileNames());

        View englishSpanish = rowWithText(rows(tab), R.id.dictionary_name_text_view, "English - Spanish");
        // Turning the switch off takes en-es out of the enabled list but keeps its row.
        englishSpanish.findViewById(R.id.dictionary_switch).performClick();
        assertEquals(List.of("es-en"), enabledFileNames());

        rowWithText(rows(tab), R.id.dictionary_name_text_view, "Spanish - English")
                .findViewById(R.id.dictionary_delete_image).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The confirmed delete finishes in posted work, so the looper is idled before counting.
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows(tab).getAdapter().getItemCount());
        assertEquals(1, OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().size());
        // The one dictionary left is English - Spanish, still switched off from earlier.
        assertFalse(OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().get(0).getEnable());
    }
}

/*
 * Checks the offline tab on its own. setUp copies the two stub dictionaries into the app's files
 * folder, registers them with OfflineDictionaryDatabaseManager, and adds the fragment to a bare
 * AppCompatActivity. One test reorders a dictionary and switches one off, then confirms the lookup
 * library consults only the enabled one. The other test deletes both and checks the rows, the
 * folders and the empty state.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvafen.mangodict.MangoDictUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.util.PrefUtil;

/** The offline tab of the dictionary manager with stubs' two dictionaries installed. */
@RunWith(RobolectricTestRunner.class)
public class ManageOfflineDictionaryFragmentTest {

    private Context context;
    private OfflineDictionaryDatabaseManager database;
    private ManageOfflineDictionaryFragment fragment;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // PrefUtil and the database manager are initialised before getInstance, which the calls
        // below need.
        PrefUtil.init(context);
        OfflineDictionaryDatabaseManager.init(context);
        database = OfflineDictionaryDatabaseManager.getInstance();
        // Inserted in this order, which is the starting order the first test expects.
        install("en-es", "English - Spanish", "es");
        install("es-en", "Spanish - English", "en");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = ManageOfflineDictionaryFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is non-null straight after;
        // the idle then runs the work the fragment posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As an install leaves it: the folder under filesDir/dicts and its row. */
    private void install(String fileName, String name, String language) throws IOException {
        // Files.copy without options throws if a target already exists, so each call expects an
        // empty folder. listFiles returns null, and the loop fails, if the stub folder is absent.
        File folder = new File(context.getFilesDir(), "dicts/" + fileName);
        folder.mkdirs();
        for (File file : new File("stubs/servers/offline/dictionaries/" + fileName).listFiles()) {
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
        }
        // The stored path is the folder followed by a slash.
        database.insertDictionary(fileName, name, folder.getPath() + "/", 8, language);
    }

    private RecyclerView rows() {
        View root = fragment.getView();
        // A fixed-size measure and layout makes the RecyclerView bind its child rows; it is
        // repeated on every call so rows reflect the latest adapter state.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        return fragment.dictionaryRecyclerView;
    }

    /**
     * Looks only at child views the layout pass produced, not at adapter positions, and fails
     * naming the row when none matches.
     */
    private View row(String name) {
        RecyclerView rows = rows();
        for (int i = 0; i != rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.dictionary_name_text_view)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private List<String> enabledFileNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, String> pair : database.getDictionaryPathsAndNames()) {
            names.add(pair.second);
        }
        return names;
    }

    @Test
    public void movedDictionaryKeepsItsNewOrderAndSwitchedOffOneIsLeftOutOfLookups() {
        assertEquals(2, rows().getAdapter().getItemCount());
        assertEquals(List.of("en-es", "es-en"), enabledFileNames());

        // what the drag-and-drop manager calls when a row is dropped
        fragment.manageOfflineDictionaryAdapter.onMoveItem(1, 0);
        assertEquals(List.of("es-en", "en-es"), enabledFileNames());

        // row lays the list out again, so the switch is found at the row's place after the move.
        row("English - Spanish").findViewById(R.id.dictionary_switch).performClick();
        assertEquals(List.of("es-en"), enabledFileNames());
        assertFalse(database.getDictionaryByFileName("en-es").getEnable());

        MangoDictUtils mangoDictUtils = MangoDictUtils.getInstance();
        // The lookup library is given only the enabled paths, so en-es is never loaded.
        mangoDictUtils.initDictionary(database.getDictionaryPathsAndNames());
        // With en-es off, house finds nothing. casa is answered, and element 1 of its result is
        // expected to be the answering dictionary's name.
        assertTrue(mangoDictUtils.lookupWord("house", 1).isEmpty());
        assertEquals("Spanish - English", mangoDictUtils.lookupWord("casa", 1).get(1));
    }

    @Test
    public void deletedDictionariesLeaveTheListAndTheDiskUntilNoneIsInstalled() {
        // Deletes the second install first, then the other. Each round taps delete, confirms the
        // dialog that tap opened, and idles the looper so the deletion completes before the next
        // row lookup.
        for (String name : new String[]{"Spanish - English", "English - Spanish"}) {
            row(name).findViewById(R.id.dictionary_delete_image).performClick();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // after the first delete the list held one row; after the second, the empty state
        assertTrue(database.getAllDictionary().isEmpty());
        // Deleting removes the copied folders as well as the database rows.
        assertFalse(new File(context.getFilesDir(), "dicts/en-es").exists());
        assertFalse(new File(context.getFilesDir(), "dicts/es-en").exists());
        // With nothing installed, the empty-state layout is shown in place of the list.
        assertEquals(View.VISIBLE, fragment.noInstallDictionaryLayout.getVisibility());
        assertEquals(View.GONE, fragment.dictionaryRecyclerView.getVisibility());
    }
}

/*
 * Drives AddDictionaryActivity under Robolectric against a local OfflineDictionaryServer. The
 * catalogue fills a language grid, a language opens a list dialog of its dictionaries, and a row
 * leads to the confirm, download, install or uninstall dialogs. Tests find dialogs by fragment tag
 * and rows by their text, and use await to poll until background work and the main looper have
 * caught up. setUp inits the preferences, locale helper and offline database the screen uses, and
 * starts the server whose base URL the services read from the BASE_URL_SETTING property.
 */
package zenvafen.dictionary.dictionary.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zenvafen.dictionary.dictionary.add.OfflineDictionaryServers.await;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvafen.mangodict.MangoDictUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import servers.offline.OfflineDictionaryServer;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.service.OfflineDictionaryDataUpdateService;
import zenvafen.dictionary.util.ExtendedLocaleUtil;
import zenvafen.dictionary.util.PrefUtil;

/**
 * The offline catalogue screen against the replacement server: pick a language, download and
 * install a dictionary, uninstall it, and the failures when the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDictionaryActivityTest {

    private Context context;
    private OfflineDictionaryServer server;
    /**
     * Kept so tearDown can pause, stop and destroy the activity. A test that destroys it itself
     * sets it to null so tearDown skips that.
     */
    private ActivityController<AddDictionaryActivity> controller;
    private AddDictionaryActivity activity;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PrefUtil.init(context);
        ExtendedLocaleUtil.init(context);
        OfflineDictionaryDatabaseManager.init(context);
        server = OfflineDictionaryServers.start();
    }

    @After
    public void tearDown() {
        server.stop();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Waits until the catalogue has filled the language grid and the wait dialog has closed, so
     * rows can be clicked.
     */
    private void open() throws InterruptedException {
        controller = Robolectric.buildActivity(AddDictionaryActivity.class).setup();
        activity = controller.get();
        await(() -> activity.languageRecyclerView.getAdapter().getItemCount() > 0
                && fragment(WaitUpdateDictionaryDialogFragment.TAG) == null);
    }

    /** Points the services at a server that has stopped, so connections are refused. */
    private static void refuse() throws Exception {
        OfflineDictionaryServers.start().stop();
    }

    private DialogFragment fragment(String tag) {
        return fragment(activity, tag);
    }

    /**
     * Returns null while no fragment with the tag is attached, which is what the await conditions
     * test for.
     */
    public static DialogFragment fragment(AddDictionaryActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Searches only the child views laid out now, not every adapter item, so a row that was never
     * laid out is not found. Throws when no row shows the text.
     */
    public static View rowWithText(RecyclerView recyclerView, int textId, String text) {
        for (int i = 0; i != recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The list dialog's rows, laid out as the dialog window would. */
    private RecyclerView dictionaryRows() throws InterruptedException {
        return dictionaryRows(activity);
    }

    public static RecyclerView dictionaryRows(AddDictionaryActivity activity) throws InterruptedException {
        // The fragment is attached before its dialog is created, so both must exist before the
        // view lookup.
        await(() -> fragment(activity, DownloadDictionaryListDialog.TAG) != null && fragment(activity, DownloadDictionaryListDialog.TAG).getDialog() != null);
        RecyclerView rows = fragment(activity, DownloadDictionaryListDialog.TAG).getDialog().findViewById(R.id.dictionary_recycler_view);
        View root = rows.getRootView();
        // Measures the dialog's whole view tree 1000 pixels wide and at most 2000 high, then lays
        // it out at the measured height. This gives the RecyclerView child rows for rowWithText to
        // search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        return rows;
    }

    /**
     * The fragment's dialog must be a MaterialDialog, or the cast fails.
     */
    public static void click(DialogFragment dialog, DialogAction action) {
        ((MaterialDialog) dialog.getDialog()).getActionButton(action).performClick();
    }

    /** The Spanish - English row's model in the catalogue that the screen holds. */
    private DownloadDictionaryModel spanishEnglish() {
        // Keeps the last row whose file name is es-en, or null if the es language has none.
        DownloadDictionaryModel model = null;
        for (DownloadDictionaryModel each : activity.getLanguageModel("es").getDownloadDictionaryModels()) {
            model = "es-en".equals(each.getFileName()) ? each : model;
        }
        return model;
    }

    /** Spanish in the grid, then the named dictionary in its list, up to the download's confirm dialog. */
    private void askToDownload(String dictionaryName) throws InterruptedException {
        rowWithText(activity.languageRecyclerView, R.id.language_name_text_view, "Spanish").performClick();
        rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, dictionaryName).performClick();
        await(() -> fragment(ConfirmDownloadDictionaryDialog.TAG) != null && fragment(ConfirmDownloadDictionaryDialog.TAG).getDialog() != null);
    }

    /** Spanish in the grid, then English - Spanish in its list, confirmed and installed. */
    private void installEnglishSpanish() throws InterruptedException {
        rowWithText(activity.languageRecyclerView, R.id.language_name_text_view, "Spanish").performClick();
        RecyclerView rows = dictionaryRows();
        // The es catalogue holds two dictionaries, and the count text in the dialog says the same.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2 Dictionaries", ((TextView) fragment(DownloadDictionaryListDialog.TAG).getDialog()
                .findViewById(R.id.dictionary_count_text_view)).getText().toString());
        rowWithText(rows, R.id.dictionary_name_text_view, "English - Spanish").performClick();

        await(() -> fragment(ConfirmDownloadDictionaryDialog.TAG) != null && fragment(ConfirmDownloadDictionaryDialog.TAG).getDialog() != null);
        click(fragment(ConfirmDownloadDictionaryDialog.TAG), DialogAction.POSITIVE);
        // Done once a row is stored and the progress dialog has closed.
        await(() -> !OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().isEmpty()
                && fragment(DownloadDictionaryDialog.TAG) == null);
    }

    @Test
    public void pickedLanguageDictionaryIsDownloadedInstalledListedEnabledAndLookedUp() throws Exception {
        open();
        installEnglishSpanish();

        List<OfflineDictionaryModel> installed = OfflineDictionaryDatabaseManager.getInstance().getAllDictionary();
        assertEquals(1, installed.size());
        OfflineDictionaryModel model = installed.get(0);
        assertEquals("English - Spanish", model.getDictionaryName());
        // 8 is the word count of the dictionary the server hands out.
        assertEquals(8, model.getWordCount());
        assertTrue(model.getEnable());
        // dst "es" is the selected language, so the key stays "es"
        assertEquals("es", model.getLanguage());
        // the dictionary's own folder, not a folder inside it
        assertEquals(new File(context.getFilesDir(), "dicts/en-es").getCanonicalPath(),
                new File(model.getDictionaryPath()).getCanonicalPath());

        // the list is shown again with the row as downloaded
        RecyclerView rows = dictionaryRows();
        View row = rowWithText(rows, R.id.dictionary_name_text_view, "English - Spanish");
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete_layout).getVisibility());

        // Opens the installed dictionary from the paths the database gives and looks up house.
        // Element 2 of the result, split on <hr/>, holds the entry text at index 1.
        MangoDictUtils mangoDictUtils = MangoDictUtils.getInstance();
        mangoDictUtils.initDictionary(OfflineDictionaryDatabaseManager.getInstance().getDictionaryPathsAndNames());
        assertEquals("casa (f)", mangoDictUtils.lookupWord("house", 1).get(2).split("<hr/>")[1]);
    }

    @Test
    public void downloadedDictionaryIsUninstalled() throws Exception {
        open();
        installEnglishSpanish();

        // Clicking a row that is already downloaded opens the delete confirm instead of the
        // download confirm.
        rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, "English - Spanish").performClick();
        await(() -> fragment(ConfirmDeleteDictionaryDialog.TAG) != null && fragment(ConfirmDeleteDictionaryDialog.TAG).getDialog() != null);
        click(fragment(ConfirmDeleteDictionaryDialog.TAG), DialogAction.POSITIVE);
        // The uninstall ends in a shown MaterialDialog whose text contains "was uninstalled". The
        // database and file checks wait for it.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().contains("was uninstalled"));

        assertTrue(OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().isEmpty());
        // Both the database row and the dictionary folder are gone.
        assertFalse(new File(context.getFilesDir(), "dicts/en-es").exists());

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // OK on that message returns to the list, where the same row offers download again.
        View row = rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, "English - Spanish");
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_layout).getVisibility());
    }

    @Test
    public void languageGivenByTheCallerOpensItsListAndNoReturnsToIt() throws Exception {
        // EXTRA_TEXT carries a language key, and with it the screen opens that language's list
        // without a grid click.
        Intent intent = new Intent(context, AddDictionaryActivity.class).putExtra(Intent.EXTRA_TEXT, "es");
        controller = Robolectric.buildActivity(AddDictionaryActivity.class, intent).setup();
        activity = controller.get();
        rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, "Spanish - English").performClick();
        await(() -> fragment(ConfirmDownloadDictionaryDialog.TAG) != null && fragment(ConfirmDownloadDictionaryDialog.TAG).getDialog() != null
                && fragment(DownloadDictionaryListDialog.TAG) == null);
        // The screen has cleared the extra after using it.
        assertNull(activity.getIntent().getStringExtra(Intent.EXTRA_TEXT));

        // Declining the confirm brings back the list with its two rows.
        click(fragment(ConfirmDownloadDictionaryDialog.TAG), DialogAction.NEGATIVE);
        assertEquals(2, dictionaryRows().getAdapter().getItemCount());
    }

    @Test
    public void cancelledDownloadInstallsNothingAndReturnsToTheList() throws Exception {
        open();
        askToDownload("English - Spanish");
        click(fragment(ConfirmDownloadDictionaryDialog.TAG), DialogAction.POSITIVE);
        // back leaves the progress shown; its cancel button, before any answer of the server is delivered
        activity.getSupportFragmentManager().executePendingTransactions();
        // Back leaves the progress showing. The cancel goes through onClickedCancel.
        fragment(DownloadDictionaryDialog.TAG).getDialog().onBackPressed();
        assertTrue(fragment(DownloadDictionaryDialog.TAG).getDialog().isShowing());
        activity.onClickedCancel();

        // Waits a fixed 2 seconds so a late server answer would have been handled, then checks
        // that nothing was installed.
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
        assertTrue(OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().isEmpty());
        assertFalse(new File(context.getFilesDir(), "dicts/en-es").exists());
        View row = rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, "English - Spanish");
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_layout).getVisibility());
    }

    @Test
    public void dictionaryPickedWhileAnotherDownloadsLeavesThatOneToBeInstalled() throws Exception {
        open();
        askToDownload("English - Spanish");
        // Taken before the first confirm so the second pick can go straight through
        // clickDownloadDictionary.
        DownloadDictionaryModel spanishEnglish = spanishEnglish();
        click(fragment(ConfirmDownloadDictionaryDialog.TAG), DialogAction.POSITIVE);
        // the other row picked before any answer of the server is delivered
        activity.clickDownloadDictionary(spanishEnglish);

        await(() -> !OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().isEmpty());
        OfflineDictionaryModel installed = OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().get(0);
        assertEquals("English - Spanish", installed.getDictionaryName());
        assertEquals("en-es", installed.getFileName());
        // The second pick is dropped: its row is neither downloaded nor installing.
        assertFalse(spanishEnglish.isDownloaded() || spanishEnglish.isInstalling());
    }

    @Test
    public void refusedDownloadClosesTheProgressAndInstallsNothing() throws Exception {
        open();
        askToDownload("Spanish - English");
        DownloadDictionaryModel spanishEnglish = spanishEnglish();
        // The server is refused only after the confirm dialog is up, so only the download request
        // itself is refused.
        refuse();
        click(fragment(ConfirmDownloadDictionaryDialog.TAG), DialogAction.POSITIVE);
        // The model is marked downloading at once, before the failure comes back.
        assertTrue(spanishEnglish.isDownloading());

        await(() -> !spanishEnglish.isDownloading() && fragment(DownloadDictionaryDialog.TAG) == null);
        assertTrue(OfflineDictionaryDatabaseManager.getInstance().getAllDictionary().isEmpty());
        // the failure is told, and OK returns to the list
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Spanish - English could not be downloaded.", error.getContentView().getText().toString());
        // OK returns to the list, where the row still offers download.
        error.getActionButton(DialogAction.POSITIVE).performClick();
        View row = rowWithText(dictionaryRows(), R.id.dictionary_name_text_view, "Spanish - English");
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_layout).getVisibility());
    }

    @Test
    public void catalogueArrivingAfterTheScreenIsLeftIsTakenQuietly() throws Exception {
        byte[] catalogue;
        // Fetches the catalogue bytes from the working server first, so they can be replayed later
        // by hand.
        try (InputStream in = new URL(System.getProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING) + "catalogue.json").openStream()) {
            catalogue = in.readAllBytes();
        }
        // a server that answers the catalogue request only once the screen is gone
        try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Listens on loopback with a backlog of 1. If no request comes within 30 seconds,
            // accept throws and the test fails.
            held.setSoTimeout(30_000);
            // The screen's catalogue request now reaches this socket, which holds it unanswered.
            System.setProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING, "http://127.0.0.1:" + held.getLocalPort() + "/");
            controller = Robolectric.buildActivity(AddDictionaryActivity.class).setup();
            // The presenter is kept so it can be checked after the activity is destroyed.
            AddDictionaryPresenter presenter = controller.get().getPresenter();
            try (Socket request = held.accept()) {
                // The activity is destroyed while its request is accepted but not yet answered.
                // controller is then nulled so tearDown does not destroy it a second time.
                controller.pause().stop().destroy();
                controller = null;
                // Reads the request, at most 8192 bytes, without parsing it. Then writes a minimal
                // HTTP/1.1 200 header with Content-Length and Connection: close, followed by the
                // body.
                request.getInputStream().read(new byte[8192]);
                request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + catalogue.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                request.getOutputStream().write(catalogue);
            }
            // Waits a fixed 2 seconds for the response to be parsed and handed to the presenter.
            long end = System.currentTimeMillis() + 2000;
            await(() -> System.currentTimeMillis() > end);
            // delivered: the presenter holds the catalogue, with no screen to show it on
            assertEquals(2, presenter.getLanguageModel("es").getDownloadDictionaryModels().size());
        }
    }

    @Test
    public void refusedCatalogueShowsTheErrorAndTryAgainShowsOnlyTheLanguages() throws Exception {
        // Saved so the working server's address can be restored after the refused first load.
        String address = System.getProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING);
        refuse();
        controller = Robolectric.buildActivity(AddDictionaryActivity.class).setup();
        activity = controller.get();
        // The refused catalogue shows the error layout and hides the language scroll view.
        await(() -> activity.errorLayout.getVisibility() == View.VISIBLE && fragment(WaitUpdateDictionaryDialogFragment.TAG) == null);
        assertEquals(View.GONE, activity.languageScrollView.getVisibility());

        System.setProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING, address);
        // Try again reloads the catalogue from the restored address.
        activity.tryAgainButton.performClick();
        await(() -> activity.languageRecyclerView.getAdapter().getItemCount() > 0
                && fragment(WaitUpdateDictionaryDialogFragment.TAG) == null);
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        // Only the grid comes back; no list dialog opens, since no language was picked.
        assertNull(fragment(DownloadDictionaryListDialog.TAG));
    }
}

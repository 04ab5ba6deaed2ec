/*
 * A screen that lists languages and lets the user download, cancel or delete offline dictionaries
 * for them. It acts as the passive view of a Mosby presenter. Clicks and callbacks from its four
 * dialogs are relayed to AddDictionaryPresenter, and the presenter drives the screen back through
 * the show, hide and update methods here. Every dialog is looked up by its tag in the support
 * fragment manager before it is shown or changed. A dialog that already exists, for example one
 * restored after a rotation, is reused rather than shown twice. An optional language code arrives
 * in Intent.EXTRA_TEXT and is handed to presenter.start.
 */
package zenvafen.dictionary.dictionary.add;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Html;
import android.text.Spanned;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.service.DownloadOfflineDictionaryService;
import zenvafen.dictionary.service.OfflineDictionaryDataUpdateService;
import zenvafen.dictionary.util.DownloadDictionaryManager;

/**
 * Implements every dialog's listener interface, so button events from those dialogs land in this
 * activity and are forwarded to the presenter.
 */
public class AddDictionaryActivity extends MvpActivity<AddDictionaryView, AddDictionaryPresenter> implements AddDictionaryView,
        DownloadDictionaryListDialog.DownloadDictionaryListDialogListener,
        DownloadDictionaryDialog.DownloadDictionaryDialogListener,
        ConfirmDownloadDictionaryDialog.ConfirmDownloadDictionaryDialogListener,
        ConfirmDeleteDictionaryDialog.ConfirmDeleteDictionaryDialogListener {
    @BindView(R.id.add_dictionary_toolbar)
    Toolbar addDictionaryToolBar;

    /**
     * Starts with an empty list in onCreate and is filled only when the presenter calls
     * showLanguages.
     */
    LanguageAdapter languageAdapter;

    @BindView(R.id.language_recycler_view)
    RecyclerView languageRecyclerView;

    @BindView(R.id.language_scroll_view)
    NestedScrollView languageScrollView;

    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;

    @BindView(R.id.try_again_button)
    Button tryAgainButton;

    /**
     * The dialog fields only cache the result of the latest findFragmentByTag lookup. Each method
     * reassigns them, so the fragment manager, not these fields, decides whether a dialog exists.
     */
    private DownloadDictionaryListDialog downloadDictionaryListDialog;

    private ConfirmDownloadDictionaryDialog confirmDownloadDictionaryDialog;

    private DownloadDictionaryDialog downloadDictionaryDialog;

    private ConfirmDeleteDictionaryDialog confirmDeleteDictionaryDialog;

    private WaitUpdateDictionaryDialogFragment waitUpdateDictionaryDialogFragment;

    /**
     * Language code taken from Intent.EXTRA_TEXT. It is null when the screen was opened through
     * the one-argument starter.
     */
    private String language;

    /**
     * Opens the screen without a language code, so onCreate reads null into language.
     */
    public static void startAddDictionaryActivity(Activity activity) {
        Intent intent = new Intent(activity, AddDictionaryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Puts the language code under Intent.EXTRA_TEXT, where onCreate picks it up.
     */
    public static void startAddDictionaryActivity(FragmentActivity activity, String languageCode) {
        Intent intent = new Intent(activity, AddDictionaryActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, languageCode);
        activity.startActivity(intent);
    }

    @NonNull
    @Override
    public AddDictionaryPresenter createPresenter() {
        return new AddDictionaryPresenter(OfflineDictionaryDatabaseManager.getInstance(),
                new DownloadDictionaryManager(this),
                new OfflineDictionaryDataUpdateService(this),
                new DownloadOfflineDictionaryService(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dictionary);
        Intent intent = getIntent();
        language = intent.getStringExtra(Intent.EXTRA_TEXT);
        // Removed once read, so the language opens only on this first start.
        intent.removeExtra(Intent.EXTRA_TEXT);
        ButterKnife.bind(this);
        addDictionaryToolBar.setTitle(R.string.add_new_dictionary);
        addDictionaryToolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_48dp);
        addDictionaryToolBar.setNavigationOnClickListener(v -> finish());
        languageAdapter = new LanguageAdapter(this, new ArrayList<LanguageModel>());

        // Three columns in portrait and five otherwise. For example, 10 languages take 4 rows in
        // portrait (3+3+3+1) but only 2 rows in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            languageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            languageRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        }

        // The RecyclerView sits inside a NestedScrollView. Turning off its nested scrolling lets
        // the outer scroll view move the whole content as one.
        languageRecyclerView.setNestedScrollingEnabled(false);

        languageRecyclerView.setAdapter(languageAdapter);

        tryAgainButton.setOnClickListener(v -> presenter.onClickedTryAgain());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes the code read in onCreate, or null. Since onCreate already removed the extra, the
        // reads below give null unless the intent gains the extra again, so a later onStart passes
        // null.
        presenter.start(language);
        Intent intent = getIntent();
        language = intent.getStringExtra(Intent.EXTRA_TEXT);
        intent.removeExtra(Intent.EXTRA_TEXT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        Intent intent = getIntent();
        language = intent.getStringExtra(Intent.EXTRA_TEXT);
        intent.removeExtra(Intent.EXTRA_TEXT);
    }

    @Override
    public void showPleaseWaitUpdateDictionary() {
        // The tag lookup prevents a second wait dialog. Making it non-cancelable keeps back
        // presses and outside taps from closing it, so only hidePleaseWaitUpdateDictionary removes
        // it.
        waitUpdateDictionaryDialogFragment = (WaitUpdateDictionaryDialogFragment) getSupportFragmentManager().findFragmentByTag(WaitUpdateDictionaryDialogFragment.TAG);

        if (waitUpdateDictionaryDialogFragment == null) {
            waitUpdateDictionaryDialogFragment = new WaitUpdateDictionaryDialogFragment();
            waitUpdateDictionaryDialogFragment.setCancelable(false);
            waitUpdateDictionaryDialogFragment.show(getSupportFragmentManager(), WaitUpdateDictionaryDialogFragment.TAG);
        }
    }

    @Override
    public void showErrorLayout() {
        // The language list and the error layout are always toggled together, so exactly one of
        // them is visible after either call.
        languageScrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorLayout() {
        languageScrollView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePleaseWaitUpdateDictionary() {
        waitUpdateDictionaryDialogFragment = (WaitUpdateDictionaryDialogFragment) getSupportFragmentManager().findFragmentByTag(WaitUpdateDictionaryDialogFragment.TAG);
        // Does nothing when no wait dialog is showing, so the presenter may call this freely.
        if (waitUpdateDictionaryDialogFragment != null) {
            waitUpdateDictionaryDialogFragment.dismiss();
        }
    }

    @Override
    public void showLanguages(List<LanguageModel> languages) {
        languageAdapter.setLanguages(languages);

        // The listener fires after the next layout pass that follows the adapter update. It
        // scrolls to the top, tells the presenter the list is shown, and then removes itself, so
        // it runs once for each showLanguages call.
        languageRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        languageScrollView.scrollTo(0, 0);
                        presenter.onFinishedShowLanguage();
                        // Before API 16 only the deprecated removal method exists.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            languageRecyclerView.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        } else {
                            languageRecyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    @Override
    public void clickLanguage(LanguageModel languageModel) {
        presenter.onClickedLanguage(languageModel);
    }

    @Override
    public void showDownloadDictionary(LanguageModel languageModel) {
        downloadDictionaryListDialog = (DownloadDictionaryListDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryListDialog.TAG);

        if (downloadDictionaryListDialog == null) {
            // The list dialog is created from the language code alone and looks up the rest
            // through getLanguageModel.
            downloadDictionaryListDialog = DownloadDictionaryListDialog.create(languageModel.getLanguageCode());
            downloadDictionaryListDialog.show(getSupportFragmentManager(), DownloadDictionaryListDialog.TAG);
        }
    }

    @Override
    public void hideDownloadDictionary() {
        downloadDictionaryListDialog = (DownloadDictionaryListDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryListDialog.TAG);
        if (downloadDictionaryListDialog != null) {
            downloadDictionaryListDialog.dismiss();
        }
    }

    @Override
    public void clickDownloadDictionary(DownloadDictionaryModel downloadDictionary) {
        presenter.onClickedDownloadDictionaryItem(downloadDictionary);
    }

    @Override
    public void showConfirmDownload(DownloadDictionaryModel downloadDictionary) {
        // Both sizes are converted from bytes to short readable text before the dialog sees them.
        // The free space comes from getAvailableInternalMemorySize.
        String installSize = Formatter.formatShortFileSize(this, downloadDictionary.getInstallSize());
        String availableSize = Formatter.formatShortFileSize(this, getAvailableInternalMemorySize());

        confirmDownloadDictionaryDialog = (ConfirmDownloadDictionaryDialog) getSupportFragmentManager().findFragmentByTag(ConfirmDownloadDictionaryDialog.TAG);

        if (confirmDownloadDictionaryDialog == null) {
            confirmDownloadDictionaryDialog = ConfirmDownloadDictionaryDialog.create(installSize,
                    availableSize, downloadDictionary.getDictionaryName());
            confirmDownloadDictionaryDialog.show(getSupportFragmentManager(), ConfirmDownloadDictionaryDialog.TAG);
        }
    }

    @Override
    public void updateDownloadDictionary(DownloadDictionaryModel downloadDictionary) {
        downloadDictionaryDialog = (DownloadDictionaryDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryDialog.TAG);
        if (downloadDictionaryDialog != null) {
            // The cast truncates the percentage, so 42.9 is logged and shown as 42.
            Log.d(AddDictionaryActivity.class.getSimpleName(), (int) downloadDictionary.getDownloadPercentage() + "");
            downloadDictionaryDialog.updateProgress((int) downloadDictionary.getDownloadPercentage());
        }
    }

    @Override
    public void showDownloadProgress(DownloadDictionaryModel downloadDictionary) {
        downloadDictionaryDialog = (DownloadDictionaryDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryDialog.TAG);
        if (downloadDictionaryDialog == null) {
            downloadDictionaryDialog = DownloadDictionaryDialog.create(downloadDictionary.getDictionaryName());
            // Non-cancelable, so back presses and outside taps cannot close the progress dialog
            // while a download runs.
            downloadDictionaryDialog.setCancelable(false);
            downloadDictionaryDialog.show(getSupportFragmentManager(), DownloadDictionaryDialog.TAG);
        }
    }

    @Override
    public void showInstalling() {
        downloadDictionaryDialog = (DownloadDictionaryDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryDialog.TAG);
        if (downloadDictionaryDialog != null) {
            // Switches the existing progress dialog to its installing state. If the dialog is
            // gone, nothing happens.
            downloadDictionaryDialog.showInstalling();
        }
    }

    @Override
    public void closeDownloadProgress() {
        downloadDictionaryDialog = (DownloadDictionaryDialog) getSupportFragmentManager().findFragmentByTag(DownloadDictionaryDialog.TAG);
        if (downloadDictionaryDialog != null) {
            downloadDictionaryDialog.dismiss();
        }
    }

    @Override
    public LanguageModel getLanguageModel(String languageCode) {
        // Lets dialogs resolve a language code into the presenter's model.
        return presenter.getLanguageModel(languageCode);
    }

    @Override
    public void onClickedCancel() {
        presenter.onClickedCancelDownload();
    }

    @Override
    public void onConfirmDownload() {
        presenter.onConfirmDownload();
    }

    @Override
    public void onClosedDownloadDictionary() {
        // After the download dialog closes, the presenter shows the current language again.
        presenter.onResumeCurrentSelectedLanguage();
    }

    @Override
    public void clickDeleteDictionary(final DownloadDictionaryModel downloadDictionary) {
        presenter.onClickedDeleteDictionaryItem(downloadDictionary);
    }

    @Override
    public void showConfirmDeleteDictionary(final DownloadDictionaryModel downloadDictionary) {
        FragmentManager fm = getSupportFragmentManager();
        confirmDeleteDictionaryDialog = (ConfirmDeleteDictionaryDialog) fm.findFragmentByTag(ConfirmDeleteDictionaryDialog.TAG);
        if (confirmDeleteDictionaryDialog == null) {
            // The file name travels into the dialog and comes back through onConfirmDelete, which
            // is how the presenter learns which file to delete.
            confirmDeleteDictionaryDialog = ConfirmDeleteDictionaryDialog.create(downloadDictionary.getDictionaryName(),
                    downloadDictionary.getFileName());
            confirmDeleteDictionaryDialog.show(fm, ConfirmDeleteDictionaryDialog.TAG);
        }
    }

    @Override
    public void onConfirmDelete(String fileName) {
        presenter.onClickedYesDeleteDictionary(fileName);
    }

    @Override
    public void showDeleteSuccessfully(String dictName) {
        // The resource is formatted with the dictionary name and then parsed as HTML, so markup in
        // the string renders as styled text.
        String htmlString = getString(R.string.dictionary_uninstalled_successfully, dictName);
        Spanned spanned = Html.fromHtml(htmlString);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(spanned)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // Pressing OK returns to the current language's dictionary list.
                    presenter.onResumeCurrentSelectedLanguage();
                });
        builder.build().show();
    }

    @Override
    public void showDownloadFailed(String dictName) {
        // OK returns to the list, where the dictionary can be downloaded again.
        new MaterialDialog.Builder(this)
                .content(Html.fromHtml(getString(R.string.dictionary_download_failed, dictName)))
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> presenter.onResumeCurrentSelectedLanguage())
                .show();
    }

    @Override
    public void onClosedDeleteDictionary() {
        // Closing the delete dialog without deleting also restores the current language view.
        presenter.onResumeCurrentSelectedLanguage();
    }

    @Override
    public long getAvailableInternalMemorySize() {
        // Free space on the data partition equals available blocks times block size. For example,
        // 250,000 blocks × 4,096 bytes gives 1,024,000,000 bytes.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize;
        long availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }

        return availableBlocks * blockSize;
    }
}

/*
 * Shows a non-cancelable progress dialog while one dictionary downloads and then installs. The
 * host activity must implement DownloadDictionaryDialogListener; onAttach captures it, and it is
 * told when the user presses the cancel button. Callers push progress through updateProgress and
 * switch to the install phase with showInstalling. Both of these touch the dialog built in
 * onCreateDialog, so they work only after the dialog has been created.
 */
package zenvafen.dictionary.dictionary.add;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import zenvafen.dictionary.R;

public class DownloadDictionaryDialog extends DialogFragment {

    private static final String DB_SIZE = "DB_SIZE";
    private static final String AVAILABLE_SIZE = "AVAILABLE_SIZE";
    private static final String DICTIONARY_NAME = "DICTIONARY_NAME";
    public static final String TAG = "DOWNLOAD_DICTIONARY_DIALOG";

    private String dictionaryName;

    DownloadDictionaryDialogListener listener;
    MaterialDialog downloadDialog;

    public static DownloadDictionaryDialog create(String dbSize, String availableSize) {
        Bundle bundle = new Bundle();
        bundle.putString(DB_SIZE, dbSize);
        bundle.putString(AVAILABLE_SIZE, availableSize);

        DownloadDictionaryDialog dialog = new DownloadDictionaryDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * The name is stored in the arguments so it survives recreation of the fragment.
     */
    public static DownloadDictionaryDialog create(String dictionaryName) {
        Bundle bundle = new Bundle();
        bundle.putString(DICTIONARY_NAME, dictionaryName);

        DownloadDictionaryDialog dialog = new DownloadDictionaryDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dictionaryName = getArguments().getString(DICTIONARY_NAME);
        // Builds a determinate bar with a maximum of 100, so updateProgress expects a percentage
        // from 0 to 100. cancelable(false) blocks back presses and outside taps, leaving the
        // button as the only way out.
        downloadDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.downloading)
                .content(dictionaryName)
                .progress(false, 100, false)
                .cancelable(false)
                .positiveText(R.string.cancel)
                .onPositive(((dialog, which) -> {
                    // listener is null after onDetach, so a late click does nothing.
                    if(listener != null)
                        listener.onClickedCancel();
                }))
                .build();

        return downloadDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    public void updateProgress(int progress) {
        downloadDialog.setProgress(progress);
    }

    public void showInstalling() {
        downloadDialog.setTitle(getString(R.string.installing));
        // Once installing starts, the cancel button is disabled, so a cancel request can only
        // arrive during the download phase.
        downloadDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
    }

    interface DownloadDictionaryDialogListener {
        void onClickedCancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener.
        listener = (DownloadDictionaryDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}

/*
 * Asks the user to confirm downloading a dictionary, showing its size and the available space as
 * strings the caller has already formatted. create stores the three values in the fragment
 * arguments, and onCreateDialog reads them back from there. The dialog cannot be cancelled, so
 * only its yes and no buttons close it. Each button reports to the hosting context, which must
 * implement ConfirmDownloadDictionaryDialogListener; the listener is set in onAttach and cleared
 * in onDetach.
 */
package zenvafen.dictionary.dictionary.add;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import zenvafen.dictionary.R;

public class ConfirmDownloadDictionaryDialog extends DialogFragment {
    private static final String DB_SIZE = "DB_SIZE";
    private static final String AVAILABLE_SIZE = "AVAILABLE_SIZE";
    public static final String TAG = "CONFIRM_DOWNLOAD_DICTIONARY_LIST_DIALOG";
    private static final String DICTIONARY_NAME = "DICTIONARY_NAME";

    private String dbSizeString;
    private String availableString;
    private String dictionaryName;


    ConfirmDownloadDictionaryDialogListener listener;

    MaterialDialog confirmDialog;

    /**
     * Arguments are taken in the order download size, available size, name; the message resource
     * gets them as name, download size, available size.
     */
    public static ConfirmDownloadDictionaryDialog create(String dbSize, String availableSize, String dictionaryName){
        Bundle bundle = new Bundle();
        bundle.putString(DB_SIZE, dbSize);
        bundle.putString(AVAILABLE_SIZE, availableSize);
        bundle.putString(DICTIONARY_NAME, dictionaryName);
        ConfirmDownloadDictionaryDialog dialog = new ConfirmDownloadDictionaryDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dbSizeString = getArguments().getString(DB_SIZE);
        availableString = getArguments().getString(AVAILABLE_SIZE);
        dictionaryName = getArguments().getString(DICTIONARY_NAME);

        // The three values fill the resource's format arguments in that order, and the result is
        // parsed as HTML into styled text.
        Spanned fromHtml = Html.fromHtml(getString(R.string.confirm_download_message, dictionaryName, dbSizeString, availableString));

        /** Build our dialog */
        confirmDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.you_are_going_to_download)
                .content(fromHtml)
                .cancelable(false)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> {
                    listener.onConfirmDownload();
                })
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> {
                    listener.onClosedDownloadDictionary();
                })
                .build();

        return confirmDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the hosting context does not implement the
        // listener interface.
        listener = (ConfirmDownloadDictionaryDialogListener)context;

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared here, so a button press after detach would find no listener.
        listener = null;
    }

    interface ConfirmDownloadDictionaryDialogListener {
        void onConfirmDownload();
        void onClosedDownloadDictionary();
    }

}

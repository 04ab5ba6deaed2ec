/*
 * Asks the user to confirm uninstalling one dictionary. create stores the dictionary and file
 * names in the fragment arguments, and onCreateDialog reads them back from there when it builds
 * the dialog. Each button reports to the hosting context, which must implement
 * ConfirmDeleteDictionaryDialogListener: a yes passes the file name on, and a no reports the
 * close. The listener is set in onAttach and cleared in onDetach.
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

public class ConfirmDeleteDictionaryDialog extends DialogFragment {
    private static final String FILE_NAME = "AVAILABLE_SIZE";
    public static final String TAG = "CONFIRM_DELETE_DICTIONARY_DIALOG";
    private static final String DICTIONARY_NAME = "DICTIONARY_NAME";

    private String fileName;
    private String dictionaryName;

    ConfirmDeleteDictionaryDialogListener listener;

    MaterialDialog confirmDialog;

    /**
     * Values go through setArguments rather than fields, so onCreateDialog finds them in the
     * arguments bundle.
     */
    public static ConfirmDeleteDictionaryDialog create(String dictionaryName, String fileName){
        Bundle bundle = new Bundle();
        bundle.putString(FILE_NAME, fileName);
        bundle.putString(DICTIONARY_NAME, dictionaryName);
        ConfirmDeleteDictionaryDialog dialog = new ConfirmDeleteDictionaryDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        fileName = getArguments().getString(FILE_NAME);
        dictionaryName = getArguments().getString(DICTIONARY_NAME);

        // The dictionary name is formatted into the string resource, and the result is parsed as
        // HTML into styled text.
        Spanned fromHtml = Html.fromHtml(getString(R.string.dictionary_will_be_uninstalled, dictionaryName));

        /** Build our dialog */
        confirmDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.are_you_sure)
                .content(fromHtml)
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> {
                    // The listener is null after onDetach, so both buttons check it before
                    // calling.
                    if (listener!=null)
                        listener.onClosedDeleteDictionary();
                })
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> {
                    if(listener != null)
                        listener.onConfirmDelete(fileName);
                })
                .build();

        return confirmDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the hosting context does not implement the
        // listener interface.
        listener = (ConfirmDeleteDictionaryDialogListener)context;

    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    interface ConfirmDeleteDictionaryDialogListener {
        void onConfirmDelete(String filename);
        void onClosedDeleteDictionary();
    }

}

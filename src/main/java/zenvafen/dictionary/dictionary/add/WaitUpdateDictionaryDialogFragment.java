/*
 * Builds a modal please-wait dialog with an indeterminate progress indicator, created fresh by the
 * static factory and assembled in onCreateDialog.
 */
package zenvafen.dictionary.dictionary.add;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import zenvafen.dictionary.R;

public class WaitUpdateDictionaryDialogFragment extends DialogFragment {
    public static final String TAG = "WAIT_UPDATE_DICTIONARY_DIALOG_FRAGMENT";

    public WaitUpdateDictionaryDialogFragment() {
        // Required empty public constructor
    }

    public static WaitUpdateDictionaryDialogFragment create() {
        return new WaitUpdateDictionaryDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content is a string resource, cancelable(false) is set on the builder, and
        // progress(true, 0) asks for an indeterminate spinner instead of a bar that counts toward
        // a maximum.
        return new MaterialDialog.Builder(getContext())
                .content(R.string.please_wait)
                .cancelable(false)
                .progress(true, 0)
                .build();
    }
}

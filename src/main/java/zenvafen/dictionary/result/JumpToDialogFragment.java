/*
 * Shows a list of dictionary names in a material dialog and reports the tapped index to the host
 * activity. create stores the names in the arguments bundle, onCreate reads them back, and
 * onCreateDialog hands them to the dialog builder. onAttach takes the host as the callback and
 * onDetach drops it, so item taps reach the activity only while the fragment is attached.
 */
package zenvafen.dictionary.result;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;

public class JumpToDialogFragment extends DialogFragment {

    public static final String TAG = "JUMP_TO_DIALOG_FRAGMENT";

    private static final String DICTIONARY_NAMES_KEY = "DICTIONARY_NAMES";

    JumpToDialogInterface callback;

    List<String> dictionaryNames;

    /**
     * The names travel in the arguments bundle rather than a field, so the framework can restore
     * them when it recreates the fragment.
     */
    public static JumpToDialogFragment create(ArrayList<String> dictionaryNames) {

        Bundle args = new Bundle();

        args.putStringArrayList(DICTIONARY_NAMES_KEY, dictionaryNames);

        JumpToDialogFragment dialogFragment = new JumpToDialogFragment();
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through create; otherwise getArguments returns null here.
        dictionaryNames = getArguments().getStringArrayList(DICTIONARY_NAMES_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new MaterialDialog.Builder(getContext())
                .title(R.string.jump_to)
                .positiveText(R.string.close)
                .items(dictionaryNames)
                .itemsCallback((dialog, view, which, text) -> {
                    // which is the zero-based index into dictionaryNames, so tapping the third
                    // name passes 2.
                    callback.onSelectDictionary(which);
                }).build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement JumpToDialogInterface, or this cast throws
        // ClassCastException.
        callback = (JumpToDialogInterface)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the fragment keeps no reference to an activity it has left.
        callback = null;
    }

    public interface JumpToDialogInterface {
        void onSelectDictionary(int position);
    }
}

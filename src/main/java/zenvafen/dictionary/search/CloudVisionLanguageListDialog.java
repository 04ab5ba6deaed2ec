/*
 * Dialog that lists language codes, lets the user pick one and reports the chosen index to the
 * hosting activity. create puts the codes into the fragment arguments, onCreate reads them back,
 * and onCreateDialog shows them as a list. The host is cast to the nested interface in onAttach
 * and receives the tapped position.
 */
package zenvafen.dictionary.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import zenvafen.dictionary.R;

public class CloudVisionLanguageListDialog extends DialogFragment {

    public static final String TAG = "CloudVisionLanguageListDialog";
    public static final String LANGUAGE_CODES_KEY = "LANGUAGE_CODE";

    private ArrayList<String> languageCodes;
    private CloudVisionLanguageListDialogInterface callback;

    public static CloudVisionLanguageListDialog create(ArrayList<String> languageCodes){
        CloudVisionLanguageListDialog dialog = new CloudVisionLanguageListDialog();
        Bundle bundle = new Bundle();
        // The fragment framework keeps the arguments, so the list is available again when the
        // dialog is recreated.
        bundle.putStringArrayList(LANGUAGE_CODES_KEY, languageCodes);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            languageCodes = bundle.getStringArrayList(LANGUAGE_CODES_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialDialog.Builder(getContext())
            .title(R.string.select_language)
            .positiveText(R.string.cancel)
            .items(languageCodes)
            .itemsCallback((dialog, itemView, position, text) -> {
                if(callback != null){
                    callback.onSelectedCloudVisionLanguages(position);
                }
            })
            .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CloudVisionLanguageListDialogInterface, or this cast
        // throws ClassCastException.
        callback = (CloudVisionLanguageListDialogInterface) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the item callback checks for null, so a tap after detach is ignored.
        callback = null;
    }

    interface CloudVisionLanguageListDialogInterface {
        void onSelectedCloudVisionLanguages(int position);
    }
}

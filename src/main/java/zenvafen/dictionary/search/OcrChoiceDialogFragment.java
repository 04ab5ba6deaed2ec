/*
 * Dialog that lets the user pick the camera or the gallery as the image source. It tells the host
 * activity which one was tapped through the listener interface that onAttach casts the host to.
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
import java.util.List;

import zenvafen.dictionary.R;

public class OcrChoiceDialogFragment extends DialogFragment{

    public static final String TAG = "OCR_CHOICE_DIALOG_FRAGMENT";

    private OcrChoiceDialogFragmentListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The tap handler maps index 0 to camera and index 1 to gallery, so reordering these
        // entries means changing that mapping too.
        List<String> choices = new ArrayList<>();
        choices.add(getString(R.string.from_camera));
        choices.add(getString(R.string.from_gallery));
        return new MaterialDialog.Builder(getContext())
            .items(choices)
            .itemsCallback((dialog, itemView, which, text) -> {
                if(which == 0){
                    listener.onSelectedFromCamera();
                } else if(which == 1){
                    listener.onSelectedFromGallery();
                }

            })
            .build();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OcrChoiceDialogFragmentListener, otherwise this cast throws
        // ClassCastException.
        listener = (OcrChoiceDialogFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OcrChoiceDialogFragmentListener{
        void onSelectedFromCamera();
        void onSelectedFromGallery();
    }
}

/*
 * Shows a modal "searching" dialog with a spinner while a search runs.
 */
package zenvafen.dictionary.search;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import zenvafen.dictionary.R;

public class WaitSearchDialogFragment extends DialogFragment {
  public static final String TAG = "WAIT_SEARCH_DIALOG_FRAGMENT";

  public static WaitSearchDialogFragment create() {
    return new WaitSearchDialogFragment();
  }

  /**
   * With cancelable set to false, the user cannot dismiss the dialog, so it stays until code
   * dismisses it. progress(true, 0) gives a spinner with no fixed end.
   */
  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new MaterialDialog.Builder(getContext())
        .content(R.string.searching)
        .cancelable(false)
        .progress(true, 0)
        .build();
  }
}

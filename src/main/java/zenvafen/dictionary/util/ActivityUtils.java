/*
 * Static helpers shared by screens: a log tag taken from an object's runtime class, adding a
 * fragment to a container through the activity's support fragment manager, and asking the input
 * method service to show the soft keyboard.
 */
package zenvafen.dictionary.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    public static String getLogTag(Object o) {
        // Uses the runtime class, so a subclass instance yields the subclass's simple name, and an
        // anonymous class yields an empty string.
        return o.getClass().getSimpleName();
    }

    public static void addFragmentToActivity(@NonNull AppCompatActivity activity,
                                                       @NonNull Fragment fragment,
                                                       int res,
                                                       String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(res, fragment, tag);
        // commit() schedules the transaction rather than running it now, so the fragment is not
        // yet attached when this method returns.
        fragmentTransaction.commit();
    }

    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case no keyboard request is made;
        // toggleSoftInput flips the keyboard state, so a keyboard that is already showing can be
        // hidden by this call.
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}

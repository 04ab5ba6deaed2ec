package com.zenvafen.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvafen.helper.example.HelperExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The helper library's dialogs, shown by its example host as a calling app does. */
@RunWith(RobolectricTestRunner.class)
public class HelperDialogsTest {

    private static DialogFragment shown(HelperExampleActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndItsButtonReachesTheHost() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showUpdate(true);
        DialogFragment dialog = shown(activity, AppUpdateDialog.TAG);

        assertFalse(dialog.isCancelable());
        View root = dialog.getView();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.dialog_newVersion_linearLayout_negativeBackground).getVisibility());
        assertEquals(activity.getString(R.string.update_now),
                ((TextView) root.findViewById(R.id.dialog_newVersion_textView_positive)).getText().toString());

        root.findViewById(R.id.dialog_newVersion_linearLayout_positive).performClick();
        assertEquals("Update required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalUpdateOffersANegativeButtonThatOnlyCloses() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showUpdate(false);
        DialogFragment dialog = shown(activity, AppUpdateDialog.TAG);

        assertTrue(dialog.isCancelable());
        dialog.getView().findViewById(R.id.dialog_newVersion_linearLayout_negative).performClick();
        assertNull(shown(activity, AppUpdateDialog.TAG));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockDictionaryDialogShowsTheAppAndCallsBack() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showUnlockDictionary();
        View root = shown(activity, UnlockDictionaryDialog.TAG).getView();

        assertEquals(activity.getString(R.string.connect_dictionary_with, activity.getString(R.string.app_name)),
                ((TextView) root.findViewById(R.id.dialog_unlockDictionary_textView_message)).getText().toString());
        root.findViewById(R.id.dialog_unlockDictionary_linearLayout_positive).performClick();
        assertEquals("Unlock", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchCountCountsEveryLaunchButEachDayOnce() {
        Robolectric.setupActivity(HelperExampleActivity.class);
        AppLaunchCount count = AppLaunchCount.getInstance();
        int launches = count.getLaunchCount();
        int days = count.getLaunchDaysCount();

        Robolectric.setupActivity(HelperExampleActivity.class);

        assertEquals(launches + 1, count.getLaunchCount());
        assertTrue(days >= 1);
        assertEquals(days, count.getLaunchDaysCount());
        assertFalse(count.canShowPanel());
    }
}

/*
 * Shows the expired-subscription dialog over a host activity that implements its listener. The
 * test checks the three texts passed to newInstance and that accepting reports the subscription id
 * back to the host and closes the dialog.
 */
package zenvafen.dictionary.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevex.premium.visual.R;
import com.sellevex.premium.visual.subscriptionExpiration.ReminderExpiredSubscriptionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The expired-subscription dialog in a host that listens for the user's choice. */
@RunWith(RobolectricTestRunner.class)
public class ReminderExpiredSubscriptionDialogTest {

    /**
     * Records the subscription id from each listener callback so the test can read which one
     * fired.
     */
    public static class Host extends AppCompatActivity implements ReminderExpiredSubscriptionDialog.Listener {
        String resubscribed;
        String cancelled;

        @Override
        public void onResubscription(String subscriptionId) {
            resubscribed = subscriptionId;
        }

        @Override
        public void onCancelResubscription(String subscriptionId) {
            cancelled = subscriptionId;
        }
    }

    @Test
    public void dialogShowsItsTextsAndReportsResubscription() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The arguments are the subscription id, the title, and the two body texts, in the order
        // the assertions below read them.
        ReminderExpiredSubscriptionDialog.newInstance("premium_one_month_v31", "Your Premium has ended",
                "Your monthly plan expired.", "Subscribe again to keep Premium.")
                .show(host.getSupportFragmentManager(), "expired");
        // Idling commits the fragment transaction so the dialog is showing before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your Premium has ended", ((TextView) dialog.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("Your monthly plan expired.", ((TextView) dialog.findViewById(R.id.textViewBody1)).getText().toString());
        assertEquals("Subscribe again to keep Premium.", ((TextView) dialog.findViewById(R.id.textViewBody2)).getText().toString());

        // Accept calls onResubscription with the id given to newInstance, and it dismisses the
        // dialog.
        dialog.findViewById(R.id.textViewAccept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("premium_one_month_v31", host.resubscribed);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Drives VideoRewardDialog through HelperExampleActivity the way a user does, by tapping the
 * example's button. It then checks three outcomes: a watched video that rewards and closes, a
 * no-ads dialog that offers only premium, and a video that fails to load. A last test shows the
 * dialog refuses a host that does not implement its listener. The fragment is found under the tag
 * "video_reward".
 */
package com.zenvafen.ads.videorewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvafen.ads.R;
import com.zenvafen.helper.example.HelperExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoRewardDialogTest {

    /**
     * Host without the dialog's listener. The theme is set before super.onCreate so the activity
     * starts with the app's theme.
     */
    public static class PlainActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(zenvafen.dictionary.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** The example's "Video reward" button, as a user taps it; showAds decides whether a video is offered. */
    private static VideoRewardDialog show(HelperExampleActivity activity, boolean showAds) {
        activity.showAds = showAds;
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks every Button labelled "Video reward" among the children of the content view's
        // first child. If none matches, nothing is clicked and the lookup below returns null.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof Button && "Video reward".equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
        // Idling the main looper lets the queued fragment transaction run before the dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (VideoRewardDialog) activity.getSupportFragmentManager().findFragmentByTag("video_reward");
    }

    private static View view(VideoRewardDialog dialog, int id) {
        return dialog.requireDialog().findViewById(id);
    }

    @Test
    public void watchingTheVideoRewardsTheExampleAndReportsItWatched() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        VideoRewardDialog dialog = show(activity, true);

        assertEquals(View.VISIBLE, view(dialog, R.id.textViewWatchVideo).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertEquals("01:29:59", ((TextView) view(dialog, R.id.textViewCountDown)).getText().toString());
        // requireDialog throws once the fragment's dialog is gone, so the Dialog is kept
        // beforehand to check isShowing after the click.
        Dialog shown = dialog.requireDialog();

        view(dialog, R.id.textViewWatchVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.isShowing());
        // Two toasts are expected: "Video watched" at some point, and "Video closed, rewarded" as
        // the latest.
        assertTrue(ShadowToast.showedToast("Video watched"));
        assertEquals("Video closed, rewarded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAdsOnlyPremiumIsOfferedAndItsClickReachesTheExample() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        VideoRewardDialog dialog = show(activity, false);

        // With showAds false, the watch row and the loading spinner are both hidden and the body
        // line carries the premium-only message.
        assertEquals(View.GONE, view(dialog, R.id.textViewWatchVideo).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertEquals("Go Premium for no limits.",
                ((TextView) view(dialog, R.id.textViewBody2)).getText().toString());
        Dialog shown = dialog.requireDialog();

        view(dialog, R.id.textViewPremium).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.isShowing());
        assertEquals("Premium", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoThatFailsToLoadIsMarkedUnavailableAndClosesWithoutReward() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        VideoRewardDialog dialog = show(activity, true);

        // With no active network the video cannot load: the not-available row is shown, the
        // spinner is hidden and isVideoRewardFailed is set.
        assertEquals(View.VISIBLE, view(dialog, R.id.textViewVideoNotAvailable).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertTrue(dialog.isVideoRewardFailed().get());

        // Called directly on the dialog; with a failed video it is expected to remove the fragment
        // and show no toast at all.
        dialog.onWatchVideoRewardClicked();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("video_reward"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aHostWithoutTheListenerIsRefused() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        VideoRewardDialog dialog = VideoRewardDialog.newInstance(true, 1_000L);

        // The AssertionError is thrown inside the try but is not a ClassCastException, so it
        // escapes the catch and fails the test if show returns without the expected error.
        try {
            dialog.show(activity.getSupportFragmentManager(), "video_reward");
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("no ClassCastException");
        } catch (ClassCastException e) {
            assertEquals("La actividad debe implementar el Listener", e.getMessage());
        }
    }
}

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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvafen.ads.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoRewardDialogTest {

    public static class HostActivity extends FragmentActivity implements VideoRewardDialog.VideoRewardListener {
        final List<String> events = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(zenvafen.dictionary.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void videoRewardWatched() {
            events.add("watched");
        }

        @Override
        public void videoRewardClosed(boolean videoWatched) {
            events.add("closed " + videoWatched);
        }

        @Override
        public void goPremiumClicked() {
            events.add("premium");
        }
    }

    public static class PlainActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(zenvafen.dictionary.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private static VideoRewardDialog show(FragmentActivity activity, boolean canLoadVideoReward, long time) {
        VideoRewardDialog dialog = VideoRewardDialog.newInstance(canLoadVideoReward, time);
        dialog.show(activity.getSupportFragmentManager(), "video_reward");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static View view(VideoRewardDialog dialog, int id) {
        return dialog.requireDialog().findViewById(id);
    }

    @Test
    public void watchingTheVideoRewardsTheHostAndReportsItWatched() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        VideoRewardDialog dialog = show(activity, true, 3_725_900L);

        assertEquals(View.VISIBLE, view(dialog, R.id.textViewWatchVideo).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertEquals("01:02:05", ((TextView) view(dialog, R.id.textViewCountDown)).getText().toString());
        Dialog shown = dialog.requireDialog();

        view(dialog, R.id.textViewWatchVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.isShowing());
        assertEquals(List.of("watched", "closed true"), activity.events);
    }

    @Test
    public void withoutVideoOnlyPremiumIsOfferedAndItsClickReachesTheHost() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        VideoRewardDialog dialog = show(activity, false, 60_000L);

        assertEquals(View.GONE, view(dialog, R.id.textViewWatchVideo).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertEquals("Go Premium for no limits.",
                ((TextView) view(dialog, R.id.textViewBody2)).getText().toString());
        Dialog shown = dialog.requireDialog();

        view(dialog, R.id.textViewPremium).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.isShowing());
        assertEquals(List.of("premium"), activity.events);
    }

    @Test
    public void aVideoThatFailsToLoadIsMarkedUnavailableAndClosesWithoutReward() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        VideoRewardDialog dialog = show(activity, true, 60_000L);

        assertEquals(View.VISIBLE, view(dialog, R.id.textViewVideoNotAvailable).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.progressBarLoading).getVisibility());
        assertTrue(dialog.isVideoRewardFailed().get());

        dialog.onWatchVideoRewardClicked();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("video_reward"));
        assertTrue(activity.events.isEmpty());
    }

    @Test
    public void aHostWithoutTheListenerIsRefused() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        VideoRewardDialog dialog = VideoRewardDialog.newInstance(true, 1_000L);

        try {
            dialog.show(activity.getSupportFragmentManager(), "video_reward");
            shadowOf(Looper.getMainLooper()).idle();
            throw new AssertionError("no ClassCastException");
        } catch (ClassCastException e) {
            assertEquals("La actividad debe implementar el Listener", e.getMessage());
        }
    }
}

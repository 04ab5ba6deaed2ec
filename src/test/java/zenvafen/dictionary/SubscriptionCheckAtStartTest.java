/*
 * Each test starts its own publisher server, points the app's default preferences at its publisher
 * and OAuth addresses, and stops it afterwards. known() registers a subscription on that server,
 * and start() launches LoadingActivity, follows it to HomeActivity and reads the reminder dialog's
 * title. owned() runs the latest LoadingActivity's subscription check, so start() must run before
 * it. The assertions show that a reminder appears only at the start after a check has stored a
 * state, and that the start after that shows none.
 */
package zenvafen.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvafen.billing.standin.GooglePublisherStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import io.reactivex.Completable;
import zenvafen.dictionary.di.ApplicationModule;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.home.PremiumUser;

/**
 * The owned subscription checked at start against the Android Publisher stand-in, and the reminders the
 * next start shows. Checkout hands on only purchases signed for the app's key, so the test hands in its
 * purchase itself, after that check.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckAtStartTest {
    /**
     * Milliseconds in a day: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String WEEKLY = "premium_one_week_v31";
    private static final String MONTHLY = "premium_one_month_v31";

    private GooglePublisherStandIn publisher;
    private LoadingActivity loading;

    @Before
    public void setUp() throws Exception {
        publisher = new GooglePublisherStandIn("YOUR_GOOGLE_CLIENT_ID", "YOUR_GOOGLE_CLIENT_SECRET",
                "YOUR_GOOGLE_REFRESH_TOKEN").start();
        // Written before any activity starts, so the app sends its publisher and OAuth requests to
        // this test's server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ApplicationModule.PUBLISHER_BASE_URL_SETTING, publisher.publisherBaseUrl())
                .putString(ApplicationModule.OAUTH_BASE_URL_SETTING, publisher.oauthBaseUrl())
                .apply();
    }

    @After
    public void tearDown() {
        publisher.stop();
    }

    /** A subscription Google Play knows; a paused one has expired and resumes in a week. */
    private void known(String sku, long expiry, boolean paused) {
        long now = System.currentTimeMillis();
        // Passed in order: 10 days before now, the expiry, then for a paused plan a time seven
        // days ahead (null otherwise). The flag after them is true only when the plan is not
        // paused, and the token is "token-" plus the SKU, which owned() passes back.
        publisher.addSubscription("zenvafen.dictionary", sku, "token-" + sku, now - 10 * DAY, expiry,
                paused ? now + 7 * DAY : null, !paused, 1);
    }

    /** Starts the app from its launcher and returns the title of the reminder the home screen shows. */
    private String start() {
        // Kept in a field because owned() runs its check on this instance.
        loading = Robolectric.setupActivity(LoadingActivity.class);
        // The home screen is built from the intent that LoadingActivity started, just as the
        // launch chain would do.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(loading).getNextStartedActivity()).setup().get();
        // Lets posted work run, so a reminder dialog shown after setup is in the fragment manager.
        ShadowLooper.idleMainLooper();
        DialogFragment reminder = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("REMINDER_EXPIRED_SUBSCRIPTION_DIALOG");
        // Null means no reminder was shown at this start.
        return reminder == null ? null
                : ((TextView) reminder.getDialog().findViewById(R.id.textViewTitle)).getText().toString();
    }

    /** The started LoadingActivity's check of one owned purchase, as Checkout's inventory hands it on. */
    private Completable owned(String sku, String token) throws Exception {
        // Depends on start() having set loading first.
        return loading.checkSubscriptions(Collections.singletonList(PremiumUser.purchase(sku, token)));
    }

    @Test
    public void aWeeklyPlanWithinItsLeadDaysIsRemindedOnceAtTheNextStart() throws Exception {
        // The plan ends 1.5 days from now, since DAY + DAY / 2 = 129,600,000 ms.
        known(WEEKLY, System.currentTimeMillis() + DAY + DAY / 2, false);
        // No state has been stored yet, so the first start shows no reminder.
        assertNull(start());
        owned(WEEKLY, "token-" + WEEKLY).blockingAwait();
        // Covers every log line captured so far, including those from the start and from the
        // check.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("standin-access-"));
        }

        // The reminder appears once, at the next start, and the start after that shows none.
        assertEquals("Your subscription ends soon", start());
        assertNull(start());
    }

    @Test
    public void aPlanThePublisherReportsPausedEndsAsLapsed() throws Exception {
        // Twenty days ahead the plan is not near its end, so the start after the first check shows
        // no reminder.
        known(MONTHLY, System.currentTimeMillis() + 20 * DAY, false);
        start();
        owned(MONTHLY, "token-" + MONTHLY).blockingAwait();
        assertNull(start());

        // Re-registers the same token as paused, with an expiry a day ago, for the second check to
        // read.
        known(MONTHLY, System.currentTimeMillis() - DAY, true);
        owned(MONTHLY, "token-" + MONTHLY).blockingAwait();

        // The paused plan is reported as ended, once only.
        assertEquals("Your subscription has ended", start());
        assertNull(start());
    }

    @Test
    public void aFailedPublisherRequestLeavesTheStoredStateAsItWas() throws Exception {
        known(MONTHLY, System.currentTimeMillis() + 20 * DAY, false);
        start();
        owned(MONTHLY, "token-" + MONTHLY).blockingAwait();

        // This fresh start sets loading again before the failing check.
        start();
        // An unknown token makes the publisher request fail, and blockingAwait rethrows that
        // failure as a RuntimeException.
        assertThrows(RuntimeException.class, () -> owned(MONTHLY, "token-unknown").blockingAwait());

        // The failed check stored nothing new, so the next start shows no reminder.
        assertNull(start());
    }
}

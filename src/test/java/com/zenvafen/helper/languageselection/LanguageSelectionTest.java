/*
 * Opens the language selection screen the way a calling app would: it clicks the example's button,
 * captures the intent that was sent for a result, and builds the screen from that intent. It then
 * picks languages by click, touch or accessibility action and reads back the header texts and the
 * stored language history. Rows exist only after settle has idled the looper and laid the window
 * out at 1080 by 1920, so every lookup follows a settle. The cases cover a plain pick returned to
 * the caller and listed as recent, premium languages for free and paying users, a language offered
 * from the network country or none for an unknown one, and voice-to-voice mode, where languages
 * without speech can't be chosen. Within a test, history and premium status live in the
 * application object, so a screen opened later sees what an earlier one stored.
 */
package com.zenvafen.helper.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.zenvafen.helper.R;
import com.zenvafen.helper.example.HelperExampleActivity;
import com.zenvafen.helper.example.HelperExampleApp;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.solovyev.android.checkout.Purchase;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The helper library's language selection screen, opened by the library's example as a calling app does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HelperExampleApp.class)
public class LanguageSelectionTest {

    /**
     * Set when the example is built, so a test can hand the screen's result back to the same
     * example that sent the intent.
     */
    private HelperExampleActivity example;
    private Intent sentIntent;

    private static HelperExampleApp app() {
        return (HelperExampleApp) RuntimeEnvironment.getApplication();
    }

    /** Clicks the example's button and starts the screen from the intent it sent for a result. */
    private LanguageSelectionActivity openFromExample() {
        // Each call builds a fresh example activity and replaces the one held in the field.
        example = Robolectric.buildActivity(HelperExampleActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) example.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            // The loop doesn't stop at a match, so every button with that label is clicked; only
            // the next intent started for a result is read afterwards.
            if (child instanceof Button
                    && ((Button) child).getText().toString().equals(example.getString(R.string.langsel_example_open))) {
                child.performClick();
            }
        }
        ShadowActivity.IntentForResult sent = shadowOf(example).getNextStartedActivityForResult();
        // The request code must be the screen's own, so the result can be routed back to the
        // example later.
        assertEquals(LanguageSelectionActivity.REQUEST_CODE, sent.requestCode);
        sentIntent = sent.intent;
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class, sent.intent).setup().get();
        settle(screen);
        return screen;
    }

    /** Runs the main looper and lays the screen out, so the lists' rows exist. */
    private static void settle(Activity activity) {
        // Idling for 500 ms of looper time lets delayed posts run before layout; the idle after
        // layout runs work posted by that pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 s with real 20 ms sleeps for work that finishes off the main thread,
     * settling after each sleep so results posted to the looper reach the views.
     */
    private static void await(Activity activity, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            settle(activity);
        }
    }

    /**
     * Searches only the rows currently attached to the RecyclerView, so a language laid out beyond
     * the 1920-pixel window gives null just like a missing one. Every attached row must contain
     * the name text view, or this throws.
     */
    private static View row(Activity activity, int recyclerId, String text) {
        RecyclerView list = activity.findViewById(recyclerId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.langauge_name_text_view);
            if (name.getText().toString().equals(text)) return child;
        }
        return null;
    }

    /** A finger's tap in the middle of the view, as the window delivers it. */
    private static void tap(View view) {
        // Scrolls the row fully into view first so the computed point falls on it. The down and up
        // events, 50 ms apart, then go through the window's touch dispatch, unlike performClick.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a row at window position (0, 600) sized 1080 by 150 is tapped at (540,
        // 675).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen started the premium panel (it may also have asked for the location permission). */
    private static boolean openedPremiumPanel(Activity activity) {
        boolean opened = false;
        Intent started;
        // Reads until the queue is empty, so every other started intent is consumed too, and the
        // answer doesn't depend on the order they were started in.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            opened |= started.getComponent() != null
                    && ActivityConversationPanel.class.getName().equals(started.getComponent().getClassName());
        }
        return opened;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String firstLanguageCode() {
        // Reads the history kept for the false flag, with en as the fallback argument; the voice
        // test shows that true reads a separate history.
        return app().getLanguageHistory().getFirstExtendedLocale(false, "en").getLanguageCode();
    }

    @Test
    public void aPickedLanguageIsStoredAndTheCallerReadsItBack() {
        LanguageSelectionActivity screen = openFromExample();

        // The default pair is English to Spanish, Auto detect is offered, and with no history yet
        // the recent card is hidden.
        assertEquals("English", text(screen, R.id.from_language_text_view));
        assertEquals("Spanish", text(screen, R.id.to_language_text_view));
        assertNotNull(row(screen, R.id.all_languages_recycler_view, "Auto detect"));
        assertEquals(View.GONE, screen.findViewById(R.id.recent_languages_card_view).getVisibility());

        row(screen, R.id.all_languages_recycler_view, "French").performClick();
        settle(screen);
        assertEquals("French", text(screen, R.id.from_language_text_view));
        // The pick is stored at once, before the screen finishes.
        assertEquals("fr", firstLanguageCode());

        // Back finishes the screen with RESULT_OK. Its result is passed to the example by hand,
        // and the example's toast shows the pair with an arrow between the two names.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(example).receiveResult(sentIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("French → Spanish", ShadowToast.getTextOfLatestToast());

        // Opened again, the screen offers the language among the recent ones.
        LanguageSelectionActivity again = openFromExample();
        assertEquals(View.VISIBLE, again.findViewById(R.id.recent_languages_card_view).getVisibility());
        assertNotNull(row(again, R.id.recent_languages_recycler_view, "French"));
    }

    @Test
    public void aPremiumLanguageOpensThePremiumPanelForAFreeUser() {
        LanguageSelectionActivity screen = openFromExample();
        View australian = row(screen, R.id.all_languages_recycler_view, "English (Australia)");
        // A free user sees the premium marker on this row.
        assertEquals(View.VISIBLE, australian.findViewById(R.id.premium_language_image_view).getVisibility());

        australian.performClick();
        settle(screen);

        // The click opens the premium panel and leaves both the header and the stored history on
        // English.
        assertTrue(openedPremiumPanel(screen));
        assertEquals("English", text(screen, R.id.from_language_text_view));
        assertEquals("en", firstLanguageCode());
    }

    @Test
    public void aPremiumLanguageIsSelectableForAPremiumUser() throws Exception {
        // The purchase reaches the app's premium helper before the screen is opened, so the screen
        // treats the user as premium from the start.
        app().getPremiumHelper().onPurchased(purchase("premium_one_year_v31"));
        LanguageSelectionActivity screen = openFromExample();
        View australian = row(screen, R.id.all_languages_recycler_view, "English (Australia)");
        assertEquals(View.GONE, australian.findViewById(R.id.premium_language_image_view).getVisibility());

        australian.performClick();
        settle(screen);

        assertFalse(openedPremiumPanel(screen));
        assertEquals("English (Australia)", text(screen, R.id.from_language_text_view));
        // A regional variant is stored with its country, here en_AU.
        assertEquals("en_AU", firstLanguageCode());
    }

    @Test
    public void theRegionsLanguageIsOfferedFirst() throws Exception {
        // Coarse location permission plus a network country of fr make the screen put French
        // (France) in the first row, worded with the know_localized_language string.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("fr");
        LanguageSelectionActivity screen = openFromExample();
        RecyclerView list = screen.findViewById(R.id.all_languages_recycler_view);
        String offered = screen.getString(R.string.know_localized_language, "French (France)");
        // The region lookup ends off the main thread, so the first row is polled until it shows
        // the offered text.
        await(screen, () -> ((TextView) list.getChildAt(0).findViewById(R.id.langauge_name_text_view)).getText().toString().equals(offered));

        list.getChildAt(0).performClick();
        settle(screen);

        assertEquals("French (France)", text(screen, R.id.from_language_text_view));
        assertEquals("fr_FR", firstLanguageCode());
    }

    @Test
    public void anUnknownRegionOffersNoLanguage() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("aq");
        // The region lookup runs at once instead of on the io thread, so it has ended when the screen is up.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        LanguageSelectionActivity screen;
        try {
            screen = openFromExample();
        } finally {
            // Reset in finally so the trampoline io scheduler doesn't carry into later tests even
            // if opening the screen throws.
            RxJavaPlugins.reset();
        }
        RecyclerView list = screen.findViewById(R.id.all_languages_recycler_view);

        // For a country without a language the first row shows the unknown text, and clicking it
        // leaves the source on English.
        assertEquals(screen.getString(R.string.unknow_localized_language),
                ((TextView) list.getChildAt(0).findViewById(R.id.langauge_name_text_view)).getText().toString());
        list.getChildAt(0).performClick();
        settle(screen);
        assertEquals("English", text(screen, R.id.from_language_text_view));
    }

    @Test
    public void inVoiceToVoiceOnlyLanguagesWithSpeechCanBePicked() {
        example = Robolectric.buildActivity(HelperExampleActivity.class).setup().get();
        // Opened directly with the voice flags instead of through the example's button, so the
        // request code isn't checked here.
        LanguageSelectionActivity.showLanguageSelection(example, LanguageSelectionActivity.FROM_LANGUAGE, true, false);
        Intent sent = shadowOf(example).getNextStartedActivityForResult().intent;
        LanguageSelectionActivity screen = Robolectric.buildActivity(LanguageSelectionActivity.class, sent).setup().get();
        settle(screen);

        // In this mode neither Auto detect nor the unknown-region row is listed.
        assertNull(row(screen, R.id.all_languages_recycler_view, "Auto detect"));
        assertNull(row(screen, R.id.all_languages_recycler_view, screen.getString(R.string.unknow_localized_language)));
        View esperanto = row(screen, R.id.all_languages_recycler_view, "Esperanto");
        // Esperanto carries the no-voice overlay, and neither a real tap nor an accessibility
        // click may change the source language.
        assertEquals(View.VISIBLE, esperanto.findViewById(R.id.not_support_voice_overlay_layout).getVisibility());
        tap(esperanto);
        settle(screen);
        assertEquals("English", text(screen, R.id.from_language_text_view));
        // nor through a screen reader's click
        esperanto.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        settle(screen);
        assertEquals("English", text(screen, R.id.from_language_text_view));

        View french = row(screen, R.id.all_languages_recycler_view, "French");
        assertEquals(View.GONE, french.findViewById(R.id.not_support_voice_overlay_layout).getVisibility());
        tap(french);
        settle(screen);
        // A pick in this mode is stored only in the history read with true: that history gives fr
        // while the one read with false still gives en.
        assertEquals("French", text(screen, R.id.from_language_text_view));
        assertEquals("fr", app().getLanguageHistory().getFirstExtendedLocale(true, "en").getLanguageCode());
        assertEquals("en", firstLanguageCode());
    }

    /** A purchase as Checkout reports it once verified; only this test's own call makes the user premium. */
    private static Purchase purchase(String sku) throws Exception {
        // Builds the purchase JSON with the SKU in the order id, product id and token, purchase
        // state 0 and the current time, under a fixed package name.
        String data = "{\"orderId\":\"GPA.0000-" + sku + "\",\"packageName\":\"zenvafen.dictionary\",\"productId\":\"" + sku
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token-" + sku
                + "\",\"autoRenewing\":true}";
        // The (String, String) constructor is looked up by reflection and made accessible, then
        // called with the JSON and a signature string.
        Constructor<Purchase> constructor = Purchase.class.getDeclaredConstructor(String.class, String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(data, "signature");
    }
}

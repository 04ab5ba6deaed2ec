/*
 * Exercises the helper library's dialogs and loaders through HelperExampleActivity. The update,
 * unlock, rating, return and cross-promo dialogs are opened by its show methods, found by tag,
 * clicked, and judged by the toasts and intents the example produces. Launch counting matters for
 * the rating tests: every Robolectric.setupActivity call counts as an app launch, and
 * launchedEnough also backdates the first-launch date.
 */
package com.zenvafen.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.NativeExpressAdView;

import com.zenvafen.helper.example.HelperExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import es.dmoral.prefs.Prefs;

import java.time.Duration;

/** The helper library's dialogs, shown by its example host as a calling app does. */
@RunWith(RobolectricTestRunner.class)
public class HelperDialogsTest {

    /**
     * Runs pending fragment transactions and idles the main looper before the lookup, since show
     * only queues the fragment. Returns null when no fragment has the tag, which the dismiss check
     * relies on.
     */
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

        // A forced update must not be cancelable, and it hides the negative button's background as
        // INVISIBLE, which keeps its space in the layout.
        assertFalse(dialog.isCancelable());
        View root = dialog.getView();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.dialog_newVersion_linearLayout_negativeBackground).getVisibility());
        assertEquals(activity.getString(R.string.update_now),
                ((TextView) root.findViewById(R.id.dialog_newVersion_textView_positive)).getText().toString());

        // The positive button reaches the host, which shows "Update required" as a toast.
        root.findViewById(R.id.dialog_newVersion_linearLayout_positive).performClick();
        assertEquals("Update required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalUpdateOffersANegativeButtonThatOnlyCloses() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showUpdate(false);
        DialogFragment dialog = shown(activity, AppUpdateDialog.TAG);

        assertTrue(dialog.isCancelable());
        // The negative button only dismisses: the fragment is gone and no toast has been shown.
        dialog.getView().findViewById(R.id.dialog_newVersion_linearLayout_negative).performClick();
        assertNull(shown(activity, AppUpdateDialog.TAG));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockDictionaryDialogShowsTheAppAndCallsBack() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showUnlockDictionary();
        View root = shown(activity, UnlockDictionaryDialog.TAG).getView();

        // The message names the app through connect_dictionary_with, and the positive button's
        // callback makes the host toast "Unlock".
        assertEquals(activity.getString(R.string.connect_dictionary_with, activity.getString(R.string.app_name)),
                ((TextView) root.findViewById(R.id.dialog_unlockDictionary_textView_message)).getText().toString());
        root.findViewById(R.id.dialog_unlockDictionary_linearLayout_positive).performClick();
        assertEquals("Unlock", ShadowToast.getTextOfLatestToast());
    }

    /** Three launches, the first of them three days ago: what AppRating requires before the prompt. */
    private static HelperExampleActivity launchedEnough(boolean showAds) {
        HelperExampleActivity first = Robolectric.setupActivity(HelperExampleActivity.class);
        Robolectric.setupActivity(HelperExampleActivity.class);
        // Three days in milliseconds is 3 × 24 × 3600 × 1000 = 259,200,000, written between the
        // second and third launches.
        Prefs.with(first).writeLong("DATE_FIRST_LAUNCH", System.currentTimeMillis() - 3L * 24 * 3600 * 1000);
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showAds = showAds;
        return activity;
    }

    private static void click(DialogFragment dialog, DialogAction action) {
        ((MaterialDialog) dialog.getDialog()).getActionButton(action).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ratingPromptWaitsForLaunchesAndDaysAndNoThankYouTurnsItOff() {
        // A single launch cannot show the prompt.
        assertFalse(Robolectric.setupActivity(HelperExampleActivity.class).showRating());
        Robolectric.setupActivity(HelperExampleActivity.class);
        // enough launches, but the first one was today
        assertFalse(Robolectric.setupActivity(HelperExampleActivity.class).showRating());

        HelperExampleActivity activity = launchedEnough(false);
        // By now six launches have run in this test and the first-launch date is three days old,
        // so showRating returns true.
        assertTrue(activity.showRating());
        DialogFragment dialog = shown(activity, AppRatingDialog.TAG);
        // with ads off the dialog still shows its question, without the ad space
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.native_ads_layout).getVisibility());
        assertEquals(activity.getString(R.string.rate_question, activity.getString(R.string.app_name)),
                ((TextView) dialog.getDialog().findViewById(R.id.content_text_view)).getText().toString());

        // NEGATIVE is the "no thank you" choice; after it, even three more launches with an old
        // first-launch date give false.
        click(dialog, DialogAction.NEGATIVE);
        HelperExampleActivity later = launchedEnough(false);
        assertFalse(later.showRating());
    }

    @Test
    public void twoQuestionRatingAsksAgainThenOpensTheStore() {
        HelperExampleActivity activity = launchedEnough(true);
        assertTrue(activity.showTwoQuestionRating());
        // A positive answer to the first question leads to the second one, and with ads on, the
        // second question's native ad space is visible.
        click(shown(activity, AppTwoRatingDialogWithNativeAdAdvance.TAG_FIRST_QUESTION), DialogAction.POSITIVE);

        DialogFragment second = shown(activity, AppTwoRatingDialogWithNativeAdAdvance.TAG_SECOND_QUESTION);
        assertEquals(View.VISIBLE, second.getDialog().findViewById(R.id.native_ads_layout).getVisibility());
        click(second, DialogAction.POSITIVE);

        // The second positive answer opens the store page for the app's own package, and the
        // two-question prompt then stays off for later launches.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(launchedEnough(true).showTwoQuestionRating());
    }

    @Test
    public void nativeExpressAdIsLoadedIntoAParentAddedJustBefore() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        // The parent must already be in the activity's content view, full width and wrap-content
        // height, before the load starts.
        FrameLayout parent = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        NativeExpressAdView ad = new NativeExpressAdView(activity);

        NativeAdExpressLoader.create(activity).with(ad).into(parent).key(activity.getString(R.string.result_native_ad_id))
                .height(80).autoAddToParentView(true).load();
        // Runs the looper's work due within one second; afterwards the ad has a size and, with
        // autoAddToParentView(true), sits as the parent's first child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull(ad.getAdSize());
        assertEquals(ad, parent.getChildAt(0));
    }

    @Test
    public void returnAndCrossPromoDialogsShowTheirTextsAndAct() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        activity.showReturnToApplication();
        DialogFragment returnDialog = shown(activity, ReturnToApplicationDialog.TAG);
        // Back does not close it: its button is the only way out.
        returnDialog.getDialog().onBackPressed();
        assertTrue(returnDialog.getDialog().isShowing());
        View root = returnDialog.getView();
        assertEquals(activity.getString(R.string.return_dialog_content, activity.getString(R.string.app_name)),
                ((TextView) root.findViewById(R.id.return_content_text)).getText().toString());
        root.findViewById(R.id.dialog_return_linearLayout_positive).performClick();
        assertEquals("Return", ShadowToast.getTextOfLatestToast());

        activity.showCrossPromo();
        // Tapping download starts an activity whose data ends in the human-translator package id.
        shown(activity, CrossPromoHumanTranslationDialog.TAG).getView()
                .findViewById(R.id.dialog_crossPromoHumanTranslator_cardView_download).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .endsWith("?id=" + Constant.PackageName.HUMAN_TRANSLATOR));
    }

    @Test
    public void launchCountCountsEveryLaunchButEachDayOnce() {
        Robolectric.setupActivity(HelperExampleActivity.class);
        // AppLaunchCount is a singleton, so its values are read as a baseline before the second
        // launch instead of being assumed.
        AppLaunchCount count = AppLaunchCount.getInstance();
        int launches = count.getLaunchCount();
        int days = count.getLaunchDaysCount();

        Robolectric.setupActivity(HelperExampleActivity.class);

        // A second launch on the same day adds one launch but no launch day, and canShowPanel
        // stays false at these counts.
        assertEquals(launches + 1, count.getLaunchCount());
        assertTrue(days >= 1);
        assertEquals(days, count.getLaunchDaysCount());
        assertFalse(count.canShowPanel());
    }
}

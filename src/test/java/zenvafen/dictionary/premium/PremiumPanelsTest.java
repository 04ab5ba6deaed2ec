/*
 * Opens the premium panels the way the app's launchers do, from a bare host activity, and builds
 * each panel from the intent the launcher started. A new PlayBilling is made before every test,
 * and its service records each product the panels ask to buy. Tests make a purchase owned, or
 * leave none owned, and check the prices shown, the product asked for, the premium state and
 * whether the panel closes. Analytics events are read back from the Android log, which is cleared
 * before each test so only its own entries are seen.
 */
package zenvafen.dictionary.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.sellevex.premium.model.PremiumPanelReason;
import com.zenvafen.premium.R;
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityConversationPanelBinding;
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityLimitedOfferPremiumBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.di.PremiumLaunchersModule;

/**
 * The premium panels opened from the app's launchers, with Google Play's billing service answered by
 * the stand-in (it knows the plans and their prices, owns nothing and refuses every purchase).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PremiumTestApp.class)
public class PremiumPanelsTest {
    /**
     * The conversation panel is launched for a result with this code, and launchedFromHost checks
     * that the same code reaches the host.
     */
    private static final int REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN = 1000;

    private PlayBilling playBilling;
    private AppCompatActivity host;

    /**
     * Clearing the log first keeps events from earlier tests out of analytics().
     */
    @Before
    public void setUp() throws Exception {
        ShadowLog.clear();
        playBilling = new PlayBilling(RuntimeEnvironment.getApplication());
        // A plain AppCompatActivity serves as the host that the launchers start the panels from.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Takes the next activity the host started for a result and checks its request code. If
     * nothing was started, started is null and the test fails on the field access.
     */
    private Intent launchedFromHost(int expectedRequestCode) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(expectedRequestCode, started.requestCode);
        return started.intent;
    }

    /**
     * Builds the launcher from the app's own DI module with the crown reason, lets the premium
     * helper open it, and then builds the panel from the captured intent.
     */
    private ActivityConversationPanel openConversationPanel() {
        ConversationPanelLauncher launcher = new PremiumLaunchersModule().provideConversationPanelLauncherBuilder();
        playBilling.premiumHelper.openPremiumActivity(launcher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN).build(host, REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN));
        Intent intent = launchedFromHost(REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN);
        return Robolectric.buildActivity(ActivityConversationPanel.class, intent).setup().get();
    }

    /**
     * Keeps only the message text of each entry logged under this tag, in log order, so tests can
     * match strings such as "dic_freeTrial_purchaseClick {reason=crown}".
     */
    private static List<String> analytics() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsHelper")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void freeUserSeesThePlansAndPricesAndARefusedPurchaseLeavesHimFree() throws Exception {
        // The user starts free because nothing is owned yet.
        assertFalse(playBilling.premiumHelper.isUserPremium());

        ActivityConversationPanel panel = openConversationPanel();
        LibPremiumPriridexActivityConversationPanelBinding binding = panel.getBinding();
        View freeTrial = binding.layoutConversationPanelContent.relativeLayoutFreeTrial;
        PlayBilling.await(() -> freeTrial.getVisibility() == View.VISIBLE);

        // The trial line and the yearly option show different yearly prices, €49.99 and €39.99.
        assertEquals("Try 3 days free, then €49.99 a year",
                binding.layoutConversationPanelContent.textViewUpgrade.getText().toString());
        assertEquals("€2.99 a week", binding.layoutBottomSheet.layoutOptionWeek.textViewPrice.getText().toString());
        assertEquals("€6.99 a month", binding.layoutBottomSheet.layoutOptionMonth.textViewPrice.getText().toString());
        assertEquals("€39.99 a year", binding.layoutBottomSheet.layoutOptionYear.textViewPrice.getText().toString());
        // Child 1 of the first detail row is its text. The fifth detail row is hidden entirely.
        TextView benefit = (TextView) binding.layoutConversationPanelContent.linearLayoutDetail1.getChildAt(1);
        assertEquals("No limits", benefit.getText().toString());
        assertEquals(View.GONE, binding.layoutConversationPanelContent.linearLayoutDetail5.getVisibility());

        binding.layoutConversationPanelContent.relativeLayoutFreeTrial.performClick();
        PlayBilling.await(() -> !playBilling.service.getPurchaseRequests().isEmpty());
        PlayBilling.settle();

        // The free trial asks for the yearly trial product that carries the _50 mark, unlike the
        // limited offer's.
        assertEquals("premium_one_year_3trial_50_v31", playBilling.service.getPurchaseRequests().get(0));
        assertFalse(playBilling.premiumHelper.isUserPremium());
        // The refusal keeps the panel open, and the click is logged with its reason.
        assertFalse(panel.isFinishing());
        assertTrue(analytics().contains("dic_freeTrial_purchaseClick {reason=crown}"));
    }

    @Test
    public void otherPlansOpenTheBottomSheetWhoseWeeklyPlanIsBought() throws Exception {
        ActivityConversationPanel panel = openConversationPanel();
        LibPremiumPriridexActivityConversationPanelBinding binding = panel.getBinding();
        View week = binding.layoutBottomSheet.layoutOptionWeek.getRoot();
        PlayBilling.await(() -> week.getVisibility() == View.VISIBLE);

        binding.layoutConversationPanelContent.relativeLayoutOtherPlans.performClick();
        week.performClick();
        // No settle follows, because only the product asked for and the still-free state are
        // checked.
        PlayBilling.await(() -> !playBilling.service.getPurchaseRequests().isEmpty());

        assertEquals("premium_one_week_v31", playBilling.service.getPurchaseRequests().get(0));
        assertFalse(playBilling.premiumHelper.isUserPremium());
    }

    @Test
    public void limitedOfferShowsItsPlanLogsItsShowingAndRefusedPurchaseLeavesTheUserFree() throws Exception {
        // The limited-offer launcher takes the application. Its build gets null for the request
        // code, and the panel is then taken from the plain started-activity queue, not the
        // for-result one.
        LimitedOfferPanelLauncher launcher = new PremiumLaunchersModule()
                .provideLimitedOfferLauncherBuilder(RuntimeEnvironment.getApplication());
        playBilling.premiumHelper.openPremiumActivity(launcher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN).build(host, null));
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityLimitedOffer panel = Robolectric.buildActivity(ActivityLimitedOffer.class, intent).setup().get();
        LibPremiumPriridexActivityLimitedOfferPremiumBinding binding = panel.getBinding();
        PlayBilling.await(() -> binding.textViewTryFreeTrial.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, binding.linearLayoutContent.getVisibility());
        // The description view is looked up by an id from the premium library's R, not the app's.
        TextView description = panel.findViewById(R.id.textViewPrimaryDescription);
        assertEquals("Free trial, then the yearly plan at a reduced price", description.getText().toString());
        // Showing the offer is itself logged with its reason.
        assertTrue(analytics().contains("dic_limitedOffer_shown {reason=crown}"));

        binding.linearLayoutContent.performClick();
        PlayBilling.await(() -> !playBilling.service.getPurchaseRequests().isEmpty());
        PlayBilling.settle();

        assertEquals("premium_one_year_3trial_v31", playBilling.service.getPurchaseRequests().get(0));
        assertFalse(playBilling.premiumHelper.isUserPremium());
        assertFalse(panel.isFinishing());
    }

    @Test
    public void ownedSubscriptionMakesTheUserPremiumAndThePanelReportsIt() throws Exception {
        // A monthly subscription is owned with a null signature argument, and that purchase
        // counts: the panel finishes by itself with RESULT_OK.
        playBilling.own("premium_one_month_v31", null);

        ActivityConversationPanel panel = openConversationPanel();
        // The test waits until the panel is finishing, which is the sign that it has seen the
        // owned purchase.
        PlayBilling.await(panel::isFinishing);

        assertTrue(playBilling.premiumHelper.isUserPremium());
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
    }

    @Test
    public void purchaseWithAForgedSignatureIsNotOwned() throws Exception {
        // The same product with this non-null signature argument does not count as owned.
        playBilling.own("premium_one_month_v31", "Zm9yZ2Vk");

        ActivityConversationPanel panel = openConversationPanel();
        View freeTrial = panel.getBinding().layoutConversationPanelContent.relativeLayoutFreeTrial;
        // The panel stays open and shows the free trial, as for a free user.
        PlayBilling.await(() -> freeTrial.getVisibility() == View.VISIBLE);

        assertFalse(playBilling.premiumHelper.isUserPremium());
        assertFalse(panel.isFinishing());
    }
}

/*
 * Drives the real app from its loading screen to the home screen, then follows the screens the
 * home screen starts. Robolectric records started intents without running them, so each panel is
 * built by hand from the intent the previous screen started. Purchase requests are read from the
 * PlayBilling service made at the start of the test, so requests from both panels add up in one
 * list. The second test makes the user premium before the home screen is built and checks the
 * toolbar it shows.
 */
package zenvafen.dictionary.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer;
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityConversationPanelBinding;
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityLimitedOfferPremiumBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.home.PremiumUser;

/**
 * The premium panels as the home screen's crown opens them in the App, with Google Play's billing
 * service answered by the stand-in (plans and prices known, nothing owned, every purchase refused).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFromHomeTest {

    /**
     * LoadingActivity forwards to the home screen with an intent, and the home screen is built
     * from that intent so it gets the same extras. Idling the main looper afterwards runs whatever
     * the home screen posted during setup before the caller asserts on it.
     */
    private static HomeActivity home() {
        Intent intent = shadowOf(Robolectric.setupActivity(LoadingActivity.class)).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void freeUserOpensBothPanelsFromTheCrownSeesThePlansAndARefusedPurchaseLeavesHimFree() throws Exception {
        PlayBilling playBilling = new PlayBilling(RuntimeEnvironment.getApplication());
        // The billing object is made first and is the one whose service records the purchase
        // requests read below.
        HomeActivity home = home();
        home.findViewById(R.id.go_premium_image_view).performClick();

        // The crown opens the panel for a result, and the home screen acts on that result later in
        // the test.
        ShadowActivity.IntentForResult crown = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ActivityConversationPanel.class.getName(), crown.intent.getComponent().getClassName());
        ActivityConversationPanel panel = Robolectric.buildActivity(ActivityConversationPanel.class, crown.intent).setup().get();
        LibPremiumPriridexActivityConversationPanelBinding binding = panel.getBinding();
        // The free trial row is awaited as the sign that the plans have loaded into the panel.
        PlayBilling.await(() -> binding.layoutConversationPanelContent.relativeLayoutFreeTrial.getVisibility() == View.VISIBLE);
        assertEquals("€2.99 a week", binding.layoutBottomSheet.layoutOptionWeek.textViewPrice.getText().toString());
        binding.layoutConversationPanelContent.relativeLayoutFreeTrial.performClick();
        PlayBilling.await(() -> !playBilling.service.getPurchaseRequests().isEmpty());
        PlayBilling.settle();
        // The purchase was refused, so the injected premium state is still free.
        assertFalse(PremiumUser.injected().isUserPremium());

        // the panel is closed without a purchase: the home screen follows with the limited offer
        shadowOf(home).receiveResult(crown.intent, Activity.RESULT_CANCELED, null);
        // The limited offer is started without a result, so it is taken from the plain
        // started-activity queue.
        Intent offer = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityLimitedOffer.class.getName(), offer.getComponent().getClassName());
        ActivityLimitedOffer limitedOffer = Robolectric.buildActivity(ActivityLimitedOffer.class, offer).setup().get();
        LibPremiumPriridexActivityLimitedOfferPremiumBinding offerBinding = limitedOffer.getBinding();
        PlayBilling.await(() -> offerBinding.textViewTryFreeTrial.getVisibility() == View.VISIBLE);
        offerBinding.linearLayoutContent.performClick();
        // The count waits for two because the conversation panel's request is already in the list,
        // and the same service records both.
        PlayBilling.await(() -> playBilling.service.getPurchaseRequests().size() == 2);
        PlayBilling.settle();

        // Index 1 is the limited offer's request, which asks for a different yearly trial product
        // than the conversation panel's free trial.
        assertEquals("premium_one_year_3trial_v31", playBilling.service.getPurchaseRequests().get(1));
        assertFalse(PremiumUser.injected().isUserPremium());
        // A refused purchase leaves the offer open rather than closing it.
        assertFalse(limitedOffer.isFinishing());
    }

    @Test
    public void premiumUserSeesThePremiumLogoAndNoGoPremiumButton() throws Exception {
        // The premium state is set before the home screen is built, because the home screen reads
        // it while it sets up its toolbar.
        PremiumUser.make();
        HomeActivity home = home();

        // Only the premium icon shows, and both the free icon and the crown are removed from the
        // layout.
        assertEquals(View.VISIBLE, home.findViewById(R.id.premium_toolbar_icon_image_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.free_toolbar_icon_image_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.go_premium_image_view).getVisibility());
    }
}

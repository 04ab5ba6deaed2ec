/*
 * Checks the premium state that the premium helper reaches by loading purchases itself, without
 * any panel open. Two separate PlayBilling setups are used: one owns a product of some other app
 * and one owns a subscription of this app. Only the second leaves the user premium.
 */
package zenvafen.dictionary.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sellevex.premium.PremiumHelperBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Premium state as Checkout reports it outside the panels (as when the app starts). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PremiumTestApp.class)
public class PremiumStateTest {

    @Test
    public void onlyASubscriptionOfTheAppOwnedInGooglePlayMakesTheUserPremium() throws Exception {
        PlayBilling otherApp = new PlayBilling(RuntimeEnvironment.getApplication());
        otherApp.own("some_other_apps_subscription", null);
        PremiumHelperBase notPremium = (PremiumHelperBase) otherApp.premiumHelper;
        // The user stays free in this case, so the test cannot wait on the premium flag. It waits
        // instead until the service has answered a purchase query and then settles.
        notPremium.loadPurchases(otherApp.billing);
        PlayBilling.await(() -> otherApp.service.getPurchaseQueries() > 0);
        PlayBilling.settle();
        assertFalse(notPremium.isUserPremium());

        PlayBilling playBilling = new PlayBilling(RuntimeEnvironment.getApplication());
        // The product premium_1_year_v3 differs from the v31 products the panels sell, yet owning
        // it makes the user premium.
        playBilling.own("premium_1_year_v3", null);
        PremiumHelperBase premiumHelper = (PremiumHelperBase) playBilling.premiumHelper;
        premiumHelper.loadPurchases(playBilling.billing);
        // Here the premium flag itself is the condition to wait on.
        PlayBilling.await(premiumHelper::isUserPremium);
        assertTrue(premiumHelper.isUserPremium());
    }
}

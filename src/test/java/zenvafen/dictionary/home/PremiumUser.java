package zenvafen.dictionary.home;

import com.sellevex.premium.PremiumHelper;

import org.robolectric.RuntimeEnvironment;
import org.solovyev.android.checkout.Purchase;

import java.lang.reflect.Method;

import zenvafen.dictionary.App;

/**
 * The App's injected PremiumHelper, and the test's own call that makes its user premium: a monthly
 * subscription handed to onPurchased as Checkout reports a completed purchase.
 */
public final class PremiumUser {

    private PremiumUser() {
    }

    public static PremiumHelper injected() {
        HomeFragment fragment = new HomeFragment();
        ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().inject(fragment);
        return fragment.premiumHelper;
    }

    public static void make() throws Exception {
        PremiumHelper premiumHelper = injected();
        String data = "{\"orderId\":\"GPA.0000-test\",\"packageName\":\"zenvafen.dictionary\",\"productId\":\""
                + premiumHelper.getSubscriptionMonthly().getSku() + "\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"token-test\",\"autoRenewing\":true}";
        // Checkout builds purchases itself (package-private); the test builds one the same way
        Method fromJson = Purchase.class.getDeclaredMethod("fromJson", String.class, String.class);
        fromJson.setAccessible(true);
        premiumHelper.onPurchased((Purchase) fromJson.invoke(null, data, "test"));
    }
}

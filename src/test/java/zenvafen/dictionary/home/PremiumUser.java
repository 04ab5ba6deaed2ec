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
        // The fragment only receives the injection. The helper it holds comes from the App's
        // component.
        HomeFragment fragment = new HomeFragment();
        ((App) RuntimeEnvironment.getApplication()).getApplicationComponent().inject(fragment);
        return fragment.premiumHelper;
    }

    /** A subscription purchase as Checkout hands it on once its signature check has passed. */
    public static Purchase purchase(String sku, String token) throws Exception {
        // The purchase time is the current time, and the sku and token are the caller's.
        String data = "{\"orderId\":\"GPA.0000-test\",\"packageName\":\"zenvafen.dictionary\",\"productId\":\""
                + sku + "\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"autoRenewing\":true}";
        // Checkout builds purchases itself (package-private); the test builds one the same way
        Method fromJson = Purchase.class.getDeclaredMethod("fromJson", String.class, String.class);
        // fromJson is not public, so it must be made accessible before it is invoked.
        fromJson.setAccessible(true);
        // The method is static, so it takes a null receiver. The second argument becomes the
        // purchase's signature.
        return (Purchase) fromJson.invoke(null, data, "test");
    }

    public static void make() throws Exception {
        PremiumHelper premiumHelper = injected();
        // The monthly subscription's own sku is used, so the helper treats the purchase as that
        // subscription.
        premiumHelper.onPurchased(purchase(premiumHelper.getSubscriptionMonthly().getSku(), "token-test"));
    }
}

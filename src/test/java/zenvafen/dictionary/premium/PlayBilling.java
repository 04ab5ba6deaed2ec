/*
 * Builds a Checkout Billing whose connection to Google Play's billing service Robolectric binds to
 * a PlayBillingStandIn stocked with five subscriptions. Around it, the premium objects from
 * PremiumModule are built by hand, and their DI holder is stored in PremiumTestApp's static field.
 * A fresh RSA key pair per instance signs the purchases own adds, and Billing checks them against
 * its public key. Test-signed purchases therefore verify unless a test passes its own signature.
 * The static await and settle run the main looper, where Checkout's answers arrive.
 */
package zenvafen.dictionary.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.android.vending.billing.PlayBillingStandIn;
import com.priridex.premium.dependencyInjection.PremiumPriridexDI;
import com.priridex.premium.view.ConversationPanelVMFactory;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.visual.DetailedConstants;

import org.solovyev.android.checkout.Billing;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import zenvafen.dictionary.di.PremiumModule;

/**
 * Wires the app's premium classes (PremiumModule) to Checkout's Billing, with Google Play's billing
 * service answered by the stand-in. The test's own key pair signs any purchase a test sets.
 */
final class PlayBilling {
    /**
     * Each product gives type, SKU, price text, the same price in millionths of the currency unit
     * (€49.99 is 49 990 000), currency and title. Two ISO 8601 periods follow, the last one empty
     * on three products.
     */
    final PlayBillingStandIn service = new PlayBillingStandIn()
            .addProduct("subs", "premium_one_year_3trial_50_v31", "€49.99", 49_990_000L, "EUR", "Yearly, trial", "P1Y", "P3D")
            .addProduct("subs", "premium_one_week_v31", "€2.99", 2_990_000L, "EUR", "Weekly", "P1W", "")
            .addProduct("subs", "premium_one_month_v31", "€6.99", 6_990_000L, "EUR", "Monthly", "P1M", "")
            .addProduct("subs", "premium_one_year_v31", "€39.99", 39_990_000L, "EUR", "Yearly", "P1Y", "")
            .addProduct("subs", "premium_one_year_3trial_v31", "€29.99", 29_990_000L, "EUR", "Limited offer", "P1Y", "P1W");
    final PremiumHelper premiumHelper;
    final Billing billing;
    /**
     * The private half signs in own; the public half is what Billing is configured with.
     */
    private final KeyPair keys;

    PlayBilling(Application app) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        // getEncoded gives the X.509 form of the public key, Base64-encoded here as getPublicKey
        // returns it.
        final String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        billing = new Billing(app, new Billing.DefaultConfiguration() {
            @Override
            public String getPublicKey() {
                return publicKey;
            }
        });
        // Any bindService to that component connects to `service`, so Checkout talks to the
        // PlayBillingStandIn object in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), service);

        PremiumModule module = new PremiumModule();
        // One premiumHelper and one billing are shared by the factory and by the tests that read
        // these fields.
        premiumHelper = module.providesPremiumHelper();
        DetailedConstants constants = module.providesDetailedConstants();
        ConversationPanelVMFactory factory = module.provideConversationPanelVMFactory(premiumHelper, billing, constants,
                module.provideLimitedOfferDetails(), module.provideOtherPlansDetails());
        // A static field, so each new PlayBilling replaces what the previous one set.
        PremiumTestApp.premiumPriridexDI = new PremiumPriridexDI(factory, constants,
                module.provideLimitedOfferDetails(), module.provideOtherPlansDetails());
    }

    /** Purchase data as Google Play gives it; signed with the test's key unless the signature is given. */
    void own(String sku, String signature) throws Exception {
        // The order id and token are derived from the SKU, so each owned SKU gets distinct ones.
        String data = "{\"orderId\":\"GPA.0000-" + sku + "\",\"packageName\":\"zenvafen.dictionary\",\"productId\":\""
                + sku + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-" + sku + "\",\"autoRenewing\":true}";
        if (signature == null) {
            // SHA1withRSA signs the exact UTF-8 bytes of data. The service receives the same
            // string, so data must not change after signing. A test passes its own signature to
            // get one that does not match.
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(keys.getPrivate());
            signer.update(data.getBytes(StandardCharsets.UTF_8));
            signature = Base64.getEncoder().encodeToString(signer.sign());
        }
        service.addPurchase("subs", sku, data, signature);
    }

    /** Checkout answers on its own thread and posts back to the main looper: run it until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Idles before checking, so work already posted runs before the condition's first test. On
        // timeout it throws AssertionError instead of returning.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives Checkout's own thread time to answer before the next idle.
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Lets pending work settle (for checks that something did not happen). */
    static void settle() throws InterruptedException {
        // With no condition to stop on, this runs a fixed 25 rounds of idle and a 20 ms sleep, at
        // least half a second.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

package zenvafen.dictionary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.PremiumHelperBase;
import com.sellevex.premium.SubscriptionInfo;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zenvafen.billing.BillingHelper;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.model.Subscription;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Purchase;

import timber.log.Timber;

import zenvafen.dictionary.home.HomeActivity;

/**
 * The launcher: asks Checkout which subscriptions the user owns, so the premium state is known, then
 * opens the home screen. The owned subscriptions are checked with the publisher API, and the expiry
 * reminders the home screen shows at the next start follow from its answer.
 */
public class LoadingActivity extends AppCompatActivity {

    @Inject
    PremiumHelper premiumHelper;
    @Inject
    SubscriptionReminderRepository mSubscriptionReminderRepository;
    @Inject
    BillingApiClient billingApiClient;
    @Inject
    Billing billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getApplicationComponent().inject(this);

        // Injection must come first. Purchases are loaded only for a PremiumHelperBase; with any
        // other helper no subscription check runs.
        if (premiumHelper instanceof PremiumHelperBase) {
            ((PremiumHelperBase) premiumHelper).loadPurchases(billing, owned -> {
                // A failed check is only logged; stored reminders stay as they were.
                checkSubscriptions(owned).subscribe(() -> { }, error -> Timber.w(error, "Subscription check failed"));
                return Unit.INSTANCE;
            });
        }

        // Home starts at once without waiting for the purchase load, and finish drops this screen
        // from the back stack.
        HomeActivity.startHomeActivity(this, getIntent());
        finish();
    }

    /**
     * Off the main thread: an active subscription is stored and reminded its plan's days before it
     * expires; none owned, or every one paused, leaves the last active one to be reminded as lapsed.
     * A failed request changes nothing.
     */
    Completable checkSubscriptions(List<Purchase> owned) {
        // Each owned purchase becomes a Subscription keyed by this app's package, its SKU and its
        // token.
        List<Subscription> subscriptions = new ArrayList<>();
        for (Purchase purchase : owned) {
            subscriptions.add(new Subscription(getPackageName(), purchase.sku, purchase.token));
        }
        // concatMapCompletable handles one subscription at a time, in order; the first failure
        // stops the rest.
        return BillingHelper.hasActiveSubscription(billingApiClient, subscriptions)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(active -> active
                        ? Observable.fromIterable(subscriptions).concatMapCompletable(this::keepActive)
                        : mSubscriptionReminderRepository.setNoSubscriptionActive());
    }

    private Completable keepActive(Subscription subscription) {
        return billingApiClient.getSubscriptionDetail(subscription).flatMapCompletable(detail -> {
            if (detail.isPaused()) {
                return Completable.complete();
            }
            long expiry = detail.getExpiryTimeMillis();
            // For example, 3 days before an expiry of 1,000,000,000 ms gives remindFrom
            // 740,800,000 ms. An SKU with no SubscriptionInfo gives 0 days, so remindFrom equals
            // expiry.
            long remindFrom = expiry - TimeUnit.DAYS.toMillis(daysPreExpiration(subscription.getSubscriptionId()));
            // andThen stores the subscription as active before its reminder is scheduled.
            return mSubscriptionReminderRepository.setActiveSubscription(subscription.getSubscriptionId())
                    .andThen(mSubscriptionReminderRepository.scheduleExpirationReminder(
                            subscription.getSubscriptionId(), remindFrom, expiry));
        });
    }

    /**
     * The first SubscriptionInfo with a matching SKU wins; no match returns 0.
     */
    private int daysPreExpiration(String sku) {
        for (SubscriptionInfo subscription : premiumHelper.getAllSubscriptions()) {
            if (subscription.getSku().equals(sku)) {
                return subscription.getDaysPreExpiration();
            }
        }
        return 0;
    }
}

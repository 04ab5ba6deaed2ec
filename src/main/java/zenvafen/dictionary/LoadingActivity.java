package zenvafen.dictionary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.PremiumHelperBase;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zenvafen.billing.billingapi.BillingApiClient;

import javax.inject.Inject;

import org.solovyev.android.checkout.Billing;

import zenvafen.dictionary.home.HomeActivity;

/**
 * The launcher: asks Checkout which subscriptions the user owns, so the premium state is known, then
 * opens the home screen.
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

        if (premiumHelper instanceof PremiumHelperBase) {
            ((PremiumHelperBase) premiumHelper).loadPurchases(billing);
        }

        HomeActivity.startHomeActivity(this, getIntent());
        finish();
    }
}

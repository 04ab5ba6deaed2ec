/*
 * Home screen host. On first creation it injects its dependencies, obtains the view model, adds
 * HomeFragment under its tag and then shows at most one subscription reminder dialog. Injection
 * has to come before the ViewModelProvider call, because vmFactory is an injected field that is
 * null until then. Intents delivered to the running activity are passed to the existing
 * HomeFragment. The reminder dialog's resubscribe callback opens the premium panel through
 * PremiumHelper. The view model owns the reminder state: the activity reads any pending reminder
 * and reports back once it has shown it.
 */
package zenvafen.dictionary.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.visual.subscriptionExpiration.ReminderExpiredSubscriptionDialog;
import com.zenvafen.helper.FragmentHelper;

import javax.inject.Inject;

import org.solovyev.android.checkout.Billing;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory;
import zenvafen.dictionary.home.viewmodel.HomeActivityViewModel;

/**
 * Hosts HomeFragment (which reads this activity's intent for shared text or images) and shows the
 * subscription reminder when one is due.
 */
public class HomeActivity extends AppCompatActivity implements ReminderExpiredSubscriptionDialog.Listener {

    /**
     * Fragment-manager tag shared by both reminder dialogs, the after-expiry one and the
     * before-expiry one.
     */
    private static final String REMINDER_DIALOG_TAG = "REMINDER_EXPIRED_SUBSCRIPTION_DIALOG";

    @Inject
    ConversationPanelLauncher mConversationPanelLauncher;
    @Inject
    LimitedOfferPanelLauncher limitedOfferPanelLauncher;
    @Inject
    PremiumHelper premiumHelper;
    @Inject
    Billing mBilling;
    @Inject
    HomeActivityVMFactory vmFactory;

    /**
     * Created in onCreate from vmFactory; showSubscriptionReminder reads and updates the reminder
     * state through it.
     */
    private HomeActivityViewModel viewModel;

    /**
     * Opens the home screen with the extras of the intent the app was started with.
     */
    public static void startHomeActivity(Activity activity, Intent startIntent) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // Nothing is copied when the intent or its extras are null, and the home screen then
        // starts without shared content.
        if (startIntent != null && startIntent.getExtras() != null) {
            intent.putExtras(startIntent.getExtras());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((App) getApplication()).getApplicationComponent().inject(this);
        viewModel = new ViewModelProvider(this, vmFactory).get(HomeActivityViewModel.class);

        // A fragment already registered under the tag means the activity is being recreated (for
        // example after rotation) and the fragment manager restored it, so neither the fragment
        // nor the reminder is added again.
        if (FragmentHelper.getFragment(this, HomeFragment.TAG) == null) {
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(new HomeFragment())
                    .layout(R.id.home_fragment_root_layout)
                    .tag(HomeFragment.TAG)
                    .replace();
            // Runs only together with a freshly added fragment, so recreating the activity does
            // not show the reminder again.
            showSubscriptionReminder();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fragment is looked up by its tag; when none is attached, the new intent is dropped.
        HomeFragment homeFragment = (HomeFragment) FragmentHelper.getFragment(this, HomeFragment.TAG);
        if (homeFragment != null) {
            homeFragment.handleIntent(intent);
        }
    }

    private void showSubscriptionReminder() {
        // The post-expiration reminder takes precedence: when one is pending, the method returns
        // after showing it and skips the pre-expiration check, so each call shows at most one
        // dialog.
        String expired = viewModel.getSubscriptionReminderPostExpiration();
        if (expired != null) {
            ReminderExpiredSubscriptionDialog.newInstance(expired, getString(R.string.subscription_expired_title),
                    getString(R.string.subscription_expired_body_top), getString(R.string.subscription_expired_body_bottom))
                    .show(getSupportFragmentManager(), REMINDER_DIALOG_TAG);
            // Tells the view model that this reminder has been shown, so it can record that state.
            viewModel.subscriptionPostExpirationShowed(expired);
            return;
        }
        String expiring = viewModel.getSubscriptionReminderPreExpiration();
        if (expiring != null) {
            ReminderExpiredSubscriptionDialog.newInstance(expiring, getString(R.string.subscription_expiring_title),
                    getString(R.string.subscription_expiring_body_top), getString(R.string.subscription_expired_body_bottom))
                    .show(getSupportFragmentManager(), REMINDER_DIALOG_TAG);
            viewModel.subscriptionPreExpirationShowed(expiring);
        }
    }

    @Override
    public void onResubscription(String subscriptionId) {
        // The panel always opens with an undefined reason, and the subscription id from the dialog
        // is not used.
        premiumHelper.openPremiumActivity(mConversationPanelLauncher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.UNDEFINED)
                .build(this));
    }

    /**
     * Declining the resubscription needs no action from the activity.
     */
    @Override
    public void onCancelResubscription(String subscriptionId) {
    }
}

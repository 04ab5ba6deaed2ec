package zenvafen.dictionary.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sellevex.premium.SubscriptionInfo;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenvafen.dictionary.di.PremiumModule;
import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory;
import zenvafen.dictionary.home.viewmodel.HomeActivityViewModel;

/** The expiry reminders kept by the reminder repository, as the home screen's view model gives them. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionReminderTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private SubscriptionReminderRepository repository;
    private HomeActivityViewModel viewModel;
    private final PremiumHelperImpl premiumHelper = new PremiumHelperImpl();

    @Before
    public void setUp() {
        repository = new PremiumModule().providesSubscriptionsReminder(RuntimeEnvironment.getApplication());
        viewModel = new HomeActivityVMFactory(repository).create(HomeActivityViewModel.class);
    }

    /** Schedules the reminder the plan's lead time before it expires. */
    private void schedule(SubscriptionInfo subscription, long expiresInMillis) {
        long expiry = System.currentTimeMillis() + expiresInMillis;
        repository.scheduleExpirationReminder(subscription.getSku(),
                expiry - subscription.getDaysPreExpiration() * DAY, expiry).blockingAwait();
    }

    @Test
    public void reminderComesOnItsLeadDayAndOnlyOnce() {
        SubscriptionInfo yearly = premiumHelper.getSubscriptionYearly();   // 30 days ahead
        SubscriptionInfo weekly = premiumHelper.getSubscriptionWeekly();   // 2 days ahead
        schedule(yearly, 31 * DAY);
        assertNull(viewModel.getSubscriptionReminderPreExpiration());

        schedule(weekly, DAY + DAY / 2);
        assertEquals(weekly.getSku(), viewModel.getSubscriptionReminderPreExpiration());

        viewModel.subscriptionPreExpirationShowed(weekly.getSku());
        assertNull(viewModel.getSubscriptionReminderPreExpiration());
    }

    @Test
    public void lapsedSubscriptionIsRemindedUntilShown() {
        String monthly = premiumHelper.getSubscriptionMonthly().getSku();
        repository.setActiveSubscription(monthly).blockingAwait();
        assertNull(viewModel.getSubscriptionReminderPostExpiration());

        repository.setNoSubscriptionActive().blockingAwait();
        assertEquals(monthly, viewModel.getSubscriptionReminderPostExpiration());

        viewModel.subscriptionPostExpirationShowed(monthly);
        assertNull(viewModel.getSubscriptionReminderPostExpiration());
    }
}

/*
 * Injects LoadingActivity's four @Inject fields from Dagger providers. injectMembers fetches one
 * value from each provider per call and assigns it through the static inject methods, which write
 * the fields directly. That works only because the fields are not private and this class shares
 * LoadingActivity's package.
 */
package zenvafen.dictionary;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.zenvafen.billing.billingapi.BillingApiClient;
import org.solovyev.android.checkout.Billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  /**
   * Providers are held and queried at injection time, not at construction, so each injectMembers
   * call asks them again.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider;

  private final Provider<BillingApiClient> billingApiClientProvider;

  private final Provider<Billing> billingProvider;

  public LoadingActivity_MembersInjector(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<Billing> billingProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.mSubscriptionReminderRepositoryProvider = mSubscriptionReminderRepositoryProvider;
    this.billingApiClientProvider = billingApiClientProvider;
    this.billingProvider = billingProvider;
  }

  /**
   * Factory taking the same arguments as the constructor.
   */
  public static MembersInjector<LoadingActivity> create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<BillingApiClient> billingApiClientProvider,
      Provider<Billing> billingProvider) {
    return new LoadingActivity_MembersInjector(premiumHelperProvider, mSubscriptionReminderRepositoryProvider, billingApiClientProvider, billingProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // Fields are filled in this order, premiumHelper through billing; a provider that throws
    // leaves the later fields null.
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectMSubscriptionReminderRepository(instance, mSubscriptionReminderRepositoryProvider.get());
    injectBillingApiClient(instance, billingApiClientProvider.get());
    injectBilling(instance, billingProvider.get());
  }

  /**
   * The static setters let code fill a single field without building an injector.
   */
  public static void injectPremiumHelper(LoadingActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectMSubscriptionReminderRepository(LoadingActivity instance, SubscriptionReminderRepository mSubscriptionReminderRepository) {
    instance.mSubscriptionReminderRepository = mSubscriptionReminderRepository;
  }

  public static void injectBillingApiClient(LoadingActivity instance, BillingApiClient billingApiClient) {
    instance.billingApiClient = billingApiClient;
  }

  public static void injectBilling(LoadingActivity instance, Billing billing) {
    instance.billing = billing;
  }
}

/*
 * Fills HomeActivity's five @Inject fields. The constructor and create keep one Provider per
 * field. injectMembers takes a value from each provider and writes it through the matching static
 * setter, in field declaration order. The static setters also let a caller set a single field
 * directly. They write package-visible fields, which is why this class sits in the activity's
 * package.
 */
package zenvafen.dictionary.home;

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.sellevex.premium.PremiumHelper;
import org.solovyev.android.checkout.Billing;
import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider;

  private final Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Billing> mBillingProvider;

  private final Provider<HomeActivityVMFactory> vmFactoryProvider;

  public HomeActivity_MembersInjector(
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> mBillingProvider,
      Provider<HomeActivityVMFactory> vmFactoryProvider) {
    this.mConversationPanelLauncherProvider = mConversationPanelLauncherProvider;
    this.limitedOfferPanelLauncherProvider = limitedOfferPanelLauncherProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.mBillingProvider = mBillingProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor, and gives generated components a static entry point.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> mBillingProvider,
      Provider<HomeActivityVMFactory> vmFactoryProvider) {
    return new HomeActivity_MembersInjector(mConversationPanelLauncherProvider, limitedOfferPanelLauncherProvider, premiumHelperProvider, mBillingProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider is asked once per injectMembers call. Each activity instance therefore gets
    // whatever the provider returns at that moment, a new or a shared object depending on its
    // scope.
    injectMConversationPanelLauncher(instance, mConversationPanelLauncherProvider.get());
    injectLimitedOfferPanelLauncher(instance, limitedOfferPanelLauncherProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectMBilling(instance, mBillingProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null from a provider ends up in the
   * field.
   */
  public static void injectMConversationPanelLauncher(HomeActivity instance, ConversationPanelLauncher mConversationPanelLauncher) {
    instance.mConversationPanelLauncher = mConversationPanelLauncher;
  }

  public static void injectLimitedOfferPanelLauncher(HomeActivity instance, LimitedOfferPanelLauncher limitedOfferPanelLauncher) {
    instance.limitedOfferPanelLauncher = limitedOfferPanelLauncher;
  }

  public static void injectPremiumHelper(HomeActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectMBilling(HomeActivity instance, Billing mBilling) {
    instance.mBilling = mBilling;
  }

  public static void injectVmFactory(HomeActivity instance, HomeActivityVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

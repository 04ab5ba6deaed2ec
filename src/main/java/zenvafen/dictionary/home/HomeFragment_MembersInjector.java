/*
 * Sets the three injected fields of HomeFragment from Dagger providers. injectMembers asks each
 * provider for a value once per call and writes it straight into the fragment's package-private
 * fields. The order is premium helper, then conversation launcher, then limited-offer launcher.
 * The static inject methods do the same assignment with a value already in hand.
 */
package zenvafen.dictionary.home;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets a fresh get(); whether
   * that returns a shared instance depends on how the binding is scoped.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> conversationPanelLauncherProvider;

  private final Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider;

  public HomeFragment_MembersInjector(Provider<PremiumHelper> premiumHelperProvider,
                                      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider,
                                      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.conversationPanelLauncherProvider = conversationPanelLauncherProvider;
    this.limitedOfferPanelLauncherProvider = limitedOfferPanelLauncherProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the injector typed as Dagger's
   * MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider) {
    return new HomeFragment_MembersInjector(
        premiumHelperProvider, conversationPanelLauncherProvider, limitedOfferPanelLauncherProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is asked once here, so injecting one fragment costs exactly three get() calls.
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectConversationPanelLauncher(instance, conversationPanelLauncherProvider.get());
    injectLimitedOfferPanelLauncher(instance, limitedOfferPanelLauncherProvider.get());
  }

  /**
   * Writes the field directly, which is why the matching field in HomeFragment cannot be private.
   */
  public static void injectPremiumHelper(HomeFragment instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectConversationPanelLauncher(
      HomeFragment instance, ConversationPanelLauncher conversationPanelLauncher) {
    instance.conversationPanelLauncher = conversationPanelLauncher;
  }

  public static void injectLimitedOfferPanelLauncher(
      HomeFragment instance, LimitedOfferPanelLauncher limitedOfferPanelLauncher) {
    instance.limitedOfferPanelLauncher = limitedOfferPanelLauncher;
  }
}

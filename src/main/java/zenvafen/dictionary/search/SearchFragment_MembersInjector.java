/*
 * Sets the two @Inject fields of SearchFragment from Dagger providers. The constructor or create
 * keeps a premium helper provider and a panel launcher provider, and injectMembers asks each one
 * for a value and assigns it. SearchFragment.onCreateView triggers this through the application
 * component, so the fields are usable only after that call.
 */
package zenvafen.dictionary.search;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> conversationPanelLauncherProvider;

  public SearchFragment_MembersInjector(Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.conversationPanelLauncherProvider = conversationPanelLauncherProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    return new SearchFragment_MembersInjector(premiumHelperProvider, conversationPanelLauncherProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each injection asks the providers again, so whether the same object comes back depends on
    // the provider's scope.
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectConversationPanelLauncher(instance, conversationPanelLauncherProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be non-private and in the same package; it can
   * also be used to set this one dependency by itself.
   */
  public static void injectPremiumHelper(SearchFragment instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectConversationPanelLauncher(SearchFragment instance,
      ConversationPanelLauncher conversationPanelLauncher) {
    instance.conversationPanelLauncher = conversationPanelLauncher;
  }
}

/*
 * Fills ResultFragment's two injected fields from Dagger providers. The constructor and create
 * keep the providers, and injectMembers asks each provider for an instance on every call. The two
 * static methods assign the fields directly, which is why those fields in ResultFragment are not
 * private.
 */
package zenvafen.dictionary.result;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> conversationPanelLauncherProvider;

  public ResultFragment_MembersInjector(Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.conversationPanelLauncherProvider = conversationPanelLauncherProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> conversationPanelLauncherProvider) {
    return new ResultFragment_MembersInjector(premiumHelperProvider, conversationPanelLauncherProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // Each provider is queried once per call; whether it returns a new or a shared instance
    // depends on how its binding is scoped.
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectConversationPanelLauncher(instance, conversationPanelLauncherProvider.get());
  }

  /**
   * Can also be called on its own to set one field without going through the providers.
   */
  public static void injectPremiumHelper(ResultFragment instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectConversationPanelLauncher(ResultFragment instance,
      ConversationPanelLauncher conversationPanelLauncher) {
    instance.conversationPanelLauncher = conversationPanelLauncher;
  }
}

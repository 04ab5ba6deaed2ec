/*
 * Builds a PremiumPriridexDI by pulling four values from providers and passing them in a fixed
 * order to ApplicationModule.providePremiumPriridexDI. Two providers share the type
 * Provider<PremiumDetails>, so the compiler cannot catch them being swapped: the fourth
 * constructor argument is the limited-offer details and the fifth the conversation-panel details,
 * and get() hands them to the module in that same order. Every provider is read on each get()
 * call, and a null from the module throws NullPointerException with the message shown.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.dependencyInjection.PremiumPriridexDI;
import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PremiumPriridexDI, built from a view-model factory, constants and two
 * PremiumDetails.
 */
public final class ApplicationModule_ProvidePremiumPriridexDIFactory implements Factory<PremiumPriridexDI> {
  private final ApplicationModule module;

  private final Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  /**
   * Third value passed to the module; it has the same type as the next field, so only position
   * tells them apart.
   */
  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  /**
   * Fourth and last value passed to the module.
   */
  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public ApplicationModule_ProvidePremiumPriridexDIFactory(ApplicationModule module,
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    this.module = module;
    this.conversationPanelVMFactoryProvider = conversationPanelVMFactoryProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
  }

  @Override
  public PremiumPriridexDI get() {
    // Java evaluates the arguments left to right, so the providers are called in field order and
    // any side effects they have follow that order.
    return Preconditions.checkNotNull(
        module.providePremiumPriridexDI(
            conversationPanelVMFactoryProvider.get(),
            detailedConstantsProvider.get(),
            limitedOfferDetailsProvider.get(),
            conversationPanelDetailsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor; reordering the two
   * PremiumDetails providers here would silently swap them in the built object.
   */
  public static Factory<PremiumPriridexDI> create(ApplicationModule module,
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new ApplicationModule_ProvidePremiumPriridexDIFactory(module, conversationPanelVMFactoryProvider, detailedConstantsProvider, limitedOfferDetailsProvider, conversationPanelDetailsProvider);
  }
}

/*
 * Builds a ConversationPanelVMFactory by pulling five dependencies from their providers and
 * passing them to the premium module. The providers are stored at construction and read only
 * inside get, so the dependencies are resolved lazily. When they are DoubleCheck-wrapped, as in
 * the component, the same cached instances come back each time, though each get still calls the
 * module method anew.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

public final class PremiumModule_ProvideConversationPanelVMFactoryFactory
    implements Factory<ConversationPanelVMFactory> {
  private final PremiumModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<DetailedConstants> detailedConstantsProvider;

  private final Provider<PremiumDetails> limitedOfferDetailsProvider;

  /**
   * The component passes its other-plans details provider here. It has the same type as
   * limitedOfferDetailsProvider, so the argument's position is the only thing telling them apart.
   */
  private final Provider<PremiumDetails> conversationPanelDetailsProvider;

  public PremiumModule_ProvideConversationPanelVMFactoryFactory(
      PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {

    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
    this.billingProvider = billingProvider;
    this.detailedConstantsProvider = detailedConstantsProvider;
    this.limitedOfferDetailsProvider = limitedOfferDetailsProvider;
    this.conversationPanelDetailsProvider = conversationPanelDetailsProvider;
  }

  @Override
  public ConversationPanelVMFactory get() {
    // The providers are read left to right before the module runs, and a null result throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideConversationPanelVMFactory(
            premiumHelperProvider.get(),
            billingProvider.get(),
            detailedConstantsProvider.get(),
            limitedOfferDetailsProvider.get(),
            conversationPanelDetailsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the component wires this factory through this method.
   */
  public static Factory<ConversationPanelVMFactory> create(
      PremiumModule module,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<Billing> billingProvider,
      Provider<DetailedConstants> detailedConstantsProvider,
      Provider<PremiumDetails> limitedOfferDetailsProvider,
      Provider<PremiumDetails> conversationPanelDetailsProvider) {
    return new PremiumModule_ProvideConversationPanelVMFactoryFactory(
        module,
        premiumHelperProvider,
        billingProvider,
        detailedConstantsProvider,
        limitedOfferDetailsProvider,
        conversationPanelDetailsProvider);
  }
}

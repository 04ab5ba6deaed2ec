/*
 * Supplies the limited-offer PremiumDetails by calling the premium module on every get, and
 * rejects a null result with a NullPointerException; caching happens in the component's wrapper.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvideLimitedOfferDetailsFactory
    implements Factory<PremiumDetails> {
  private final PremiumModule module;

  public PremiumModule_ProvideLimitedOfferDetailsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return Preconditions.checkNotNull(
        module.provideLimitedOfferDetails(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; equivalent to the constructor.
   */
  public static Factory<PremiumDetails> create(PremiumModule module) {
    return new PremiumModule_ProvideLimitedOfferDetailsFactory(module);
  }
}

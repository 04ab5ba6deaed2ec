/*
 * Supplies PremiumDetails for the limited-offer screen by calling
 * PremiumPriridexModule.provideLimitedOfferDetails on each get(); create() is a static shorthand
 * for the constructor.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPriridexModule_ProvideLimitedOfferDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideLimitedOfferDetailsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    // No result is kept between calls, and a null from the module fails here with a
    // NullPointerException instead of reaching the injected screen.
    return Preconditions.checkNotNull(module.provideLimitedOfferDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideLimitedOfferDetailsFactory(module);
  }
}

/*
 * Supplies DetailedConstants by calling PremiumPriridexModule.provideDetailedConstants on each
 * get(); create() is a static shorthand for the constructor.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPriridexModule_ProvideDetailedConstantsFactory implements Factory<DetailedConstants> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideDetailedConstantsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    // The module is asked anew on every call, and a null return throws NullPointerException with
    // the message given, so the module must always produce a value.
    return Preconditions.checkNotNull(module.provideDetailedConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailedConstants> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideDetailedConstantsFactory(module);
  }
}

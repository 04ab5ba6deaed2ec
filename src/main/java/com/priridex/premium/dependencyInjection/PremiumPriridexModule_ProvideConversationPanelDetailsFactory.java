/*
 * Supplies PremiumDetails for the conversation panel by calling
 * PremiumPriridexModule.provideConversationPanelDetails on each get(), with create() as a static
 * shorthand for the constructor.
 */
package com.priridex.premium.dependencyInjection;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPriridexModule_ProvideConversationPanelDetailsFactory implements Factory<PremiumDetails> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideConversationPanelDetailsFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    // Nothing is cached here: every call asks the module again, and a null result throws a
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideConversationPanelDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumDetails> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideConversationPanelDetailsFactory(module);
  }
}

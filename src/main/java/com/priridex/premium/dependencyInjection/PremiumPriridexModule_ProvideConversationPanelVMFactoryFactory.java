/*
 * Supplies the ConversationPanelVMFactory by calling
 * PremiumPriridexModule.provideConversationPanelVMFactory on each get(); create() is a static
 * shorthand for the constructor.
 */
package com.priridex.premium.dependencyInjection;

import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory implements Factory<ConversationPanelVMFactory> {
  private final PremiumPriridexModule module;

  public PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory(PremiumPriridexModule module) {
    this.module = module;
  }

  @Override
  public ConversationPanelVMFactory get() {
    // Each call reaches the module again; DaggerPremiumPriridexComponent wraps this factory in
    // DoubleCheck so the module runs only once there. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideConversationPanelVMFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationPanelVMFactory> create(PremiumPriridexModule module) {
    return new PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory(module);
  }
}

/*
 * Writes ActivityLimitedOffer's premiumPriridexPanelFactory field for Dagger. create wraps a
 * Provider, and each injectMembers call takes one factory from it and passes it to the static
 * setter, which assigns the activity's public lateinit field. ActivityLimitedOffer.onCreate
 * reaches this through inject(this).
 */
package com.priridex.premium.view.limitedOffer;

import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ActivityLimitedOffer.
 */
public final class ActivityLimitedOffer_MembersInjector implements MembersInjector<ActivityLimitedOffer> {
  /**
   * Asked once per injectMembers call; whether each call yields a new or a shared factory depends
   * on the Provider's binding.
   */
  private final Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider;

  public ActivityLimitedOffer_MembersInjector(
      Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider) {
    this.premiumPriridexPanelFactoryProvider = premiumPriridexPanelFactoryProvider;
  }

  public static MembersInjector<ActivityLimitedOffer> create(
      Provider<ConversationPanelVMFactory> premiumPriridexPanelFactoryProvider) {
    return new ActivityLimitedOffer_MembersInjector(premiumPriridexPanelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityLimitedOffer instance) {
    injectPremiumPriridexPanelFactory(instance, premiumPriridexPanelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so a factory can also be injected without a Provider.
   */
  public static void injectPremiumPriridexPanelFactory(ActivityLimitedOffer instance,
      ConversationPanelVMFactory premiumPriridexPanelFactory) {
    instance.premiumPriridexPanelFactory = premiumPriridexPanelFactory;
  }
}

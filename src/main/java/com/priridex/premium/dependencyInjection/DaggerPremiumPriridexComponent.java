/*
 * Wires the premium screens' dependencies: the builder takes a required PremiumPriridexModule,
 * initialize wraps that module's conversation-panel factory provider once, and each inject call
 * pulls from that provider and hands the result to the matching activity's members injector.
 * Because the provider is memoized, every injection from one component instance receives the same
 * ConversationPanelVMFactory.
 */
package com.priridex.premium.dependencyInjection;

import com.priridex.premium.view.ConversationPanelVMFactory;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel_MembersInjector;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer;
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPremiumPriridexComponent implements PremiumPriridexComponent {
  private Provider<ConversationPanelVMFactory> provideConversationPanelVMFactoryProvider;

  private DaggerPremiumPriridexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first result, so the module's
    // provideConversationPanelVMFactory runs at most once per component; without the wrapper each
    // injection would get a fresh factory.
    this.provideConversationPanelVMFactoryProvider = DoubleCheck.provider(PremiumPriridexModule_ProvideConversationPanelVMFactoryFactory.create(builder.premiumPriridexModule));
  }

  @Override
  public void inject(ActivityConversationPanel activityConversationPanel) {
    injectActivityConversationPanel(activityConversationPanel);
  }

  @Override
  public void inject(ActivityLimitedOffer activityLimitedOffer) {
    injectActivityLimitedOffer(activityLimitedOffer);
  }

  /**
   * Returns the same instance it was given, after setting its conversation-panel factory.
   */
  private ActivityConversationPanel injectActivityConversationPanel(ActivityConversationPanel instance) {
    ActivityConversationPanel_MembersInjector.injectConversationPanelVMFactory(instance, provideConversationPanelVMFactoryProvider.get());
    return instance;
  }

  private ActivityLimitedOffer injectActivityLimitedOffer(ActivityLimitedOffer instance) {
    // ActivityLimitedOffer receives the same conversation-panel factory through its
    // premiumPriridexPanelFactory member.
    ActivityLimitedOffer_MembersInjector.injectPremiumPriridexPanelFactory(instance, provideConversationPanelVMFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the module before construction; its constructor is private, so instances come only
   * from builder().
   */
  public static final class Builder {
    private PremiumPriridexModule premiumPriridexModule;

    private Builder() {
    }

    /**
     * The module has no default. build() throws unless premiumPriridexModule() was called first.
     */
    public PremiumPriridexComponent build() {
      if (premiumPriridexModule == null) {
        throw new IllegalStateException(PremiumPriridexModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPremiumPriridexComponent(this);
    }

    public Builder premiumPriridexModule(PremiumPriridexModule premiumPriridexModule) {
      // Passing null throws a NullPointerException here, so the null check in build() only catches
      // a builder whose module was never set.
      this.premiumPriridexModule = Preconditions.checkNotNull(premiumPriridexModule);
      return this;
    }
  }
}

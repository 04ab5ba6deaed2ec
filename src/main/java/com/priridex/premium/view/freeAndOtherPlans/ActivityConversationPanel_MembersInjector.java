/*
 * Writes ActivityConversationPanel's conversationPanelVMFactory field for Dagger. create wraps a
 * Provider, and each injectMembers call asks that Provider for one factory and hands it to the
 * static setter, which assigns the activity's public lateinit field.
 * ActivityConversationPanel.onCreate reaches this through inject(this).
 */
package com.priridex.premium.view.freeAndOtherPlans;

import com.priridex.premium.view.ConversationPanelVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ActivityConversationPanel.
 */
public final class ActivityConversationPanel_MembersInjector implements MembersInjector<ActivityConversationPanel> {
  /**
   * Asked once per injectMembers call; whether it returns a new factory or a shared one depends on
   * how the Provider is bound.
   */
  private final Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider;

  public ActivityConversationPanel_MembersInjector(
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider) {
    this.conversationPanelVMFactoryProvider = conversationPanelVMFactoryProvider;
  }

  public static MembersInjector<ActivityConversationPanel> create(
      Provider<ConversationPanelVMFactory> conversationPanelVMFactoryProvider) {
    return new ActivityConversationPanel_MembersInjector(conversationPanelVMFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityConversationPanel instance) {
    injectConversationPanelVMFactory(instance, conversationPanelVMFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so a factory can also be injected without a Provider.
   */
  public static void injectConversationPanelVMFactory(ActivityConversationPanel instance,
      ConversationPanelVMFactory conversationPanelVMFactory) {
    instance.conversationPanelVMFactory = conversationPanelVMFactory;
  }
}

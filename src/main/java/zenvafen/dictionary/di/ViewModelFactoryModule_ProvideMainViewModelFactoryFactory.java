/*
 * Supplies the HomeActivityVMFactory. Each get() call first resolves a
 * SubscriptionReminderRepository from its provider and then passes it to
 * ViewModelFactoryModule.provideMainViewModelFactory. The provider is asked again on every call,
 * so whether repeated calls share one repository depends on that provider.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory;

public final class ViewModelFactoryModule_ProvideMainViewModelFactoryFactory implements Factory<HomeActivityVMFactory> {
  private final ViewModelFactoryModule module;

  /**
   * Source of the repository that the view model factory is built from; it is only read inside
   * get().
   */
  private final Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider;

  public ViewModelFactoryModule_ProvideMainViewModelFactoryFactory(ViewModelFactoryModule module,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    this.module = module;
    this.subscriptionReminderRepositoryProvider = subscriptionReminderRepositoryProvider;
  }

  @Override
  public HomeActivityVMFactory get() {
    // A null from the module method becomes an exception here rather than a null factory.
    return Preconditions.checkNotNull(module.provideMainViewModelFactory(subscriptionReminderRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<HomeActivityVMFactory> create(ViewModelFactoryModule module,
      Provider<SubscriptionReminderRepository> subscriptionReminderRepositoryProvider) {
    return new ViewModelFactoryModule_ProvideMainViewModelFactoryFactory(module, subscriptionReminderRepositoryProvider);
  }
}

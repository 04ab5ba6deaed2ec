/*
 * Builds ManageOnlineDictionaryPresenter instances for dependency injection, pulling a
 * PremiumHelper from the given provider on each get call. The static create wraps a provider in a
 * factory, and newManageOnlineDictionaryPresenter builds a presenter from a helper already at
 * hand.
 */
package zenvafen.dictionary.dictionary.manage.online;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageOnlineDictionaryPresenter_Factory implements Factory<ManageOnlineDictionaryPresenter> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public ManageOnlineDictionaryPresenter_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public ManageOnlineDictionaryPresenter get() {
    // Each call builds a new presenter; no instance is cached here.
    return newManageOnlineDictionaryPresenter(premiumHelperProvider.get());
  }

  public static Factory<ManageOnlineDictionaryPresenter> create(
      Provider<PremiumHelper> premiumHelperProvider) {
    return new ManageOnlineDictionaryPresenter_Factory(premiumHelperProvider);
  }

  public static ManageOnlineDictionaryPresenter newManageOnlineDictionaryPresenter(
      PremiumHelper premiumHelper) {
    return new ManageOnlineDictionaryPresenter(premiumHelper);
  }
}

/*
 * Builds HomePresenter objects for Dagger. get() creates a new presenter on every call, taking its
 * PremiumHelper from the stored provider. newHomePresenter does the same with a helper passed in
 * directly, bypassing any provider.
 */
package zenvafen.dictionary.home;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public HomePresenter_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(premiumHelperProvider.get());
  }

  public static Factory<HomePresenter> create(Provider<PremiumHelper> premiumHelperProvider) {
    return new HomePresenter_Factory(premiumHelperProvider);
  }

  /** Proxies {@link HomePresenter#HomePresenter(PremiumHelper)}. */
  public static HomePresenter newHomePresenter(PremiumHelper premiumHelper) {
    return new HomePresenter(premiumHelper);
  }
}

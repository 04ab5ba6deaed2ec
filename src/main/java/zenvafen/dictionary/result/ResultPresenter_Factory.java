/*
 * Dagger factory for ResultPresenter: each get() asks the provider for a PremiumHelper and returns
 * a new presenter built with it, and create wraps a provider in such a factory.
 */
package zenvafen.dictionary.result;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public ResultPresenter_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public ResultPresenter get() {
    return new ResultPresenter(premiumHelperProvider.get());
  }

  public static Factory<ResultPresenter> create(Provider<PremiumHelper> premiumHelperProvider) {
    return new ResultPresenter_Factory(premiumHelperProvider);
  }
}

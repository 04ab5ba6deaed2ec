/*
 * Builds FavoritePresenter instances for dependency injection. get() takes a PremiumHelper from
 * the provider on each call, while newFavoritePresenter builds a presenter from a helper the
 * caller already holds.
 */
package zenvafen.dictionary.favorite;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public FavoritePresenter_Factory(Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public FavoritePresenter get() {
    // The provider is asked again on every get(), so whether presenters share one helper depends
    // on that provider's scope.
    return new FavoritePresenter(premiumHelperProvider.get());
  }

  public static Factory<FavoritePresenter> create(Provider<PremiumHelper> premiumHelperProvider) {
    return new FavoritePresenter_Factory(premiumHelperProvider);
  }

  public static FavoritePresenter newFavoritePresenter(PremiumHelper premiumHelper) {
    return new FavoritePresenter(premiumHelper);
  }
}

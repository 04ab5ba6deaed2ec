/*
 * Supplies HistoryPresenter instances for dependency injection. Each get builds a new presenter
 * with a PremiumHelper taken from the provider at that moment; nothing is cached here.
 */
package zenvafen.dictionary.history;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public HistoryPresenter_Factory(
      Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public HistoryPresenter get() {
    return new HistoryPresenter(
        premiumHelperProvider.get());
  }

  public static Factory<HistoryPresenter> create(
      Provider<PremiumHelper> premiumHelperProvider) {
    return new HistoryPresenter_Factory(premiumHelperProvider);
  }

}

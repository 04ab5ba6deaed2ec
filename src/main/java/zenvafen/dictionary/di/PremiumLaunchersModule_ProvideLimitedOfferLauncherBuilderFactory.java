/*
 * Supplies a LimitedOfferPanelLauncher from the launchers module, passing it a Context read from
 * the provider at each get.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory
    implements Factory<LimitedOfferPanelLauncher> {
  private final PremiumLaunchersModule module;

  /**
   * Held as a provider rather than a value, so the Context is only obtained when a launcher is
   * actually built.
   */
  private final Provider<Context> contextProvider;

  public PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory(
      PremiumLaunchersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedOfferPanelLauncher get() {
    // Each get calls the module again; a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLimitedOfferLauncherBuilder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitedOfferPanelLauncher> create(
      PremiumLaunchersModule module, Provider<Context> contextProvider) {
    return new PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory(
        module, contextProvider);
  }
}

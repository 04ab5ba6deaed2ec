/*
 * Supplies the other-plans PremiumDetails by calling the premium module on every get, and rejects
 * null with a NullPointerException; the component caches the result.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.visual.PremiumDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvideOtherPlansDetailsFactory
    implements Factory<PremiumDetails> {
  private final PremiumModule module;

  public PremiumModule_ProvideOtherPlansDetailsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumDetails get() {
    return Preconditions.checkNotNull(
        module.provideOtherPlansDetails(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; equivalent to the constructor.
   */
  public static Factory<PremiumDetails> create(PremiumModule module) {
    return new PremiumModule_ProvideOtherPlansDetailsFactory(module);
  }
}

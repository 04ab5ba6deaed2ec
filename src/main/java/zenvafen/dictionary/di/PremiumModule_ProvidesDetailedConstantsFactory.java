/*
 * Supplies DetailedConstants by calling the premium module on every get, and rejects a null result
 * with a NullPointerException; the component caches the value it returns.
 */
package zenvafen.dictionary.di;

import com.sellevex.premium.visual.DetailedConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesDetailedConstantsFactory
    implements Factory<DetailedConstants> {
  private final PremiumModule module;

  public PremiumModule_ProvidesDetailedConstantsFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public DetailedConstants get() {
    return Preconditions.checkNotNull(
        module.providesDetailedConstants(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; equivalent to the constructor.
   */
  public static Factory<DetailedConstants> create(PremiumModule module) {
    return new PremiumModule_ProvidesDetailedConstantsFactory(module);
  }
}

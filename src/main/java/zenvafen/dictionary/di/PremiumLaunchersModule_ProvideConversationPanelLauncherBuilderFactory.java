/*
 * Supplies a ConversationPanelLauncher by calling the launchers module on each get. It keeps no
 * state besides the module, so caching is left to the DoubleCheck wrapper in the component.
 */
package zenvafen.dictionary.di;

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLaunchersModule_ProvideConversationPanelLauncherBuilderFactory implements Factory<ConversationPanelLauncher> {
  private final PremiumLaunchersModule module;

  public PremiumLaunchersModule_ProvideConversationPanelLauncherBuilderFactory(
      PremiumLaunchersModule module) {
    this.module = module;
  }

  @Override
  public ConversationPanelLauncher get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching the screens.
    return Preconditions.checkNotNull(
        module.provideConversationPanelLauncherBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationPanelLauncher> create(PremiumLaunchersModule module) {
    return new PremiumLaunchersModule_ProvideConversationPanelLauncherBuilderFactory(module);
  }
}

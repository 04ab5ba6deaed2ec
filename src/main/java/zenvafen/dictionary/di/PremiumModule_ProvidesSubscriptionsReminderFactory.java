/*
 * Supplies a SubscriptionReminderRepository on demand. Each get() call takes a Context from the
 * injected provider, hands it to PremiumModule.providesSubscriptionsReminder, and refuses a null
 * result.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvidesSubscriptionsReminderFactory implements Factory<SubscriptionReminderRepository> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvidesSubscriptionsReminderFactory(PremiumModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionReminderRepository get() {
    // Preconditions.checkNotNull throws with this message if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(module.providesSubscriptionsReminder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, wrapping the module and the Context
   * provider.
   */
  public static Factory<SubscriptionReminderRepository> create(PremiumModule module,
      Provider<Context> contextProvider) {
    return new PremiumModule_ProvidesSubscriptionsReminderFactory(module, contextProvider);
  }
}

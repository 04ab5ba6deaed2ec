/*
 * Supplies a CollinsDictionaryService through ApplicationModule.provideCollinsDictionaryService,
 * handing it the Context read from contextProvider at call time. Every get() repeats both calls,
 * so any reuse of one service instance is up to the module. When the module returns null,
 * checkNotNull throws NullPointerException instead.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenvafen.dictionary.service.CollinsDictionaryService;

public final class ApplicationModule_ProvideCollinsDictionaryServiceFactory
    implements Factory<CollinsDictionaryService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCollinsDictionaryServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CollinsDictionaryService get() {
    return Preconditions.checkNotNull(
            module.provideCollinsDictionaryService(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollinsDictionaryService> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCollinsDictionaryServiceFactory(module, contextProvider);
  }
}

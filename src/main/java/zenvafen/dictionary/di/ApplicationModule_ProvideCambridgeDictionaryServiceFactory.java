/*
 * Supplies a CambridgeDictionaryService by passing the Context from its provider to
 * ApplicationModule.provideCambridgeDictionaryService. The context is fetched on each get() rather
 * than at construction, so building the factory needs no Context yet. A null service from the
 * module throws NullPointerException with the message shown.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenvafen.dictionary.service.CambridgeDictionaryService;

public final class ApplicationModule_ProvideCambridgeDictionaryServiceFactory
    implements Factory<CambridgeDictionaryService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCambridgeDictionaryServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CambridgeDictionaryService get() {
    return Preconditions.checkNotNull(
            module.provideCambridgeDictionaryService(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CambridgeDictionaryService> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCambridgeDictionaryServiceFactory(module, contextProvider);
  }
}

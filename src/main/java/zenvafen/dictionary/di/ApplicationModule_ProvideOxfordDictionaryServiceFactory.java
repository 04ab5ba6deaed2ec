/*
 * Supplies an OxfordDictionaryService by reading a Context from its provider and passing it to
 * ApplicationModule.provideOxfordDictionaryService. The provider is only consulted inside get(),
 * once per call, and the module is asked anew each time. A null service is rejected by
 * checkNotNull with a NullPointerException.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenvafen.dictionary.service.OxfordDictionaryService;

public final class ApplicationModule_ProvideOxfordDictionaryServiceFactory
    implements Factory<OxfordDictionaryService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideOxfordDictionaryServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OxfordDictionaryService get() {
    return Preconditions.checkNotNull(
            module.provideOxfordDictionaryService(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OxfordDictionaryService> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideOxfordDictionaryServiceFactory(module, contextProvider);
  }
}

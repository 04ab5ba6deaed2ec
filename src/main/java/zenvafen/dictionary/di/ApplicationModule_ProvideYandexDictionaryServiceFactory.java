/*
 * Supplies a YandexDictionaryService by giving ApplicationModule.provideYandexDictionaryService
 * the Context from contextProvider. The Context is looked up on each get(), not stored, and the
 * module is called every time. If the module hands back null, the call fails with
 * NullPointerException and the message below.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenvafen.dictionary.service.YandexDictionaryService;

public final class ApplicationModule_ProvideYandexDictionaryServiceFactory
    implements Factory<YandexDictionaryService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYandexDictionaryServiceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexDictionaryService get() {
    return Preconditions.checkNotNull(
            module.provideYandexDictionaryService(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YandexDictionaryService> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideYandexDictionaryServiceFactory(module, contextProvider);
  }
}

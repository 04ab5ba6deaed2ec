/*
 * Builds SearchPresenter instances for dependency injection from five providers: four dictionary
 * services and the premium helper. The constructor only stores the providers, and nothing is
 * resolved until get is called. Each get asks every provider again, so whether the presenters
 * share service instances depends on how those providers are scoped.
 */
package zenvafen.dictionary.search;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenvafen.dictionary.service.CambridgeDictionaryService;
import zenvafen.dictionary.service.CollinsDictionaryService;
import zenvafen.dictionary.service.OxfordDictionaryService;
import zenvafen.dictionary.service.YandexDictionaryService;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * These are providers, not values, so each lookup waits until get runs.
   */
  private final Provider<OxfordDictionaryService> oxfordDictionaryServiceProvider;

  private final Provider<CollinsDictionaryService> collinsDictionaryServiceProvider;

  private final Provider<CambridgeDictionaryService> cambridgeDictionaryServiceProvider;

  private final Provider<YandexDictionaryService> yandexDictionaryServiceProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public SearchPresenter_Factory(
      Provider<OxfordDictionaryService> oxfordDictionaryServiceProvider,
      Provider<CollinsDictionaryService> collinsDictionaryServiceProvider,
      Provider<CambridgeDictionaryService> cambridgeDictionaryServiceProvider,
      Provider<YandexDictionaryService> yandexDictionaryServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.oxfordDictionaryServiceProvider = oxfordDictionaryServiceProvider;
    this.collinsDictionaryServiceProvider = collinsDictionaryServiceProvider;
    this.cambridgeDictionaryServiceProvider = cambridgeDictionaryServiceProvider;
    this.yandexDictionaryServiceProvider = yandexDictionaryServiceProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  /**
   * Every call resolves all five providers in the listed order and returns a new SearchPresenter.
   * Each call gets whatever instance each provider supplies at that moment, so two presenters may
   * or may not share a service.
   */
  @Override
  public SearchPresenter get() {
    return new SearchPresenter(
        oxfordDictionaryServiceProvider.get(),
        collinsDictionaryServiceProvider.get(),
        cambridgeDictionaryServiceProvider.get(),
        yandexDictionaryServiceProvider.get(),
        premiumHelperProvider.get());
  }

  /**
   * This static entry point has the same effect as the constructor, but returns the object as the
   * Factory interface instead of the concrete class.
   */
  public static Factory<SearchPresenter> create(
      Provider<OxfordDictionaryService> oxfordDictionaryServiceProvider,
      Provider<CollinsDictionaryService> collinsDictionaryServiceProvider,
      Provider<CambridgeDictionaryService> cambridgeDictionaryServiceProvider,
      Provider<YandexDictionaryService> yandexDictionaryServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new SearchPresenter_Factory(
        oxfordDictionaryServiceProvider,
        collinsDictionaryServiceProvider,
        cambridgeDictionaryServiceProvider,
        yandexDictionaryServiceProvider,
        premiumHelperProvider);
  }
}

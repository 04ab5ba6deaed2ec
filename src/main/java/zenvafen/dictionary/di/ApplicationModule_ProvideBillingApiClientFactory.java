/*
 * Supplies a BillingApiClient by asking ApplicationModule.provideBillingApiClient, feeding it a
 * GoogleCredentials taken from its provider. Each get() asks the provider and the module again, so
 * whether the same client comes back depends on them. A null from the module is turned into a
 * NullPointerException carrying the message below.
 */
package zenvafen.dictionary.di;

import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBillingApiClientFactory implements Factory<BillingApiClient> {
  private final ApplicationModule module;

  private final Provider<GoogleCredentials> googleCredentialsProvider;

  public ApplicationModule_ProvideBillingApiClientFactory(
      ApplicationModule module, Provider<GoogleCredentials> googleCredentialsProvider) {
    this.module = module;
    this.googleCredentialsProvider = googleCredentialsProvider;
  }

  @Override
  public BillingApiClient get() {
    return Preconditions.checkNotNull(
            module.provideBillingApiClient(googleCredentialsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the same factory typed as
   * Factory<BillingApiClient>.
   */
  public static Factory<BillingApiClient> create(
      ApplicationModule module, Provider<GoogleCredentials> googleCredentialsProvider) {
    return new ApplicationModule_ProvideBillingApiClientFactory(module, googleCredentialsProvider);
  }
}

/*
 * Supplies GoogleCredentials from ApplicationModule.provideGoogleCredentials with no inputs; it is
 * the type the BillingApiClient factory takes through a Provider. A null result throws
 * NullPointerException.
 */
package zenvafen.dictionary.di;

import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGoogleCredentialsFactory
    implements Factory<GoogleCredentials> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleCredentialsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoogleCredentials get() {
    return Preconditions.checkNotNull(
            module.provideGoogleCredentials(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleCredentials> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleCredentialsFactory(module);
  }
}

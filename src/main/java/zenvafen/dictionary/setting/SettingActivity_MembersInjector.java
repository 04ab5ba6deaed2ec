/*
 * Fills SettingActivity's Billing and PremiumHelper fields from two providers. injectMembers asks
 * each provider for a value on every call and passes it to the static setters, which can also be
 * called on their own for a single field.
 */
package zenvafen.dictionary.setting;

import com.sellevex.premium.PremiumHelper;
import org.solovyev.android.checkout.Billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Billing> billingProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public SettingActivity_MembersInjector(
      Provider<Billing> billingProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.billingProvider = billingProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<Billing> billingProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new SettingActivity_MembersInjector(billingProvider, premiumHelperProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectBilling(instance, billingProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  /**
   * Assigns straight to the field, so SettingActivity must keep billing and premiumHelper
   * non-private and in this package.
   */
  public static void injectBilling(SettingActivity instance, Billing billing) {
    instance.billing = billing;
  }

  public static void injectPremiumHelper(SettingActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }
}

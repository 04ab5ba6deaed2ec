/*
 * Sets SettingFragment's premiumHelper from a provider. injectMembers fetches a value on every
 * call, and injectPremiumHelper writes the field directly, so that field must stay non-private and
 * in this package.
 */
package zenvafen.dictionary.setting;

import com.sellevex.premium.PremiumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  public SettingFragment_MembersInjector(
      Provider<PremiumHelper> premiumHelperProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<PremiumHelper> premiumHelperProvider) {
    return new SettingFragment_MembersInjector(premiumHelperProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  public static void injectPremiumHelper(SettingFragment instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }
}

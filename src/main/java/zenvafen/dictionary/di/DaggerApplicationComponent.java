/*
 * Builds and holds the app's object graph: the Builder collects four modules, the constructor
 * wires one provider per dependency, and callers then either ask for finished presenters or hand
 * in screens to have their fields filled. Almost every provider is wrapped in DoubleCheck, so it
 * creates its object on the first get and returns that same object afterwards. That makes the
 * PremiumHelper, billing objects, launchers and dictionary services shared by all presenters and
 * screens. Nothing is created while wiring; objects are made when a get, a presenter getter or an
 * inject call first needs them.
 */
package zenvafen.dictionary.di;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.priridex.premium.dependencyInjection.PremiumPriridexDI;
import com.priridex.premium.view.ConversationPanelVMFactory;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.LoadingActivity_MembersInjector;
import zenvafen.dictionary.dictionary.manage.online.ManageOnlineDictionaryPresenter;
import zenvafen.dictionary.dictionary.manage.online.ManageOnlineDictionaryPresenter_Factory;
import zenvafen.dictionary.favorite.FavoritePresenter;
import zenvafen.dictionary.favorite.FavoritePresenter_Factory;
import zenvafen.dictionary.history.HistoryPresenter;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.home.HomeActivity_MembersInjector;
import zenvafen.dictionary.home.HomeFragment;
import zenvafen.dictionary.home.HomeFragment_MembersInjector;
import zenvafen.dictionary.home.HomePresenter;
import zenvafen.dictionary.home.HomePresenter_Factory;
import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory;
import zenvafen.dictionary.result.ResultFragment;
import zenvafen.dictionary.result.ResultFragment_MembersInjector;
import zenvafen.dictionary.result.ResultPresenter;
import zenvafen.dictionary.search.SearchFragment;
import zenvafen.dictionary.search.SearchFragment_MembersInjector;
import zenvafen.dictionary.search.SearchPresenter;
import zenvafen.dictionary.service.CambridgeDictionaryService;
import zenvafen.dictionary.service.CollinsDictionaryService;
import zenvafen.dictionary.service.OxfordDictionaryService;
import zenvafen.dictionary.service.YandexDictionaryService;
import zenvafen.dictionary.setting.SettingActivity;
import zenvafen.dictionary.setting.SettingActivity_MembersInjector;
import zenvafen.dictionary.setting.SettingFragment;
import zenvafen.dictionary.setting.SettingFragment_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned exactly once, in initialize, and is read afterwards only
   * through get; none is reassigned.
   */
  private Provider<BillingApiClient> provideBillingApiClientProvider;

  private Provider<Billing> provideBillingProvider;

  /**
   * The only provider not wrapped in DoubleCheck, so each get asks its factory again rather than
   * returning a remembered value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CambridgeDictionaryService> provideCambridgeDictionaryServiceProvider;

  private Provider<CollinsDictionaryService> provideCollinsDictionaryServiceProvider;

  private Provider<ConversationPanelVMFactory> provideConversationPanelVMFactoryProvider;

  private Provider<GoogleCredentials> provideGoogleCredentialsProvider;

  private Provider<LimitedOfferPanelLauncher> provideLimitedOfferLauncherBuilderProvider;

  private Provider<HomeActivityVMFactory> provideMainViewModelFactoryProvider;

  private Provider<OxfordDictionaryService> provideOxfordDictionaryServiceProvider;

  private Provider<PremiumPriridexDI> providePremiumPriridexDIProvider;

  private Provider<YandexDictionaryService> provideYandexDictionaryServiceProvider;

  private Provider<ConversationPanelLauncher> provideConversationPanelLauncherBuilderProvider;

  private Provider<PremiumDetails> provideLimitedOfferDetailsProvider;

  private Provider<PremiumDetails> provideOtherPlansDetailsProvider;

  private Provider<PremiumHelper> providesPremiumHelperProvider;

  private Provider<DetailedConstants> providesDetailedConstantsProvider;

  private Provider<SubscriptionReminderRepository> providesSubscriptionsReminderProvider;

  /**
   * Private so instances come only from Builder.build, which makes sure every module field is
   * non-null before initialize reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider field as it is at that moment, so a
   * provider must be assigned before it is passed on. For example, provideContextProvider is set
   * before the reminder, launcher and dictionary-service providers that take it, and
   * provideGoogleCredentialsProvider is set before the billing API client. Passing a
   * still-unassigned field would store null and fail only on a later get.
   */
  private void initialize(final Builder builder) {
    // The PremiumHelper cached here is the one instance handed to every presenter and to every
    // injected screen below.
    this.providesPremiumHelperProvider = DoubleCheck
        .provider(PremiumModule_ProvidesPremiumHelperFactory.create(builder.premiumModule));
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // Takes the uncached context provider, but since this wrapper caches its result, the context
    // is fetched only once, when the repository is first built.
    this.providesSubscriptionsReminderProvider = DoubleCheck
        .provider(PremiumModule_ProvidesSubscriptionsReminderFactory
            .create(builder.premiumModule,
            this.provideContextProvider));
    this.provideGoogleCredentialsProvider = DoubleCheck
        .provider(ApplicationModule_ProvideGoogleCredentialsFactory
            .create(builder.applicationModule));
    this.provideBillingApiClientProvider = DoubleCheck
        .provider(ApplicationModule_ProvideBillingApiClientFactory
            .create(builder.applicationModule,
            provideGoogleCredentialsProvider));
    this.provideBillingProvider = DoubleCheck
        .provider(ApplicationModule_ProvideBillingFactory
            .create(builder.applicationModule));
    // The launcher is cached, so HomeActivity, HomeFragment, ResultFragment and SearchFragment all
    // receive the same ConversationPanelLauncher object.
    this.provideConversationPanelLauncherBuilderProvider = DoubleCheck.provider(PremiumLaunchersModule_ProvideConversationPanelLauncherBuilderFactory.create(builder.premiumLaunchersModule));
    this.provideLimitedOfferLauncherBuilderProvider =
        DoubleCheck.provider(PremiumLaunchersModule_ProvideLimitedOfferLauncherBuilderFactory.create(builder.premiumLaunchersModule, provideContextProvider));
    this.provideMainViewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryModule_ProvideMainViewModelFactoryFactory.create(builder.viewModelFactoryModule, providesSubscriptionsReminderProvider));
    this.providesDetailedConstantsProvider = DoubleCheck.provider(PremiumModule_ProvidesDetailedConstantsFactory.create(builder.premiumModule));
    this.provideLimitedOfferDetailsProvider = DoubleCheck.provider(PremiumModule_ProvideLimitedOfferDetailsFactory.create(builder.premiumModule));
    this.provideOtherPlansDetailsProvider = DoubleCheck.provider(PremiumModule_ProvideOtherPlansDetailsFactory.create(builder.premiumModule));
    // Argument order follows the factory's parameters: helper, billing, constants, then
    // limited-offer details and other-plans details last. The two details providers have the same
    // type, so the compiler cannot catch a swap.
    this.provideConversationPanelVMFactoryProvider =
        DoubleCheck.provider(PremiumModule_ProvideConversationPanelVMFactoryFactory.create(builder.premiumModule, providesPremiumHelperProvider, provideBillingProvider, providesDetailedConstantsProvider, provideLimitedOfferDetailsProvider, provideOtherPlansDetailsProvider));
    // Reuses the cached constants and both details providers, so this PremiumPriridexDI and the
    // ConversationPanelVMFactory it receives see the same objects.
    this.providePremiumPriridexDIProvider = DoubleCheck.provider(ApplicationModule_ProvidePremiumPriridexDIFactory.create(builder.applicationModule, provideConversationPanelVMFactoryProvider, providesDetailedConstantsProvider, provideLimitedOfferDetailsProvider, provideOtherPlansDetailsProvider));
    // The four dictionary services each take the context provider and are cached separately; in
    // this component only SearchPresenter consumes them.
    this.provideOxfordDictionaryServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideOxfordDictionaryServiceFactory.create(builder.applicationModule, provideContextProvider));
    this.provideCollinsDictionaryServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCollinsDictionaryServiceFactory.create(builder.applicationModule, provideContextProvider));
    this.provideCambridgeDictionaryServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCambridgeDictionaryServiceFactory.create(builder.applicationModule, provideContextProvider));
    this.provideYandexDictionaryServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideYandexDictionaryServiceFactory.create(builder.applicationModule, provideContextProvider));
  }

  /**
   * Each public inject method only delegates to a private helper that fills the given screen's
   * fields; the screen must already exist, and nothing is returned to the caller.
   */
  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ResultFragment fragment) {
    injectResultFragment(fragment);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragment(settingFragment);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public PremiumPriridexDI getPremiumPriridexDI() {
    return providePremiumPriridexDIProvider.get();
  }

  @Override
  public ResultPresenter getResultPresenter() {
    return new ResultPresenter(providesPremiumHelperProvider.get());
  }

  @Override
  public HomePresenter getHomePresenter() {
    return HomePresenter_Factory.newHomePresenter(providesPremiumHelperProvider.get());
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    // The services go in Oxford, Collins, Cambridge, Yandex order, followed by the shared
    // PremiumHelper.
    return new SearchPresenter(provideOxfordDictionaryServiceProvider.get(), provideCollinsDictionaryServiceProvider.get(), provideCambridgeDictionaryServiceProvider.get(), provideYandexDictionaryServiceProvider.get(), providesPremiumHelperProvider.get());
  }

  @Override
  public HistoryPresenter getHistoryPresenter() {
    return new HistoryPresenter(providesPremiumHelperProvider.get());
  }

  @Override
  public ManageOnlineDictionaryPresenter getManageOnlineDictionaryPresenter() {
    return ManageOnlineDictionaryPresenter_Factory.newManageOnlineDictionaryPresenter(providesPremiumHelperProvider.get());
  }

  @Override
  public FavoritePresenter getFavoritePresenter() {
    return FavoritePresenter_Factory.newFavoritePresenter(providesPremiumHelperProvider.get());
  }

  @CanIgnoreReturnValue
  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    LoadingActivity_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    LoadingActivity_MembersInjector.injectMSubscriptionReminderRepository(instance, providesSubscriptionsReminderProvider.get());
    LoadingActivity_MembersInjector.injectBillingApiClient(instance, provideBillingApiClientProvider.get());
    LoadingActivity_MembersInjector.injectBilling(instance, provideBillingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    HomeFragment_MembersInjector.injectConversationPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
    HomeFragment_MembersInjector.injectLimitedOfferPanelLauncher(instance, provideLimitedOfferLauncherBuilderProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ResultFragment injectResultFragment(ResultFragment instance) {
    ResultFragment_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    ResultFragment_MembersInjector.injectConversationPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // SettingActivity receives the same Billing instance as LoadingActivity and HomeActivity.
    SettingActivity_MembersInjector.injectBilling(instance, provideBillingProvider.get());
    SettingActivity_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMConversationPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
    HomeActivity_MembersInjector.injectLimitedOfferPanelLauncher(instance, provideLimitedOfferLauncherBuilderProvider.get());
    HomeActivity_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    HomeActivity_MembersInjector.injectMBilling(instance, provideBillingProvider.get());
    HomeActivity_MembersInjector.injectVmFactory(instance, provideMainViewModelFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectPremiumHelper(instance, providesPremiumHelperProvider.get());
    SearchFragment_MembersInjector.injectConversationPanelLauncher(instance, provideConversationPanelLauncherBuilderProvider.get());
    return instance;
  }

  /**
   * Collects the modules before the component is built; each setter rejects null through
   * checkNotNull, which throws a NullPointerException.
   */
  public static final class Builder {
    private PremiumModule premiumModule;

    private ApplicationModule applicationModule;

    private PremiumLaunchersModule premiumLaunchersModule;

    private ViewModelFactoryModule viewModelFactoryModule;

    private Builder() {
    }

    /**
     * Only ApplicationModule has to be set; the other three fall back to default-constructed
     * modules. Calling build twice yields two components, each with its own DoubleCheck providers
     * and so its own cached objects.
     */
    public ApplicationComponent build() {
      if (premiumModule == null) {
        premiumModule = new PremiumModule();
      }
      if (applicationModule == null) {
        // Fails with the module's canonical class name followed by " must be set" when
        // applicationModule was never called.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (premiumLaunchersModule == null) {
        premiumLaunchersModule = new PremiumLaunchersModule();
      }
      if (viewModelFactoryModule == null) {
        viewModelFactoryModule = new ViewModelFactoryModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder premiumModule(PremiumModule premiumModule) {
      this.premiumModule = Preconditions.checkNotNull(premiumModule);
      return this;
    }

    public Builder premiumLaunchersModule(PremiumLaunchersModule premiumLaunchersModule) {
      this.premiumLaunchersModule = Preconditions.checkNotNull(premiumLaunchersModule);
      return this;
    }

    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      this.viewModelFactoryModule = Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }
  }
}

/*
 * Ties the four modules into one application-scoped Dagger graph. Activities and fragments get
 * their fields filled through the inject methods, while presenters and PremiumPriridexDI are
 * fetched directly through the getters. ApplicationModule takes the App and Billing in its
 * constructor, so its instance has to be handed to the generated builder before the component is
 * built. The other three modules have no-argument constructors, which Dagger can create on its
 * own.
 */
package zenvafen.dictionary.di

import com.priridex.premium.dependencyInjection.PremiumPriridexDI

import dagger.Component

import zenvafen.dictionary.LoadingActivity
import zenvafen.dictionary.di.DaggerScope.ApplicationScope
import zenvafen.dictionary.dictionary.manage.online.ManageOnlineDictionaryPresenter
import zenvafen.dictionary.favorite.FavoritePresenter
import zenvafen.dictionary.history.HistoryPresenter
import zenvafen.dictionary.home.HomeActivity
import zenvafen.dictionary.home.HomeFragment
import zenvafen.dictionary.home.HomePresenter
import zenvafen.dictionary.result.ResultFragment
import zenvafen.dictionary.result.ResultPresenter
import zenvafen.dictionary.search.SearchFragment
import zenvafen.dictionary.search.SearchPresenter
import zenvafen.dictionary.setting.SettingActivity
import zenvafen.dictionary.setting.SettingFragment

/**
 * Every binding marked ApplicationScope is created once per component instance, so the graph
 * should be built a single time and kept for the process.
 */
@ApplicationScope
@Component(
    modules = [
        ApplicationModule::class,
        PremiumModule::class,
        PremiumLaunchersModule::class,
        ViewModelFactoryModule::class
    ]
)
interface ApplicationComponent {

    fun getFavoritePresenter(): FavoritePresenter

    fun getHistoryPresenter(): HistoryPresenter

    fun getHomePresenter(): HomePresenter

    fun getManageOnlineDictionaryPresenter(): ManageOnlineDictionaryPresenter

    fun getPremiumPriridexDI(): PremiumPriridexDI

    fun getResultPresenter(): ResultPresenter

    fun getSearchPresenter(): SearchPresenter

    fun inject(loadingActivity: LoadingActivity)

    fun inject(homeActivity: HomeActivity)

    fun inject(homeFragment: HomeFragment)

    fun inject(resultFragment: ResultFragment)

    fun inject(searchFragment: SearchFragment)

    fun inject(settingActivity: SettingActivity)

    fun inject(settingFragment: SettingFragment)

}

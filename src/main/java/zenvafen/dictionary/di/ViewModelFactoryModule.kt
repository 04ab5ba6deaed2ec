/*
 * Provides HomeActivityVMFactory as an application-scoped binding. It is built around the single
 * SubscriptionReminderRepository that PremiumModule creates.
 */
package zenvafen.dictionary.di

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository

import dagger.Module
import dagger.Provides

import zenvafen.dictionary.di.DaggerScope.ApplicationScope
import zenvafen.dictionary.home.viewmodel.HomeActivityVMFactory

@Module
class ViewModelFactoryModule {
    /**
     * The factory is scoped, so every HomeActivity injection receives the same factory instance.
     */
    @Provides
    @ApplicationScope
    fun provideMainViewModelFactory(
        subscriptionReminderRepository: SubscriptionReminderRepository
    ):HomeActivityVMFactory {
        return HomeActivityVMFactory(subscriptionReminderRepository)
    }
}

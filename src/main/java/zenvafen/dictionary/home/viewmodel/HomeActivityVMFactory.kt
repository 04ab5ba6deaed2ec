/*
 * Builds the home screen's view model and passes it the subscription reminder repository that the
 * factory was given, so the lifecycle provider can create that view model with this dependency.
 */
package zenvafen.dictionary.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository

/**
 * Se encarga de instanciar la viewmodel correspondiente
 */
class HomeActivityVMFactory(
        private val subscriptionReminderRepository: SubscriptionReminderRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, and any other requested class throws.
        if (modelClass == HomeActivityViewModel::class.java) {
            return HomeActivityViewModel(subscriptionReminderRepository) as T
        } else {
            throw IllegalArgumentException("El ViewModel '$modelClass' no está implementado en esta fábrica")
        }
    }
}

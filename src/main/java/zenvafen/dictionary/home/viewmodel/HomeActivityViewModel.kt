package zenvafen.dictionary.home.viewmodel

import androidx.lifecycle.ViewModel

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository

import timber.log.Timber

/**
 * Se encarga del recordatorio de la suscripción (provisto por la librería premium)
 */
class HomeActivityViewModel(
        private val subscriptionReminderRepository: SubscriptionReminderRepository
) : ViewModel() {

    /**
     * Blocks the calling thread until the repository records the reminder; an error from the
     * completable is rethrown here, not caught.
     */
    fun subscriptionPostExpirationShowed(subscriptionId: String) {
        subscriptionReminderRepository
                .setSubscriptionReminderShowed(subscriptionId)
                .blockingAwait()
    }

    /**
     * @return El SKU (product id) que debe ser comunicado al usuario. En caso de error devuelve
     * null
     */
    fun getSubscriptionReminderPostExpiration(): String? {
        // Only RuntimeException is caught, so a failed blockingGet turns into null and the caller
        // treats it as nothing to remind.
        return try {
            subscriptionReminderRepository.getSubscriptionForRemind().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Error al obtener la suscripción que acaba de expirar")
            null
        }
    }

    /**
     * Same blocking behaviour as the post-expiration call, but marks the pre-expiration reminder
     * instead.
     */
    fun subscriptionPreExpirationShowed(subscriptionId: String) {
        subscriptionReminderRepository
                .setShowedExpirationReminder(subscriptionId)
                .blockingAwait()
    }

    /**
     * @return El SKU (product id) que debe ser comunicado al usuario. En caso de error devuelve
     * null
     */
    fun getSubscriptionReminderPreExpiration(): String? {
        // Null here means either an error or no result; callers cannot tell the two apart.
        return try {
            subscriptionReminderRepository
                    .getScheduledExpirationReminderForToday().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Error al obtener la suscripción que está a punto de expirar")
            null
        }
    }
}

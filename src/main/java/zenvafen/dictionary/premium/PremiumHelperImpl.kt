/*
 * Lists every subscription product the app handles, each paired with how many days before expiry
 * the user is reminded. The base premium helper reads the full list and the named offer
 * properties. Each getter builds a new SubscriptionInfo on every read.
 */
package zenvafen.dictionary.premium

import com.sellevex.premium.PremiumHelperBase
import com.sellevex.premium.SubscriptionInfo

/**
 * Todas las suscripciones deben estar aquí.
 */
class PremiumHelperImpl(): PremiumHelperBase() {

    /**
     * Returns seven entries: two product ids built inline, then the five offers from the
     * properties below.
     */
    override fun getAllSubscriptions(): List<SubscriptionInfo> {
        return arrayListOf(
                SubscriptionInfo("premium_1_year_v3", DAYS_PRE_EXPIRATION_YEAR),
                SubscriptionInfo("premium_1_month_v3", DAYS_PRE_EXPIRATION_MONTH),
                subscriptionLimitedOffer,
                subscriptionMonthly,
                subscriptionWeekly,
                subscriptionYearly,
                subscriptionYearlyTrial
        )
    }

    private companion object {
        /** Hay que informar al usuario cada cuantos días antes de que la versión premium de la
         * Suscripción esté a punto de expirar */
        const val DAYS_PRE_EXPIRATION_YEAR = 30
        const val DAYS_PRE_EXPIRATION_MONTH = 7
        /**
         * Weekly plans get a 2-day lead time, which only the weekly property uses.
         */
        const val DAYS_PRE_EXPIRATION_WEEK = 2
    }

    /**
     * The limited offer and the yearly trial both reuse the 30-day yearly lead time.
     */
    override val subscriptionLimitedOffer get() = SubscriptionInfo("premium_one_year_3trial_v31", DAYS_PRE_EXPIRATION_YEAR)
    override val subscriptionMonthly get() = SubscriptionInfo("premium_one_month_v31", DAYS_PRE_EXPIRATION_MONTH)
    override val subscriptionWeekly get() = SubscriptionInfo("premium_one_week_v31", DAYS_PRE_EXPIRATION_WEEK)
    override val subscriptionYearly get() = SubscriptionInfo("premium_one_year_v31", DAYS_PRE_EXPIRATION_YEAR)
    override val subscriptionYearlyTrial get() = SubscriptionInfo("premium_one_year_3trial_50_v31", DAYS_PRE_EXPIRATION_YEAR)
}

/*
 * Checks through the billing API whether any given subscription is active, meaning not paused.
 */
package com.zenvafen.billing

import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.model.Subscription
import io.reactivex.Single

class BillingHelper {

    companion object {

        @JvmStatic
        fun hasActiveSubscription(billingApiClient: BillingApiClient, subscriptions: List<Subscription>): Single<Boolean> {
            // Paused results are dropped and any remaining one becomes true, while first(false)
            // yields false for an empty list or when all are paused; e.g. [paused, running] gives
            // true, and any lookup error fails the Single.
            return Single.just(subscriptions)
                .toObservable()
                .flatMapIterable { it }
                .flatMapSingle { isSubscriptionInPause(billingApiClient, it) }
                .filter { !it }
                .map { !it }
                .first(false)
        }

        @JvmStatic
        fun isSubscriptionInPause(billingApiClient: BillingApiClient, subscription: Subscription) : Single<Boolean> {
            return billingApiClient.getSubscriptionDetail(subscription = subscription).map { it.isPaused() }
        }

    }

}

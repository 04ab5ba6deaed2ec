/*
 * Keeps subscription reminder state in a private SharedPreferences file and exposes each operation
 * as a lazy Rx Completable or Maybe, so nothing runs until it is subscribed. One part tracks a
 * lapse reminder: the active subscription id is held until setNoSubscriptionActive moves it into
 * the remind slot, which getSubscriptionForRemind reads and setSubscriptionReminderShowed or a
 * later setActiveSubscription clears. The other part keeps expiration reminders as a set of JSON
 * strings keyed by sku. Every access decodes that set into a TreeMap, drops windows that have
 * already ended, changes the map and writes the whole set back.
 */
package com.sellevex.premium.data.reminder

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.HashSet
import java.util.TreeMap
import timber.log.Timber

class SubscriptionReminderRepository(context: Context) {

    /**
     * One reminder window per sku; showed = true keeps it out of
     * getScheduledExpirationReminderForToday.
     */
    data class SubscriptionScheduled(
        val sku: String,
        val fromDate: Long,
        val toDate: Long,
        val showed: Boolean = false
    )

    companion object {
        private const val PREF_FILENAME = "subscription-reminders.dat"
        private const val K_ACTIVE_SUBSCRIPTION_ID = "active_subscription_id"
        private const val K_SUBSCRIPTION_TO_REMIND = "subscription_to_remind"
        private const val K_SCHEDULED_EXPIRATION_REMINDER = "scheduled_expiration_reminder"
    }

    private val mPrefs: SharedPreferences = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE)
    private val mGson = Gson()

    /**
     * Storing an active subscription also drops any pending lapse reminder, so a renewed user is
     * not reminded.
     */
    fun setActiveSubscription(subscriptionId: String): Completable {
        return Completable.fromAction {
            mPrefs.edit()
                .putString(K_ACTIVE_SUBSCRIPTION_ID, subscriptionId)
                .remove(K_SUBSCRIPTION_TO_REMIND)
                .apply()
        }
    }

    fun setNoSubscriptionActive(): Completable {
        return Completable.fromAction {
            // The id moves to the remind slot only when an active id is stored. With none stored
            // nothing is written, so a second call keeps the first result.
            mPrefs.getString(K_ACTIVE_SUBSCRIPTION_ID, null)?.let { subscription ->
                mPrefs.edit()
                    .putString(K_SUBSCRIPTION_TO_REMIND, subscription)
                    .remove(K_ACTIVE_SUBSCRIPTION_ID)
                    .apply()
            }
        }
    }

    fun getSubscriptionForRemind(): Maybe<String> {
        return Maybe.create { emitter ->
            mPrefs.getString(K_SUBSCRIPTION_TO_REMIND, null)?.let {
                // The id is read, not removed, so it is emitted again on each call until it is
                // cleared.
                emitter.onSuccess(it)
            } ?: emitter.onComplete()
        }
    }

    fun setSubscriptionReminderShowed(subscriptionId: String): Completable {
        return Completable.fromAction {
            mPrefs.getString(K_SUBSCRIPTION_TO_REMIND, null)?.let { subId ->
                if (subId == subscriptionId) {
                    mPrefs.edit()
                        .remove(K_SUBSCRIPTION_TO_REMIND)
                        .apply()
                }
            }
        }
    }

    fun scheduleExpirationReminder(sku: String, fromDate: Long, toDate: Long): Completable {
        return Completable.fromAction {
            // An unexpired entry with the same toDate is kept as is, including its showed flag. A
            // new or changed toDate writes a fresh entry with showed reset to false.
            getSubscriptionScheduled()[sku]
                ?.takeIf { it.toDate == toDate }
                ?: run {
                    putSubscription(SubscriptionScheduled(sku, fromDate, toDate))
                }
        }
    }

    fun removeScheduledExpirationReminder(sku: String): Completable {
        return Completable.fromAction {
            removeSubscription(sku)
        }
    }

    fun getScheduledExpirationReminderForToday(): Maybe<String> {
        return Maybe.create { emitter ->
            getSubscriptionScheduled()
                .values
                .filter {
                    // The window includes fromDate and excludes toDate: with from 100 and to 200,
                    // now 150 qualifies but now 200 does not.
                    !it.showed && it.fromDate <= System.currentTimeMillis() && it.toDate > System.currentTimeMillis()
                }
                .takeIf {
                    // reduce throws on an empty list, so an empty result becomes null and the
                    // Maybe completes without a value.
                    it.isNotEmpty()
                }
                // Picks the pending reminder whose subscription expires last
                ?.reduce { prev, next ->
                    if (prev.toDate > next.toDate) prev else next
                }
                ?.let {
                    emitter.onSuccess(it.sku)
                } ?: emitter.onComplete()
        }
    }

    fun setShowedExpirationReminder(sku: String): Completable {
        return Completable.fromAction {
            // An unknown or already expired sku yields null here, so nothing is written.
            getSubscriptionScheduled()[sku]
                ?.copy(showed = true)
                ?.let {
                    putSubscription(it)
                }
        }
    }

    private fun getSubscriptionScheduled(): TreeMap<String, SubscriptionScheduled> {
        return TreeMap<String, SubscriptionScheduled>().apply {
            // Strings that fail to parse are logged and skipped. If two stored strings share a
            // sku, the one read last wins.
            mPrefs.getStringSet(K_SCHEDULED_EXPIRATION_REMINDER, null)?.forEach {
                try {
                    val subscription = mGson
                        .fromJson(it, SubscriptionScheduled::class.java)
                    if (subscription.toDate > System.currentTimeMillis()) {
                        put(subscription.sku, subscription)
                    }
                } catch (e: JsonParseException) {
                    Timber.e(e, "Error al cargar las suscripciones programadas")
                }
            }
        }
    }

    private fun putSubscription(subscription: SubscriptionScheduled) {
        getSubscriptionScheduled()
            .apply {
                put(subscription.sku, subscription)
            }.also {
                // Rewriting the whole set also prunes expired entries from storage.
                saveSubscriptions(it)
            }
    }

    private fun saveSubscriptions(subscriptionsScheduled: TreeMap<String, SubscriptionScheduled>) {
        // A new set is built for each save; the set from getStringSet is only read.
        HashSet<String>().apply {
            subscriptionsScheduled.values.forEach {
                if (it.toDate > System.currentTimeMillis()) {
                    add(mGson.toJson(it, SubscriptionScheduled::class.java))
                }
            }
            mPrefs
                .edit()
                .putStringSet(K_SCHEDULED_EXPIRATION_REMINDER, this)
                .apply()
        }
    }

    /**
     * Removing an absent sku still rewrites the set, pruning expired entries.
     */
    private fun removeSubscription(sub: String) {
        getSubscriptionScheduled()
            .apply {
                remove(sub)
            }.also {
                saveSubscriptions(it)
            }
    }
}

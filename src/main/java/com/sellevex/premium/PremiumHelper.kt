package com.sellevex.premium

import com.sellevex.premium.launcher.PremiumActivityLauncher

import org.solovyev.android.checkout.Purchase

/**
 * Premium state of the user, the subscriptions the app sells, and the way to open a premium panel.
 */
interface PremiumHelper {
    fun isUserPremium(): Boolean

    fun openPremiumActivity(premiumActivityLauncher: PremiumActivityLauncher)

    /**
     * In PremiumHelperBase, only these SKUs count for isUserPremium and for the list loadPurchases
     * hands on.
     */
    fun getAllSubscriptions(): List<SubscriptionInfo>

    val subscriptionLimitedOffer: SubscriptionInfo
    val subscriptionMonthly: SubscriptionInfo
    val subscriptionWeekly: SubscriptionInfo
    val subscriptionYearly: SubscriptionInfo
    val subscriptionYearlyTrial: SubscriptionInfo

    /**
     * The purchases Checkout reports owned for subscriptions; replaces what was known before.
     */
    fun updatePurchases(purchases: List<Purchase>)

    /**
     * A purchase Checkout has just completed and verified.
     */
    fun onPurchased(purchase: Purchase)
}

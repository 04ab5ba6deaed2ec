package com.sellevex.premium

/**
 * One subscription product: its Google Play SKU and how many days before it expires the user is
 * reminded.
 */
data class SubscriptionInfo(val sku: String, val daysPreExpiration: Int)

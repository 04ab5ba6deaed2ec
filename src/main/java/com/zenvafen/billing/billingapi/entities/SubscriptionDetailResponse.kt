/*
 * Carries one subscription's start and expiry times in milliseconds, an optional auto-resume time,
 * the renewal flag and the payment state.
 */
package com.zenvafen.billing.billingapi.entities

data class SubscriptionDetailResponse(
    val kind: String,
    val startTimeMillis: Long,
    val expiryTimeMillis: Long,
    val autoResumeTimeMillis: Long?,
    val autoRenewing: Boolean,
    val paymentState: Int
)

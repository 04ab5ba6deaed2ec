package com.zenvafen.billing.model

/**
 * Times are epoch milliseconds; autoResumeTimeMillis is null when no resume is set, so both pause
 * checks then return false.
 */
data class SubscriptionDetail(
    val id: String,
    val kind: String,
    val startTimeMillis: Long,
    val expiryTimeMillis: Long,
    val autoResumeTimeMillis: Long? = null,
    val autoRenewing: Boolean,
    val paymentState: Int,
) {
    // Paused now: the current period has expired and the resume time is still ahead.
    fun isPaused() =
        autoResumeTimeMillis?.let { it > System.currentTimeMillis() && expiryTimeMillis < System.currentTimeMillis() } == true

    // A pause is scheduled: the current period is still running and a resume time is set ahead.
    fun willBePaused() =
        autoResumeTimeMillis?.let { it > System.currentTimeMillis() && expiryTimeMillis > System.currentTimeMillis() } == true
}

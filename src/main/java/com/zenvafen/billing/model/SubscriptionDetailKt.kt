/*
 * Converts a billing API response into the SubscriptionDetail model; JvmName sets the class name
 * Java callers use to reach this extension.
 */
@file:JvmName("SubscriptionDetailKt")

package com.zenvafen.billing.model

import com.zenvafen.billing.billingapi.entities.SubscriptionDetailResponse

/**
 * The id comes from the caller rather than the response; every other field is copied across by the
 * same name.
 */
fun SubscriptionDetailResponse.toSubscriptionDetail(id: String): SubscriptionDetail {
    return SubscriptionDetail(
        id = id,
        kind = kind,
        startTimeMillis = startTimeMillis,
        expiryTimeMillis = expiryTimeMillis,
        autoResumeTimeMillis = autoResumeTimeMillis,
        autoRenewing = autoRenewing,
        paymentState = paymentState
    )
}

/*
 * Carries the package name, subscription id and purchase token that together identify one
 * subscription.
 */
package com.zenvafen.billing.model

data class Subscription(
    val packageName: String,
    val subscriptionId: String,
    val token: String,
)

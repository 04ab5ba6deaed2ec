/*
 * Supplies the string that starts analytics event keys, plus two preset values.
 */
package com.sellevex.premium.analytics

interface Prefix {
    val prefix: String

    companion object {
        const val LIMITED_OFFER_PREFIX = "_limitedOffer"
        const val FREE_TRIAL_PREFIX = "_freeTrial"
    }
}

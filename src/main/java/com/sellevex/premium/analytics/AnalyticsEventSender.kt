/*
 * Builds and logs analytics events. Each public call joins the constructor prefix with a fixed
 * suffix to form the key, so "_freeTrial" + "_shown" gives "_freeTrial_shown", and attaches the
 * panel reason's description under the "reason" parameter.
 */
package com.sellevex.premium.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.sellevex.premium.model.PremiumPanelReason
import com.zenvafen.analytics.Event

class AnalyticsEventSender(
    private val prefix: String,
    private val reason: PremiumPanelReason
) {

    fun sendShow() = sendEvent("_shown")

    fun sendPurchaseClick() = sendEvent("_purchaseClick")

    fun sendPurchased() = sendEvent("_purchased")

    private fun sendEvent(name: String) {
        EventWithReason(prefix + name, reason).log()
    }

    private class EventWithReason(
        override val key: String,
        premiumPanelReason: PremiumPanelReason
    ) : Event {
        override val params: Bundle = bundleOf(PARAM_REASON to premiumPanelReason.description)

        companion object {
            const val PARAM_REASON = "reason"
        }
    }
}

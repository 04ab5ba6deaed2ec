package com.sellevex.premium.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.sellevex.premium.model.PremiumPanelReason
import com.zenvafen.analytics.Event

/**
 * An event whose one parameter is the reason the panel was opened, under the "reason" key.
 */
open class EventWithReason(
    override val key: String,
    premiumPanelReason: PremiumPanelReason
) : Event {
    /**
     * The bundle is built once, when the event is created.
     */
    override val params: Bundle = bundleOf(PARAM_REASON to premiumPanelReason.description)

    companion object {
        const val PARAM_REASON = "reason"
    }
}

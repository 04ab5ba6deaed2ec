package com.priridex.premium.view

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetailBinding
import com.sellevex.premium.visual.PremiumDetails

import org.solovyev.android.checkout.Billing

/**
 * What both premium panels need: the premium state, Checkout's Billing, the unit strings and the
 * benefit rows of each panel.
 */
class ConversationPanelVMFactory(
    val premiumHelper: PremiumHelper,
    val billing: Billing,
    val detailedConstants: DetailedConstants,
    val limitedOfferDetails: PremiumDetails,
    val conversationPanelDetails: PremiumDetails
) {
    /**
     * The rows of a panel with exactly [count] entries; missing rows are empty, hidden ones.
     */
    fun detailRows(details: PremiumDetails, count: Int): List<PremiumDetailBinding> =
        List(count) { details.details.getOrNull(it) ?: PremiumDetailBinding() }
}

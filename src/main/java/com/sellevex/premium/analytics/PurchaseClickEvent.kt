/*
 * Event keyed by the prefix's string plus "_purchaseClick", carrying the panel reason.
 */
package com.sellevex.premium.analytics

import com.sellevex.premium.model.PremiumPanelReason

class PurchaseClickEvent(
    prefix: Prefix,
    premiumPanelReason: PremiumPanelReason
) : EventWithReason(prefix.prefix + "_purchaseClick", premiumPanelReason)

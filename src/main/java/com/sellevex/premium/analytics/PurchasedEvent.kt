/*
 * Event keyed by the prefix's string plus "_purchased", carrying the panel reason.
 */
package com.sellevex.premium.analytics

import com.sellevex.premium.model.PremiumPanelReason

class PurchasedEvent(
    prefix: Prefix,
    premiumPanelReason: PremiumPanelReason
) : EventWithReason(prefix.prefix + "_purchased", premiumPanelReason)

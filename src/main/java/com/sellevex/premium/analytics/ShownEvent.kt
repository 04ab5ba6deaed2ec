/*
 * Event keyed by the prefix's string plus "_shown", carrying the panel reason.
 */
package com.sellevex.premium.analytics

import com.sellevex.premium.model.PremiumPanelReason

class ShownEvent(
    prefix: Prefix,
    premiumPanelReason: PremiumPanelReason
) : EventWithReason(prefix.prefix + "_shown", premiumPanelReason)

/*
 * Holds a list of detail rows for binding.
 */
package com.sellevex.premium.visual

class PremiumDetails(val details: List<PremiumDetailBinding>)

/*
 * Keeps the regular and promotional price strings; formatPrice copies regularPrice unchanged into
 * regular.
 */
package com.sellevex.premium.visual

/**
 * Private, so formatPrice is the only way to create one.
 */
class Price private constructor (
        val googlePlayRegularPrice: String,
        val googlePlayPromotionalPrice: String,
        val regular: String
) {
    companion object {
        @JvmStatic
        fun formatPrice(regularPrice: String, promotionalPrice: String) : Price {
            return Price(regularPrice, promotionalPrice, regularPrice)
        }
    }
}

/*
 * Holds one detail row's description and icon; visible is false when the description stays at
 * lib_premium_empty.
 */
package com.sellevex.premium.visual

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableInt

class PremiumDetailBinding(descriptionRes: Int = R.string.lib_premium_empty, @DrawableRes iconRes: Int = 0) {
    val description = ObservableInt().apply { set(descriptionRes) }
    val icon = iconRes
    val visible = descriptionRes != R.string.lib_premium_empty
}

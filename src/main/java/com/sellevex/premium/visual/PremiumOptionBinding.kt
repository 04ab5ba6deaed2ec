package com.sellevex.premium.visual

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One plan shown in a panel: its SKU, its period and price once Google Play has given them, and
 * whether it can be bought. A click asks for the purchase of the SKU.
 */
class PremiumOptionBinding(
    val sku: String,
    private val onPurchaseClick: (PremiumOptionBinding) -> Unit
) {
    /**
     * The period stays empty and the price blank until the store answers for this SKU.
     */
    @JvmField
    val detailedPeriod = ObservableField<Period>(Period.empty())

    @JvmField
    val detailedPrice = ObservableField<Price>(Price.formatPrice("", ""))

    /**
     * Starts false, so clicks made before the plan is known do nothing.
     */
    @JvmField
    val enabled = ObservableBoolean(false)

    fun onClick(view: View) {
        // A click while disabled is dropped, not queued.
        if (enabled.get()) {
            onPurchaseClick(this)
        }
    }
}

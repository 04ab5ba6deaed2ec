/*
 * Data binding adapters that fill premium text views from a Period and a Price, showing the view
 * only when both are set.
 */
package com.priridex.premium.view

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.Price
import com.zenvafen.premium.R

@BindingAdapter("bind:period", "bind:price")
fun setPremiumPanelMessage(textView: TextView, period: Period?, price: Price?) {
    if (period != null && price != null) {
        val promotionalPeriodLocalized = textView.context.getString(period.promotionalTimeUnit.get())
        val regularTimeUnitLocalized = textView.context.getString(period.regularTimeUnit.get())
        // Fills four format arguments in order: promotional duration, localized promotional unit,
        // regular price, localized regular unit.
        val message = textView.context.getString(
            R.string.lib_premium_priridex_premium_message,
            period.promotionalDuration,
            promotionalPeriodLocalized,
            price.regular,
            regularTimeUnitLocalized
        )

        textView.visibility = View.VISIBLE
        textView.text = message
    } else {
        // INVISIBLE rather than GONE keeps the view's space in the layout, so the screen does not
        // shift when data arrives.
        textView.visibility = View.INVISIBLE
        textView.text = ""
    }
}

@BindingAdapter("bind:regularPeriod", "bind:regularPrice")
fun setButtonPrice(textView: TextView, period: Period?, price: Price?) {
    if (period != null && price != null) {
        val regularTimeUnit = textView.context.getString(period.regularTimeUnit.get())

        // For example, a regular price of 4.99 with a unit string of month yields 4.99 month.
        val text = "${price.regular} $regularTimeUnit"

        textView.visibility = View.VISIBLE
        textView.text = text
    } else {
        textView.visibility = View.INVISIBLE
        textView.text = ""
    }
}

/*
 * Holds raw period strings next to string resource ids that describe them. formatPeriod reads the
 * last character of each string as the unit and, for the promotional one, the characters between
 * the first and last as the count, choosing a singular or plural resource from DetailedConstants.
 * The ids sit in ObservableInt fields so data binding can observe them.
 */
package com.sellevex.premium.visual

import androidx.databinding.ObservableInt

/**
 * Private, so instances come only from empty or formatPeriod.
 */
class Period private constructor (
        val googlePlayRegularPeriod: String,
        val googlePlayPromotionalPeriod: String,
        val regularTimeUnit: ObservableInt = ObservableInt(R.string.lib_premium_empty),
        val promotionalDuration: String = "",
        val promotionalTimeUnit: ObservableInt = ObservableInt(R.string.lib_premium_empty)
) {
    companion object {
        /**
         * Both strings are empty, so both unit resources stay lib_premium_empty and
         * promotionalDuration is empty.
         */
        @JvmStatic
        fun empty() = Period("", "")

        @JvmStatic
        fun formatPeriod(regularPeriod: String, promotionalPeriod: String, detailedConstants: DetailedConstants) : Period {

            var regularRes = R.string.lib_premium_empty
            var promotionalRes = R.string.lib_premium_empty
            if (regularPeriod.isNotEmpty()) {
                // Only the last character is read, case-insensitively, so "P1M" maps to aMonth; an
                // unmatched unit leaves regularRes at lib_premium_empty.
                when (regularPeriod.last().toString().uppercase()) {
                    "D" -> regularRes = detailedConstants.aDay
                    "W" -> regularRes = detailedConstants.aWeek
                    "M" -> regularRes = detailedConstants.aMonth
                    "Y" -> regularRes = detailedConstants.aYear
                }
            }

            var promotionalDuration = ""
            if (promotionalPeriod.isNotEmpty()) {
                // Drops the first and last characters, so "P3D" gives "3"; a string shorter than
                // two characters makes substring throw.
                promotionalDuration = promotionalPeriod.substring(1, promotionalPeriod.length - 1)
                // parseInt throws NumberFormatException unless the middle is a plain integer; only
                // exactly 1 selects the singular resource, so "P3D" picks days.
                val isOne = Integer.parseInt(promotionalDuration) == 1
                when (promotionalPeriod.last().toString().uppercase()) {
                    "D" -> promotionalRes = if (isOne) detailedConstants.day else detailedConstants.days
                    "W" -> promotionalRes = if (isOne) detailedConstants.week else detailedConstants.weeks
                    "M" -> promotionalRes = if (isOne) detailedConstants.month else detailedConstants.months
                    "Y" -> promotionalRes = if (isOne) detailedConstants.year else detailedConstants.years
                }
            }

            // The input strings are kept unchanged next to the derived values.
            return Period(
                    regularPeriod, promotionalPeriod, ObservableInt(regularRes), promotionalDuration,
                    ObservableInt(promotionalRes)
            )
        }
    }
}

/*
 * Binds each period-unit slot of DetailedConstants to a string resource id in the premium
 * library's own R class, so the text is resolved later through a Context.
 */
package com.sellevex.premium.visual

class DetailedConstantsImpl : DetailedConstants {
    override val aDay = R.string.lib_premium_a_day
    override val aWeek = R.string.lib_premium_a_week
    override val aMonth = R.string.lib_premium_a_month
    override val aYear = R.string.lib_premium_a_year
    /**
     * Singular and plural forms are separate string ids rather than one plurals resource, so the
     * caller chooses between them itself.
     */
    override val day = R.string.lib_premium_day
    override val days = R.string.lib_premium_days
    override val week = R.string.lib_premium_week
    override val weeks = R.string.lib_premium_weeks
    override val month = R.string.lib_premium_month
    override val months = R.string.lib_premium_months
    override val year = R.string.lib_premium_year
    override val years = R.string.lib_premium_years
}

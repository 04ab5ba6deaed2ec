package com.sellevex.premium.visual

/**
 * String resources for the period units shown in the panels: "a day".."a year" for the regular
 * period, singular and plural units for the promotional one.
 */
interface DetailedConstants {
    /**
     * Singular and plural resources come in pairs, one pair per unit.
     */
    val aDay: Int
    val aWeek: Int
    val aMonth: Int
    val aYear: Int
    val day: Int
    val days: Int
    val week: Int
    val weeks: Int
    val month: Int
    val months: Int
    val year: Int
    val years: Int
}

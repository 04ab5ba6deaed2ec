package com.sellevex.premium.model

/**
 * Each value must stay unique: getReason returns the first matching constant, so a duplicate value
 * would hide the later one.
 */
enum class PremiumPanelReason(val value: Int, val description: String) {
    /**
     * Constant to indicate tha the reason is unknown
     */
    UNDEFINED(0, "launch"),

    /**
     * Constant to indicate that the reason for lauching the panel was the Talk feature
     */
    TALK(1000, "talk"),

    /**
     * Constant to indicate that the reason for launching the panel was the Connect feature
     */
    CONNECT(1001, "connect"),

    /**
     * Constant to indicate that the reason for launching the panel was the Crown feature
     */
    CROWN(1002, "crown"),

    /**
     * Constant to indicate that the reason for launching the panel was the Settings feature
     */
    SETTINGS(1003, "settings"),

    /**
     * Constant to indicate that the reason for launching the panel was the Premium languages
     */
    PREMIUM_LANGUAGE(1004, "premium_language"),

    /**
     * Constant to indicate that the reason for launching the panel was the text size limit
     */
    TRANSLATION_SIZE_LIMIT(1005, "translation_size_limit"),

    /**
     * Constant to indicate that the reason for launching the panel was the translation per day limit
     */
    TRANSLATION_PER_DAY_LIMIT(1006, "translation_per_day_limit"),

    /**
     * Constant to indicate that the reason for launching the panel was the Exit Panel feature
     */
    EXIT_PANEL(1007, "exit_panel"),

    /**
     * Constant to indicate that the reason for launching the panel was the Talk limit
     */
    TALK_LIMIT(1008, "talk_limit"),
    CONNECT_LIMIT(1009, "connect_limit"),

    /**
     * Constant to indicate that the panel was launched by Automic
     */
    AUTOMIC(1010, "automic"),

    /**
     * Constant to indicate that it's the first launch of the app
     */
    FIRST(1011, "first"),

    /**
     * Constant to indicate that another panel reason is needed
     */
    OTHER(1012,"other"),

    PUSH_NOTIFICATION(1013, "push_notification"),

    /**
     * Occurs when the user has exceeded his Ocr limit
     */
    OCR_LIMIT(1014, "ocr_limit"),

    PDF_SCROLL(1015, "pdf_scroll"),

    PDF_SUBSCRIBE(1016, "pdf_subscribe"),

    /**
     * Occurs when the user has exceeded his usage limit related to document translation
     */
    DOCUMENT_TRANSLATION(1017, "document_translation"),

    /**
     * Distinct from UNDEFINED: getReason returns this only for 1018, never as the fallback for
     * unmatched values.
     */
    UNKNOWN(1018, "unknown"),

    /**
     * Constant to indicate that the reason for launching the panel was the conversion limit
     */
    CONVERSION_LIMIT(1019, "conversion_limit"),

    /**
     * Constant to indicate that the user has exceeded his scan usage limit
     */
    SCAN_LIMIT(1020, "scan_limit");

    companion object {
        @JvmStatic
        fun getReason(value: Int): PremiumPanelReason {
            // values() returns a new array on each call, and a lookup makes up to 22 comparisons.
            for (reason in values())
                if (reason.value == value)
                    return reason
            return UNDEFINED
        }
    }
}

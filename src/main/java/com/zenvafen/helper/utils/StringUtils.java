package com.zenvafen.helper.utils;

public class StringUtils {

    /**
     * Upper-cases the first character and leaves the rest as given; null and empty come back as is.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Upper-casing uses the default locale and touches only the first UTF-16 char.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}

/*
 * Holds three shared separator string constants, a semicolon, a hyphen and an underscore, for
 * splitting language and locale text.
 */
package com.zenvafen.helper.utils;

public class LanguageKeys {
    public static final String LANGUAGES_SPLIT_REGEX = ";";
    public static final String LANGUAGES_REGION_SPLIT_REGEX = "-";
    public static final String LOCALE_REGION_SPLIT_REGEX = "_";
}

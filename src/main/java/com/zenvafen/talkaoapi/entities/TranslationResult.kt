/*
 * Gson model for a translation response, which returns the input text and both languages along
 * with the translation. Transliteration and rate token are nullable, so Gson leaves them null when
 * they are absent.
 */
package com.zenvafen.talkaoapi.entities

import com.google.gson.annotations.SerializedName

data class TranslationResult(@SerializedName("text") val text: String,
                             @SerializedName("lang_src") val languageSrc: String,
                             @SerializedName("lang_dst") val languageDst: String,
                             @SerializedName("translate") val translation: String,
                             @SerializedName("transliterate") val transliteration: String?,
                             @SerializedName("rate_token") val rateToken: String?)

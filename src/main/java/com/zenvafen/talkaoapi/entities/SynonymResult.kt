/*
 * Gson model for a synonym response: the word and its synonym list.
 */
package com.zenvafen.talkaoapi.entities

import com.google.gson.annotations.SerializedName

data class SynonymResult(@SerializedName("word") val word: String,
                         @SerializedName("synonym") val synonym: List<String>)

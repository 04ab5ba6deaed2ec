/*
 * Ties a language and lexical category to a text and its entries.
 */
package com.sellevex.oxford.entities.entries

import com.sellevex.oxford.entities.LexicalCategory

data class LexicalEntry(
    val language: String,
    val lexicalCategory: LexicalCategory,
    val text: String,
    val entries: List<Entry>
)

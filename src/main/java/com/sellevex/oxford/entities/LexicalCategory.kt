/*
 * Pairs a word-class identifier with its display text.
 */
package com.sellevex.oxford.entities

data class LexicalCategory(
        val id: String,
        val text: String
)

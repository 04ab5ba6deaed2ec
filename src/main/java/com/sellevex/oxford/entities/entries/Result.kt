/*
 * One result, grouping lexical entries under its word, language and type.
 */
package com.sellevex.oxford.entities.entries

data class Result(
        val id: String,
        val language: String,
        val lexicalEntries: List<LexicalEntry>,
        val type: String,
        val word: String
)

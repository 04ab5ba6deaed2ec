/*
 * Top-level lookup response: metadata plus per-result lexical data for one word.
 */
package com.sellevex.oxford.entities.entries

data class EntriesResponse(
        val id: String,
        val metadata: Metadata,
        val results: List<Result>,
        val word: String
)

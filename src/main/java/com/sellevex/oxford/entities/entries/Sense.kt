/*
 * Innermost level of the response tree, holding definitions and examples.
 */
package com.sellevex.oxford.entities.entries

data class Sense(
        val definitions: List<String>?,
        val examples: List<Example>?,
        val id: String
)

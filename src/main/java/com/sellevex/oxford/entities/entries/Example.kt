/*
 * Holds one usage example's text, listed under a sense.
 */
package com.sellevex.oxford.entities.entries

data class Example(
    val text: String
)

/*
 * Carries operation, provider and schema strings describing the enclosing response.
 */
package com.sellevex.oxford.entities.entries

data class Metadata(
    val operation: String,
    val provider: String,
    val schema: String
)

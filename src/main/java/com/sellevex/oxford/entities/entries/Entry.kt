/*
 * Groups the senses belonging to one entry within a lexical entry.
 */
package com.sellevex.oxford.entities.entries

data class Entry(
        val senses: List<Sense>
)

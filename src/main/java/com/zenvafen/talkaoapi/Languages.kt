package com.zenvafen.talkaoapi

/**
 * Declares no constants, so no value of this type can exist.
 */
enum class Languages

package com.zenvafen.talkaoapi.exceptions

/**
 * A failed Priridex API translation request; the cause tells what the server answered.
 */
class PriridexApiTranslationError(message: String, cause: PriridexApiServerError) : Exception(message, cause)

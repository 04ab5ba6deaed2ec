package com.zenvafen.talkaoapi.exceptions

/**
 * A failed Priridex API synonyms request; the cause tells what the server answered.
 */
class PriridexApiSynonymsError(message: String, cause: PriridexApiServerError) : Exception(message, cause)

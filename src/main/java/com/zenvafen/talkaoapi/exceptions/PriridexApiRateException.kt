package com.zenvafen.talkaoapi.exceptions

/**
 * A failed Priridex API rating request; the cause tells what the server answered.
 */
class PriridexApiRateException(message: String, cause: PriridexApiServerError) : Exception(message, cause)

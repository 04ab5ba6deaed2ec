package com.zenvafen.talkaoapi.exceptions

/**
 * Thrown with a message describing a server-side failure of the Priridex API.
 */
class PriridexApiServerError(message: String) : Exception(message)

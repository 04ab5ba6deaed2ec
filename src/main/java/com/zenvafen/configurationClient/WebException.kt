/*
 * Keeps the HTTP status; 404 with "Not Found" gives "404 - Not Found".
 */
package com.zenvafen.configurationClient

class WebException(val code: Int, val description: String): Exception("$code - $description")

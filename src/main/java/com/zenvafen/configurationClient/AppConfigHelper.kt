package com.zenvafen.configurationClient

/**
 *  Al construir el objeto recibe todos los parametros necesarios para las posibles conexiones.
 *  Luego, se intentará hacer uso de la primera para la descarga del archivo de configuración. Si
 *  falla, se utilizará el siguiente y así hasta que logre la descarga o se acaben los elementos del
 *  array.
 */
class AppConfigHelper(parameters: Array<Parameters>, debug: Boolean = false) {

    data class Parameters(val domain: String, val user: String, val password: String, val platform: String, val product: String, val variation: String)
    private data class ClientEx(val client: AppConfigClient, val platform: String, val product: String, val variation: String)

    private val clients: Array<ClientEx>

    init {
        /**
         * Guarantees at least one client, so lastException is always assigned before it is thrown.
         */
        if (parameters.isEmpty()) {
            throw IllegalArgumentException("Debe pasar al menos unos parámetros de configuración")
        }
        clients = parameters.map { ClientEx(AppConfigClient(it.user, it.password, it.domain, debug), it.platform, it.product, it.variation) }.toTypedArray()
    }

    fun downloadApplicationConfiguration(): String {
        // Only the last failure is kept; earlier exceptions are discarded.
        lateinit var lastException: Exception
        /* El primero que funcione */
        clients.forEach {
            try {
                // forEach is inline, so this return exits downloadApplicationConfiguration with
                // the first success.
                return it.client.downloadConfiguration(it.platform, it.product, it.variation)
            }
            catch (ee: Exception) {
                lastException = ee
            }
        }
        throw lastException
    }
}

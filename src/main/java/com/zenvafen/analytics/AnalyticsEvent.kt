/*
 * Builds analytics events fluently: a Logger gathers string parameters into one Bundle, each
 * addParam returning the same Logger for chaining, and log() wraps the key and Bundle in an
 * AnalyticsEvent sent through Event.log.
 */
package com.zenvafen.analytics

import android.os.Bundle

class AnalyticsEvent private constructor(override val key: String, override val params: Bundle) : Event {

    class Logger(private val key: String) {

        private val bundle: Bundle = Bundle()

        /**
         * A repeated name replaces the earlier value in the Bundle.
         */
        fun addParam(paramName: String, paramValue: String): Logger {
            bundle.putString(paramName, paramValue)
            return this
        }

        fun addParam(paramName: String, paramValue: Int): Logger =
            addParam(paramName, paramValue.toString())

        fun addParam(paramName: String, paramValue: Boolean): Logger =
            addParam(paramName, paramValue.toString())


        fun log() {
            AnalyticsEvent(key, bundle).log()
        }
    }
}

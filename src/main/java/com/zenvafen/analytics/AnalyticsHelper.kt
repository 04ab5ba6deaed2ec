package com.zenvafen.analytics

import android.os.Bundle
import android.util.Log

/**
 * Sink of the app's analytics events. No analytics service is connected: each event is written to
 * the log.
 */
class AnalyticsHelper private constructor() {

    fun logEvent(key: String, params: Bundle) {
        // Keys are sorted so the same parameters always log in the same order. For example, b=2
        // and a=1 log as "a=1, b=2".
        val values = params.keySet().sorted().joinToString(", ") { "$it=${params.get(it)}" }
        Log.i(TAG, "$key {$values}")
    }

    companion object {
        private const val TAG = "AnalyticsHelper"
        private val instance = AnalyticsHelper()

        @JvmStatic
        fun getInstance(): AnalyticsHelper = instance
    }
}

/*
 * Default log() hands the key and params to the shared AnalyticsHelper instance.
 */
package com.zenvafen.analytics

import android.os.Bundle

interface Event {
    fun log() {
        AnalyticsHelper.getInstance().logEvent(key, params)
    }

    val key: String

    val params: Bundle
}

/*
 * Wraps a Context as a source for the build path without request codes.
 */
package com.sellevex.premium.launcher

import android.content.Context

data class LauncherBuilderSourceContext(val context: Context): LauncherBuilderSource()

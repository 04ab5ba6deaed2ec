package com.sellevex.premium.launcher

/**
 * A source that can receive the panel's result (an Activity or a Fragment).
 */
sealed class LauncherBuilderSourceForResult : LauncherBuilderSource()

package com.sellevex.premium.launcher

/**
 * Where a premium panel is launched from: a Context, an Activity or a Fragment.
 */
sealed class LauncherBuilderSource

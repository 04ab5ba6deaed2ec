/*
 * Wraps a Fragment as a source that buildForResult can also accept.
 */
package com.sellevex.premium.launcher

import androidx.fragment.app.Fragment

data class LauncherBuilderSourceFragment(val fragment: Fragment): LauncherBuilderSourceForResult()

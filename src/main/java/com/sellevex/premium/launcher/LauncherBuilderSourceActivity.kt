/*
 * Wraps an AppCompatActivity as a source that buildForResult can also accept.
 */
package com.sellevex.premium.launcher

import androidx.appcompat.app.AppCompatActivity

data class LauncherBuilderSourceActivity(val appCompatActivity: AppCompatActivity): LauncherBuilderSourceForResult()

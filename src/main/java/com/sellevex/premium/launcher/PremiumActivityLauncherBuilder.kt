/*
 * Turns a Context, AppCompatActivity or Fragment into a PremiumActivityLauncher. Each public build
 * overload first runs checkRequiredArguments, then wraps its caller in a source object and passes
 * it to a subclass: to build when no request code is given, or to buildForResult with the code.
 * Subclasses supply newBuilder and may override copyBuilder.
 */
package com.sellevex.premium.launcher

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class PremiumActivityLauncherBuilder {
    /**
     * Runs before any source is wrapped, so an override that throws stops the build before either
     * subclass method is called; the default checks nothing.
     */
    open fun checkRequiredArguments() {}

    protected abstract fun build(source: LauncherBuilderSource) : PremiumActivityLauncher

    protected abstract fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int) : PremiumActivityLauncher

    abstract fun newBuilder() : PremiumActivityLauncherBuilder

    open fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {

    }

    fun build(context: Context) : PremiumActivityLauncher {
        checkRequiredArguments()
        return build(LauncherBuilderSourceContext(context))
    }

    fun build(appCompatActivity: AppCompatActivity, requestCode: Int? = null) : PremiumActivityLauncher {
        checkRequiredArguments()
        // A null requestCode selects build; any Int, zero included, selects buildForResult.
        return if (requestCode == null)
            build(LauncherBuilderSourceActivity(appCompatActivity))
        else
            buildForResult(LauncherBuilderSourceActivity(appCompatActivity), requestCode)
    }

    fun build(fragment: Fragment, requestCode: Int? = null) : PremiumActivityLauncher {
        checkRequiredArguments()
        return if (requestCode == null)
            build(LauncherBuilderSourceFragment(fragment))
        else
            buildForResult(LauncherBuilderSourceFragment(fragment), requestCode)
    }
}

/*
 * Starts a built premium panel intent from whichever source it was given. A Context source always
 * uses startActivity, adding FLAG_ACTIVITY_NEW_TASK when the Context is not an Activity. Activity
 * and Fragment sources call startActivityForResult when a request code was given and startActivity
 * otherwise. The EXTRA keys in the companion are shared by the launch builders that write them and
 * the panels that read them.
 */
package com.sellevex.premium.launcher

import android.app.Activity
import android.content.Intent

/**
 * A built launch of a premium panel: starts the intent from its source, for a result when a request
 * code was given.
 */
class PremiumActivityLauncher(
    val source: LauncherBuilderSource,
    val intent: Intent,
    val requestCode: Int? = null
) {
    fun launch() {
        when (source) {
            is LauncherBuilderSourceContext -> {
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // Context; the flag is added to the stored intent, so it remains on later
                // launches.
                if (source.context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A request code is ignored here, since a plain Context cannot receive a result.
                source.context.startActivity(intent)
            }
            is LauncherBuilderSourceActivity ->
                if (requestCode == null) source.appCompatActivity.startActivity(intent)
                else source.appCompatActivity.startActivityForResult(intent, requestCode)
            is LauncherBuilderSourceFragment ->
                if (requestCode == null) source.fragment.startActivity(intent)
                else source.fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Builders and panels both use these keys, so renaming one breaks the hand-off between them.
     */
    companion object {
        const val EXTRA_APP_ICON = "com.sellevex.premium.launcher.APP_ICON"
        const val EXTRA_APP_NAME = "com.sellevex.premium.launcher.APP_NAME"
        const val EXTRA_APP_PREFIX = "com.sellevex.premium.launcher.APP_PREFIX"
        const val EXTRA_PANEL_PREMIUM_REASON = "com.sellevex.premium.launcher.PANEL_PREMIUM_REASON"
        const val EXTRA_PRIMARY_DESCRIPTION = "com.sellevex.premium.launcher.PRIMARY_DESCRIPTION"
    }
}

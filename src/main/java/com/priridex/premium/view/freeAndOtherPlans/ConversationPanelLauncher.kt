/*
 * Builds Intents that open ActivityConversationPanel. The fluent setters fill private fields,
 * checkRequiredArguments rejects a missing icon, name or prefix, and createIntent packs them under
 * PremiumActivityLauncher's EXTRA keys, which the activity reads in onCreate. newBuilder copies
 * every field into a fresh instance through copyBuilder, so a configured builder can be used as a
 * template. build and buildForResult resolve a Context from the source and wrap the intent in a
 * PremiumActivityLauncher, with a request code in the second case.
 */
package com.priridex.premium.view.freeAndOtherPlans

import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.sellevex.premium.launcher.LauncherBuilderSource
import com.sellevex.premium.launcher.LauncherBuilderSourceActivity
import com.sellevex.premium.launcher.LauncherBuilderSourceContext
import com.sellevex.premium.launcher.LauncherBuilderSourceForResult
import com.sellevex.premium.launcher.LauncherBuilderSourceFragment
import com.sellevex.premium.launcher.PremiumActivityLauncher
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium.model.PremiumPanelReason

/**
 * Builds launches of the conversation panel (free trial and other plans). The app keeps one
 * configured instance; each use starts from newBuilder() so that instance is never changed.
 */
class ConversationPanelLauncher : PremiumActivityLauncherBuilder() {
    /**
     * 0 means unset and fails checkRequiredArguments.
     */
    @DrawableRes
    private var appIcon: Int = 0
    @StringRes
    private var appName: Int = 0
    /**
     * null means unset and fails checkRequiredArguments.
     */
    private var appPrefix: String? = null
    /**
     * Not required; a launch without a reason sends UNDEFINED's value.
     */
    private var panelPremiumReason: PremiumPanelReason = PremiumPanelReason.UNDEFINED

    fun appIcon(@DrawableRes appIcon: Int): ConversationPanelLauncher = apply { this.appIcon = appIcon }

    fun appName(@StringRes appName: Int): ConversationPanelLauncher = apply { this.appName = appName }

    fun appPrefix(appPrefix: String): ConversationPanelLauncher = apply { this.appPrefix = appPrefix }

    fun panelPremiumReason(reason: PremiumPanelReason): ConversationPanelLauncher = apply { this.panelPremiumReason = reason }

    /**
     * Each check throws IllegalStateException with its message for the first missing field; the
     * reason is not checked.
     */
    override fun checkRequiredArguments() {
        check(appIcon != 0) { "appIcon is required" }
        check(appName != 0) { "appName is required" }
        check(appPrefix != null) { "appPrefix is required" }
    }

    /**
     * The new instance gets every field of this one, base-class fields included, and later setters
     * change only the copy.
     */
    override fun newBuilder(): ConversationPanelLauncher = ConversationPanelLauncher().also { copyBuilder(it) }

    override fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
        // The base class copies its own fields first; the fields below are copied only when the
        // target is a ConversationPanelLauncher.
        super.copyBuilder(newBuilder)
        if (newBuilder is ConversationPanelLauncher) {
            newBuilder.appIcon = appIcon
            newBuilder.appName = appName
            newBuilder.appPrefix = appPrefix
            newBuilder.panelPremiumReason = panelPremiumReason
        }
    }

    override fun build(source: LauncherBuilderSource): PremiumActivityLauncher =
        PremiumActivityLauncher(source, createIntent(contextOf(source)))

    override fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher =
        PremiumActivityLauncher(source, createIntent(contextOf(source)), requestCode)

    /**
     * The activity's own package and class name go in the intent, so the target is explicit.
     */
    private fun createIntent(context: Context): Intent =
        Intent(context, ActivityConversationPanel::class.java)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_ICON, appIcon)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_NAME, appName)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_PREFIX, appPrefix)
            .putExtra(PremiumActivityLauncher.EXTRA_PANEL_PREMIUM_REASON, panelPremiumReason.value)

    /**
     * This when has no else, so it compiles only because these three cases cover every subclass of
     * the sealed LauncherBuilderSource; requireContext throws IllegalStateException if the
     * fragment is not attached.
     */
    private fun contextOf(source: LauncherBuilderSource): Context = when (source) {
        is LauncherBuilderSourceContext -> source.context
        is LauncherBuilderSourceActivity -> source.appCompatActivity
        is LauncherBuilderSourceFragment -> source.fragment.requireContext()
    }
}

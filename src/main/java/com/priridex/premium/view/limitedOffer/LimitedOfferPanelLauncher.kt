/*
 * Builds Intents that open ActivityLimitedOffer. The fluent setters fill private fields,
 * checkRequiredArguments rejects a missing icon, name or prefix, and createIntent packs every
 * field under PremiumActivityLauncher's EXTRA keys, which the activity reads in onCreate.
 * newBuilder copies all fields into a fresh instance through copyBuilder, so the configured
 * builder works as a template. build and buildForResult resolve a Context from the source and wrap
 * the intent in a PremiumActivityLauncher, adding a request code for the second.
 */
package com.priridex.premium.view.limitedOffer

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
 * Builds launches of the limited-offer panel. The app keeps one
 * configured instance; each use starts from newBuilder() so that instance is never changed.
 */
class LimitedOfferPanelLauncher : PremiumActivityLauncherBuilder() {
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
     * Optional; with no reason set the intent carries UNDEFINED's value.
     */
    private var panelPremiumReason: PremiumPanelReason = PremiumPanelReason.UNDEFINED
    /**
     * Optional and not checked; when it stays null the activity reads no extra and shows an empty
     * description.
     */
    private var primaryDescription: String? = null

    fun appIcon(@DrawableRes appIcon: Int): LimitedOfferPanelLauncher = apply { this.appIcon = appIcon }

    fun appName(@StringRes appName: Int): LimitedOfferPanelLauncher = apply { this.appName = appName }

    fun appPrefix(appPrefix: String): LimitedOfferPanelLauncher = apply { this.appPrefix = appPrefix }

    fun panelPremiumReason(reason: PremiumPanelReason): LimitedOfferPanelLauncher = apply { this.panelPremiumReason = reason }

    fun primaryDescription(primaryDescription: String): LimitedOfferPanelLauncher = apply { this.primaryDescription = primaryDescription }

    /**
     * Throws IllegalStateException with the message of the first missing field; the reason and
     * description are not checked.
     */
    override fun checkRequiredArguments() {
        check(appIcon != 0) { "appIcon is required" }
        check(appName != 0) { "appName is required" }
        check(appPrefix != null) { "appPrefix is required" }
    }

    /**
     * Copies every field, base-class fields included, into the new instance, so later setters
     * change only the copy.
     */
    override fun newBuilder(): LimitedOfferPanelLauncher = LimitedOfferPanelLauncher().also { copyBuilder(it) }

    override fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
        // Base fields first; this class's five fields are copied only when the target is also a
        // LimitedOfferPanelLauncher.
        super.copyBuilder(newBuilder)
        if (newBuilder is LimitedOfferPanelLauncher) {
            newBuilder.appIcon = appIcon
            newBuilder.appName = appName
            newBuilder.appPrefix = appPrefix
            newBuilder.panelPremiumReason = panelPremiumReason
            newBuilder.primaryDescription = primaryDescription
        }
    }

    override fun build(source: LauncherBuilderSource): PremiumActivityLauncher =
        PremiumActivityLauncher(source, createIntent(contextOf(source)))

    override fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher =
        PremiumActivityLauncher(source, createIntent(contextOf(source)), requestCode)

    /**
     * Names the activity class explicitly, so the intent resolves only to ActivityLimitedOffer.
     */
    private fun createIntent(context: Context): Intent =
        Intent(context, ActivityLimitedOffer::class.java)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_ICON, appIcon)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_NAME, appName)
            .putExtra(PremiumActivityLauncher.EXTRA_APP_PREFIX, appPrefix)
            .putExtra(PremiumActivityLauncher.EXTRA_PANEL_PREMIUM_REASON, panelPremiumReason.value)
            .putExtra(PremiumActivityLauncher.EXTRA_PRIMARY_DESCRIPTION, primaryDescription)

    /**
     * The when has no else, so it compiles only because these three cases cover every subclass of
     * the sealed LauncherBuilderSource; requireContext throws IllegalStateException for a detached
     * fragment.
     */
    private fun contextOf(source: LauncherBuilderSource): Context = when (source) {
        is LauncherBuilderSourceContext -> source.context
        is LauncherBuilderSourceActivity -> source.appCompatActivity
        is LauncherBuilderSourceFragment -> source.fragment.requireContext()
    }
}

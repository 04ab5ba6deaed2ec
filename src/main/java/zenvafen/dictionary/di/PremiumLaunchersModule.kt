/*
 * Configures the two premium panel launchers, which share the same icon, app name and analytics
 * prefix. Both are application-scoped, so every injection point receives the same configured
 * builder.
 */
package zenvafen.dictionary.di

import android.content.Context

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher

import dagger.Module
import dagger.Provides

import zenvafen.dictionary.R
import zenvafen.dictionary.di.DaggerScope.ApplicationScope

@Module
class PremiumLaunchersModule {

    companion object {
        /**
         * Sent to both launchers through appPrefix, so their analytics share one prefix.
         */
        private const val APP_PREFIX_ANALYTICS = "dic"
    }

    @Provides
    @ApplicationScope
    fun provideConversationPanelLauncherBuilder(): ConversationPanelLauncher {
        return ConversationPanelLauncher()
            .appIcon(R.drawable.ic_launcher_white)
            .appName(R.string.app_name)
            .appPrefix(APP_PREFIX_ANALYTICS)
    }

    /**
     * The free-trial text is resolved from Context when this binding is first created. Because the
     * binding is scoped, that string stays fixed for the lifetime of the component.
     */
    @Provides
    @ApplicationScope
    fun provideLimitedOfferLauncherBuilder(context: Context): LimitedOfferPanelLauncher {
        return LimitedOfferPanelLauncher()
            .appIcon(R.drawable.ic_launcher_white)
            .appName(R.string.app_name)
            .appPrefix(APP_PREFIX_ANALYTICS)
            .primaryDescription(context.getString(R.string.limited_offer_panel_free_trial))
    }
}

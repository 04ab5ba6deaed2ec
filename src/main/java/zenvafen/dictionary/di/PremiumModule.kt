/*
 * Builds the premium-purchase objects: the helper, the subscription reminder store, display
 * constants and two named lists of feature details. These feed ConversationPanelVMFactory together
 * with the Billing instance bound in ApplicationModule. The two named PremiumDetails bindings are
 * needed because their types match, and the @Named qualifiers keep them apart. Both are built from
 * the same four-item list.
 */
package zenvafen.dictionary.di

import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.premium.visual.PremiumDetailBinding
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.view.ConversationPanelVMFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.solovyev.android.checkout.Billing

import zenvafen.dictionary.R
import zenvafen.dictionary.di.DaggerScope.ApplicationScope
import zenvafen.dictionary.premium.PremiumHelperImpl

@Module
class PremiumModule {

    @Provides
    @ApplicationScope
    fun providesPremiumHelper(): PremiumHelper {
        return PremiumHelperImpl()
    }

    @Provides
    @ApplicationScope
    fun providesSubscriptionsReminder(context: Context): SubscriptionReminderRepository {
        return SubscriptionReminderRepository(context)
    }

    /**
     * Since every parameter is application-scoped, the factory uses the same instances that
     * ApplicationModule passes to PremiumPriridexDI.
     */
    @Provides
    @ApplicationScope
    fun provideConversationPanelVMFactory(
        premiumHelper: PremiumHelper,
        billing: Billing,
        detailedConstants: DetailedConstants,
        @Named("LIMITED_OFFER_DETAILS") limitedOfferDetails: PremiumDetails,
        @Named("CONVERSATION_PANEL_DETAILS") conversationPanelDetails: PremiumDetails
    ): ConversationPanelVMFactory {
        return ConversationPanelVMFactory(
            premiumHelper,
            billing,
            detailedConstants,
            limitedOfferDetails,
            conversationPanelDetails
        )
    }

    @Provides
    @ApplicationScope
    fun providesDetailedConstants(): DetailedConstants {
        return DetailedConstantsImpl()
    }

    /**
     * The qualifier here must match the string at every injection site, or Dagger will fail to
     * resolve the binding at compile time.
     */
    @Provides
    @ApplicationScope
    @Named("LIMITED_OFFER_DETAILS")
    fun provideLimitedOfferDetails(): PremiumDetails {
        return PremiumDetails(getDetails())
    }

    /**
     * The contents match the limited-offer details, but this is a separate PremiumDetails built
     * from a fresh list.
     */
    @Provides
    @ApplicationScope
    @Named("CONVERSATION_PANEL_DETAILS")
    fun provideOtherPlansDetails(): PremiumDetails {
        return PremiumDetails(getDetails())
    }

    /**
     * Each call builds a new list of four bindings, each pairing a string resource with a drawable
     * in the order shown. The two named bindings therefore never share a list instance.
     */
    private fun getDetails(): List<PremiumDetailBinding> {
        return listOf(
            PremiumDetailBinding(
                R.string.no_limit,
                R.drawable.lib_premium_priridex_ic_panel_premium_remote
            ),
            PremiumDetailBinding(
                R.string.more_features,
                R.drawable.ic_more_features
            ),
            PremiumDetailBinding(
                R.string.premium_support,
                R.drawable.ic_premium_support
            ),
            PremiumDetailBinding(
                R.string.ad_free,
                R.drawable.ic_ad_free
            )
        )
    }

}

/*
 * Hands the constructor's four values to Dagger as PremiumPriridex-scoped bindings; each provider
 * returns the stored object, so the graph injects exactly what PremiumPriridexDI passed in.
 */
package com.priridex.premium.dependencyInjection

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.dependencyInjection.Scopes.PremiumPriridex
import com.priridex.premium.view.ConversationPanelVMFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PremiumPriridexModule(
    private val conversationPanelVMFactory: ConversationPanelVMFactory,
    private val detailedConstants: DetailedConstants,
    private val limitedOfferDetails: PremiumDetails,
    private val conversationPanelDetails: PremiumDetails
) {
    @PremiumPriridex
    @Provides
    fun provideConversationPanelVMFactory(): ConversationPanelVMFactory{
        return conversationPanelVMFactory
    }

    @PremiumPriridex
    @Provides
    fun provideDetailedConstants(): DetailedConstants {
        return detailedConstants
    }

    /**
     * Two providers return PremiumDetails, so the Named qualifier is what lets Dagger tell them
     * apart; an injection site that asks for PremiumDetails without a matching Named annotation
     * has no binding and fails at compile time.
     */
    @PremiumPriridex
    @Provides
    @Named(LIMITED_OFFER_DETAILS)
    fun provideLimitedOfferDetails(): PremiumDetails {
        return limitedOfferDetails
    }

    @PremiumPriridex
    @Provides
    @Named(CONVERSATION_PANEL_DETAILS)
    fun provideConversationPanelDetails(): PremiumDetails {
        return conversationPanelDetails
    }

    /**
     * Shared qualifier strings; injection sites must use these same constants in their Named
     * annotations.
     */
    companion object {
        const val LIMITED_OFFER_DETAILS = "LIMITED_OFFER_DETAILS"
        const val CONVERSATION_PANEL_DETAILS = "CONVERSATION_PANEL_DETAILS"
    }
}

/*
 * Bundles the four premium dependencies into a PremiumPriridexModule and builds the Dagger
 * component from it at construction, so any activity that can reach this object can call inject on
 * premiumPriridexComponent.
 */
package com.priridex.premium.dependencyInjection

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.view.ConversationPanelVMFactory

class PremiumPriridexDI (
    private val conversationPanelVMFactory: ConversationPanelVMFactory,
    private val detailedConstants: DetailedConstants,
    private val limitedOfferDetails: PremiumDetails,
    private val conversationPanelDetails: PremiumDetails
){
    /**
     * The component is built once per PremiumPriridexDI instance, so scoped bindings live as long as
     * this object.
     */
    val premiumPriridexComponent: PremiumPriridexComponent = DaggerPremiumPriridexComponent.builder()
        .premiumPriridexModule(PremiumPriridexModule(conversationPanelVMFactory, detailedConstants, limitedOfferDetails, conversationPanelDetails))
        .build()

    /**
     * Exposes one PremiumPriridexDI instance to any code that holds an implementor.
     */
    interface Provider{
        val premiumPriridexDI: PremiumPriridexDI
    }
}

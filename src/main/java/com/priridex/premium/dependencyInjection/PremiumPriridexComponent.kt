package com.priridex.premium.dependencyInjection

import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel
import com.priridex.premium.view.limitedOffer.ActivityLimitedOffer

import dagger.Component

@Scopes.PremiumPriridex
@Component(
    modules = [
        PremiumPriridexModule::class
    ],
    dependencies = [
    ]
)
/**
 * Each inject overload fills the annotated fields of one activity type from PremiumPriridexModule.
 */
interface PremiumPriridexComponent {
    fun inject(priridexPanelActivity: ActivityConversationPanel)
    fun inject(limitedOfferActivity: ActivityLimitedOffer)
}

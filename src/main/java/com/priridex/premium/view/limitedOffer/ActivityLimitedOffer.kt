/*
 * Shows one plan, the limited-offer subscription, with six benefit rows, and sells it when tapped.
 * onCreate takes the injected ConversationPanelVMFactory, reads the reason, prefix, icon and
 * description from the launch intent, then binds the rows and the single option before starting
 * checkout. The PremiumPanelActivity base gets the Billing and the SKU through checkoutBilling and
 * productsId. updateProductsInfo fills and enables the option, or closes with RESULT_OK when a
 * subscription is already owned, and processPurchase records a purchase and closes the same way.
 */
package com.priridex.premium.view.limitedOffer

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.priridex.premium.dependencyInjection.PremiumPriridexDI
import com.priridex.premium.view.ConversationPanelVMFactory
import com.priridex.premium.view.PremiumPanelActivity
import com.sellevex.premium.analytics.Prefix
import com.sellevex.premium.analytics.PurchaseClickEvent
import com.sellevex.premium.analytics.PurchasedEvent
import com.sellevex.premium.analytics.ShownEvent
import com.sellevex.premium.launcher.PremiumActivityLauncher
import com.sellevex.premium.model.PremiumPanelReason
import com.sellevex.premium.visual.Period
import com.sellevex.premium.visual.PremiumOptionBinding
import com.sellevex.premium.visual.Price
import com.zenvafen.premium.R
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityLimitedOfferPremiumBinding

import javax.inject.Inject

import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.Purchase

import timber.log.Timber

/**
 * The limited offer: one plan (the limited-offer subscription) with its promotional period.
 */
class ActivityLimitedOffer : PremiumPanelActivity(), Prefix {

    /**
     * Written by inject(this) at the top of onCreate; as a lateinit, every getter that reads it
     * throws before then.
     */
    @Inject
    lateinit var premiumPriridexPanelFactory: ConversationPanelVMFactory

    lateinit var binding: LibPremiumPriridexActivityLimitedOfferPremiumBinding
        private set

    private lateinit var premiumPanelReason: PremiumPanelReason
    private lateinit var appPrefix: String
    /**
     * Built in onCreate from the limited-offer SKU; productsId reads it, so productsId is only
     * usable after that.
     */
    private lateinit var option: PremiumOptionBinding

    /**
     * With no prefix extra appPrefix is "", so this is just LIMITED_OFFER_PREFIX.
     */
    override val prefix: String
        get() = appPrefix + Prefix.LIMITED_OFFER_PREFIX

    override val checkoutBilling: Billing
        get() = premiumPriridexPanelFactory.billing

    override val productsId: List<String>
        get() = listOf(option.sku)

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as PremiumPriridexDI.Provider).premiumPriridexDI.premiumPriridexComponent.inject(this)
        // Injection runs before super.onCreate, so the factory is already set if the base class
        // reads checkoutBilling while it is created.
        super.onCreate(savedInstanceState)

        // A launch without the reason extra passes 0 to getReason.
        premiumPanelReason = PremiumPanelReason.getReason(intent.getIntExtra(PremiumActivityLauncher.EXTRA_PANEL_PREMIUM_REASON, 0))
        appPrefix = intent.getStringExtra(PremiumActivityLauncher.EXTRA_APP_PREFIX) ?: ""
        // The bound click handler reads the SKU from the option it receives.
        option = PremiumOptionBinding(premiumPriridexPanelFactory.premiumHelper.subscriptionLimitedOffer.sku, ::onOptionClicked)

        binding = DataBindingUtil.setContentView(this, R.layout.lib_premium_priridex_activity_limited_offer_premium)
        // Every row and the option are set before the first rebind: the binding reads their
        // values without null checks.
        val details = premiumPriridexPanelFactory.detailRows(premiumPriridexPanelFactory.limitedOfferDetails, 6)
        // detailRows returned exactly six rows, so indexes 0 to 5 exist even when fewer rows are
        // configured.
        binding.setDetail1(details[0])
        binding.setDetail2(details[1])
        binding.setDetail3(details[2])
        binding.setDetail4(details[3])
        binding.setDetail5(details[4])
        binding.setDetail6(details[5])
        binding.setOption(option)
        // Applies the bound values now, so the views are filled before the listeners below are
        // attached.
        binding.executePendingBindings()

        binding.imageViewLogo.setImageResource(intent.getIntExtra(PremiumActivityLauncher.EXTRA_APP_ICON, 0))
        binding.imageViewClose.setOnClickListener { finish() }
        // The safe call does nothing if the layout has no such view; a launch without a
        // description shows empty text.
        binding.root.findViewById<TextView>(R.id.textViewPrimaryDescription)?.text =
            intent.getStringExtra(PremiumActivityLauncher.EXTRA_PRIMARY_DESCRIPTION) ?: ""

        // Logged only on the first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            ShownEvent(this, premiumPanelReason).log()
        }
        // Called last because productsId needs option, which is set above.
        initializeActivityCheckout()
    }

    private fun onOptionClicked(option: PremiumOptionBinding) {
        // The click is logged before the purchase flow opens, so it counts even if the purchase
        // fails.
        PurchaseClickEvent(this, premiumPanelReason).log()
        openPurchase(option.sku)
    }

    /**
     * Fills the plan from Google Play's details and records the subscriptions already owned;
     * a user who owns one is reported premium (RESULT_OK) and the panel closes.
     * Returns false (retry on next resume) when subscriptions are not supported or the plan is
     * unknown to Google Play.
     */
    override fun updateProductsInfo(product: Inventory.Product): Boolean {
        if (!product.supported) {
            return false
        }
        // Owned purchases are stored before the premium check so that check uses this inventory.
        premiumPriridexPanelFactory.premiumHelper.updatePurchases(product.purchases)
        if (premiumPriridexPanelFactory.premiumHelper.isUserPremium()) {
            // Already owned: nothing to sell, the caller learns it from the result.
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        // An unknown limited-offer SKU returns false and leaves the option unfilled.
        val sku = product.getSku(option.sku) ?: return false
        option.detailedPeriod.set(Period.formatPeriod(sku.subscriptionPeriod ?: "", sku.freeTrialPeriod ?: "", premiumPriridexPanelFactory.detailedConstants))
        option.detailedPrice.set(Price.formatPrice(sku.price, sku.introductoryPrice ?: ""))
        option.enabled.set(true)
        return true
    }

    override fun processPurchase(result: Purchase) {
        // The purchase is recorded before RESULT_OK, so the caller sees premium state that
        // includes it.
        premiumPriridexPanelFactory.premiumHelper.onPurchased(result)
        PurchasedEvent(this, premiumPanelReason).log()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun processPurchaseError(response: Int, e: Exception) {
        // Only logged; the panel stays open for another attempt.
        Timber.e(e, "Purchase not completed (response %d)", response)
    }
}

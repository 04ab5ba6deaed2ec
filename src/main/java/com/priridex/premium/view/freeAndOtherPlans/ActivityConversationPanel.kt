/*
 * Shows the yearly trial plan and, in a bottom sheet, the weekly, monthly and yearly plans, and
 * sells whichever option the user taps. onCreate takes the injected ConversationPanelVMFactory,
 * reads the reason, prefix and icon from the launch intent, builds one PremiumOptionBinding per
 * plan and binds them with five benefit rows before starting checkout. The PremiumPanelActivity
 * base gets the Billing and the four SKUs through checkoutBilling and productsId. Its callbacks
 * then run here: updateProductsInfo fills and enables each option, or closes the panel if a
 * subscription is owned, and processPurchase closes it after a purchase. A tap goes through
 * onOptionClicked to openPurchase with that option's SKU.
 */
package com.priridex.premium.view.freeAndOtherPlans

import android.app.Activity
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityConversationPanelBinding

import javax.inject.Inject

import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.Purchase

import timber.log.Timber

/**
 * The conversation panel: the yearly plan with a free trial up front, and the weekly, monthly and
 * yearly plans in a bottom sheet opened from "other plans".
 */
class ActivityConversationPanel : PremiumPanelActivity(), Prefix {

    /**
     * Written by inject(this) at the top of onCreate; as a lateinit, any getter below that reads
     * it throws if it is read before then.
     */
    @Inject
    lateinit var conversationPanelVMFactory: ConversationPanelVMFactory

    /**
     * Assigned once in onCreate by setContentView; other classes can read it but only this class
     * replaces it.
     */
    lateinit var binding: LibPremiumPriridexActivityConversationPanelBinding
        private set

    /**
     * Passed to all three analytics events, so every event from one panel carries the same reason.
     */
    private lateinit var premiumPanelReason: PremiumPanelReason
    private lateinit var appPrefix: String
    /**
     * Fixed order: yearly trial, weekly, monthly, yearly; productsId lists the SKUs in this order.
     */
    private lateinit var options: List<PremiumOptionBinding>

    /**
     * If the launch intent had no prefix, appPrefix is "" and this is just FREE_TRIAL_PREFIX.
     */
    override val prefix: String
        get() = appPrefix + Prefix.FREE_TRIAL_PREFIX

    override val checkoutBilling: Billing
        get() = conversationPanelVMFactory.billing

    /**
     * Reads options, so it is only usable once onCreate has built them.
     */
    override val productsId: List<String>
        get() = options.map { it.sku }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as PremiumPriridexDI.Provider).premiumPriridexDI.premiumPriridexComponent.inject(this)
        // Injection runs before super.onCreate, so the factory is already set if the base class
        // reads checkoutBilling while it is created.
        super.onCreate(savedInstanceState)

        // A launch without the reason extra passes 0 to getReason.
        premiumPanelReason = PremiumPanelReason.getReason(intent.getIntExtra(PremiumActivityLauncher.EXTRA_PANEL_PREMIUM_REASON, 0))
        // A null extra becomes "", so prefix still builds.
        appPrefix = intent.getStringExtra(PremiumActivityLauncher.EXTRA_APP_PREFIX) ?: ""

        val premiumHelper = conversationPanelVMFactory.premiumHelper
        // All four options share one click handler, which takes the SKU from the option it is
        // given rather than from a captured plan.
        val optionYearTrial = PremiumOptionBinding(premiumHelper.subscriptionYearlyTrial.sku, ::onOptionClicked)
        val optionWeek = PremiumOptionBinding(premiumHelper.subscriptionWeekly.sku, ::onOptionClicked)
        val optionMonth = PremiumOptionBinding(premiumHelper.subscriptionMonthly.sku, ::onOptionClicked)
        val optionYear = PremiumOptionBinding(premiumHelper.subscriptionYearly.sku, ::onOptionClicked)
        options = listOf(optionYearTrial, optionWeek, optionMonth, optionYear)

        // Inflates the layout, makes it the content view and returns its generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.lib_premium_priridex_activity_conversation_panel)
        // Every row and option is set before the first rebind: the bindings read their values
        // without null checks.
        val details = conversationPanelVMFactory.detailRows(conversationPanelVMFactory.conversationPanelDetails, 5)
        // detailRows returned exactly five rows, so indexes 0 to 4 exist; with three configured
        // rows, details[3] and details[4] are empty rows.
        binding.setDetail1(details[0])
        binding.setDetail2(details[1])
        binding.setDetail3(details[2])
        binding.setDetail4(details[3])
        binding.setDetail5(details[4])
        binding.setOptionYearTrial(optionYearTrial)
        binding.setOptionWeek(optionWeek)
        binding.setOptionMonth(optionMonth)
        binding.setOptionYear(optionYear)
        // Applies the values now instead of on the next frame, so the views are filled before the
        // listeners below are attached.
        binding.executePendingBindings()

        val content = binding.layoutConversationPanelContent
        content.imageViewLogo.setImageResource(intent.getIntExtra(PremiumActivityLauncher.EXTRA_APP_ICON, 0))
        content.imageViewClose.setOnClickListener { finish() }
        val bottomSheet = BottomSheetBehavior.from(binding.layoutBottomSheet.root)
        // The sheet starts hidden, so the three other plans are reachable only through the "other
        // plans" row.
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        content.relativeLayoutOtherPlans.setOnClickListener {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // savedInstanceState is null only on the first creation, so recreating the activity, for
        // example after rotation, does not log a second ShownEvent.
        if (savedInstanceState == null) {
            ShownEvent(this, premiumPanelReason).log()
        }
        // Called last because productsId reads options, which are only complete at this point.
        initializeActivityCheckout()
    }

    private fun onOptionClicked(option: PremiumOptionBinding) {
        // The click is logged before the purchase flow opens, so it is counted even if the
        // purchase fails.
        PurchaseClickEvent(this, premiumPanelReason).log()
        openPurchase(option.sku)
    }

    /**
     * Fills each plan from Google Play's details and records the subscriptions already owned;
     * a user who owns one is reported premium (RESULT_OK) and the panel closes.
     * Returns false (retry on next resume) when subscriptions are not supported or a plan is
     * unknown to Google Play.
     */
    override fun updateProductsInfo(product: Inventory.Product): Boolean {
        // A false result here leaves every option as it was.
        if (!product.supported) {
            return false
        }
        // The owned purchases are stored before the premium check, so isUserPremium reflects this
        // inventory and not an older one.
        conversationPanelVMFactory.premiumHelper.updatePurchases(product.purchases)
        if (conversationPanelVMFactory.premiumHelper.isUserPremium()) {
            // Already owned: nothing to sell, the caller learns it from the result.
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        // One missing SKU does not stop the loop: if only the weekly SKU is unknown, the other
        // three options are filled and enabled and the method returns false.
        var allFound = true
        for (option in options) {
            val sku = product.getSku(option.sku)
            if (sku == null) {
                allFound = false
                continue
            }
            // A missing subscription or trial period is passed as "" rather than null.
            option.detailedPeriod.set(Period.formatPeriod(sku.subscriptionPeriod ?: "", sku.freeTrialPeriod ?: "", conversationPanelVMFactory.detailedConstants))
            option.detailedPrice.set(Price.formatPrice(sku.price, sku.introductoryPrice ?: ""))
            option.enabled.set(true)
        }
        return allFound
    }

    override fun processPurchase(result: Purchase) {
        // The purchase is recorded before RESULT_OK, so the caller sees premium state that already
        // includes it.
        conversationPanelVMFactory.premiumHelper.onPurchased(result)
        PurchasedEvent(this, premiumPanelReason).log()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun processPurchaseError(response: Int, e: Exception) {
        // The error is only logged; the panel stays open and the user can tap an option again.
        Timber.e(e, "Purchase not completed (response %d)", response)
    }
}

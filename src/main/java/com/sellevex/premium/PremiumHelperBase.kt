package com.sellevex.premium

import com.sellevex.premium.launcher.PremiumActivityLauncher

import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase

/**
 * The user is premium while Checkout reports one of getAllSubscriptions() owned in the PURCHASED
 * state. Nothing else sets it.
 */
abstract class PremiumHelperBase : PremiumHelper {

    /**
     * The set is swapped whole and never mutated, so a reader on another thread gets one complete
     * snapshot.
     */
    @Volatile
    private var ownedSkus: Set<String> = emptySet()

    override fun isUserPremium(): Boolean {
        // A local copy keeps the check on one snapshot, even if a load replaces the set meanwhile.
        val owned = ownedSkus
        return getAllSubscriptions().any { owned.contains(it.sku) }
    }

    override fun openPremiumActivity(premiumActivityLauncher: PremiumActivityLauncher) {
        premiumActivityLauncher.launch()
    }

    override fun updatePurchases(purchases: List<Purchase>) {
        // Purchases not in PURCHASED are dropped. An empty list makes the user non-premium.
        ownedSkus = purchases.filter { it.state == Purchase.State.PURCHASED }.map { it.sku }.toSet()
    }

    override fun onPurchased(purchase: Purchase) {
        if (purchase.state == Purchase.State.PURCHASED) {
            // The SKU is added to the owned set. Since it is a set, repeating a SKU changes
            // nothing.
            ownedSkus = ownedSkus + purchase.sku
        }
    }

    /**
     * Asks Checkout (outside any panel, e.g. when the app starts) which subscriptions are owned, and
     * hands the owned ones of getAllSubscriptions() on once the inventory has loaded.
     */
    @JvmOverloads
    fun loadPurchases(billing: Billing, onOwned: (List<Purchase>) -> Unit = {}) {
        val checkout = Checkout.forApplication(billing)
        checkout.start()
        checkout.loadInventory(Inventory.Request.create().loadAllPurchases(), object : Inventory.Callback {
            override fun onLoaded(products: Inventory.Products) {
                val product = products.get(ProductTypes.SUBSCRIPTION)
                // If subscriptions are unsupported, the owned set stays as it was and onOwned is
                // not called.
                if (product.supported) {
                    updatePurchases(product.purchases)
                    val skus = getAllSubscriptions().map { it.sku }
                    onOwned(product.purchases.filter { it.state == Purchase.State.PURCHASED && skus.contains(it.sku) })
                }
                // Checkout is stopped only inside this callback, after the inventory has loaded.
                checkout.stop()
            }
        })
    }
}

/*
 * Base activity that runs a subscription checkout: initializeActivityCheckout starts a Checkout,
 * registers the purchase flow and loads inventory, and subclasses get product data, purchase
 * results and errors through the abstract hooks. openPurchase launches a purchase on the current
 * checkout, and onActivityResult routes the matching request code back to it. If the product
 * update rejects the loaded data, the checkout stops and is rebuilt on the next onResume.
 */
package com.priridex.premium.view

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.EmptyRequestListener
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes
import org.solovyev.android.checkout.Purchase

abstract class PremiumPanelActivity: AppCompatActivity() {
    private var mActivityCheckout: ActivityCheckout? = null
    /**
     * Set when updateProductsInfo returns false; onResume clears it and starts a fresh checkout.
     */
    private var mReloadSkus = false

    abstract val checkoutBilling: Billing
    abstract val productsId: List<String>
    open fun checkoutRequestCode(): Int { return 101 }

    abstract fun updateProductsInfo(product: Inventory.Product): Boolean
    abstract fun processPurchase(result: Purchase)
    abstract fun processPurchaseError(response: Int, e: Exception)

    override fun onResume() {
        super.onResume()
        if (mReloadSkus) {
            mReloadSkus = false
            initializeActivityCheckout()
        }
    }

    override fun onDestroy() {
        mActivityCheckout?.stop()
        super.onDestroy()
    }

    /**
     * Returns true as soon as a checkout exists; the purchase itself starts later, once billing is
     * ready, and its result arrives through the flow registered in initializeActivityCheckout.
     */
    protected fun openPurchase(productId: String): Boolean {
        val checkout = mActivityCheckout
        checkout?.whenReady(object : Checkout.EmptyListener() {
            override fun onReady(requests: BillingRequests) {
                requests.purchase(ProductTypes.SUBSCRIPTION, productId, null, checkout.getPurchaseFlow(checkoutRequestCode()))
            }
        })
        return checkout != null
    }

    protected fun initializeActivityCheckout() {
        // Stops any earlier checkout so only the newest one stays active.
        mActivityCheckout?.stop()

        val checkout = Checkout.forActivity(this@PremiumPanelActivity, checkoutBilling)
        checkout.start()
        // Uses the same request code as openPurchase and onActivityResult; they must all agree or
        // results never reach this listener.
        checkout.createPurchaseFlow(checkoutRequestCode(), object : EmptyRequestListener<Purchase>() {
            override fun onSuccess(purchase: Purchase) {
                super.onSuccess(purchase)
                processPurchase(purchase)
            }
            override fun onError(response: Int, e: java.lang.Exception) {
                super.onError(response, e)
                processPurchaseError(response, e)
            }
        })

        val inventory = checkout.makeInventory()
        inventory.load(
            Inventory.Request.create().loadAllPurchases()
                .loadSkus(ProductTypes.SUBSCRIPTION, productsId),
            object : Inventory.Callback {
                override fun onLoaded(products: Inventory.Products) {
                    val checkoutProduct = products.get(ProductTypes.SUBSCRIPTION)
                    if (!updateProductsInfo(checkoutProduct)) {
                        checkout.stop()
                        mReloadSkus = true
                    }
                }
            }
        )

        mActivityCheckout = checkout

    }

    /**
     * Only results carrying the checkout request code go to the checkout; all others fall through
     * to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == checkoutRequestCode())
            mActivityCheckout?.onActivityResult(requestCode, resultCode, data)
        else
            super.onActivityResult(requestCode, resultCode, data)
    }




}

/*
 * Stand-in for Google Play's in-app billing service (the Play Store app's
 * "com.android.vending.billing.InAppBillingService.BIND" service, which Checkout binds to), not
 * rebuilt here. It answers from the products given to it, owns nothing unless addPurchase is called,
 * and refuses every purchase: no payment can be made through it.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayBillingStandIn extends IInAppBillingService.Stub {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private final Map<String, Map<String, JSONObject>> products = new LinkedHashMap<>();
    private final Map<String, List<String[]>> purchases = new LinkedHashMap<>();
    private final List<String> purchaseRequests = new ArrayList<>();
    private int purchaseQueries;

    /** A product Google Play would know: its type ("subs" or "inapp"), SKU, price and periods (ISO 8601, may be empty). */
    public synchronized PlayBillingStandIn addProduct(String type, String sku, String price, long priceMicros,
                                                      String currency, String title, String subscriptionPeriod,
                                                      String freeTrialPeriod) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", sku)
                    .put("type", type)
                    .put("price", price)
                    .put("price_amount_micros", priceMicros)
                    .put("price_currency_code", currency)
                    .put("title", title)
                    .put("description", title)
                    .put("subscriptionPeriod", subscriptionPeriod)
                    .put("freeTrialPeriod", freeTrialPeriod);
            productsOf(type).put(sku, json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** A purchase the user owns: Google Play's purchase data and its signature, as given by the caller. */
    public synchronized PlayBillingStandIn addPurchase(String type, String sku, String purchaseData, String signature) {
        List<String[]> owned = purchases.get(type);
        if (owned == null) {
            owned = new ArrayList<>();
            purchases.put(type, owned);
        }
        owned.add(new String[]{sku, purchaseData, signature});
        return this;
    }

    /** The SKUs a purchase was asked for, in order. */
    public synchronized List<String> getPurchaseRequests() {
        return new ArrayList<>(purchaseRequests);
    }

    /** How many times the owned purchases were asked for. */
    public synchronized int getPurchaseQueries() {
        return purchaseQueries;
    }

    private Map<String, JSONObject> productsOf(String type) {
        Map<String, JSONObject> map = products.get(type);
        if (map == null) {
            map = new LinkedHashMap<>();
            products.put(type, map);
        }
        return map;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Billing is reported supported for any API version, package and product type, without the
        // checks Google Play makes.
        return RESULT_OK;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return RESULT_OK;
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> asked = skusBundle.getStringArrayList("ITEM_ID_LIST");
        Map<String, JSONObject> known = productsOf(type);
        if (asked != null) {
            for (String sku : asked) {
                JSONObject json = known.get(sku);
                if (json != null) {
                    details.add(json.toString());
                }
            }
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // The continuation token is ignored and no INAPP_CONTINUATION_TOKEN is set, so every owned
        // purchase of the type comes in one page; Google Play may split them across pages.
        purchaseQueries++;
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        List<String[]> owned = purchases.get(type);
        if (owned != null) {
            for (String[] purchase : owned) {
                skus.add(purchase[0]);
                data.add(purchase[1]);
                signatures.add(purchase[2]);
            }
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken,
                                     Bundle extraParams) {
        // History here is the same list as the owned purchases, not the record of past purchases,
        // consumed or expired ones included, that Google Play gives.
        return getPurchases(apiVersion, packageName, type, continuationToken);
    }

    /** No payment can be made here: every purchase is refused as billing unavailable. */
    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                            String developerPayload) {
        purchaseRequests.add(sku);
        return response(RESULT_BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                          String developerPayload, Bundle extraParams) {
        return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
                                            String type, String developerPayload) {
        return getBuyIntent(apiVersion, packageName, newSku, type, developerPayload);
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Consuming always fails as not owned, even for a purchase added with addPurchase, which
        // stays owned; Google Play consumes an owned in-app item and answers OK.
        return RESULT_ITEM_NOT_OWNED;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return RESULT_BILLING_UNAVAILABLE;
    }
}

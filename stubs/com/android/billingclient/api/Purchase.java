/*
 * Stand-in for Google Play Billing (billing 3.x): Purchase (+ PurchaseState, PurchasesResult).
 * Made only by the stand-in BillingClient when a test has set BillingClient.purchasedForTests:
 * a purchased subscription for one SKU, unacknowledged until acknowledgePurchase. Its signature
 * is valid Base64 but signs nothing, so no signature check accepts it.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

public final class Purchase {

    private static final String SIGNATURE = "c3RhbmQtaW4gc2lnbmF0dXJlLCBub3QgdmFsaWQ=";

    private final String packageName;
    private final String sku;
    private final String purchaseToken;
    private final long purchaseTime;
    volatile boolean acknowledged;

    Purchase(String packageName, String sku) {
        this.packageName = packageName;
        this.sku = sku;
        this.purchaseToken = "stand-in-token-" + UUID.randomUUID();
        this.purchaseTime = System.currentTimeMillis();
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getSku() {
        return sku;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOriginalJson() {
        // The purchase data as Play sends it ("purchaseState" 0 means purchased there).
        return "{\"packageName\":" + JSONObject.quote(packageName)
                + ",\"productId\":" + JSONObject.quote(sku)
                + ",\"purchaseTime\":" + purchaseTime
                + ",\"purchaseState\":0"
                + ",\"purchaseToken\":" + JSONObject.quote(purchaseToken)
                + ",\"autoRenewing\":true"
                + ",\"acknowledged\":" + acknowledged + "}";
    }

    public String getSignature() {
        return SIGNATURE;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}

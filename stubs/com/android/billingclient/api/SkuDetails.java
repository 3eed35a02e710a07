/*
 * Stand-in for Google Play Billing (billing 3.x): SkuDetails, as the stand-in BillingClient
 * answers them: the asked SKU id and a price text.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}

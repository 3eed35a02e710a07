/*
 * Stand-in for Google Play Billing (billing 3.x): SkuDetailsResponseListener, answered by the
 * stand-in BillingClient.querySkuDetailsAsync.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}

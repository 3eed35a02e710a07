/*
 * Stand-in for Google Play Billing (billing 3.x): AcknowledgePurchaseResponseListener, answered
 * by the stand-in BillingClient.acknowledgePurchase.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

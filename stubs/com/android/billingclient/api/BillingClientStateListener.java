/*
 * Stand-in for Google Play Billing (billing 3.x): BillingClientStateListener. The stand-in
 * BillingClient always finishes setup with OK and never disconnects.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

/*
 * Stand-in for Google Play Billing (billing 3.x): PurchasesUpdatedListener, answered by the
 * stand-in BillingClient.launchBillingFlow (purchases is null when there are none).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

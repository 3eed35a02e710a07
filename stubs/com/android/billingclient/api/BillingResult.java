/*
 * Stand-in for Google Play Billing (billing 3.x): BillingResult, carrying the response code the
 * stand-in BillingClient answers with.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

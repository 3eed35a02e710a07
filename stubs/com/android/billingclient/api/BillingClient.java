/*
 * Stand-in for Google Play Billing (billing 3.x): BillingClient. No Play Store here; it answers
 * as an unpaid user would, asynchronously on the main looper like the real client:
 *  - startConnection: OK (isReady() then true; endConnection() makes it false again);
 *  - querySkuDetailsAsync: OK with one SkuDetails per asked SKU (that id and a price text);
 *  - queryPurchases: no purchase;
 *  - launchBillingFlow: returns OK (the flow "opened"), then the PurchasesUpdatedListener gets
 *    USER_CANCELED with no purchases.
 *
 * Test switch: BillingClient.purchasedForTests. Only test code sets it (nothing in the app does).
 * While it is true, launchBillingFlow answers OK with a purchased, unacknowledged Purchase for the
 * flow's SKU (its original JSON and a signature that does not verify), queryPurchases returns the
 * purchases bought that way (they stay for the life of the class, as on an account), and
 * acknowledgePurchase marks the purchase acknowledged and answers OK.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    /** Set only by tests: purchases made through launchBillingFlow succeed (see the header). */
    public static volatile boolean purchasedForTests = false;

    private static final String PRICE_TEXT = "$19.99";
    private static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<Purchase>());

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            details.add(new SkuDetails(sku, PRICE_TEXT));
        }
        post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String sku = params.skuDetails.getSku();
        post(new Runnable() {
            @Override
            public void run() {
                if (purchasedForTests) {
                    Purchase purchase = new Purchase(context.getPackageName(), sku);
                    purchases.add(purchase);
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                            Collections.singletonList(purchase));
                } else {
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                }
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        if (purchasedForTests) {
            list.addAll(purchases);
        }
        return new Purchase.PurchasesResult(list);
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (purchases) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                            purchase.acknowledged = true;
                        }
                    }
                }
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public interface SkuType {
        String SUBS = "subs";
    }
}

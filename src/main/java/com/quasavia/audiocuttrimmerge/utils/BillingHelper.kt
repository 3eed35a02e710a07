/*
 * Groups purchase-related settings and helpers: ad unit IDs, the free-trial SKU from remote
 * config, analytics events, signature checks, launching a purchase and syncing the stored purchase
 * status. The init block reads FirebaseConfig once, so KEY_FREE and LIST_SKUS keep whatever value
 * was active when the object was first accessed. queryPurchasesAsync writes STATUS_PURCHASE, which
 * AdsUtils reads to decide whether to show interstitials.
 */
package com.quasavia.audiocuttrimmerge.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BillingHelper {
      val KEY_FREE: String

    var banner: String
        private set
    var full: String
        private set
    var reward: String
        private set
    var native: String
        private set
    val LIST_SKUS: List<String>

    init {
        val firebaseConfig = FirebaseConfig.getInstance()
        KEY_FREE = firebaseConfig.config.getString("key_free_trial")
        banner = "YOUR_BANNER_AD_UNIT_ID"
        full = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        reward = "YOUR_REWARDED_AD_UNIT_ID"
        native = "YOUR_NATIVE_AD_UNIT_ID"
        // The list is built from KEY_FREE alone, so it always has exactly one entry.
        LIST_SKUS = listOf<String>(KEY_FREE)
    }
    fun putEvent(firebaseAnalytics: FirebaseAnalytics, string:String){
        val bundle = Bundle()
        // The event name doubles as the only parameter's key and value; for example, putEvent(fa,
        // "open") logs event "open" with open = "open".
        bundle.putString(string,string)
        firebaseAnalytics.logEvent(string, bundle)
    }
    fun isSignatureValid(purchase: Purchase): Boolean {
        // Checks the purchase's raw JSON against its signature using the embedded public key. A
        // false result makes queryPurchasesAsync treat the purchase as not billed.
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )
    }
    fun launchBillingFlow(playStoreBillingClient: BillingClient, activity: Activity, skuDetails:SkuDetails) {
        // Builds the flow from an already-queried SkuDetails; the purchase outcome goes to the
        // client's purchases listener rather than being returned here.
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        playStoreBillingClient.launchBillingFlow(activity, flowParams)
    }

     // Stores the subscription status; a purchased subscription restarts the main screen
     fun queryPurchasesAsync(activity: Activity, playStoreBillingClient: BillingClient) {
         val purchases = hashSetOf<Purchase>()
        // Only subscription purchases ("subs") are read. A null result or null list leaves the set
        // empty, and then nothing is written.
        playStoreBillingClient.queryPurchases("subs")?.let { resultSubs ->
            resultSubs.purchasesList?.let {
                purchases.addAll(it)
            }
        }
        CoroutineScope(Job() + Dispatchers.IO).launch {
            purchases.forEach {
                // Each purchase overwrites the status in turn, so with several purchases the last
                // one iterated decides it, and set order is unspecified. A verified purchase whose
                // SKU is not KEY_FREE restarts MainActivity but leaves the status unchanged.
                when {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && isSignatureValid(it) -> {
                         activity.finish()
                         activity.startActivity(Intent(activity, MainActivity::class.java))
                        if (it.sku == KEY_FREE){
                            ShareUtils.putStringValue("STATUS_PURCHASE", "FREE",activity)
                        }
                    }
                    else -> {
                        // A pending or unverified purchase stores "NOT_BILLING", which makes
                        // AdsUtils show interstitials again.
                        ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING",activity)
                    }
                }
            }
        }
     }
}

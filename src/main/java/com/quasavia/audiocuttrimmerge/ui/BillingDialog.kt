/*
 * Shows a dialog-style screen offering two ways forward: watching a rewarded video ad, or starting
 * a subscription purchase through the Play billing library. On creation it reads a type extra and
 * picks a background for it. It then connects the billing client and, once setup succeeds,
 * requests subscription details and existing purchases, while also loading a rewarded ad. A
 * finished reward broadcasts a local intent whose action is the type string, and a purchased
 * free-trial item stores a status flag and closes the screen. Both buttons depend on state that
 * arrives asynchronously: the SKU details list and the loaded ad.
 */
package com.quasavia.audiocuttrimmerge.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.utils.BillingHelper
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillingDialog : AppCompatActivity(), RewardedVideoAdListener {

    // Rewarded video ad
    private lateinit var mRewardedVideoAd: RewardedVideoAd

    /**
     * Subscription details used by the free-trial button. It is replaced in onBillingSetupFinished
     * by a list that the billing callback fills later, so it stays empty until that response
     * arrives, and the button shows a toast until then.
     */
    private var listSkuDetails = ArrayList<SkuDetails>()

    /**
     * Dialog kind from the launching intent, such as "Cut" or "Trim". It selects the background,
     * is appended to the analytics event name, and becomes the broadcast action when a reward is
     * earned.
     */
    private var type = ""

    private var billingClient: BillingClient? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_dialog)
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Get type of dialog
        try {
            // With no extras bundle the !! throws, and the catch leaves type as it was, so no
            // background is changed.
            type = intent.extras!!.getString("type", "")
        }catch (e: NullPointerException){}

        // Change background depending on the chosen type
        when (type) {
            "Cut" -> findViewById<ConstraintLayout>(R.id.background).setBackgroundResource(R.mipmap.dialog_cutter)
            "Trim" -> findViewById<ConstraintLayout>(R.id.background).setBackgroundResource(R.mipmap.dialog_trimmer)
        }

        // The purchase listener receives the results of flows launched from this screen. An OK
        // result with a non-null list goes to processPurchases, while a cancel or generic error
        // records NOT_BILLING in shared storage; other response codes are ignored.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases().setListener { billingResult: BillingResult, list: List<Purchase>? ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            if (list != null) {
                                processPurchases(billingClient!!, list.toSet())
                            }
                        }
                        BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.ERROR -> {
                            ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING", this)
                        }
                    }
                }.build()

        // A connection is started only when the client is not yet ready; otherwise the screen is
        // closed at once.
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // Losing the billing service closes the dialog instead of reconnecting.
                    onBackPressed()
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Runs only after a successful setup, because both queries need a
                        // connected client.
                        listSkuDetails = querySkuDetailsAsync(BillingHelper.LIST_SKUS) as ArrayList<SkuDetails>
                        BillingHelper.queryPurchasesAsync(this@BillingDialog, billingClient!!)
                    } else {
                        onBackPressed()
                    }
                }
            })
        } else {
            onBackPressed()
        }

        // Initialize rewarded video ad
        MobileAds.initialize(this)
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = this
        // The ad is loaded ahead of time so the watch button can show it at once; the isLoaded
        // check below handles taps that come before loading completes.
        mRewardedVideoAd.loadAd(BillingHelper.reward, AdRequest.Builder().build())

        findViewById<ImageView>(R.id.watchVideo).setOnClickListener {
            if (mRewardedVideoAd.isLoaded) {
                mRewardedVideoAd.show()
            } else {
                Toast.makeText(this, "Video is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<ImageView>(R.id.freeTrial).setOnClickListener {
            if (listSkuDetails.size > 0) {
                // Only the first entry of the details list is offered for purchase.
                BillingHelper.launchBillingFlow(billingClient!!, this, listSkuDetails[0])
                // For example, type "Cut" logs the event "ClickFreeCut".
                BillingHelper.putEvent(firebaseAnalytics!!, "ClickFree$type")
            } else {
                Toast.makeText(this, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Query subscription details; the returned list is filled when the response arrives
    private fun querySkuDetailsAsync(skuList: List<String>): List<SkuDetails> {
        val listSkuDetails = ArrayList<SkuDetails>()
        val skuDetailsQuery = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()
        billingClient!!.querySkuDetailsAsync(skuDetailsQuery) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Entries are appended to the same list that was already returned to the caller,
                // which is how the field gets its contents after setup.
                if (skuDetailsList!!.isNotEmpty()) {
                    for (skuDetails in skuDetailsList) {
                        listSkuDetails.add(skuDetails)
                    }
                }
            }
        }
        return listSkuDetails
    }

    // Handle purchased items on a background coroutine and acknowledge them
    private fun processPurchases(playStoreBillingClient: BillingClient, purchasesResult: Set<Purchase>) = CoroutineScope(Job() + Dispatchers.IO).launch {
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        purchasesResult.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A purchased KEY_FREE item records the FREE status and an analytics event, then
                // asks the screen to finish; the loop still carries on with the remaining steps
                // for this purchase and the ones after it.
                if (purchase.sku == BillingHelper.KEY_FREE) {
                    BillingHelper.putEvent(firebaseAnalytics!!, "FreeTrialDialog")
                    ShareUtils.putStringValue("STATUS_PURCHASE", "FREE", this@BillingDialog)
                    finish()
                }
                if (BillingHelper.isSignatureValid(purchase)) {
                    validPurchases.add(purchase)
                }
                // Unacknowledged purchases are acknowledged with their token. The result callback
                // is empty, so the outcome of the acknowledgement is not acted on here.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection that was opened in onCreate.
        billingClient!!.endConnection()
    }

    override fun onRewardedVideoAdClosed() {
        // Another ad is requested before finishing, so one is loading after this one has been
        // used.
        mRewardedVideoAd.loadAd(BillingHelper.reward, AdRequest.Builder().build())
        finish()
    }

    override fun onRewarded(p0: RewardItem?) {
        // The action is the type string, so receivers registered for "Cut" or "Trim" learn that
        // the reward was earned.
        val intent = Intent(type)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * The remaining ad callbacks have no handling; the watch button relies on isLoaded rather than
     * tracking load failures.
     */
    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdLoaded() {
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoCompleted() {
    }

    override fun onRewardedVideoStarted() {
    }
}

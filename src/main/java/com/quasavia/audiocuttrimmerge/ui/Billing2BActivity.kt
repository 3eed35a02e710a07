/*
 * Shows a subscription offer screen backed by Google Play Billing. onCreate builds a billing
 * client whose purchase listener sends successful purchases to processPurchases and records a
 * cancelled or failed purchase through ShareUtils. Once the connection setup reports OK, it starts
 * a query for the subscription details of BillingHelper.LIST_SKUS, asks BillingHelper for existing
 * purchases, and wires the screen's buttons. A failed setup, a lost connection, or a client that
 * is already ready sends the user back instead. The buy button depends on the details query having
 * filled listSkuDetails, and onDestroy ends the connection.
 */
package com.quasavia.audiocuttrimmerge.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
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
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Billing2BActivity : AppCompatActivity() {

    /**
     * Created in onCreate and dereferenced with !! everywhere else, so every other method relies
     * on onCreate having run first.
     */
    private var billingClient: BillingClient? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The buy button and the price label both use only the first entry.
     */
    private var listSkuDetails: ArrayList<SkuDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing2b)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                when (billingResult.responseCode) {
                    // An OK result with a null purchase list is ignored; otherwise the list
                    // becomes a set before processing.
                    BillingClient.BillingResponseCode.OK -> if (purchases != null) {
                        processPurchases(billingClient!!, purchases.toSet())
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED,
                    BillingClient.BillingResponseCode.ERROR -> {
                        // Cancellation and generic error both store "NOT_BILLING" under
                        // "STATUS_PURCHASE"; every other response code leaves the stored status
                        // unchanged.
                        ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING", this)
                    }
                    else -> { }
                }
            }.build()

        // A client that was just built is not ready, so this branch is the normal path.
        if (!billingClient!!.isReady) {

            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                        // The cast holds because querySkuDetailsAsync builds an ArrayList. The
                        // field gets the same list object that the callback fills later, so items
                        // that arrive afterwards appear in it.
                        listSkuDetails = querySkuDetailsAsync(BillingHelper.LIST_SKUS) as ArrayList<SkuDetails>
                        BillingHelper.queryPurchasesAsync(this@Billing2BActivity, billingClient!!)
                        // The buttons are wired only after a successful setup, so a failed setup
                        // never installs these listeners.
                        initTestSubBScreen2()
                    } else {
                        onBackPressed()

                    }
                }

                override fun onBillingServiceDisconnected() {
                    onBackPressed()
                }
            })
        } else {
            onBackPressed()
        }

    }

    private fun initTestSubBScreen2() {
        findViewById<AppCompatImageView>(R.id.iconCloseVip).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.policyVip).movementMethod = ScrollingMovementMethod()

        findViewById<ImageView>(R.id.btnTryNowVip).setOnClickListener {
            // Covers a details query that has not answered yet or returned nothing: the user gets
            // a toast instead of a billing flow.
            if (listSkuDetails.size > 0) {
                BillingHelper.launchBillingFlow(billingClient!!, this@Billing2BActivity, listSkuDetails.get(0))
                BillingHelper.putEvent(firebaseAnalytics!!, "ClickSubVip")
            } else {
                Toast.makeText(this, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The returned list is filled once the asynchronous query completes.
    private fun querySkuDetailsAsync(skuList: List<String>): List<SkuDetails> {
        // This local list shadows the field and is the object handed back to the caller.
        val listSkuDetails = ArrayList<SkuDetails>()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(
            params.build()) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (!skuDetailsList!!.isNullOrEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            listSkuDetails.add(skuDetails)
                        }
                    }

                    // With no details the layout keeps its default pricing text. With at least
                    // one, the first item's formatted price string is placed into the yearly offer
                    // text.
                    if (listSkuDetails.size > 0) {
                        findViewById<TextView>(R.id.pricingVip).text = "Unlimited record, cut, trim & merge audio.\n" +
                                "High quality export. 3 days for free then\n " +
                                "${listSkuDetails.get(0).price} per year"
                    }
                }
                else -> {
                }
            }
        }

        return listSkuDetails
    }

    private fun processPurchases(
        playStoreBillingClient: BillingClient,
        purchasesResult: Set<Purchase>
    ) = CoroutineScope(Job() + Dispatchers.IO)
        .launch {
            // Collects only the purchases that pass BillingHelper.isSignatureValid.
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            purchasesResult.forEach { purchase ->
                when (purchase.purchaseState) {
                    // Purchases in any state other than PURCHASED, such as pending ones, are
                    // skipped entirely.
                    Purchase.PurchaseState.PURCHASED -> {
                        // A purchase of BillingHelper.KEY_FREE logs an event, stores "FREE" and
                        // finishes the screen. The loop still goes on to check the signature and
                        // acknowledge that same purchase.
                        if (purchase.sku == BillingHelper.KEY_FREE) {
                            BillingHelper.putEvent(firebaseAnalytics!!, "FreeTrialVip")
                            ShareUtils.putStringValue("STATUS_PURCHASE", "FREE", this@Billing2BActivity)
                            finish()
                        }

                        if (BillingHelper.isSignatureValid(purchase)) {
                            validPurchases.add(purchase)
                        }

                        // Only purchased items that are not yet acknowledged are sent for
                        // acknowledgement.
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                            // The result callback is empty, so the outcome of the acknowledgement
                            // is not checked.
                            playStoreBillingClient.acknowledgePurchase(
                                acknowledgePurchaseParams.build()
                            ) {

                            }
                        }
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the connection started in onCreate.
        billingClient!!.endConnection()
    }
}

/*
 * Shows a subscription paywall in one of two layouts and starts the Play Billing purchase for it.
 * onCreate builds a BillingClient and connects; only after a successful connection does it start
 * the product query, hand the client to BillingHelper.queryPurchasesAsync, and pick layout A or B
 * from a value cached in ShareUtils or read from FirebaseConfig. Each layout plays a looping raw
 * video, shows a countdown before a close icon appears, and has buttons that launch the billing
 * flow for the first queried product. Purchase results come back through the
 * PurchasesUpdatedListener into processPurchases, which records the purchase status and
 * acknowledges purchases. Failed connection, cancellation and back navigation all end in
 * MainActivity with the status set to NOT_BILLING.
 */
package com.quasavia.audiocuttrimmerge.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.quasavia.audiocuttrimmerge.R
import com.quasavia.audiocuttrimmerge.utils.BillingHelper
import com.quasavia.audiocuttrimmerge.utils.FirebaseConfig
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BillingActivity : AppCompatActivity() {
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var billingClient: BillingClient? = null
    /**
     * Replaced in onBillingSetupFinished by the list that querySkuDetailsAsync returns, so it
     * stays empty until the query callback adds products; every purchase button reads index 0 and
     * shows a toast while it is empty.
     */
    private var listSkuDetails: ArrayList<SkuDetails> = ArrayList()
    /**
     * Layout choice, "1" or "2"; any other value falls back to layout A in initTesting.
     */
    private var valueScript = ""
    /**
     * One-shot flag shared by both close icons: the first tap opens screen 2 and clears it, and
     * the next tap leaves through onBackPressed.
     */
    private var isShowSub2: Boolean = true
    /**
     * Each view is looked up on first access, so none of these may be read before setContentView
     * in onCreate.
     */
    private val testA by lazy { findViewById<View>(R.id.testA) }
    private val testB by lazy { findViewById<View>(R.id.testB) }
    private val testASub1 by lazy { findViewById<View>(R.id.testASub1) }
    private val testASub2 by lazy { findViewById<View>(R.id.testASub2) }
    private val testBSub1 by lazy { findViewById<View>(R.id.testBSub1) }
    private val testBSub2 by lazy { findViewById<View>(R.id.testBSub2) }
    private val videoViewTestASub1 by lazy { findViewById<VideoView>(R.id.videoViewTestASub1) }
    private val videoViewTestASub2 by lazy { findViewById<VideoView>(R.id.videoViewTestASub2) }
    private val videoViewTestBSub1 by lazy { findViewById<VideoView>(R.id.videoViewTestBSub1) }
    private val textCountDownA by lazy { findViewById<TextView>(R.id.textCountDownA) }
    private val textCountDownB by lazy { findViewById<TextView>(R.id.textCountDownB) }
    private val iconCloseA by lazy { findViewById<View>(R.id.iconCloseA) }
    private val iconCloseB by lazy { findViewById<View>(R.id.iconCloseB) }
    private val policyTestASub1 by lazy { findViewById<TextView>(R.id.policyTestASub1) }
    private val policyTestASub2 by lazy { findViewById<TextView>(R.id.policyTestASub2) }
    private val policyTestBSub1 by lazy { findViewById<TextView>(R.id.policyTestBSub1) }
    private val policyTestBSub2 by lazy { findViewById<TextView>(R.id.policyTestBSub2) }
    private val btnTryNowTestASub1 by lazy { findViewById<View>(R.id.btnTryNowTestASub1) }
    private val btnTryNowTestASub2 by lazy { findViewById<View>(R.id.btnTryNowTestASub2) }
    private val btnTryNowTestBSub1 by lazy { findViewById<View>(R.id.btnTryNowTestBSub1) }
    private val btnTryNowTestBSub2 by lazy { findViewById<View>(R.id.btnTryNowTestBSub2) }
    private val pricingTestASub1 by lazy { findViewById<TextView>(R.id.pricingTestASub1) }
    private val pricingTestASub2 by lazy { findViewById<TextView>(R.id.pricingTestASub2) }
    private val pricingTestBSub1 by lazy { findViewById<TextView>(R.id.pricingTestBSub1) }
    private val pricingTestBSub2 by lazy { findViewById<TextView>(R.id.pricingTestBSub2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logged each time the screen is created, before billing is available.
        BillingHelper.putEvent(firebaseAnalytics!!, "FreeTrial")
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(object : PurchasesUpdatedListener {
                override fun onPurchasesUpdated(
                    billingResult: BillingResult,
                    purchases: MutableList<Purchase>?
                ) {
                    // Response codes other than OK, USER_CANCELED and ERROR are ignored here,
                    // leaving the stored status unchanged.
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // A null purchase list with OK does nothing; otherwise the list
                            // becomes a Set before processing.
                            purchases?.apply {
                                processPurchases(billingClient!!, purchases.toSet())
                            }
                        }
                        BillingClient.BillingResponseCode.USER_CANCELED -> {
                            ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING", this@BillingActivity)
                        }
                        BillingClient.BillingResponseCode.ERROR -> {
                            ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING", this@BillingActivity)
                        }
                    }
                }
            }).build()

        // The billing client built just above is checked; if it already reports ready, the else
        // branch leaves through onBackPressed and no paywall is set up.
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val response = billingResult.responseCode
                    if (response == BillingClient.BillingResponseCode.OK) {
                        // The cast relies on querySkuDetailsAsync returning its ArrayList; the
                        // prices and products arrive later through that same list object.
                        listSkuDetails = querySkuDetailsAsync(BillingHelper.LIST_SKUS) as ArrayList<SkuDetails>
                        BillingHelper.queryPurchasesAsync(this@BillingActivity, billingClient!!)

                        // Runs inside the setup callback, so the paywall layout only becomes
                        // visible after a successful billing connection.
                        initTesting()
                    }
                    else {
                        // Any setup failure sends the user to MainActivity with status NOT_BILLING
                        // via onBackPressed.
                        onBackPressed()
                    }
                }
                override fun onBillingServiceDisconnected() {
                    // A lost connection also ends the screen; no reconnection is attempted.
                    onBackPressed()
                }
            })
        }
        else {
            onBackPressed()
        }
    }

    private fun initTesting() {
        // The empty-string check below decides whether a layout was already stored, so a user
        // keeps the same layout across launches once it is saved.
        valueScript = ShareUtils.getStringValue("TYPE_DISPLAY", this)!!
        if (valueScript == "") {
            // Only read when nothing is stored; the remote value is then saved under TYPE_DISPLAY
            // so later launches skip this lookup.
            val typeDisPlay = FirebaseConfig.getInstance().config.getString("valueScript")
            valueScript = typeDisPlay
            ShareUtils.putStringValue("TYPE_DISPLAY", typeDisPlay, this)
        }
        else {
            valueScript = ShareUtils.getStringValue("TYPE_DISPLAY", this)!!
        }
        // For example, "2" shows layout B, while "1", "" or "3" show layout A.
        when(valueScript) {
            "1" -> initTestSubA()
            "2" -> initTestSubB()
            else -> initTestSubA()
        }
    }

    private fun initTestSubA() {
        testA.visibility = View.VISIBLE
        initTestSubAScreen1()
    }

    private fun initTestSubB() {
        testB.visibility = View.VISIBLE
        initTestSubBScreen1()
    }

    private fun initTestSubAScreen1() {
        testASub1.visibility = View.VISIBLE
        // Builds an android.resource URI from the app package and the raw resource id so the
        // VideoView plays a bundled file.
        val videoTutorialA = Uri.parse("android.resource://$packageName/${R.raw.video_sub_a}")
        videoViewTestASub1.setVideoURI(videoTutorialA)
        videoViewTestASub1.requestFocus()
        // Restarting on completion makes the video loop for as long as the screen is shown.
        videoViewTestASub1.setOnCompletionListener { videoViewTestASub1.start() }
        videoViewTestASub1.start()

        // Counts down 8 seconds in 1-second ticks; integer division shows whole seconds, e.g. 5400
        // ms left displays "5". When it finishes, the countdown is hidden and the close icon
        // appears, so the icon cannot be tapped earlier.
        object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textCountDownA.text = "" + millisUntilFinished / 1000
            }
            override fun onFinish() {
                textCountDownA.visibility = View.GONE
                iconCloseA.visibility = View.VISIBLE
            }
        }.start()

        // The close icon's listener is set here but the icon only becomes visible when the timer
        // finishes.
        iconCloseA.setOnClickListener {
            if (isShowSub2) {
                initTestSubAScreen2()
                isShowSub2 = false
            }
            else {
                onBackPressed()
            }
        }
        // Lets the policy text scroll inside its TextView.
        policyTestASub1.movementMethod = ScrollingMovementMethod()
        btnTryNowTestASub1.setOnClickListener {
            // Empty while the product query has not answered or returned nothing; the toast covers
            // both cases.
            if (listSkuDetails.size > 0) {
                billingClient!!.also {
                    // Always buys the first queried product, so the order of
                    // BillingHelper.LIST_SKUS matters.
                    BillingHelper.launchBillingFlow(it, this@BillingActivity, listSkuDetails[0])
                    BillingHelper.putEvent(firebaseAnalytics!!, "ClickTestASub1")
                }
            }
            else {
                Toast.makeText(this@BillingActivity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initTestSubAScreen2() {
        // Screen 1 is hidden before screen 2 is shown so only one panel of layout A is visible.
        testASub1.visibility = View.GONE
        testASub2.visibility = View.VISIBLE
        // Uses a second bundled video for this screen; it loops the same way as on screen 1.
        val videoTutorialA = Uri.parse("android.resource://$packageName/${R.raw.video_sub_a_2}")
        videoViewTestASub2.setVideoURI(videoTutorialA)
        videoViewTestASub2.requestFocus()
        videoViewTestASub2.setOnCompletionListener { videoViewTestASub2.start() }
        videoViewTestASub2.start()

        policyTestASub2.movementMethod = ScrollingMovementMethod()
        btnTryNowTestASub2.setOnClickListener {
            if (listSkuDetails.size > 0) {
                billingClient!!.also {
                    BillingHelper.launchBillingFlow(it, this@BillingActivity, listSkuDetails[0])
                    BillingHelper.putEvent(firebaseAnalytics!!, "ClickTestASub2")
                }
            }
            else {
                Toast.makeText(this@BillingActivity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initTestSubBScreen1() {
        testBSub1.visibility = View.VISIBLE
        // Layout B's first screen reuses layout A's first video.
        val videoTutorialA = Uri.parse("android.resource://$packageName/${R.raw.video_sub_a}")
        videoViewTestBSub1.setVideoURI(videoTutorialA)
        videoViewTestBSub1.requestFocus()
        videoViewTestBSub1.setOnCompletionListener { videoViewTestBSub1.start() }
        videoViewTestBSub1.start()

        // Same 8-second countdown as layout A, driving layout B's countdown text and close icon.
        object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textCountDownB.text = "" + millisUntilFinished / 1000
            }
            override fun onFinish() {
                textCountDownB.visibility = View.GONE
                iconCloseB.visibility = View.VISIBLE
            }
        }.start()

        iconCloseB.setOnClickListener {
            if (isShowSub2) {
                initTestSubBScreen2()
                isShowSub2 = false
            }
            else {
                onBackPressed()
            }
        }
        policyTestBSub1.movementMethod = ScrollingMovementMethod()
        btnTryNowTestBSub1.setOnClickListener {
            if (listSkuDetails.size > 0) {
                billingClient!!.also {
                    BillingHelper.launchBillingFlow(it, this@BillingActivity, listSkuDetails[0])
                    BillingHelper.putEvent(firebaseAnalytics!!, "ClickTestBSub1")
                }
            }
            else {
                Toast.makeText(this@BillingActivity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initTestSubBScreen2() {
        // Screen 2 of layout B has no video or countdown, only the policy text and purchase
        // button.
        testBSub2.visibility = View.VISIBLE
        policyTestBSub2.movementMethod = ScrollingMovementMethod()
        btnTryNowTestBSub2.setOnClickListener {
            if (listSkuDetails.size > 0) {
                billingClient!!.also {
                    BillingHelper.launchBillingFlow(it, this@BillingActivity, listSkuDetails[0])
                    BillingHelper.putEvent(firebaseAnalytics!!, "ClickTestBSub2")
                }
            }
            else {
                Toast.makeText(this@BillingActivity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The returned list is filled later, when the query answers.
    private fun querySkuDetailsAsync(skuList: List<String>) : List<SkuDetails> {
        val listSkuDetails: ArrayList<SkuDetails> = ArrayList()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        // The callback runs when Play answers; products are added to the list already returned to
        // the caller, and the price texts are filled in at the same time.
        billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Assumes a non-null list whenever the response is OK.
                if (skuDetailsList!!.isNotEmpty()) {
                    for (skuDetails in skuDetailsList) {
                        listSkuDetails.add(skuDetails)
                    }
                }
                if (listSkuDetails.size > 0) {
                    // Every price line uses the first product's formatted price; for a price of
                    // "$9.99" this shows "3 days free then $9.99/year".
                    pricingTestASub1.text = "3 days free then ${listSkuDetails[0].price}/year"
                    pricingTestASub2.text = "Unlimited record, cut, trim & merge audio.\nHigh quality export. 3 days for free then\n ${listSkuDetails[0].price} per year"


                    pricingTestBSub1.text = "3 days for free then ${listSkuDetails[0].price} per year. Cancel any time!"
                    pricingTestBSub2.text = "Unlimited record, cut, trim & merge audio.\nHigh quality export. 3 days for free then\n ${listSkuDetails[0].price} per year"
                }
            }
        }
        return listSkuDetails
    }

    /**
     * Runs on an IO coroutine with its own Job, so it is not cancelled when the activity is
     * destroyed.
     */
    private fun processPurchases(
        playStoreBillingClient: BillingClient,
        purchasesResult: Set<Purchase>
    ) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // Sized to the input; collects purchases whose signature BillingHelper accepts.
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        // Purchases in any state other than PURCHASED, such as pending ones, are skipped entirely
        // and neither recorded nor acknowledged.
        purchasesResult.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Only the product equal to BillingHelper.KEY_FREE stores FREE and opens
                // MainActivity; other purchased products are still checked and acknowledged below.
                if (purchase.sku == BillingHelper.KEY_FREE) {
                    BillingHelper.putEvent(firebaseAnalytics!!, "FreeTrial")
                    ShareUtils.putStringValue("STATUS_PURCHASE", "FREE", this@BillingActivity)

                    startActivity(Intent(this@BillingActivity, MainActivity::class.java))
                    finish()
                }
                if (BillingHelper.isSignatureValid(purchase)) {
                    validPurchases.add(purchase)
                }
                // Acknowledges each unacknowledged purchased item, including the one that just
                // triggered the switch to MainActivity; the result callback is empty.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses all three videos, even the ones of the layout not shown; a NullPointerException
        // raised here is swallowed so the lifecycle call still completes.
        try {
            if (videoViewTestASub1 != null) {
                videoViewTestASub1.pause()
            }
            if (videoViewTestASub2 != null) {
                videoViewTestASub2.pause()
            }
            if (videoViewTestBSub1 != null) {
                videoViewTestBSub1.pause()
            }
        }
        catch (notFound: NullPointerException) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Mirrors onPause, resuming every video; a NullPointerException is ignored the same
            // way.
            if (videoViewTestASub1 != null) {
                videoViewTestASub1.resume()
            }
            if (videoViewTestASub2 != null) {
                videoViewTestASub2.resume()
            }
            if (videoViewTestBSub1 != null) {
                videoViewTestBSub1.resume()
            }
        }
        catch (notFound: NullPointerException) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection opened in onCreate; this assumes billingClient was
        // assigned.
        billingClient!!.endConnection()
    }

    /**
     * Also the exit path for setup failures and the second close tap: it finishes this screen,
     * opens MainActivity and records NOT_BILLING, overwriting any earlier status.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startActivity(Intent(this@BillingActivity, MainActivity::class.java))
        ShareUtils.putStringValue("STATUS_PURCHASE", "NOT_BILLING", this)
    }
}

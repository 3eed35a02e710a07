/*
 * Checks the paywall screens, the purchase flow and the ads against the purchase status, driving
 * the app through AppDriver and Robolectric. The three shadows named in @Config count what the app
 * hands to the billing and ads libraries. They keep those counts in companion counters, which
 * reset() zeroes before each test and the tests read after each tap. Flows and Interstitials count
 * a call and then run the real library method; Banners only counts, so no banner content is ever
 * loaded. Purchase status is read back from ShareUtils, and unpaid() clears
 * BillingClient.purchasedForTests after each test because one test sets it so that the flow ends
 * in a purchase.
 */
package com.quasavia.audiocuttrimmerge

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.quasavia.audiocuttrimmerge.AppDriver.app
import com.quasavia.audiocuttrimmerge.AppDriver.idle
import com.quasavia.audiocuttrimmerge.AppDriver.mainController
import com.quasavia.audiocuttrimmerge.AppDriver.start
import com.quasavia.audiocuttrimmerge.AppDriver.tap
import com.quasavia.audiocuttrimmerge.AppDriver.view
import com.quasavia.audiocuttrimmerge.AppDriver.waitUntil
import com.quasavia.audiocuttrimmerge.ui.Billing2BActivity
import com.quasavia.audiocuttrimmerge.ui.BillingActivity
import com.quasavia.audiocuttrimmerge.ui.BillingDialog
import com.quasavia.audiocuttrimmerge.ui.MainActivity
import com.quasavia.audiocuttrimmerge.ui.dialog.DialogSave
import com.quasavia.audiocuttrimmerge.ui.home.HomeFragment
import com.quasavia.audiocuttrimmerge.utils.ShareUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Job 14: the paywalls, the purchase, and the ads that follow the purchase status. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BillingTest.Flows::class, BillingTest.Banners::class, BillingTest.Interstitials::class])
class BillingTest {
    /** Purchase flows and ad requests, counted where the app hands them to the outside libraries. */
    @Implements(value = BillingClient::class, isInAndroidSdk = false)
    class Flows {
        /**
         * The BillingClient this shadow is attached to, injected by Robolectric so that the real
         * launch can still run.
         */
        @field:RealObject lateinit var real: BillingClient

        @Implementation
        fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
            // Counts before delegating, so a launch that goes on to fail still shows in flows.
            flows++
            return reflector(To::class.java, real).launchBillingFlow(a, p)
        }

        @ForType(BillingClient::class)
        interface To {
            @Direct fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult
        }
    }

    /**
     * Extends ShadowViewGroup so AdView keeps Robolectric's view-group behaviour; loadAd here
     * never reaches the ads library, which is why the banner stays empty.
     */
    @Implements(value = AdView::class, isInAndroidSdk = false)
    class Banners : ShadowViewGroup() {
        @Implementation
        fun loadAd(r: AdRequest) {
            banners++
        }
    }

    @Implements(value = InterstitialAd::class, isInAndroidSdk = false)
    class Interstitials {
        @field:RealObject lateinit var real: InterstitialAd

        @Implementation
        fun loadAd(r: AdRequest) {
            // Counted and then passed on to the real loadAd, so an interstitial request goes out
            // as usual.
            interstitials++
            reflector(To::class.java, real).loadAd(r)
        }

        @ForType(InterstitialAd::class)
        interface To {
            @Direct fun loadAd(r: AdRequest)
        }
    }

    /**
     * Shared by the shadows and the tests; being static, the counts would carry over between tests
     * if reset() did not zero them.
     */
    companion object {
        var flows = 0
        var banners = 0
        var interstitials = 0
    }

    @Before
    fun reset() {
        flows = 0; banners = 0; interstitials = 0
    }

    @After
    fun unpaid() {
        // Runs even after a failed test, so a test that set the flag and stopped half-way leaves
        // the next test unpaid.
        BillingClient.purchasedForTests = false
    }

    @Test
    fun launchPaywallVariantAFromRemoteDefaultCountsDownTriesAndCloses() {
        val pay = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle()
        // Nothing was stored beforehand, so the paywall saved variant "1" on its own; the test
        // reads it back rather than setting it.
        assertEquals("1", ShareUtils.getStringValue(ShareUtils.TYPE_DISPLAY, app))
        shown(pay, R.id.testA, R.id.testASub1)
        gone(pay, R.id.testB, R.id.testASub2, R.id.iconCloseA)
        // The first offer plays its clip at once, as plays() checks.
        plays(pay, R.id.videoViewTestASub1, R.raw.video_sub_a)
        assertEquals("3 days free then \$19.99/year", pay.view<TextView>(R.id.pricingTestASub1).text.toString())
        // Close icon timing worked through: at 7.9 s the countdown still shows and the icon is
        // hidden; 100 ms later, at 8.0 s, the icon replaces the countdown.
        idle(7_900)
        shown(pay, R.id.textCountDownA)
        gone(pay, R.id.iconCloseA)
        idle(100)
        shown(pay, R.id.iconCloseA)
        gone(pay, R.id.textCountDownA)
        // Try now: the purchase flow opens and the unpaid user cancels it.
        assertEquals("", status())
        // flows rises to 1, and with purchasedForTests false the flow ends as a cancel, so the
        // status becomes NOT_BILLING.
        tap(pay.view(R.id.btnTryNowTestASub1))
        assertEquals(1, flows)
        assertEquals(ShareUtils.NOT_BILLING, status())
        // Closing the first offer shows the second one instead of leaving; only closing the second
        // finishes the screen and starts MainActivity.
        tap(pay.view(R.id.iconCloseA))
        shown(pay, R.id.testASub2)
        gone(pay, R.id.testASub1)
        plays(pay, R.id.videoViewTestASub2, R.raw.video_sub_a_2)
        tap(pay.view(R.id.btnTryNowTestASub2))
        assertEquals(2, flows)
        tap(pay.view(R.id.iconCloseA))
        assertTrue(pay.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
    }

    @Test
    fun launchPaywallVariantBFromStoredValueClosesHomeAsNotBilling() {
        // Stored before the activity is built, so the paywall reads "2" when it is created and
        // shows variant B.
        ShareUtils.putStringValue(ShareUtils.TYPE_DISPLAY, "2", app)
        val pay = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        idle()
        shown(pay, R.id.testB, R.id.testBSub1)
        gone(pay, R.id.testA, R.id.testBSub2, R.id.iconCloseB)
        plays(pay, R.id.videoViewTestBSub1, R.raw.video_sub_a)
        // Variant B has the same 8 s wait before its close icon appears.
        idle(8_000)
        shown(pay, R.id.iconCloseB)
        gone(pay, R.id.textCountDownB)
        tap(pay.view(R.id.iconCloseB))
        shown(pay, R.id.testBSub2)
        // Still empty after the first close: only the final close writes NOT_BILLING.
        assertEquals("", status())
        tap(pay.view(R.id.iconCloseB))
        assertTrue(pay.isFinishing)
        assertEquals(ShareUtils.NOT_BILLING, status())
        assertEquals(MainActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        // Any other stored value falls back to variant A.
        ShareUtils.putStringValue(ShareUtils.TYPE_DISPLAY, "3", app)
        shown(Robolectric.buildActivity(BillingActivity::class.java).setup().get().also { idle() }, R.id.testA)
    }

    @Test
    fun vipPaywallFromHomeShowsPriceStartsPurchaseAndCloses() {
        // start() gives the running MainActivity; the VIP icon shows while nothing is bought.
        val main = start()
        shown(main, R.id.icVip)
        tap(main.view(R.id.icVip))
        // opened() checks that the tap started Billing2BActivity and builds it from that same
        // intent.
        val vip = opened(main, Billing2BActivity::class.java)
        assertEquals(
            "Unlimited record, cut, trim & merge audio.\nHigh quality export. 3 days for free then\n \$19.99 per year",
            vip.view<TextView>(R.id.pricingVip).text.toString()
        )
        tap(vip.view(R.id.btnTryNowVip))
        assertEquals(1, flows)
        // Starting the purchase leaves the VIP screen open while unpaid; only the close icon ends
        // it.
        assertFalse(vip.isFinishing)
        tap(vip.view(R.id.iconCloseVip))
        assertTrue(vip.isFinishing)
    }

    @Test
    fun cutAndTrimPaywallsShowTheirBackgroundNoVideoAndStartTheTrial() {
        val main = start()
        // Each pass builds a BillingDialog for one type, and the "type" extra chooses the
        // background drawable.
        for ((type, background) in listOf("Cut" to R.mipmap.dialog_cutter, "Trim" to R.mipmap.dialog_trimmer)) {
            val intent = Intent(main, BillingDialog::class.java).putExtra("type", type)
            val dialog = Robolectric.buildActivity(BillingDialog::class.java, intent).setup().get()
            idle()
            // createdFromResId names the resource the drawable was loaded from, so this compares
            // it with the expected mipmap.
            assertEquals(background, shadowOf(dialog.view<View>(R.id.background).background).createdFromResId)
            tap(dialog.view(R.id.watchVideo))
            // The reward video never loads here, so tapping it only shows this toast.
            assertEquals("Video is not available, please try again!", ShadowToast.getTextOfLatestToast())
            tap(dialog.view(R.id.freeTrial))
            assertFalse(dialog.isFinishing)
        }
        // One flow per free-trial tap across the two types gives 2.
        assertEquals(2, flows)
    }

    @Test
    fun purchaseMakesStatusFreeHidesVipAndAdsUntilTheSignatureCheckRefusesIt() {
        val main = start()
        // Set before the VIP tap so that the flow started below ends in a purchase.
        BillingClient.purchasedForTests = true
        tap(main.view(R.id.icVip))
        // Moves MainActivity to the background while the VIP screen is in front;
        // restart().resume() below brings it back so it reads the status again.
        mainController.pause().stop()
        val vip = opened(main, Billing2BActivity::class.java)
        tap(vip.view(R.id.btnTryNowVip))
        // A second client sees the same purchases, and the wait ends only once one purchase is
        // present and acknowledged.
        val client = BillingClient.newBuilder(app).build()
        waitUntil(what = "purchase acknowledged") {
            client.queryPurchases("subs").purchasesList.singleOrNull()?.isAcknowledged == true
        }
        assertEquals(ShareUtils.FREE, status())
        assertTrue(vip.isFinishing)
        mainController.restart().resume()
        idle()
        // Back on home, the VIP icon is gone for a paying user.
        gone(main, R.id.icVip)
        recordAndSave(main)
        // Saving a recording requests no interstitial when the status is FREE; in the unpaid test
        // the count is 1.
        assertEquals(0, interstitials)
        // Next start: the launch paywall finds the purchase; the placeholder key refuses its signature.
        Robolectric.buildActivity(BillingActivity::class.java).setup()
        waitUntil(what = "purchase refused") { status() == ShareUtils.NOT_BILLING }
    }

    @Test
    fun unpaidAdsAreRequestedButNothingShowsAndMergeOpensTheVipPaywall() {
        val main = start()
        // nativeHome is where a native ad would show; while unpaid it stays hidden and empty.
        val native = main.view<android.view.ViewGroup>(R.id.nativeHome)
        assertEquals(View.GONE, native.visibility)
        assertEquals(0, native.childCount)
        recordAndSave(main)
        // One interstitial is requested on save, yet nothing is shown and no activity is started.
        assertEquals(1, interstitials)
        assertNull(shadowOf(main).nextStartedActivity)
        // The merge list reads MediaStore, which the media scanner fills later on the main thread;
        // the wait ends when exactly one audio row exists.
        waitUntil(what = "recording scanned") {
            app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
                .use { it.count } == 1
        }
        tap(main.view(R.id.ctrMerge))
        val list = main.view<RecyclerView>(R.id.rvAudioSelected)
        waitUntil(what = "merge list") { list.findViewHolderForAdapterPosition(0) != null }
        // Taps the first row twice before moving on.
        repeat(2) { tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ctrAudio)) }
        tap(main.view(R.id.btnNext))
        val banner = main.view<AdView>(R.id.adView)
        // One banner request on the merge screen; the shadow's loadAd does nothing, so the banner
        // is visible but has no children.
        assertEquals(1, banners)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(0, banner.childCount)
        // Here the merge tap opens the VIP paywall instead of merging.
        tap(main.view(R.id.btnMerged))
        opened(main, Billing2BActivity::class.java)
    }

    private fun status() = ShareUtils.getStringValue(ShareUtils.STATUS_PURCHASE, app)

    /**
     * Each id must be VISIBLE, so INVISIBLE fails just as GONE does.
     */
    private fun shown(a: Activity, vararg ids: Int) = ids.forEach { assertEquals(View.VISIBLE, a.view<View>(it).visibility) }

    private fun gone(a: Activity, vararg ids: Int) = ids.forEach { assertEquals(View.GONE, a.view<View>(it).visibility) }

    /**
     * Checks that the VideoView holds the raw clip's android.resource URI and has been started.
     */
    private fun plays(a: Activity, id: Int, clip: Int) {
        val video = shadowOf(a.view<VideoView>(id))
        assertEquals("android.resource://${a.packageName}/$clip", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    /**
     * Takes the next started intent off the shadow, so each call uses up one start; it asserts the
     * class, then builds, sets up and idles that activity.
     */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    private fun recordAndSave(main: MainActivity) {
        val home = AppDriver.screen<HomeFragment>(main)
        tap(main.view(R.id.btnRecord))
        // Records from the shadowed microphone, which produces sound at real pace, until the
        // ViewModel's recorded time reaches 1000 ms; a null value counts as 0.
        waitUntil(what = "1 s recorded") { (home.homeViewModel.liveTimeRecordingMilis.value ?: 0) >= 1_000 }
        tap(main.view(R.id.ivSave))
        // single() fails if no DialogSave is open, or more than one.
        val save = main.supportFragmentManager.fragments.filterIsInstance<DialogSave>().single()
        tap(save.requireView().findViewById(R.id.btSaveRename))
    }
}

/*
 * Loads an interstitial ad and shows it as soon as loading finishes. This only happens when the
 * stored STATUS_PURCHASE value is "NOT_BILLING" or empty, and the ad unit comes from
 * BillingHelper.full.
 */
package com.quasavia.audiocuttrimmerge.utils

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class AdsUtils {
    companion object{
        fun showAdmobInterstitialAd(context: Context) {
            // Any other stored status, such as "FREE" written by BillingHelper after a verified
            // purchase, skips loading the ad entirely.
            if (ShareUtils.getStringValue("STATUS_PURCHASE",context) == "NOT_BILLING" ||
                    ShareUtils.getStringValue("STATUS_PURCHASE",context) =="") {
                val ad = InterstitialAd(context)
                ad.adUnitId = BillingHelper.full
                ad.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Showing from onAdLoaded makes the ad appear whenever the load completes,
                        // without the caller waiting on it.
                        ad.show()
                    }
                }
                ad.loadAd(AdRequest.Builder().build())
            }
        }
    }

}

/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): AdListener. The app overrides
 * onAdLoaded() and onAdFailedToLoad(int); the stand-in ads only ever call onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

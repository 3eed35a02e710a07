/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): formats.UnifiedNativeAd and its
 * OnUnifiedNativeAdLoadedListener. No native ad ever loads (see AdLoader), so no instance is made;
 * the type exists for the app's loaded-ad code.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}

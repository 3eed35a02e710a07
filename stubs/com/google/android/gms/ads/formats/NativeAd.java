/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): formats.NativeAd, only for its nested
 * Image type (UnifiedNativeAd.getIcon()). No native ad ever loads, so no Image is ever made.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}

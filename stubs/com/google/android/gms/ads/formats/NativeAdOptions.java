/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): formats.NativeAdOptions, built with
 * NativeAdOptions.Builder().setVideoOptions(..).build(). The options have no effect: nothing loads.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

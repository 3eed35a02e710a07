/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): VideoOptions, built with
 * VideoOptions.Builder().setStartMuted(..).build(). The options have no effect: nothing loads.
 */
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

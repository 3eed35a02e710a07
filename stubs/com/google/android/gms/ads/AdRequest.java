/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): AdRequest. Only what the app calls:
 * an empty request built with AdRequest.Builder().build(). Nothing is ever loaded with it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

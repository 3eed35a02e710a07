/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): doubleclick.PublisherAdRequest, an
 * empty request built with PublisherAdRequest.Builder().build(). Nothing is ever loaded with it.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}

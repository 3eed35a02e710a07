/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): formats.MediaView, a view inflatable
 * from XML inside a UnifiedNativeAdView. It shows nothing.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): the banner AdView. A view inflatable
 * from XML that stays empty: loadAd does nothing and no ad is ever shown. It reads no XML
 * attributes (no ads:adSize / ads:adUnitId needed).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing loads: the view stays empty.
    }
}

/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): reward.RewardedVideoAd, obtained from
 * MobileAds.getRewardedVideoAdInstance. That instance never loads: loadAd reports a failed load to
 * the listener and isLoaded() stays false.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    RewardedVideoAdListener getRewardedVideoAdListener();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest adRequest);

    boolean isLoaded();

    void show();
}

/*
 * Stand-in for Google Mobile Ads (play-services-ads 19.x): reward.RewardItem, only as the
 * parameter type of RewardedVideoAdListener.onRewarded. No reward is ever given.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

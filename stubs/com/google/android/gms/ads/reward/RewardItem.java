/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * the reward that a watched video gives.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * a listener of banner, interstitial and native ad events, all empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}

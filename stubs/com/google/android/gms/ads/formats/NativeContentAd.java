/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * a placeholder content ad.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;

public class NativeContentAd extends NativeAd {
	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public NativeContentAd() {
		super("Test content ad", "Placeholder content ad body", "Open", Color.rgb(156, 39, 176));
	}
}

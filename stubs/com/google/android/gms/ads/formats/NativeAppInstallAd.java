/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * a placeholder app-install ad, with an icon, a price, a store and a star rating.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;

public class NativeAppInstallAd extends NativeAd {
	public interface OnAppInstallAdLoadedListener {
		void onAppInstallAdLoaded(NativeAppInstallAd ad);
	}

	private final Image icon = new Image(Color.rgb(76, 175, 80));

	public NativeAppInstallAd() {
		super("Test app install ad", "Placeholder app install ad body", "Install", Color.rgb(33, 150, 243));
	}

	public Image getIcon() {
		return icon;
	}

	public CharSequence getPrice() {
		return "Free";
	}

	public CharSequence getStore() {
		return "Google Play";
	}

	public Double getStarRating() {
		return 4.5;
	}
}

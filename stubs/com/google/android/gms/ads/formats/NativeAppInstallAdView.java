/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * the frame of a native app-install ad, which also keeps its icon, price, rating and store views.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
	private View iconView;
	private View priceView;
	private View starRatingView;
	private View storeView;

	public NativeAppInstallAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setIconView(View view) {
		iconView = view;
	}

	public View getIconView() {
		return iconView;
	}

	public void setPriceView(View view) {
		priceView = view;
	}

	public View getPriceView() {
		return priceView;
	}

	public void setStarRatingView(View view) {
		starRatingView = view;
	}

	public View getStarRatingView() {
		return starRatingView;
	}

	public void setStoreView(View view) {
		storeView = view;
	}

	public View getStoreView() {
		return storeView;
	}

	public void setMediaView(MediaView view) {
	}
}

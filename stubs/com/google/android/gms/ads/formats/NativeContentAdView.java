/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * the frame of a native content ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeContentAdView extends NativeAdView {
	public NativeContentAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

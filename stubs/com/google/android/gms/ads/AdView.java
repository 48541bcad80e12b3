/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * loadAd fills the banner with a plain placeholder later, on the main looper, then tells the
 * listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdSize adSize;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				float density = getResources().getDisplayMetrics().density;
				setMinimumWidth((int) (adSize.width * density));
				setMinimumHeight((int) (adSize.height * density));
				setBackgroundColor(Color.rgb(255, 193, 7));
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}
}

/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * loadAd hands a placeholder native ad to the app-install listener, else to the content listener,
 * later, on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
	private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
	private final NativeContentAd.OnContentAdLoadedListener contentListener;

	private AdLoader(Builder builder) {
		appInstallListener = builder.appInstallListener;
		contentListener = builder.contentListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (appInstallListener != null)
					appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
				else if (contentListener != null)
					contentListener.onContentAdLoaded(new NativeContentAd());
			}
		});
	}

	public static class Builder {
		private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
		private NativeContentAd.OnContentAdLoadedListener contentListener;

		public Builder(Context context, String adUnitId) {
		}

		public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
			appInstallListener = listener;
			return this;
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			contentListener = listener;
			return this;
		}

		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}

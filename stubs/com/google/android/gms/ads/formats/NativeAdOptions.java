/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * native ad options, which no placeholder ad uses.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
	public static class Builder {
		public Builder setVideoOptions(VideoOptions videoOptions) {
			return this;
		}

		public Builder setImageOrientation(int orientation) {
			return this;
		}

		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}

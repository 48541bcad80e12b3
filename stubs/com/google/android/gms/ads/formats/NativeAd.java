/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * a native ad holds the placeholder text and images that the loader made.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
	private final String headline;
	private final String body;
	private final String callToAction;
	private final List<Image> images;

	NativeAd(String headline, String body, String callToAction, int imageColor) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
		this.images = Collections.singletonList(new Image(imageColor));
	}

	public CharSequence getHeadline() {
		return headline;
	}

	public CharSequence getBody() {
		return body;
	}

	public CharSequence getCallToAction() {
		return callToAction;
	}

	public List<Image> getImages() {
		return images;
	}

	public VideoController getVideoController() {
		return new VideoController();
	}

	public static class Image {
		private final Drawable drawable;

		Image(int color) {
			drawable = new ColorDrawable(color);
		}

		public Drawable getDrawable() {
			return drawable;
		}
	}
}

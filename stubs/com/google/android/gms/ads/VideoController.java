/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here. There is no ad server:
 * the placeholder ads have no video content.
 */
package com.google.android.gms.ads;

public class VideoController {
	public abstract static class VideoLifecycleCallbacks {
		public void onVideoEnd() {
		}
	}

	public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
	}

	public boolean hasVideoContent() {
		return false;
	}
}

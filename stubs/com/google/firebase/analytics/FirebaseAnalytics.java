/*
 * Stand-in for Firebase Analytics, which is not served here: logEvent writes the event and its
 * params to the log under the tag FirebaseAnalytics.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
	private static FirebaseAnalytics instance;

	public static FirebaseAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new FirebaseAnalytics();
		return instance;
	}

	/**
	 * Null params throw a NullPointerException here, unlike Firebase, which takes null as an event
	 * without parameters.
	 */
	public void logEvent(String name, Bundle params) {
		StringBuilder text = new StringBuilder(name);
		for (String key : params.keySet())
			text.append(' ').append(key).append('=').append(params.get(key));
		Log.i("FirebaseAnalytics", text.toString());
	}

	public static class Event {
		public static final String UNLOCK_ACHIEVEMENT = "unlock_achievement";
		public static final String POST_SCORE = "post_score";
		public static final String LEVEL_UP = "level_up";
		public static final String TUTORIAL_BEGIN = "tutorial_begin";
		public static final String TUTORIAL_COMPLETE = "tutorial_complete";
		public static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
		public static final String SELECT_CONTENT = "select_content";
		public static final String SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency";
	}
}

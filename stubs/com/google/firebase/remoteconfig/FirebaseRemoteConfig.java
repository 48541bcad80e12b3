/*
 * Stand-in for Firebase Remote Config, which is not served here. Defaults come from an XML defaults
 * resource; fetch completes later, on the main looper, with the values of the server side, which
 * only a test sets in serverValues; activateFetched makes the fetched values active.
 */
package com.google.firebase.remoteconfig;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
	public static final Map<String, String> serverValues = new HashMap<>();

	private static FirebaseRemoteConfig instance;
	private final Map<String, String> defaults = new HashMap<>();
	private final Map<String, String> active = new HashMap<>();
	private Map<String, String> fetched;

	public static FirebaseRemoteConfig getInstance() {
		if (instance == null)
			instance = new FirebaseRemoteConfig();
		return instance;
	}

	public void setDefaults(int resourceId) {
		XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
		try {
			String tag = null;
			String key = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG)
					tag = parser.getName();
				else if (event == XmlPullParser.END_TAG)
					tag = null;
				else if (event == XmlPullParser.TEXT && "key".equals(tag))
					key = parser.getText();
				else if (event == XmlPullParser.TEXT && "value".equals(tag))
					defaults.put(key, parser.getText());
			}
		} catch (Exception e) {
			Log.e("FirebaseRemoteConfig", "cannot read the defaults", e);
		} finally {
			parser.close();
		}
	}

	public FirebaseRemoteConfigInfo getInfo() {
		return new FirebaseRemoteConfigInfo();
	}

	/** The listeners hear the task only after the fetch has completed, as both run in order on the main looper. */
	public Task<Void> fetch(long cacheExpirationSeconds) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				fetched = new HashMap<>(serverValues);
			}
		});
		return new Task<Void>() {
			@Override
			public boolean isSuccessful() {
				return true;
			}

			@Override
			public Task<Void> addOnCompleteListener(Activity activity, final OnCompleteListener<Void> listener) {
				final Task<Void> task = this;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onComplete(task);
					}
				});
				return this;
			}
		};
	}

	public boolean activateFetched() {
		if (fetched == null)
			return false;
		active.clear();
		active.putAll(fetched);
		fetched = null;
		return true;
	}

	public long getLong(String key) {
		String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
		return value == null ? 0 : Long.parseLong(value.trim());
	}
}

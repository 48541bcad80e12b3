/*
 * Stand-in for Firebase Remote Config, which is not served here: the state of the config, with its
 * settings.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
	public FirebaseRemoteConfigSettings getConfigSettings() {
		return new FirebaseRemoteConfigSettings();
	}
}

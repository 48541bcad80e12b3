/*
 * Stand-in for Firebase Remote Config, which is not served here: its settings, in which developer
 * mode is off.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
	public boolean isDeveloperModeEnabled() {
		return false;
	}
}

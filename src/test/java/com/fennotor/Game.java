package com.fennotor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;

/**
 * Starts the game as Android does and lets the main looper run, so that what was posted to it,
 * such as ads that loaded, arrives.
 */
final class Game {
	static AppActivity start() {
		ShadowFennoTorSdk.callbacks.clear();
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}

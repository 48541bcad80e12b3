/*
 * Stand-in for Firebase, which is not served here: the app that initializeApp sets up keeps the
 * context that the other Firebase stand-ins use.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static FirebaseApp instance;
	private final Context context;

	private FirebaseApp(Context context) {
		this.context = context.getApplicationContext();
	}

	public static FirebaseApp initializeApp(Context context) {
		instance = new FirebaseApp(context);
		return instance;
	}

	public static FirebaseApp getInstance() {
		return instance;
	}

	public Context getApplicationContext() {
		return context;
	}
}

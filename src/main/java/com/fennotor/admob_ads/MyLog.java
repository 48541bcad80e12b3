/*
 * Logs only while isLog is true: i and e both log at error level under TAG1, and d logs at info
 * level under TAG2.
 */
package com.fennotor.admob_ads;

import android.util.Log;

public class MyLog {
	public static String TAG1 = "admob_log";
	public static String TAG2 = "purchase_log";
	public static Boolean isLog = false;

	public static void i(String ss) {
		if (isLog)
			Log.e(TAG1, ss);
	}

	public static void e(String ss) {
		if (isLog)
			Log.e(TAG1, ss);
	}

	public static void d(String ss) {
		if (isLog)
			Log.i(TAG2, ss);
	}

}

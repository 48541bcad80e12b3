/*
 * Each @Implementation method replaces the FennoTorSdk method with the same name and signature
 * during Robolectric tests. It formats its arguments as name(arg,arg) and passes the result to
 * heard, which records and prints it.
 */
package com.fennotor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the native game: takes the bridge's native callbacks and keeps each as it came,
 * for example "BuyCallBack(1,2)".
 */
@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {
	/**
	 * A CopyOnWriteArrayList, because callbacks such as the date fetch can be added from
	 * background threads while the test thread polls and reads the list. Game.start clears it.
	 */
	public static final List<String> callbacks = new CopyOnWriteArrayList<>();

	private static void heard(String callback) {
		callbacks.add(callback);
		System.out.println("game heard " + callback);
	}

	@Implementation
	protected static void HasCallBack(int result, int type) {
		heard("HasCallBack(" + result + "," + type + ")");
	}

	@Implementation
	protected static void VideoCallBack(int result, int type) {
		heard("VideoCallBack(" + result + "," + type + ")");
	}

	@Implementation
	protected static void BuyCallBack(int result, int index) {
		heard("BuyCallBack(" + result + "," + index + ")");
	}

	@Implementation
	protected static void GetDateCallBack(long timestamp) {
		heard("GetDateCallBack(" + timestamp + ")");
	}

	@Implementation
	protected static void GetUserPurchasesCallBack(int item) {
		heard("GetUserPurchasesCallBack(" + item + ")");
	}
}

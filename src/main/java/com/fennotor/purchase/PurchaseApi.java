package com.fennotor.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens Google Play's pages: this app's, the maker's and the game promoted at native location 6.
 */
public class PurchaseApi {
	public static final String DEVELOPER_ID = "YOUR_DEVELOPER_ID";
	public static final String NEW_GAME_PACKAGE = "YOUR_PROMOTED_GAME_PACKAGE";

	public static void toRating(Activity activity) {
		open(activity, "market://details?id=" + activity.getPackageName());
	}

	public static void toMore(Activity activity) {
		open(activity, "market://dev?id=" + DEVELOPER_ID);
	}

	public static void newGame(Activity activity) {
		open(activity, "market://details?id=" + NEW_GAME_PACKAGE);
	}

	private static void open(Activity activity, String uri) {
		// With no app that handles the market scheme, startActivity throws
		// ActivityNotFoundException to the caller.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}

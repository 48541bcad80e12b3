/*
 * Stand-in for the Google Play Billing Library, which is not served here. The listener that hears how a purchase
 * ended.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
	void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}

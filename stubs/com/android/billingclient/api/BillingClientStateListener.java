/*
 * Stand-in for the Google Play Billing Library, which is not served here. The listener that hears whether the
 * connection to the billing service is set up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
	void onBillingSetupFinished(int responseCode);

	void onBillingServiceDisconnected();
}

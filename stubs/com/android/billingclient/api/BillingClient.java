/*
 * Stand-in for the Google Play Billing Library, which is not served here. It answers unpaid: a purchase
 * is cancelled and nothing is owned, unless a test's own call to markPaid has paid for a product,
 * which is then bought and owned. Its answers come later, on the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
	public interface BillingResponse {
		int OK = 0;
		int USER_CANCELED = 1;
	}

	public interface SkuType {
		String INAPP = "inapp";
	}

	private static final Set<String> paidSkus = new HashSet<>();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final PurchasesUpdatedListener listener;
	private boolean ready;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	/** For tests only: the product is paid for. */
	public static void markPaid(String sku) {
		paidSkus.add(sku);
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public boolean isReady() {
		return ready;
	}

	public void startConnection(final BillingClientStateListener stateListener) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				ready = true;
				stateListener.onBillingSetupFinished(BillingResponse.OK);
			}
		});
	}

	public int launchBillingFlow(Activity activity, final BillingFlowParams params) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (paidSkus.contains(params.getSku()))
					listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(new Purchase(params.getSku())));
				else
					listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
			}
		});
		return BillingResponse.OK;
	}

	public Purchase.PurchasesResult queryPurchases(String skuType) {
		List<Purchase> purchases = new ArrayList<>();
		for (String sku : paidSkus)
			purchases.add(new Purchase(sku));
		return new Purchase.PurchasesResult(purchases);
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}
}

/*
 * Stand-in for the Google Play Billing Library, which is not served here. A bought product, and the owned
 * products that a query found.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
	private final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	public static class PurchasesResult {
		private final List<Purchase> purchases;

		PurchasesResult(List<Purchase> purchases) {
			this.purchases = purchases;
		}

		public List<Purchase> getPurchasesList() {
			return purchases;
		}
	}
}

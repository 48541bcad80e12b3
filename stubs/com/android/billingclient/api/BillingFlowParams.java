/*
 * Stand-in for the Google Play Billing Library, which is not served here. What a purchase is for: the product
 * and its type.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
	private String sku;

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getSku() {
		return sku;
	}

	public static class Builder {
		private final BillingFlowParams params = new BillingFlowParams();

		public Builder setSku(String sku) {
			params.sku = sku;
			return this;
		}

		public Builder setType(String type) {
			return this;
		}

		public BillingFlowParams build() {
			return params;
		}
	}
}

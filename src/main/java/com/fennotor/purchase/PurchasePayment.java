package com.fennotor.purchase;

public class PurchasePayment {
	/**
	 * Hears how the purchase of the game's item index ended.
	 */
	public interface OnPurchaseListener {
		void onPurchaseSuccess(Integer index);

		void onPurchaseFail(Integer index);
	}
}

/*
 * Connects to the Play billing service on demand and runs each request only once the client is
 * ready: Purchase starts a purchase flow for the product at the given index, and getUserPurchases
 * maps owned products back to indices. Both share one lazily built BillingClient. Its single
 * purchase listener reports each outcome to the listener given to setPurchaseListener, tagged with
 * the index stored by the latest Purchase call. setPurchaseListener has to run before any purchase
 * answers.
 */
package com.fennotor.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fennotor.FennoTorSdk;
import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.MyLog;

import java.util.Arrays;
import java.util.List;

/**
 * Buys the game's items from Google Play and reports them by the game's item index.
 */
public class PurchasePay {
	/**
	 * Product ids, indexed by the game's item index.
	 */
	public static final String[] PRODUCT_IDS = {"YOUR_PRODUCT_ID_0", "YOUR_PRODUCT_ID_1", "YOUR_PRODUCT_ID_2",
			"YOUR_PRODUCT_ID_3", "YOUR_PRODUCT_ID_4", "YOUR_PRODUCT_ID_5", "YOUR_PRODUCT_ID_6"};
	private static PurchasePayment.OnPurchaseListener purchaseListener;
	private static BillingClient billingClient;
	/**
	 * Purchase writes this and the purchase listener reads it when the answer arrives, so a second
	 * Purchase made before the first answers makes both reports carry the second index.
	 */
	private static int purchaseIndex;

	public static void setPurchaseListener(PurchasePayment.OnPurchaseListener listener) {
		purchaseListener = listener;
	}

	public static void Purchase(final int index) {
		purchaseIndex = index;
		whenConnected(new Runnable() {
			@Override
			public void run() {
				billingClient.launchBillingFlow(Admanager.mactivity, BillingFlowParams.newBuilder()
						.setSku(PRODUCT_IDS[index]).setType(BillingClient.SkuType.INAPP).build());
			}
		});
	}

	/**
	 * Reports each owned product to the game through FennoTorSdk.runGetUserPurchasesCallBack.
	 */
	public static void getUserPurchases() {
		whenConnected(new Runnable() {
			@Override
			public void run() {
				List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
				if (purchases == null)
					return;
				for (Purchase purchase : purchases) {
					// indexOf gives -1 for a product that is not in PRODUCT_IDS, and such a
					// product is skipped.
					int index = Arrays.asList(PRODUCT_IDS).indexOf(purchase.getSku());
					if (index >= 0)
						FennoTorSdk.runGetUserPurchasesCallBack(index);
				}
			}
		});
	}

	private static synchronized void whenConnected(final Runnable then) {
		if (billingClient == null) {
			billingClient = BillingClient.newBuilder(Admanager.mactivity).setListener(new PurchasesUpdatedListener() {
				@Override
				public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
					MyLog.d("onPurchasesUpdated : " + responseCode);
					// A null purchase list counts as a failure even when the code is OK.
					if (responseCode == BillingClient.BillingResponse.OK && purchases != null)
						purchaseListener.onPurchaseSuccess(purchaseIndex);
					else
						purchaseListener.onPurchaseFail(purchaseIndex);
				}
			}).build();
		}
		// When the client is not ready, including after a disconnect, a new connection is started
		// and the action waits for it. If setup answers with any code but OK, the action is
		// dropped and no listener hears.
		if (billingClient.isReady()) {
			then.run();
			return;
		}
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
				MyLog.d("onBillingSetupFinished : " + responseCode);
				if (responseCode == BillingClient.BillingResponse.OK)
					then.run();
			}

			@Override
			public void onBillingServiceDisconnected() {
				MyLog.d("onBillingServiceDisconnected");
			}
		});
	}
}

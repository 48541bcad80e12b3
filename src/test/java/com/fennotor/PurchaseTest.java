/*
 * Robolectric tests of buying and of store links through the bridge. They use the test
 * BillingClient, which answers on the main looper, cancels unpaid products and reports paid ones
 * as bought and owned.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.fennotor.purchase.PurchasePay;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/** Waits for the bridge's background thread to answer or to post to the main looper. */
	private static void getUserPurchases() throws InterruptedException {
		int heard = ShadowFennoTorSdk.callbacks.size();
		FennoTorSdk.getUserPurchases();
		// Waits at most 50 times at 20 ms each while the looper is idle and no new callback has
		// come, then idles to deliver whatever the connection or the query posted.
		for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle() && ShadowFennoTorSdk.callbacks.size() == heard; i++)
			Thread.sleep(20);
		Game.idle();
	}

	@Test
	public void purchasesReportWhetherTheyArePaidAndWhatIsOwned() throws Exception {
		Game.start();
		// Nothing is paid yet, so this query reports nothing. The first buy is cancelled as
		// BuyCallBack(0,1); after markPaid, the second buy succeeds as BuyCallBack(1,1) and the
		// query reports item 1.
		getUserPurchases();
		FennoTorSdk.buyGoods(1);
		Game.idle();
		BillingClient.markPaid(PurchasePay.PRODUCT_IDS[1]);
		FennoTorSdk.buyGoods(1);
		Game.idle();
		getUserPurchases();

		assertEquals(Arrays.asList("BuyCallBack(0,1)", "BuyCallBack(1,1)", "GetUserPurchasesCallBack(1)"),
				ShadowFennoTorSdk.callbacks);
	}

	@Test
	public void storeLinksOpenThisAppsPageOrThePromotedGamesUnlessTheNameIsUse() {
		ShadowActivity activity = shadowOf(Game.start());
		FennoTorSdk.UMUserAgent("level", "rate");
		assertEquals("market://details?id=com.chipmunk.farmmatch3", activity.getNextStartedActivity().getDataString());
		FennoTorSdk.UMUserAgent("level", "newgame");
		assertEquals("market://details?id=YOUR_PROMOTED_GAME_PACKAGE", activity.getNextStartedActivity().getDataString());
		FennoTorSdk.UMUserAgent("use", "rate");
		FennoTorSdk.UMUserAgent("use", "newgame");
		assertNull(activity.getNextStartedActivity());
	}
}

package com.fennotor;

import com.fennotor.admob_ads.MyLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the native game's part: Android launches AppActivity, then the game calls the bridge. Prints
 * each call, each callback that the game hears and what the stand-ins log. Run it with
 * mvn -B test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	private static void game(String call) {
		Game.idle();
		System.out.println("game calls " + call);
	}

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		MyLog.isLog = true;
		Game.start();
		game("loadInters(0)");
		FennoTorSdk.loadInters(0);
		game("hasInters(0)");
		System.out.println("  = " + FennoTorSdk.hasInters(0));
		game("showInters(0)");
		FennoTorSdk.showInters(0);
		game("hasVideo(0)");
		FennoTorSdk.hasVideo(0);
		game("showVideo(0)");
		FennoTorSdk.showVideo(0);
		game("showBanner(0)");
		FennoTorSdk.showBanner(0);
		game("showNative(2)");
		FennoTorSdk.showNative(2);
		game("hideNative(2)");
		FennoTorSdk.hideNative(2);
		game("hasNative(6)");
		System.out.println("  = " + FennoTorSdk.hasNative(6));
		game("buyGoods(1)");
		FennoTorSdk.buyGoods(1);
		game("FirebaselogEvent(post_score, 12, farmer, 3400)");
		FennoTorSdk.FirebaselogEvent("post_score", "12", "farmer", "3400");
		game("UMUserAgent(bonus, success25)");
		FennoTorSdk.UMUserAgent("bonus", "success25");
		Game.idle();
	}
}

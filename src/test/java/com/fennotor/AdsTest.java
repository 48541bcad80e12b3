/*
 * Robolectric tests that drive the ad side of the bridge through FennoTorSdk's static calls, as
 * the game does, then check the views added to the activity and the callbacks recorded in
 * ShadowFennoTorSdk.callbacks. Each test starts the activity with Game.start and calls Game.idle
 * wherever a load is posted to the main looper. Static flags and remote values that a test changes
 * are put back in finally blocks, because later tests in the same process read them.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chipmunk.farmmatch3.R;
import com.fennotor.admob_ads.Admanager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Depth-first search from view that returns the first view of the given type, or null. The
	 * loop condition ends at once for views that are not ViewGroups.
	 */
	private static View find(View view, Class<?> type) {
		if (type.isInstance(view))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	private static String text(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		// Returns null when no view with this id is on screen, which the tests use to show that a
		// native ad was hidden.
		return view == null ? null : view.getText().toString();
	}

	@Test
	public void bannerShowsAtTheBottomCentreThenHides() {
		AppActivity activity = Game.start();
		FennoTorSdk.showBanner(0);

		View bannerLayout = (View) find(activity.getWindow().getDecorView(), AdView.class).getParent();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, bannerLayout.getVisibility());
		FennoTorSdk.hideBanner(0);
		assertEquals(View.GONE, bannerLayout.getVisibility());
	}

	@Test
	public void interstitialsLoadedFromTheGameThreadAreReadyUntilShown() throws InterruptedException {
		Game.start();
		// Clears flags that an earlier test in the same process may have left true, so each
		// hasInters below reflects only this test's loads.
		Arrays.fill(Admanager.intersLoaded, false);
		// Loads are requested from a thread other than the main one. Join, then idle, lets the
		// work they post to the main looper finish before anything is checked.
		Thread gameThread = new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < 4; i++)
					FennoTorSdk.loadInters(i);
			}
		});
		gameThread.start();
		gameThread.join();
		Game.idle();

		for (int i = 0; i < 4; i++) {
			assertTrue("loaded " + i, FennoTorSdk.hasInters(i));
			FennoTorSdk.showInters(i);
			assertFalse("shown " + i, FennoTorSdk.hasInters(i));
		}
	}

	@Test
	public void rewardedVideoTellsWhetherItIsReadyAndWhetherItWasWatched() {
		Game.start();
		// Expected sequence: ready gives HasCallBack(1,1) and a full watch gives
		// VideoCallBack(1,1). Asking again right after the show, before the looper runs, gives
		// HasCallBack(0,1). After idling, a viewer who closes early gives VideoCallBack(0,1).
		FennoTorSdk.hasVideo(0);
		FennoTorSdk.showVideo(0);
		FennoTorSdk.hasVideo(0);
		Game.idle();
		// Reset in finally so that later tests see viewers watch to the end.
		RewardedVideoAd.viewerClosesEarly = true;
		try {
			FennoTorSdk.showVideo(0);
		} finally {
			RewardedVideoAd.viewerClosesEarly = false;
		}
		assertEquals(Arrays.asList("HasCallBack(1,1)", "VideoCallBack(1,1)", "HasCallBack(0,1)", "VideoCallBack(0,1)"),
				ShadowFennoTorSdk.callbacks);
	}

	@Test
	public void nativeAdsShowInTheLayoutOfTheirLocationThenHide() {
		AppActivity activity = Game.start();
		FennoTorSdk.showNative(2);
		assertEquals("Test app install ad", text(activity, R.id.bottom));
		assertEquals("Free", text(activity, R.id.buttonPanel));
		FennoTorSdk.hideNative(2);
		assertNull(text(activity, R.id.bottom));

		FennoTorSdk.showNative(3);
		assertEquals("Placeholder app install ad body", text(activity, R.id.appinstall_body));
		assertNull(activity.findViewById(R.id.buttonPanel));

		FennoTorSdk.showNative(6);
		assertEquals("Test app install ad", text(activity, R.id.bottom));
		assertNotNull(activity.findViewById(R.id.box_count));

		Game.idle();
		// Clearing the app-install ad and storing a content ad loaded by hand makes location 0 use
		// the content layout. The test AdLoader hands the ad to the content listener because no
		// app-install listener is set.
		Admanager.mNativeappinstallAd = null;
		new AdLoader.Builder(activity, "content").forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
			@Override
			public void onContentAdLoaded(NativeContentAd ad) {
				Admanager.mNativeContentAd = ad;
			}
		}).build().loadAd(new AdRequest.Builder().build());
		Game.idle();
		FennoTorSdk.showNative(0);
		assertEquals("Test content ad", text(activity, R.id.contentad_headline));
		assertEquals("Open", text(activity, R.id.customPanel));
		// Location 0's content layout has no image, while the layout for location 2 has one.
		assertNull(activity.findViewById(R.id.contentad_image));
		FennoTorSdk.showNative(2);
		assertNotNull(activity.findViewById(R.id.contentad_image));
	}

	@Test
	public void gameInstallAdIsOffOnceTheRemoteValueIsZero() {
		Game.start();
		assertTrue(FennoTorSdk.hasNative(6));
		// Setting the remote value, calling hasNative(6) again and then idling lets the fetched
		// value arrive. Only location 6 turns off; location 2 stays on.
		FirebaseRemoteConfig.serverValues.put("farmharvest3_promo", "0");
		try {
			FennoTorSdk.hasNative(6);
			Game.idle();
			assertFalse(FennoTorSdk.hasNative(6));
			assertTrue(FennoTorSdk.hasNative(2));
		} finally {
			// Clears the value and fetches again so that later tests see the promoted game's ad
			// on.
			FirebaseRemoteConfig.serverValues.clear();
			FennoTorSdk.hasNative(6);
			Game.idle();
		}
	}

	@Test
	public void exitViewShowsWithTheBigAdAndItsButtonsWork() {
		AppActivity activity = Game.start();
		FennoTorSdk.showNative(5);
		View exitView = (View) activity.findViewById(R.id.info).getParent();
		assertEquals(View.VISIBLE, exitView.getVisibility());
		assertEquals("Free", text(activity, R.id.buttonPanel));

		activity.findViewById(R.id.exit_cancel_button).performClick();
		assertEquals(View.GONE, exitView.getVisibility());
		assertNull(activity.findViewById(R.id.buttonPanel));
		FennoTorSdk.showNative(5);
		assertEquals(View.VISIBLE, exitView.getVisibility());
		FennoTorSdk.hideNative(5);
		assertEquals(View.GONE, exitView.getVisibility());

		FennoTorSdk.showNative(5);
		activity.findViewById(R.id.more_game_button).performClick();
		// The more-games button opens the developer page in the form that PurchaseApi.toMore
		// builds.
		assertEquals("market://dev?id=YOUR_DEVELOPER_ID", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.exit_yes_button).performClick();
		assertTrue(activity.isFinishing());
	}
}

/*
 * Checks that launching AppActivity hands that same activity to Admanager, and that a rewarded
 * video then reports ready at once, without idling, as HasCallBack(1,1).
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fennotor.admob_ads.Admanager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void appActivityStartsTheBridgeWhichSetsUpTheAds() {
		AppActivity activity = Game.start();

		assertSame(activity, Admanager.mactivity);
		FennoTorSdk.hasVideo(0);
		assertEquals(Arrays.asList("HasCallBack(1,1)"), ShadowFennoTorSdk.callbacks);
	}
}

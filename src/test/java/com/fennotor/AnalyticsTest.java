/*
 * Robolectric tests of the bridge's analytics and date calls. Firebase events are checked through
 * the last line logged under the FirebaseAnalytics tag. Umeng calls are checked through two shadow
 * classes that add each call to the shared recorded list. The date is checked through a one-shot
 * HTTP server on a local port.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.firebase.iid.license.a;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	/**
	 * Both shadows write here in call order. The Umeng test clears it after Game.start, so only
	 * the calls it makes itself are compared.
	 */
	static final List<String> recorded = new ArrayList<>();

	/** Keeps what the game records with Umeng's analytics, in place of its SDK. */
	@Implements(UMGameAgent.class)
	public static class ShadowUMGameAgent {
		@Implementation
		protected static void startLevel(String level) {
			recorded.add("startLevel " + level);
		}

		@Implementation
		protected static void finishLevel(String level) {
			recorded.add("finishLevel " + level);
		}

		@Implementation
		protected static void failLevel(String level) {
			recorded.add("failLevel " + level);
		}

		@Implementation
		protected static void pay(double money, double coin, int source) {
			recorded.add("pay " + money + " " + coin + " " + source);
		}

		@Implementation
		protected static void use(String item, int amount, double price) {
			// Only the item is kept; the amount and the price are not compared.
			recorded.add("use " + item);
		}

		@Implementation
		protected static void setPlayerLevel(int level) {
			recorded.add("setPlayerLevel " + level);
		}
	}

	@Implements(MobclickAgent.class)
	public static class ShadowMobclickAgent {
		@Implementation
		protected static void onEvent(Context context, String event) {
			recorded.add("onEvent " + event);
		}
	}

	private static String lastFirebaseEvent() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
		// Throws IndexOutOfBoundsException when nothing has been logged under the tag yet.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void firebaseEventsAreLoggedWithTheParamsOfTheirKind() {
		Game.start();
		FennoTorSdk.FirebaselogEvent("post_score", "5", "farmer", "1200");
		String event = lastFirebaseEvent();
		// post_score carries level, character and score from its three strings, while open_shop is
		// logged with no parameters even though three were passed.
		assertTrue(event, event.startsWith("post_score ") && event.contains(" level=5") && event.contains(" character=farmer")
				&& event.contains(" score=1200"));
		FennoTorSdk.FirebaselogEvent("open_shop", "1", "2", "3");
		assertEquals("open_shop", lastFirebaseEvent());
		FennoTorSdk.dataPoint("day_level", 3, 12);
		event = lastFirebaseEvent();
		assertTrue(event, event.startsWith("day_level ") && event.contains(" Day=3") && event.contains(" Lv=12"));
		FennoTorSdk.dataPointVideo("video_watched", "coins");
		assertEquals("video_watched type=coins", lastFirebaseEvent());
	}

	@Test
	@Config(shadows = {ShadowUMGameAgent.class, ShadowMobclickAgent.class})
	public void umengRecordsLevelsPaymentsUsesAndThePlayerLevel() {
		Game.start();
		recorded.clear();
		FennoTorSdk.UMStartLevel("7");
		FennoTorSdk.UMFinishLevel("7");
		FennoTorSdk.UMFailLevel("8");
		// A single bonus call is expected to give both a pay record and an event named by the
		// whole string.
		FennoTorSdk.UMUserAgent("bonus", "buy_success145_success25");
		FennoTorSdk.UMUserAgent("use", "hammer");
		FennoTorSdk.UMUserAgent("LEVEL", "9");
		assertEquals(Arrays.asList("startLevel 7", "finishLevel 7", "failLevel 8", "pay 0.99 25.0 1",
				"onEvent buy_success145_success25", "use hammer", "setPlayerLevel 9"), recorded);
	}

	@Test
	public void dateComesFromTheDateServersDateHeaderOnceThenFromTheCache() throws Exception {
		// Port 0 picks a free port. Since the thread accepts only once, the server answers exactly
		// one request, and a second network fetch would get no answer.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (Socket socket = server.accept()) {
					new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
					// A 204 reply whose only content is a Date header, so the callback value can
					// come only from that header.
					socket.getOutputStream().write(("HTTP/1.1 204 No Content\r\nDate: Tue, 15 Feb 2022 12:00:00 GMT\r\n"
							+ "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}).start();
		try {
			Game.start();
			FennoTorSdk.dateUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
			FennoTorSdk.time = -200;
			FennoTorSdk.getDate();
			// Polls up to 250 times at 20 ms each, about five seconds, for the first callback. It
			// does not idle the looper, so that callback must arrive off the main thread.
			for (int i = 0; i < 250 && ShadowFennoTorSdk.callbacks.isEmpty(); i++)
				Thread.sleep(20);
			// The second call must answer at once with the same value, since the test no longer
			// waits and the server takes only one connection.
			FennoTorSdk.getDate();
			assertEquals(Arrays.asList("GetDateCallBack(2022046)", "GetDateCallBack(2022046)"), ShadowFennoTorSdk.callbacks);
		} finally {
			// Closing the server makes an accept that is still waiting throw, which ends its
			// thread.
			server.close();
		}
	}

	@Test
	public void randomHelperStaysInItsRange() {
		for (int i = 0; i < 200; i++) {
			int below = a.a(3);
			assertTrue(below >= 0 && below < 3);
			long between = a.a(5L, 8L);
			assertTrue(between >= 5 && between <= 8);
		}
		assertEquals(9L, a.a(9L, 4L));
	}
}

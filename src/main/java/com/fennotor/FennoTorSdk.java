/*
 * Connects a Cocos2d-x game to ads, purchases, analytics and a server date. The constructor stores
 * the activity and the Firebase instance in statics, so it must run before any static call, and
 * init then sets up the ad slots. Requests from the game are posted to the UI thread with
 * runOnUiThread and passed to Admanager or PurchasePay. Results come back through the run*
 * helpers, which queue the native callbacks on the GL thread. Analytics calls go to Firebase and
 * Umeng directly, on the calling thread.
 */
package com.fennotor;

import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.ExitView;
import com.fennotor.admob_ads.FINAL_STRING;
import com.fennotor.admob_ads.ICallBack;
import com.fennotor.admob_ads.MyLog;
import com.fennotor.purchase.PurchasePay;
import com.fennotor.purchase.PurchasePayment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FennoTorSdk {
	private AppActivity mActivity;
	/**
	 * Set by the most recent constructor call. Every static method that uses mActivity reads it
	 * through this field, and throws NullPointerException if no instance has been built yet.
	 */
	private static FennoTorSdk _instance;
	private static FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * These are implemented in native game code, and Java calls them only from the run* helpers
	 * below, on the GL thread.
	 */
	public static native void HasCallBack(int result,int type);
	public static native void VideoCallBack(int result,int type);
	public static native void BuyCallBack(int result,int index);
	public static native void GetDateCallBack(long timestamp);
	public static native void GetUserPurchasesCallBack(int item);

	public FennoTorSdk(AppActivity activity) {
		mActivity = activity;
		_instance = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
	}

	/**
	 * Initadmob runs first, then the banner, the interstitial slots 0 to 3, reward video and
	 * native ads. It is called on a constructed instance, so mActivity is already set.
	 */
	public void init() {
		Admanager.Initadmob(mActivity);
		Admanager.Initbanner();
		Admanager.Initinters(FINAL_STRING.ADLOCATION_INTERS_SPIN);
		Admanager.Initinters(FINAL_STRING.ADLOCATION_INTERS_DAILY);
		Admanager.Initinters(FINAL_STRING.ADLOCATION_INTERS_WIN);
		Admanager.Initinters(FINAL_STRING.ADLOCATION_INTERS_FAIL);
		Admanager.InitRewardVideo();
		Admanager.InitNativeAd();
	}

	public static void showBanner(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.Showbanner();
			}
		});
	}

	public static void hideBanner(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.DisShowBanner();
			}
		});
	}

	public static void showInters(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.showInters(index);
			}
		});

	}

	public static void loadInters(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.Loadinters(index);
			}
		});

	}

	public static boolean hasInters(int index) {
		Log.e("---------hasInters", "index"+index);
		// Throws ArrayIndexOutOfBoundsException when index is outside intersLoaded.
		return Admanager.intersLoaded[index];
	}

	/**
	 * Maps the game's index to a style: below 2 gives small (12), 2 gives big (11), 3 and 4 give
	 * middle (13), 5 gives the exit view and 6 gives app (6). Above 6 it returns without posting
	 * anything. For example, index 3 gives style 13. The value 10 differs from every style
	 * constant, so the check in run cannot mistake a real style for it.
	 */
	public static void showNative(int index) {
		final int style;
		if (index < 2) {
			style = FINAL_STRING.NATIVESTYLE_SMALL;
		} else if (index < 3) {
			style = FINAL_STRING.NATIVESTYLE_BIG;
		} else if (index < 5) {
			style = FINAL_STRING.NATIVESTYLE_MINDDLE;
		} else if (index < 6) {
			// 10 opens the exit view instead of a native ad
			style = 10;
		} else if (index == 6) {
			style = FINAL_STRING.NATIVESTYLE_APP;
		} else {
			return;
		}
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The current native ad is removed before either the exit view or the new style is
				// shown.
				Admanager.disshow_Nativead();
				if (style == 10) {
					Admanager.show_ExitView();
				} else {
					Admanager.show_Nativead(style);
				}
			}
		});
	}

	public static void hideNative(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Index 5 pairs with the exit view in showNative. ExitView.setVisible also removes
				// the native ad, if the exit view had shown one.
				if (index == 5) {
					ExitView.setVisible(View.GONE);
				} else {

					Admanager.disshow_Nativead();
				}
			}
		});
	}

	public static boolean hasNative(int index) {
		MyLog.d("hasNative : " + index);
		return Admanager.HasNativead(index);
	}

	/**
	 * Returns true at once, before the check has run. The real answer arrives later:
	 * HasCallBack(1, 1) when the ICallBack completes, or HasCallBack(0, 1) when it closes.
	 */
	public static boolean hasVideo(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.setCallBack(new ICallBack() {
					@Override
					public void onCloseCallBack(String pkgName) {
						runHasCallback(0, 1);
					}

					@Override
					public void onCompleteCallBack(String pkgName) {
						runHasCallback(1, 1);
					}
				});
				Admanager.HasRewardVideo();
			}
		});
		return true;
	}

	/**
	 * The outcome reaches the game as VideoCallBack, with 1 on complete and 0 on close, and type 1
	 * in both cases.
	 */
	public static void showVideo(int index) {
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Admanager.setCallBack(new ICallBack() {
					@Override
					public void onCloseCallBack(String pkgName) {
						runVideoCallback(0, 1);
					}

					@Override
					public void onCompleteCallBack(String pkgName) {
						runVideoCallback(1, 1);
					}
				});
				Admanager.showRewardVideo();
			}
		});
	}

	/**
	 * BuyCallBack carries 1 on success and 0 on failure, with the index.
	 */
	public static void buyGoods(int index) throws RemoteException, IntentSender.SendIntentException {
		Log.e("---------buyGoods", "index:"+ index);
		_instance.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The listener's Integer index parameter shadows the method argument, so
				// BuyCallBack carries the index reported by the purchase, not the one passed in
				// here.
				PurchasePay.setPurchaseListener(new PurchasePayment.OnPurchaseListener() {
					@Override
					public void onPurchaseSuccess(Integer index) {
						runBuyCallback(1, index);
					}

					@Override
					public void onPurchaseFail(Integer index) {
						runBuyCallback(0, index);
					}
				});
				PurchasePay.Purchase(index);
			}
		});
	}

	/**
	 * Fills the Bundle with parameter keys for a few standard Firebase events, all as strings; any
	 * other event name is logged with an empty Bundle. For example, LEVEL_UP with ("knight", "4",
	 * x) logs character=knight and level=4, and ignores value3. A null eventName throws
	 * NullPointerException at the switch.
	 */
	public static void FirebaselogEvent(String eventName, String value1, String value2, String value3) {
		Bundle params = new Bundle();
		switch (eventName){
			case FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT:
				params.putString("achievement_id",value1);
				break;
			case FirebaseAnalytics.Event.POST_SCORE:
				params.putString("level", value1);
				params.putString("character", value2);
				params.putString("score", value3);
				break;
			case FirebaseAnalytics.Event.LEVEL_UP:
				params.putString("character", value1);
				params.putString("level", value2);
				break;
			case FirebaseAnalytics.Event.TUTORIAL_BEGIN:
			case FirebaseAnalytics.Event.TUTORIAL_COMPLETE:
				params.putString("level", value1);
				break;
			case FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY:
				params.putString("virtual_currency_name",value1);
				params.putString("value",value2);
				break;
			case FirebaseAnalytics.Event.SELECT_CONTENT:
				params.putString("content_type",value1);
				params.putString("item_id",value2);
				break;
			case FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY:
				params.putString("item_name", value1);
				params.putString("virtual_currency_name",value2);
				params.putString("value",value3);
				break;
		}
		mFirebaseAnalytics.logEvent(eventName, params);

	}


	public static void UMStartLevel(String str) {
		UMGameAgent.startLevel(str);
	}

	public static void UMFinishLevel(String str) {
		UMGameAgent.finishLevel(str);
	}

	public static void UMFailLevel(String str) {
		UMGameAgent.failLevel(str);
	}

	public static void UMUserAgent(String name, String buyType) {

		// The first substring that matches, in the order below, picks the price and amount passed
		// to pay; for example, "success145" gives pay(4.99, 145, 1). onEvent is logged with
		// buyType whether or not any branch matched.
		if (name.equals("bonus")) {
			if (buyType.contains("success25")) {
				UMGameAgent.pay(0.99, 25, 1);
			} else if (buyType.contains("success145")) {
				UMGameAgent.pay(4.99, 145, 1);
			} else if (buyType.contains("success617")) {
				UMGameAgent.pay(19.99, 617, 1);
			} else if (buyType.contains("success575")) {
				UMGameAgent.pay(19.99, 575, 1);
			} else if (buyType.contains("success1475")) {
				UMGameAgent.pay(49.99, 1475, 1);
			} else if (buyType.contains("spring_buy_success")) {
				UMGameAgent.pay(9.9, 300, 1);
			} else if (buyType.contains("super_buy_success")) {
				UMGameAgent.pay(0.99, 30, 1);
			}
			MobclickAgent.onEvent(_instance.mActivity, buyType);
		}

		// This chain runs after the bonus block and mixes its tests. rate acts on buyType for any
		// name except use, and newgame for any name except use and LEVEL. For LEVEL, buyType must
		// be a decimal integer, or parseInt throws NumberFormatException.
		if (name.equals("use")) {
			UMGameAgent.use(buyType, 1, 1);
		} else if (buyType.equals("rate")) {
			Admanager.toRate();
		} else if (name.equals("LEVEL")) {
			UMGameAgent.setPlayerLevel(Integer.parseInt(buyType));
		} else if (buyType.equals("newgame")) {
			Admanager.newGame();
		}

	}

	/**
	 * Each run* helper queues its native callback on the Cocos2d-x GL thread, so the game receives
	 * results there whatever thread reported them. Cocos2dxGLSurfaceView.getInstance must already
	 * return a view.
	 */
	public static void runHasCallback(final int result, final int type) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				HasCallBack(result, type);
			}
		});
	}

	public static void runVideoCallback(final int result, final int type) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				VideoCallBack(result, type);
			}
		});
	}

	public static void runBuyCallback(final int result, final int index) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				BuyCallBack(result, index);
			}
		});
	}

	public static void runGetDateCallBack(final long time) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				GetDateCallBack(time);
			}
		});
	}

	public static void runGetUserPurchasesCallBack(final int item) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			@Override
			public void run() {
				GetUserPurchasesCallBack(item);
			}
		});
	}

	public static void dataPoint(String name, int day, int level) {
		Bundle params = new Bundle();
		// Day and level are sent as decimal strings; for example, day 3 and level 12 give Day="3"
		// and Lv="12".
		params.putString("Day", "" + day);
		params.putString("Lv", "" + level);
		mFirebaseAnalytics.logEvent(name, params);
	}

	public static void dataPointVideo(String name, String type) {
		Bundle params = new Bundle();
		params.putString("type", "" + type);
		mFirebaseAnalytics.logEvent(name, params);
	}

	public static void getUserPurchases() {
		// Runs on a new background thread rather than the UI thread, and returns at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				PurchasePay.getUserPurchases();
			}
		}).start();
	}

	/**
	 * -200 means no server date yet. Otherwise it holds year*1000 + day of year, which can never
	 * equal -200 for a positive year.
	 */
	public static long time = -200;

	/**
	 * The server whose response Date header getDate reads.
	 */
	public static String dateUrl = "https://www.google.com";

	public static void getDate() {
		Log.e("------getDate", "getDate");
		// While time is -200 this call starts a fetch, which reports the date once it has it. A
		// later call reports the cached value. Concurrent first calls each start their own fetch.
		if (time == -200) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						URL url = new URL(dateUrl);
						URLConnection connection = url.openConnection();
						connection.setConnectTimeout(1000);
						connection.connect();
						// Returns the response's Date header in milliseconds since the epoch, or 0
						// when the response has none.
						long date = connection.getDate();
						if (connection instanceof HttpURLConnection)
							((HttpURLConnection) connection).disconnect();
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(date);
						int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
						int year = calendar.get(Calendar.YEAR);
						Log.e("--------getDate", "year:" + year + ",dayOfYear:" + dayOfYear);
						// Year Y and day of year 45 give Y*1000 + 45. The last three digits hold
						// the day (1 to 366) and the rest hold the year, so the values sort in
						// calendar order.
						time = year * 1000 + dayOfYear;
						runGetDateCallBack(time);

					} catch (Exception e) {
						e.printStackTrace();
						// On any failure no callback is sent, and resetting to -200 makes the next
						// getDate call fetch again.
						time = -200;
					}
				}
			}).start();
		} else {
			runGetDateCallBack(time);
		}
	}

}

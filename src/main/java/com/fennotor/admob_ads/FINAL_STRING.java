/*
 * Holds the ad setup constants: the AdMob app id, the interstitial location indices, the native ad
 * style codes and the ad unit paths.
 */
package com.fennotor.admob_ads;

public class FINAL_STRING {
	public static final String Admob_APP_ID = "ca-app-pub-0000000000000000~0000000000";

	/**
	 * These are the indices 0 to 3 that FennoTorSdk.init passes to Initinters.
	 */
	public final static int ADLOCATION_INTERS_SPIN = 0;
	public final static int ADLOCATION_INTERS_DAILY = 1;
	public final static int ADLOCATION_INTERS_WIN = 2;
	public final static int ADLOCATION_INTERS_FAIL = 3;

	/**
	 * None of these codes equals 10, which showNative uses for the exit view. NATIVESTYLE_APP is
	 * 6, the same as its index there.
	 */
	public final static int NATIVESTYLE_SMALL = 12;
	public final static int NATIVESTYLE_MINDDLE = 13;
	public final static int NATIVESTYLE_BIG = 11;
	public final static int NATIVESTYLE_APP = 6;

	public static final String Admob_NATIVE = "/00000000000/00000000/00000000001";
	public static final String Admob_BANNER = "/00000000000/00000000/00000000002";
	public static final String Admob_INTERS_SPIN = "/00000000000/00000000/00000000003";
	public static final String Admob_INTERS_FAIL = "/00000000000/00000000/00000000003";
	public static final String Admob_INTERS_WIN = "/00000000000/00000000/00000000003";
	public static final String Admob_INTERS_DAILY = "/00000000000/00000000/00000000003";
	public static final String Admob_REWARDVIDEO_1 = "/00000000000/00000000/00000000004";

}

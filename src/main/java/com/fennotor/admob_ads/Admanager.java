/*
 * Wraps the Google Mobile Ads SDK behind static methods that a host activity calls to show a
 * bottom banner, four interstitial placements, a rewarded video and positioned native ads, plus
 * hooks for rating, a new game, an exit view and a Remote Config switch. All state lives in static
 * fields, so Initadmob must run first with an Activity. Each Init method must also run before the
 * matching load, has or show calls, because those dereference the objects it creates.
 * Interstitials and the rewarded video request a new ad when one is closed. Native ads are stored
 * by loader callbacks and drawn by show_Nativead into a new FrameLayout, which disshow_Nativead
 * removes before asking for a fresh ad. Rewarded video results reach the host through the
 * ICallBack given to setCallBack.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fennotor.purchase.PurchaseApi;

import java.util.List;

/**
 * Holds only static members, and every method reads the shared context, activity and ad objects
 * that the Init methods set up.
 */
public class Admanager {
	
	/**
	 * Set by Initadmob and passed to every ad and view constructor below, so it must be assigned
	 * before any other call.
	 */
	public static Context mcontext;
	/**
	 * The same object as mcontext, cast to Activity; it is needed for addContentView, layout
	 * inflation and the Remote Config completion listener.
	 */
	public static Activity mactivity;
	/**
	 * Receives "video" completion or close events from the rewarded video listener and from
	 * HasRewardVideo; both call it without a null check, so it must be set before either runs.
	 */
	private static ICallBack _callBack = null;
	private static ICallBack _buyCallBack = null;
	//banner
	private static AdView banner;
	/**
	 * Added to the activity once, on the first Showbanner call, and after that only shown or
	 * hidden.
	 */
	private static FrameLayout mbannerlayout;
	private static FrameLayout.LayoutParams banner_layoutparams;
	//inters
	private static InterstitialAd[] mInterstitialAd = new InterstitialAd[4];
	/**
	 * Set true by each interstitial's onAdLoaded and false by its onAdClosed. The flag index
	 * differs from the ad slot index: SPIN uses flag 0 and slot 3, DAILY flag 1 and slot 2, WIN
	 * flag 2 and slot 0, FAIL flag 3 and slot 1.
	 */
	public static boolean[] intersLoaded = new boolean[4];
	//reawd_video
	private static RewardedVideoAd mVideoAd1;
	/**
	 * True only between onRewarded and the next onRewardedVideoAdClosed, so the close handler can
	 * tell whether the user earned the reward.
	 */
	private static boolean IsVideoReward =false;
	//native_ad	
	private static FrameLayout mNativelayout;
	private static FrameLayout.LayoutParams nativead_layoutparams;
	/**
	 * Built once by InitNativeAd and used for the main loader; its listeners write
	 * mNativeappinstallAd and mNativeContentAd.
	 */
	private static AdLoader.Builder mNativead_builder;
	/**
	 * Last app-install ad returned by the main loader; no code here sets it back to null, so once
	 * loaded it stays available and later loads only replace it.
	 */
	public static NativeAppInstallAd mNativeappinstallAd;
	/**
	 * Filled only by the separate game loader, and read only for NATIVESTYLE_APP and for location
	 * 6 in HasNativead.
	 */
	public static NativeAppInstallAd mNative_gameinstallAd;	
	public static NativeContentAd mNativeContentAd;	
	public static NativeAppInstallAdView mNativeInstalladView;
	public static NativeContentAdView mNativeContentadView;	
	private static AdLoader mNative_Adloader;
	private static AdLoader mNative_GAME_Adloader;
	/**
	 * True while a native ad container is attached; disshow_Nativead does nothing unless this is
	 * set.
	 */
	public static boolean IsNativead_show =false;
	/**
	 * Tells show_ExitView whether ExitView has already been initialised.
	 */
	public static boolean isLoadExit =false;
	public static void setCallBack(ICallBack callback)
	{
		_callBack = callback;
	}
	public static void setBuyCallBack(ICallBack buy_callback)
	{
		_buyCallBack = buy_callback;
	}
	/**
	 * The context must be an Activity, otherwise the cast throws ClassCastException; call this
	 * before any other method here.
	 */
	public static void Initadmob(Context context){
		mcontext =context;
        mactivity =(Activity)mcontext;
	}
	//初始banner广告
	public static void Initbanner(){
		// Creates the banner and starts its first request. It must run before the first
		// Showbanner, because Showbanner adds the banner to its container only when it creates
		// that container.
		banner = new AdView(mcontext);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adrequest = new AdRequest.Builder().build();
        banner.loadAd(adrequest);
        
        // The listener only logs, so a failed banner load is not retried here.
        banner.setAdListener(new AdListener() {
		   @Override
		    public void onAdLoaded() {
		    	MyLog.i("banner onAdLoaded");
		    }
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		    	MyLog.i("banner onAdFailedToLoad");
		    }
		    @Override
		    public void onAdOpened() {
		    	MyLog.i("banner onAdOpened");
		    }
		    @Override
		    public void onAdLeftApplication() {
		    	MyLog.i("banner onAdLeftApplication");
		    }
		    @Override
		    public void onAdClosed() {
		    	MyLog.i("banner onAdClosed");
		    }
		    

		});

	}
	
	// 显示banner
	public static void Showbanner() {
		// The container and its bottom-centred layout params are built once; later calls reuse
		// them and only change visibility.
		if(mbannerlayout == null){
			mbannerlayout = new FrameLayout(mcontext);
			banner_layoutparams =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			banner_layoutparams.gravity =Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			mactivity.addContentView(mbannerlayout, banner_layoutparams);
			// If banner is still null on this first call, the container stays empty and no later
			// call adds the banner.
			if(banner != null)
				mbannerlayout.addView(banner);
				
		}
		mbannerlayout.setVisibility(View.VISIBLE);

	}
	//关闭banner
	public static void DisShowBanner() {
		// Hides the container rather than removing it, so Showbanner can bring back the same
		// banner without a new request.
		if(mbannerlayout != null &&banner != null){
			mbannerlayout.setVisibility(View.GONE);
		}
	
	}

	/**
	 * 
	 * @param inters_type 对应的插屏广告类型
	 *            
	 * 
	 **/
	public static void Initinters(int inters_type) {

		// Creates the ad for one placement and attaches its listener but sends no request; the
		// first request comes from Loadinters, and later ones come from onAdClosed.
		switch (inters_type) {

		// SPIN uses ad slot 3 and loaded flag 0.
		case FINAL_STRING.ADLOCATION_INTERS_SPIN:
			mInterstitialAd[3] = new InterstitialAd(mcontext);
			mInterstitialAd[3].setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			mInterstitialAd[3].setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					MyLog.i("Admob_INTERS_SPIN  onAdLoaded");
					intersLoaded[0]=true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					MyLog.i("Admob_INTERS_SPIN  onAdFailedToLoad");
				}

				@Override
				public void onAdOpened() {
					MyLog.i("Admob_INTERS_SPIN  onAdOpened");

				}

				@Override
				public void onAdLeftApplication() {
					MyLog.i("Admob_INTERS_SPIN  onAdLeftApplication");

				}

				@Override
				public void onAdClosed() {
					MyLog.i("Admob_INTERS_SPIN  onAdClosed");
					intersLoaded[0] = false;
					// Requests the next ad as soon as this one closes, so a shown ad is replaced
					// without another Loadinters call.
					mInterstitialAd[3].loadAd(new AdRequest.Builder().build());
				}
			});
			break;
		// DAILY uses ad slot 2 and loaded flag 1.
		case FINAL_STRING.ADLOCATION_INTERS_DAILY:
			mInterstitialAd[2] = new InterstitialAd(mcontext);
			mInterstitialAd[2].setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			mInterstitialAd[2].setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					MyLog.i("Admob_INTERS_DAILY onAdLoaded");
					intersLoaded[1] = true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

					MyLog.i("Admob_INTERS_DAILY onAdFailedToLoad");
				}

				@Override
				public void onAdOpened() {

					MyLog.i("Admob_INTERS_DAILY onAdOpened");

				}

				@Override
				public void onAdLeftApplication() {

					MyLog.i("Admob_INTERS_DAILY onAdLeftApplication");

				}

				@Override
				public void onAdClosed() {
					MyLog.i("Admob_INTERS_FAIL onAdClosed");
					intersLoaded[1] = false;
					mInterstitialAd[2].loadAd(new AdRequest.Builder().build());
				}
			});
			break;
		// WIN uses ad slot 0 and loaded flag 2.
		case FINAL_STRING.ADLOCATION_INTERS_WIN:
			mInterstitialAd[0] = new InterstitialAd(mcontext);
			mInterstitialAd[0].setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			mInterstitialAd[0].setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					MyLog.i("Admob_INTERS_WIN onAdLoaded");
					intersLoaded[2] = true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					MyLog.i("Admob_INTERS_WIN onAdFailedToLoad");
				}

				@Override
				public void onAdOpened() {
					MyLog.i("Admob_INTERS_WIN onAdOpened");

				}

				@Override
				public void onAdLeftApplication() {
					MyLog.i("Admob_INTERS_WIN onAdLeftApplication");
				}

				@Override
				public void onAdClosed() {
					MyLog.i("Admob_INTERS_WIN onAdClosed");
					intersLoaded[2] = false;
					mInterstitialAd[0].loadAd(new AdRequest.Builder().build());
				}
			});
			break;
		// FAIL uses ad slot 1 and loaded flag 3.
		case FINAL_STRING.ADLOCATION_INTERS_FAIL:

			mInterstitialAd[1] = new InterstitialAd(mcontext);
			mInterstitialAd[1].setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			mInterstitialAd[1].setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					MyLog.i("Admob_INTERS_FAIL onAdLoaded");
					intersLoaded[3] = true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					MyLog.i("Admob_INTERS_FAIL onAdFailedToLoad");
				}

				@Override
				public void onAdOpened() {
					MyLog.i("Admob_INTERS_FAIL onAdOpened");
				}

				@Override
				public void onAdLeftApplication() {
					MyLog.i("Admob_INTERS_FAIL onAdLeftApplication");
				}

				@Override
				public void onAdClosed() {
					MyLog.i("Admob_INTERS_FAIL onAdClosed");
					intersLoaded[3] = false;
					mInterstitialAd[1].loadAd(new AdRequest.Builder().build());
				}
			});
			break;

		// Unknown types create nothing, and the load, has and show methods ignore them too.
		default:
			break;
		}
	}

	
	/**
	 * 加载该类型的插屏广告
	 * 
	 *
	 *            
	 * 
	 **/
	public static void Loadinters(int inters_type) {

		// Each case dereferences its slot, so Initinters must have run for that type first, or
		// this throws NullPointerException; an ad that is already loaded is not requested again.
		switch (inters_type) {

		case FINAL_STRING.ADLOCATION_INTERS_SPIN:
	        if (!mInterstitialAd[3].isLoaded())
	        	mInterstitialAd[3].loadAd(new AdRequest.Builder().build());
			break;
		case FINAL_STRING.ADLOCATION_INTERS_DAILY:
	        if (!mInterstitialAd[2].isLoaded())
	        	mInterstitialAd[2].loadAd(new AdRequest.Builder().build());
			break;
		case FINAL_STRING.ADLOCATION_INTERS_WIN:
	        if (!mInterstitialAd[0].isLoaded())
	        	mInterstitialAd[0].loadAd(new AdRequest.Builder().build());
			break;
		case FINAL_STRING.ADLOCATION_INTERS_FAIL:

	        if (!mInterstitialAd[1].isLoaded())
	        	mInterstitialAd[1].loadAd(new AdRequest.Builder().build());
			break;
		default:
			break;
		}
	}
		
	/**
	 * 
	 * @param inters_type 对应的插屏广告类型
	 * 
	 **/
	public static boolean hasInters(int inters_type) {

		// Answers from the SDK's isLoaded on the slot, not from intersLoaded; unknown types return
		// false. The same Initinters precondition applies as for Loadinters.
		switch (inters_type) {

		case FINAL_STRING.ADLOCATION_INTERS_SPIN:
			if (mInterstitialAd[3].isLoaded())
				return true;
			else
				return false;
		case FINAL_STRING.ADLOCATION_INTERS_DAILY:
			if (mInterstitialAd[2].isLoaded())
				return true;
			else
				return false;
		case FINAL_STRING.ADLOCATION_INTERS_WIN:
			if (mInterstitialAd[0].isLoaded())
				return true;
			else
				return false;
		case FINAL_STRING.ADLOCATION_INTERS_FAIL:

			if (mInterstitialAd[1].isLoaded())
				return true;
			else
				return false;
		default:
			break;
		}
		return false;
	}
	/**
	 * 
	 * @param inters_type 对应的插屏广告类型
	 *            
	 **/
	public static void showInters(int inters_type) {

		// Shows the ad only if it is loaded; otherwise nothing happens and the host is not told.
		// The slot's onAdClosed requests the replacement.
		switch (inters_type) {
		case FINAL_STRING.ADLOCATION_INTERS_SPIN:

			if (mInterstitialAd[3].isLoaded())
				mInterstitialAd[3].show();
			break;
		case FINAL_STRING.ADLOCATION_INTERS_DAILY:
			if (mInterstitialAd[2].isLoaded())
				mInterstitialAd[2].show();

			break;
		case FINAL_STRING.ADLOCATION_INTERS_WIN:
			if (mInterstitialAd[0].isLoaded())
				mInterstitialAd[0].show();
			break;
		case FINAL_STRING.ADLOCATION_INTERS_FAIL:
			if (mInterstitialAd[1].isLoaded())
				mInterstitialAd[1].show();
			break;
		default:
			break;
		}
	}
	
	//激励广告的相关设置
	public static void InitRewardVideo()
	{
		// Takes the SDK's shared rewarded video instance and starts the first load at once.
		mVideoAd1 = MobileAds.getRewardedVideoAdInstance(mcontext);
		mVideoAd1.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
	
		mVideoAd1.setRewardedVideoAdListener(new RewardedVideoAdListener() {
	        @Override
	        public void onRewardedVideoAdLoaded() {
	        	MyLog.i("onRewardedVideoAdLoaded");
	        }
	        
	        @Override
	        public void onRewardedVideoAdOpened() {
	        	MyLog.i("onRewardedVideoAdOpened");
	        }
	        
	        @Override
	        public void onRewardedVideoStarted() {
	        	MyLog.i("onRewardedVideoStarted");
	        }
	        
	        @Override
	        public void onRewardedVideoAdClosed() {
	        	MyLog.i("onRewardedVideoAdClosed1111");
	        	// Starts loading the next video before reporting, so HasRewardVideo can become
	        	// true again without calling InitRewardVideo again.
	        	mVideoAd1.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
	        	// Example: if the user watches to the end, onRewarded sets the flag and reports
	        	// completion, so closing sends nothing more. If the user closes early, there was
	        	// no onRewarded, so onCloseCallBack("video") is sent. Either way the flag is reset
	        	// for the next video.
	        	if(IsVideoReward ==false)
	        		_callBack.onCloseCallBack("video");
	        	IsVideoReward =false;	   	        	
	            
	        }
	        
	        @Override
	        public void onRewarded(RewardItem reward) {
	        	MyLog.i("onRewarded1111");
	        	IsVideoReward =true;
	        	_callBack.onCompleteCallBack("video");
	        }
	        
	        @Override
	        public void onRewardedVideoAdLeftApplication() {
	           MyLog.i("onRewardedVideoAdLeftApplication");
	        }
	
	        @Override
	        public void onRewardedVideoAdFailedToLoad(int errorCode) {
	           MyLog.i("onRewardedVideoAdFailedToLoad : "+errorCode);

	        }
	    });
		
	}
	
	//判断是否有奖励的广告资源
	public static Boolean HasRewardVideo()
	{
		// Also fires a callback next to the return value: onCompleteCallBack("video") when a video
		// is loaded, onCloseCallBack("video") when none is. mVideoAd1 must already be set by
		// InitRewardVideo.
		if(mVideoAd1.isLoaded())
		{
			Log.e("admob_log", "mVideoAd11111");
			_callBack.onCompleteCallBack("video");

			return true;
		}
		else
		{
			_callBack.onCloseCallBack("video");
			return false;
		}
		
	}
	 //显示视频广告
	  public static void showRewardVideo()
	    {
		  // With no video loaded, nothing is shown and no callback fires.
		  if(mVideoAd1.isLoaded())
		  {
			  mVideoAd1.show();
		  }
		 
	 }
	 //3种native ad类型
	 private static void  populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, int loc_id){		
		 
		 // Each style binds a different set of asset views by ID in the layout that show_Nativead
		 // inflated for it; a cast throws if that layout holds a different view type at an ID.
		 switch (loc_id) {
		case FINAL_STRING.NATIVESTYLE_APP:
			 // The lifecycle callback only calls the parent implementation.
			 final VideoController vc = nativeAppInstallAd.getVideoController();
				vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
					@Override
					public void onVideoEnd() {
						super.onVideoEnd();
				}
				});
				
			adView.setHeadlineView(adView.findViewById(R.id.bottom));
			adView.setBodyView(adView.findViewById(com.chipmunk.farmmatch3.R.id.appinstall_body));
			// In this style the call-to-action view is registered, but no text is set on it here.
			adView.setCallToActionView(adView.findViewById(R.id.beginning));
			adView.setIconView(adView.findViewById(com.facebook.ads.R.id.async));
			((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
			// The icon is set only when the ad supplies a drawable; otherwise the ImageView keeps
			// whatever the layout gave it.
			if (nativeAppInstallAd.getIcon()!=null && nativeAppInstallAd.getIcon().getDrawable()!=null)
				((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
			MediaView mediaView = (MediaView) adView.findViewById(R.id.button);
			ImageView mainImageView = (ImageView) adView.findViewById(R.id.box_count);
	       
	        // With video content, the MediaView is registered and the static image hidden.
	        // Otherwise the first image, if any, fills the ImageView and the MediaView is hidden,
	        // so only one of the two ever shows.
	        if (vc.hasVideoContent()) {
	            adView.setMediaView(mediaView);
	            mainImageView.setVisibility(View.GONE);
	        } else {
	            adView.setImageView(mainImageView);
	            mediaView.setVisibility(View.GONE);

	            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
	            if(!images.isEmpty()){
	            	mainImageView.setImageDrawable(images.get(0).getDrawable());
	            }
	            

	        }
			
			break;
		case FINAL_STRING.NATIVESTYLE_BIG:
			final VideoController vc1 = nativeAppInstallAd.getVideoController();
			vc1.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
			}
			});
			
			adView.setHeadlineView(adView.findViewById(R.id.bottom));
			adView.setBodyView(adView.findViewById(com.chipmunk.farmmatch3.R.id.appinstall_body));
			adView.setCallToActionView(adView.findViewById(R.id.beginning));
			adView.setIconView(adView.findViewById(com.facebook.ads.R.id.async));
			// BIG is the only style that also binds price, star rating and store.
			adView.setPriceView(adView.findViewById(R.id.buttonPanel));
			adView.setStarRatingView(adView.findViewById(R.id.cancel_action));
			adView.setStoreView(adView.findViewById(R.id.cancel_button));
			((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
			((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
			if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable()!=null) 
				((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
			MediaView mediaView1 = (MediaView) adView.findViewById(R.id.button);
			ImageView mainImageView1 = (ImageView) adView.findViewById(R.id.box_count);

			if (vc1.hasVideoContent()) {
	            adView.setMediaView(mediaView1);
	            mainImageView1.setVisibility(View.GONE);
	        } else {
	            adView.setImageView(mainImageView1);
	            mediaView1.setVisibility(View.GONE);


	            List<NativeAd.Image> images1 = nativeAppInstallAd.getImages();
	            if(!images1.isEmpty()){
	            	mainImageView1.setImageDrawable(images1.get(0).getDrawable());
	            }
	            

	        }
	        
			// A missing price, store or rating makes its view INVISIBLE, which keeps its space in
			// the layout, unlike GONE.
			if (nativeAppInstallAd.getPrice() == null) {
				adView.getPriceView().setVisibility(View.INVISIBLE);
			} else {
				adView.getPriceView().setVisibility(View.VISIBLE);
				((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
			}
			
			if (nativeAppInstallAd.getStore() == null) {
			    adView.getStoreView().setVisibility(View.INVISIBLE);
			} else {
			    adView.getStoreView().setVisibility(View.VISIBLE);
				((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
			}
			
			// The rating is set from the ad's Double as a float before the bar is made visible.
			if (nativeAppInstallAd.getStarRating() == null) {
			    adView.getStarRatingView().setVisibility(View.INVISIBLE);
			} else {
				((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
			    adView.getStarRatingView().setVisibility(View.VISIBLE);
			}
			
			
			
			break;
		case FINAL_STRING.NATIVESTYLE_SMALL:
			final VideoController vc2 = nativeAppInstallAd.getVideoController();
			vc2.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
			}
			});
			
			// SMALL binds no headline or body, only the call-to-action, the icon and the media or
			// image.
			adView.setCallToActionView(adView.findViewById(R.id.beginning));
			adView.setIconView(adView.findViewById(com.facebook.ads.R.id.async));
			if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable()!=null)
				((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
			MediaView mediaView2 = (MediaView) adView.findViewById(R.id.button);
			ImageView mainImageView2 = (ImageView) adView.findViewById(R.id.box_count);
	       
	        if (vc2.hasVideoContent()) {
	            adView.setMediaView(mediaView2);
	            mainImageView2.setVisibility(View.GONE);
	        } else {
	            adView.setImageView(mainImageView2);
	            mediaView2.setVisibility(View.GONE);

	            List<NativeAd.Image> images2 = nativeAppInstallAd.getImages();
	            if(!images2.isEmpty()){
	            	mainImageView2.setImageDrawable(images2.get(0).getDrawable());
	            }
	            

	        }

			
			
			break;
		case FINAL_STRING.NATIVESTYLE_MINDDLE:
			// MINDDLE binds headline, body, call-to-action and icon, but no media or image view.
			adView.setHeadlineView(adView.findViewById(R.id.bottom));
			adView.setBodyView(adView.findViewById(com.chipmunk.farmmatch3.R.id.appinstall_body));
			adView.setCallToActionView(adView.findViewById(R.id.beginning));
			adView.setIconView(adView.findViewById(com.facebook.ads.R.id.async));
			if (nativeAppInstallAd.getIcon() != null && nativeAppInstallAd.getIcon().getDrawable()!=null)
				((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

			((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
			
			break;

		default:
			break;
		}
		    // Runs after the asset views are assigned, for every style including unknown ones, so
		    // the ad is attached even when no assets were bound.
		    adView.setNativeAd(nativeAppInstallAd);
		
	}
	private static void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView, int loc_id){
		switch (loc_id) {
		case FINAL_STRING.NATIVESTYLE_APP:
			
			// Nothing is bound for this style; show_Nativead passes only the game install ad for
			// NATIVESTYLE_APP, never a content ad.
			break;
		case FINAL_STRING.NATIVESTYLE_BIG:
			adView.setHeadlineView(adView.findViewById(com.chipmunk.farmmatch3.R.id.contentad_headline));
			adView.setImageView(adView.findViewById(com.chipmunk.farmmatch3.R.id.contentad_image));
			adView.setBodyView(adView.findViewById(R.id.custom));
			adView.setCallToActionView(adView.findViewById(R.id.customPanel));

			((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
			((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
				
			List<NativeAd.Image> images = nativeContentAd.getImages();

			// Only the first image is used; an empty list leaves the ImageView as inflated.
			if (images.size() > 0) {
				((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
			}

			
			break;
		// SMALL and MINDDLE bind the same three text assets and no image.
		case FINAL_STRING.NATIVESTYLE_SMALL:
			adView.setHeadlineView(adView.findViewById(com.chipmunk.farmmatch3.R.id.contentad_headline));
			adView.setBodyView(adView.findViewById(R.id.custom));
			adView.setCallToActionView(adView.findViewById(R.id.customPanel));

			((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
			((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
			
			
			break;
		case FINAL_STRING.NATIVESTYLE_MINDDLE:
			adView.setHeadlineView(adView.findViewById(com.chipmunk.farmmatch3.R.id.contentad_headline));
			adView.setBodyView(adView.findViewById(R.id.custom));
			adView.setCallToActionView(adView.findViewById(R.id.customPanel));

			((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
			((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
			((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
			
			
			break;

		default:
			break;
		}
		
	    // As with install ads, the ad is attached only after the asset views are assigned.
	    adView.setNativeAd(nativeContentAd);
		
	}
	//初始化native ad
	public static void InitNativeAd(){
		        // The builder is created once and reused, so later calls add to the same builder.
		        if (mNativead_builder == null){
		        	mNativead_builder = new AdLoader.Builder(mcontext, "YOUR_NATIVE_AD_UNIT_ID");

		        }
		        // A listener is attached only while no ad is stored yet. Once attached, it
		        // replaces the stored ad each time the loader returns a new one.
		        if (mNativeappinstallAd == null ){
		        	mNativead_builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
	                    @Override
	                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
	                    	mNativeappinstallAd =appInstallAd;
	                    	MyLog.i("on native_InstallAdLoaded");
	                    }
		        	});
		        }

		 		 
		        if (mNativeContentAd == null ){
		        	mNativead_builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
	                    @Override
	                    public void onContentAdLoaded(NativeContentAd contentAd) {
	                    	mNativeContentAd =contentAd;
	                    	MyLog.i("on native_ContentAdLoaded");
	 
	                    }
		        	});
		        }
		

		        // Video assets start muted.
		        VideoOptions videoOptions = new VideoOptions.Builder()
		                .setStartMuted(true)
		                .build();

		        NativeAdOptions adOptions = new NativeAdOptions.Builder()
		                .setVideoOptions(videoOptions)
		                .setImageOrientation(2)
		                .build();

		        // These options apply to every loader built from this builder afterwards.
		        mNativead_builder.withNativeAdOptions(adOptions);
		        
		        // Failures are only logged; the next request comes from show_Nativead or
		        // disshow_Nativead.
		        mNative_Adloader = mNativead_builder.withAdListener(new AdListener() {
		                    @Override
		                    public void onAdFailedToLoad(int errorCode) {
		                    	MyLog.i("Failed to load native ad: " + errorCode);
		                    }
		   
		                }).build();
		        // Starts the first request so an ad may be ready before the first show.
		        mNative_Adloader.loadAd(new AdRequest.Builder().build());

		        // The game install ad of location 6 has its own loader.
		        mNative_GAME_Adloader = new AdLoader.Builder(mcontext, "YOUR_NATIVE_AD_UNIT_ID").forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
		        	@Override
		        	public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
		        		mNative_gameinstallAd =appInstallAd;
		        		MyLog.i("on native_GameInstallAdLoaded");
		        	}
		        }).build();
		        // The game loader has no failure listener, so its failures are not logged here.
		        mNative_GAME_Adloader.loadAd(new AdRequest.Builder().build());

		
	}

	public static void show_Nativead(int local_id){
		
		// For styles other than APP with neither main ad stored, this requests one but does not
		// return. The switch below then adds nothing, so IsNativead_show stays false and the new
		// container is never attached.
		if(local_id != FINAL_STRING.NATIVESTYLE_APP){
			if(mNativeappinstallAd == null &&mNativeContentAd ==null ){
				IsNativead_show = false;
				mNative_Adloader.loadAd(new AdRequest.Builder().build());
			}
		}
		// For APP with no game ad, this requests one and returns before any container is created.
		if(local_id == FINAL_STRING.NATIVESTYLE_APP && mNative_gameinstallAd == null ){
			IsNativead_show = false;
			mNative_GAME_Adloader.loadAd(new AdRequest.Builder().build());
	        return ;
		}
		// Each call makes a new container and adds it to the content view. disshow_Nativead
		// empties it and takes it out of the content view again.
		mNativelayout = new FrameLayout(mactivity);
        MyLog.d("show native ad");
        
        // Each style has its own layout and a fixed size and position on a 1280-high design,
        // scaled by getNativeAd_layoutParams. BIG, SMALL and MINDDLE prefer the app-install ad and
        // use the content ad only when no install ad is stored.
        switch (local_id) {
		case FINAL_STRING.NATIVESTYLE_APP:
			if(mNative_gameinstallAd !=null){
				MyLog.d("show native app installad");
				mNativeInstalladView =(NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.com_facebook_smart_device_dialog_fragment, null);
				populateAppInstallAdView(mNative_gameinstallAd, mNativeInstalladView, local_id);
				mNativelayout.addView(mNativeInstalladView);
				// Arguments are width, height, top offset and horizontal offset on the 1280-high
				// design, in that order.
				mactivity.addContentView(mNativelayout,  getNativeAd_layoutParams(527, 590, 396,95));
				IsNativead_show =true;
			}
			break;
			
		case FINAL_STRING.NATIVESTYLE_BIG:
			 if(mNativeappinstallAd !=null){
				 mNativeInstalladView =(NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.com_facebook_login_fragment, null);
				 populateAppInstallAdView(mNativeappinstallAd, mNativeInstalladView, local_id);
				 mNativelayout.addView(mNativeInstalladView);
				 mactivity.addContentView(mNativelayout,  getNativeAd_layoutParams(600, 700, 200,60));
				 IsNativead_show =true;
			 }else if(mNativeContentAd !=null){
				 mNativeContentadView =(NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.messenger_button_send_blue_large, null);
				 populateContentAdView(mNativeContentAd, mNativeContentadView, local_id);
				 mNativelayout.addView(mNativeContentadView);
				 mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(600, 700, 200,60));
				 IsNativead_show =true;
			 }

			break;
		case FINAL_STRING.NATIVESTYLE_SMALL:
			if(mNativeappinstallAd !=null){
				mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.com_facebook_device_auth_dialog_fragment, null);
			    populateAppInstallAdView(mNativeappinstallAd, mNativeInstalladView, local_id);
			    mNativelayout.addView(mNativeInstalladView);
				mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(603, 211, 1069,60));
				IsNativead_show =true;
			}else if(mNativeContentAd !=null){
				mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.messenger_button_send_blue_round, null);
			    populateContentAdView(mNativeContentAd, mNativeContentadView, local_id);
			    mNativelayout.addView(mNativeContentadView);
				mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(603, 211, 1069,60));
				IsNativead_show =true;
			}

			break;
		case FINAL_STRING.NATIVESTYLE_MINDDLE:
			 if(mNativeappinstallAd !=null){
				mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(com.chipmunk.farmmatch3.R.layout.ad_app_install, null);
				populateAppInstallAdView(mNativeappinstallAd, mNativeInstalladView, local_id);
				mNativelayout.addView(mNativeInstalladView);
				mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(680, 239, 1041,12));
				IsNativead_show =true;
			 }else if(mNativeContentAd !=null){
				mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.com_facebook_tooltip_bubble, null);
			    populateContentAdView(mNativeContentAd, mNativeContentadView, local_id);	
			    mNativelayout.addView(mNativeContentadView);
				mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(680, 239, 1041,12));
				IsNativead_show =true;
			 }

			break;

		// For an unknown style, the container is created but never attached.
		default:
			break;
		}
        
          
	}
	
	public static void disshow_Nativead() {
		// Without this guard, a call when nothing is shown would still send a new request.
		if (IsNativead_show) {
			MyLog.i("disshow native ad");
			// Children are removed first, then the container is detached from whatever parent
			// addContentView gave it.
			if (mNativelayout != null)
				mNativelayout.removeAllViews();
			if (mNativelayout != null && mNativelayout.getParent() != null)
				((ViewGroup) mNativelayout.getParent()).removeView(mNativelayout);
			// Always reloads the main loader, even after the game ad for APP was shown; the game
			// loader is reloaded only by show_Nativead when its ad is missing. The stored ad stays
			// usable until a new one replaces it.
			mNative_Adloader.loadAd(new AdRequest.Builder().build());
			
			IsNativead_show = false;
		}
	}
	public static Boolean HasNativead(int local_id){
		// Reads the remote switch on every call; see getFireBaseValue for why the value may still
		// be the XML default or one from an earlier fetch.
		int native_switch = getFireBaseValue(com.chipmunk.farmmatch3.R.xml.remote_config_defaults,"farmharvest3_promo");
		// Example: switch 0 and id 6 returns false. Switch 1 and id 6 returns true only if a game
		// ad is stored. Id 3 returns true if either main ad is stored, whatever the switch.
		if( (native_switch ==0 )&& (local_id == 6) ) {
			
			return false;
		}else
		if((local_id !=6)){
			if(mNativeappinstallAd !=null || mNativeContentAd !=null){
		
				MyLog.i("native location = "+local_id+"  nativead loaded");
				return true;
		
			}else{
		
				MyLog.i("native location = "+local_id+"  nativead not loaded");
				return false;
			}
		}else{
			if(mNative_gameinstallAd !=null){
				MyLog.i("native location = "+local_id+"  nativead loaded");
				return true;
			}else{
				MyLog.i("native location = "+local_id+"  nativead not loaded");
				return false;
			}
		}
	}

	// Scales a layout given for a 1280-pixel-high design to the current screen height
	private static FrameLayout.LayoutParams getNativeAd_layoutParams(int ad_width,int ad_height,int ad_y,int ad_x){
		// Adds the navigation bar height so the scale uses the full physical screen height.
		DisplayMetrics dm =mactivity.getResources().getDisplayMetrics();
        int screen_width =dm.widthPixels;
        int screen_height =dm.heightPixels+ScreenUtil.getNavigationBarHeight(mcontext);
        MyLog.i("width = "+screen_width+" and height = "+screen_height);
        // Example: a 720 x 1280 screen gives scale 1.0, so (600, 700, 200, 60) yields a 600 x 700
        // box with top margin 200 and left margin 360 - 300 = 60. A 1080 x 1920 screen gives scale
        // 1.5 and a 900 x 1050 box at top 300, left 540 - 450 = 90.
        float base_scale = ((float) screen_height)/1280;
        nativead_layoutparams =new FrameLayout.LayoutParams((int)(ad_width*base_scale), (int)(ad_height*base_scale));
        nativead_layoutparams.topMargin =(int)(ad_y*base_scale);
        // Both branches compute screen_width / 2 + (ad_x - 360) * base_scale, with screen_width /
        // 2 done in integer division before the float part is added.
        if(ad_x <= 320)
        {
        	nativead_layoutparams.leftMargin=(int)((screen_width/2)-((360-ad_x)*base_scale));
        }else if(ad_x >320)
        {
        	
        	nativead_layoutparams.leftMargin=(int)((screen_width/2)+((ad_x -360)*base_scale));
        }      
        
		// A new params object is built on each call; the field keeps only the most recent one.
		return nativead_layoutparams;		
	}
	public static void show_ExitView() {
		// The first call only initialises ExitView with the activity; later calls make it visible
		// again.
		if(isLoadExit){
			ExitView.setVisible(View.VISIBLE);
		}else{
			isLoadExit=true;
			ExitView.init(mactivity);
		}
	}
	public static void toRate(){
		PurchaseApi.toRating(mactivity);
	}
	/**
	 * Each call resets the defaults from the given XML resource and starts a new fetch.
	 */
	public static int getFireBaseValue(int defaults_source,String key){
		  final FirebaseRemoteConfig mFirebaseRemoteConfig;
		  
		  mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();		  

		  mFirebaseRemoteConfig.setDefaults(defaults_source);
		   
		   // Fetch Remote Config value from server		
		   long cacheExpiration = 5 * 60; // 5 minutes
		   
		   // If developer mode is enabled reduce cacheExpiration to 0 so that each fetch goes to the
		   // server.
		   if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
		     cacheExpiration = 0;
		   }
		   
		   // The fetch completes asynchronously, with the listener bound to mactivity's lifecycle;
		   // fetched values become readable only after activateFetched runs inside it.
		   mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(mactivity, new OnCompleteListener<Void>() {
		     @Override
		     public void onComplete(@NonNull Task<Void> task) {
		       if (task.isSuccessful()) {
		         // Activate the fetched data
		         // Once the config is successfully fetched it must be activated before newly fetched
		         // values are returned.
		         MyLog.i("Fetch Succeeded");
		    
		         mFirebaseRemoteConfig.activateFetched();
		       } else {
		   			MyLog.i("Fetch Failed");
		       }
		   
		     }
		    });
		// Runs before that listener, so it returns the value active right now: the XML default or
		// a value activated by an earlier fetch. The long is truncated to int.
		return (int) mFirebaseRemoteConfig.getLong(key);
	}
	public static void newGame(){
		PurchaseApi.newGame(mactivity);
	}

}

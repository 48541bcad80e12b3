/*
 * Builds a full-screen exit prompt over the activity and shows or hides it together with the big
 * native ad. init inflates the layout, stacks it on the content view, keeps touches from reaching
 * what lies beneath, and wires the quit, cancel and more-games buttons. setVisible later shows or
 * hides the prompt. isShow records whether this view has put a native ad up, so hiding removes the
 * ad only once.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.R;
import com.fennotor.purchase.PurchaseApi;

import org.cocos2dx.cpp.MyApplication;

public class ExitView {
	private static View view;
	private static Activity _activity;
	private static LinearLayout hscrollLayout;
	private static boolean isShow;
	private static String TAG = "ExitView";

	public static void init(Activity activity) {
		_activity = activity;
		LinearLayout.LayoutParams mLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		view = LayoutInflater.from(_activity).inflate(
				R.layout.messenger_button_send_blue_small, null);
		
		// addContentView puts the view on top of the existing content, so this must run on the UI
		// thread.
		_activity.addContentView(view, mLayout);
		
		// swallow touches so they do not reach the views below
		view.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		hscrollLayout = (LinearLayout) view.findViewById(R.id.info);

		Button exit_yes_button = (Button) view.findViewById(com.chipmunk.farmmatch3.R.id.exit_yes_button);
		Button exit_cancel_button = (Button) view.findViewById(com.chipmunk.farmmatch3.R.id.exit_cancel_button);
		Button more_game_button = (Button) view.findViewById(com.chipmunk.farmmatch3.R.id.more_game_button);
		exit_yes_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(TAG, "quit");
				MyApplication.getInstance().exit();
				Admanager.isLoadExit = false;
				setVisible(View.GONE);
			}
		});

		exit_cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(TAG, "cancel");
				setVisible(View.GONE);
			}
		});

		more_game_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i(TAG, "more");
				PurchaseApi.toMore(_activity);
			}
		});

		isShow = true;
		Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
	}

	public static void setVisible(int visibility) {
		MyLog.i("exitview setvisible =" + visibility);
		// The null check lets this run before init without throwing; the native ad state below
		// still changes.
		if (view != null)
			view.setVisibility(visibility);
		// Only VISIBLE and GONE are handled. INVISIBLE changes the view but leaves isShow and the
		// native ad as they were.
		if (visibility == View.GONE) {
			MyLog.i("exitview isVisble = gone");
			if (isShow)
				Admanager.disshow_Nativead();
			isShow = false;
		} else if (visibility == View.VISIBLE) {
			MyLog.i("exitview isVisble =" + visibility);
			Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
			isShow = true;
		}

	}
}

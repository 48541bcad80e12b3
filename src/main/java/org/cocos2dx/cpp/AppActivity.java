/*
 * Launches the game and, once the base activity has set up, starts Umeng game analytics and the
 * FennoTorSdk bridge, which keeps this activity for its ads.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fennotor.FennoTorSdk;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UMGameAgent.init(this);
		new FennoTorSdk(this).init();
	}
}

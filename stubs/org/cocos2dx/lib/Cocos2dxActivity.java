/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity, which hosts the native game. This one only
 * creates the game's surface view and shows it; no engine or native library runs here.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}

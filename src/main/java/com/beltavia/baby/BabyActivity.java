/*
 * Android entry activity that runs GameApp inside the libGDX Android backend and passes the back
 * key to the game. It keeps the screen bright only while in the foreground and reports the same
 * pause and resume to the analytics agent.
 */
package com.beltavia.baby;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.umeng.analytics.MobclickAgent;

import unnamed.GameApp;

public class BabyActivity extends AndroidApplication {
	
	@Override
	public void onBackPressed() {
		game.handleBack();
	}
	
	
	private PowerManager.WakeLock wakeLock;
	private GameApp game;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		game=new GameApp();
		initialize(game, false);
		PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// The lock is only created here. onResume acquires it and the matching onPause releases
		// it.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
		wakeLock.release();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		wakeLock.acquire();
	}
}

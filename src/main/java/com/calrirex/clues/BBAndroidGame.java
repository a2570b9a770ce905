/*
 * Android backend of BBGame. A Handler on the main looper runs one Frame per post and reposts
 * itself, so all game code runs on the UI thread. Device size is the view's size, assets are read
 * from under "monkey/", saved state is one string in private shared preferences, and URLs open
 * through a VIEW intent. Run starts the loop. Clearing _running or finishing the activity stops
 * it.
 */
package com.calrirex.clues;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class BBAndroidGame extends BBGame implements Runnable{
	static BBAndroidGame _androidGame;
	AndroidGame _activity;
	AndroidGame.GameView _view;
	ArrayList<ActivityDelegate> _activityDelegates=new ArrayList<ActivityDelegate>();
	Handler _handler=new Handler(Looper.getMainLooper());

	BBAndroidGame(AndroidGame activity,AndroidGame.GameView view){
		// The static always points to the most recently constructed instance.
		_androidGame=this;
		_activity=activity;
		_view=view;
	}
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return _activity;
	}
	View GetGameView(){
		return _view;
	}
	void AddActivityDelegate(ActivityDelegate delegate){
		// A delegate already in the list, as judged by equals, is not added twice.
		if(!_activityDelegates.contains(delegate)) _activityDelegates.add(delegate);
	}
	void Run(){
		_running=true;
		// Posting rather than calling means the first frame runs on a later main-thread pass.
		_handler.post(this);
	}
	// The loop on the main looper: one frame, then the next after 1000/rate ms (60 Hz while no rate is set).
	public void run(){
		// A finishing activity ends the loop with no further post.
		if(!_running || _activity.isFinishing()) return;
		Frame();
		// The rate is checked again because Frame may have called EndApp. Integer division gives
		// 1000/60 = 16 ms and 1000/30 = 33 ms, and any rate above 1000 gives a delay of 0.
		if(_running) _handler.postDelayed(this,1000/(_updateRate>0 ? _updateRate : 60));
	}
	int GetDeviceWidth(){
		// This is 0 until the view has been laid out, and Frame holds the game's start until both
		// sizes are positive.
		return _view.getWidth();
	}
	int GetDeviceHeight(){
		return _view.getHeight();
	}
	InputStream OpenInputStream(String path){
		try{
			// A missing asset returns null; LoadString turns that into "".
			return _activity.getAssets().open("monkey/"+path);
		}catch(IOException ex){
			return null;
		}
	}
	String LoadState(){
		// Returns "" when nothing has been saved yet.
		return _activity.getSharedPreferences("monkeystate",Context.MODE_PRIVATE).getString("state","");
	}
	void SaveState(String state){
		// commit writes synchronously on the calling thread.
		_activity.getSharedPreferences("monkeystate",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}
	void OpenUrl(String url){
		_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
	void EndApp(){
		_running=false;
		// The flag is cleared before finish so no later posted frame runs.
		_activity.finish();
	}
}

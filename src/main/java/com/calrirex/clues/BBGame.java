/*
 * Platform-independent game core. It holds the current game, its delegate, the update rate and the
 * running, started and suspended flags, while a subclass supplies the device size, file access,
 * state storage and the loop. Frame starts the game once the view has a size, then updates and
 * renders while not suspended. Suspend, resume and input are passed to the delegate only after the
 * start. A RuntimeException thrown during a frame stops the game and ends the app.
 */
package com.calrirex.clues;

import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

abstract class BBGame{
	/**
	 * Set by each constructor, so it holds the most recently built game.
	 */
	static BBGame _game;
	c_GameDelegate _delegate;
	int _updateRate;
	boolean _running,_started,_suspended;
	/**
	 * Millisecs counts from the moment this object is constructed.
	 */
	long _startMillis=SystemClock.uptimeMillis();

	BBGame(){
		_game=this;
	}
	static BBGame Game(){
		return _game;
	}
	c_GameDelegate Delegate(){
		return _delegate;
	}
	void SetDelegate(c_GameDelegate delegate){
		_delegate=delegate;
	}
	void SetUpdateRate(int hertz){
		_updateRate=hertz;
	}
	int Millisecs(){
		// The int cast wraps after 2^31 ms, roughly 24.8 days of uptime.
		return (int)(SystemClock.uptimeMillis()-_startMillis);
	}
	void Die(RuntimeException ex){
		// Clearing both flags stops the loop and drops all further input to the delegate.
		ex.printStackTrace();
		_running=false;
		_started=false;
	}
	void SuspendGame(){
		// The guard lets the delegate see one suspend per resume and none before the game has
		// started.
		if(!_started || _suspended) return;
		_suspended=true;
		_delegate.p_SuspendGame();
	}
	void ResumeGame(){
		if(!_started || !_suspended) return;
		_suspended=false;
		_delegate.p_ResumeGame();
	}
	void BackPressed(){
		// Input that arrives before the start is dropped.
		if(_started) _delegate.p_BackPressed();
	}
	void KeyEvent(int key){
		if(_started) _delegate.p_KeyEvent(key);
	}
	void TouchEvent(int event,int index,float x,float y){
		if(_started) _delegate.p_TouchEvent(event,index,x,y);
	}
	// One frame: the first with a sized view starts the game; then update and render.
	void Frame(){
		try{
			// The view measures 0 by 0 before layout, so the start waits for a frame after it.
			if(!_started && GetDeviceWidth()>0 && GetDeviceHeight()>0){
				_started=true;
				_delegate.p_StartGame();
			}
			if(_started && !_suspended){
				// Each frame updates before it renders.
				_delegate.p_UpdateGame();
				_delegate.p_RenderGame();
			}
		}catch(RuntimeException ex){
			Die(ex);
			// A thrown frame both stops the flags and closes the activity.
			EndApp();
		}
	}
	String LoadString(String path){
		try(InputStream in=OpenInputStream(path)){
			// A missing file reads as "", the same result as a read error.
			if(in==null) return "";
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			// Bytes are gathered whole and decoded once at the end, so a multi-byte UTF-8
			// character split across 4096-byte reads still decodes correctly.
			for(int n;(n=in.read(buf))>0;) out.write(buf,0,n);
			return out.toString("UTF-8");
		}catch(IOException ex){
			return "";
		}
	}
	abstract void Run();
	abstract int GetDeviceWidth();
	abstract int GetDeviceHeight();
	abstract InputStream OpenInputStream(String path);
	abstract String LoadState();
	abstract void SaveState(String state);
	abstract void OpenUrl(String url);
	abstract void EndApp();
}

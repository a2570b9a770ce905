/*
 * Turns Android activity callbacks and input into calls on the game object. Back and Escape go to
 * _game. Resume and pause first resume or suspend the game and then notify every registered
 * ActivityDelegate. Destroy clears _running so the frame loop stops. GameView sends touches to
 * BBGame.Game() as numbered events. _game must be set before any of these callbacks run, or they
 * fail on a null field.
 */
package com.calrirex.clues;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class AndroidGame extends Activity{
	BBMonkeyGame _game;
	GameView _view;

	// The game decides what back does: no super call.
	@Override public void onBackPressed(){
		_game.BackPressed();
	}
	@Override public boolean onKeyDown(int keyCode,KeyEvent event){
		// Only Escape is taken; every other key keeps the platform's default handling.
		if(keyCode!=KeyEvent.KEYCODE_ESCAPE) return super.onKeyDown(keyCode,event);
		_game.KeyEvent(27);
		// Returning true consumes the key, so the system does not also act on it.
		return true;
	}
	@Override protected void onResume(){
		super.onResume();
		// The game resumes before the delegates hear of it; onPause below keeps the same order.
		_game.ResumeGame();
		for(ActivityDelegate d : _game._activityDelegates) d.onResume();
	}
	@Override protected void onPause(){
		super.onPause();
		_game.SuspendGame();
		for(ActivityDelegate d : _game._activityDelegates) d.onPause();
	}
	@Override protected void onDestroy(){
		super.onDestroy();
		// With _running false, BBAndroidGame.run returns without reposting itself, which ends the
		// loop.
		_game._running=false;
		for(ActivityDelegate d : _game._activityDelegates) d.onDestroy();
	}

	public static class GameView extends View{
		public GameView(Context context){
			super(context);
		}
		public GameView(Context context,AttributeSet attrs){
			super(context,attrs);
		}
		// Touch events: 1 down, 2 up, 0 move; pointer ids are the touch indices.
		@Override public boolean onTouchEvent(MotionEvent e){
			BBGame g=BBGame.Game();
			int action=e.getActionMasked(),index=e.getActionIndex();
			// Every pointer first gets a move event. For a second finger going down, both pointers
			// get 0 and then the pointer at the action index gets 1.
			for(int i=0;i<e.getPointerCount();i++) g.TouchEvent(0,e.getPointerId(i),e.getX(i),e.getY(i));
			if(action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN){
				g.TouchEvent(1,e.getPointerId(index),e.getX(index),e.getY(index));
			}else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP || action==MotionEvent.ACTION_CANCEL){
				g.TouchEvent(2,e.getPointerId(index),e.getX(index),e.getY(index));
			}
			// Every touch is consumed, whatever its action.
			return true;
		}
	}
}

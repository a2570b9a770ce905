/*
 * Starts the game as an Android activity. onCreate inflates the layout, wraps its game view in a
 * BBMonkeyGame, runs bb_.bbInit and bb_.bbMain, then passes the saved state to each registered
 * activity delegate before calling Run. If a RuntimeException occurs during that startup, it is
 * handed to Die and the activity finishes. The activity also finishes if no delegate is set.
 * NotificationPublisher receives broadcasts and passes them by reflection to a
 * LocalNotificationManager class in the same package.
 */
package com.calrirex.clues;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

public class MonkeyGame extends AndroidGame{

	@Override public void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );

		setContentView( R.layout.main );

		// The cast requires the view with id gameView in the main layout to be this nested
		// GameView or a subclass of it.
		_view=(GameView)findViewById( R.id.gameView );
		_game=new BBMonkeyGame( this,_view );

		try{
			bb_.bbInit();
			bb_.bbMain();
			
			// Delegates are visited only after bbMain returns, so any added while bbMain runs
			// still receive this onCreate.
			for( ActivityDelegate d : _game._activityDelegates ){
				d.onCreate( savedInstanceState );
			}			
		}catch( RuntimeException pe ){
			_game.Die( pe );
			finish();
		}
		if( _game.Delegate()==null ) finish();

		_game.Run();
	}	

	public static class GameView extends AndroidGame.GameView{

		public GameView( Context context ){
			super( context );
		}

		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
	}

	public static class NotificationPublisher extends BroadcastReceiver
	{								
		public static String NOTIFICATION_ID = "nuts_notification_id";
		public static String NOTIFICATION_TITLE = "nuts_notification_title";
		public static String NOTIFICATION_TEXT = "nuts_notification_text";
		public static String USE_SEPARATE_SMALL_ICON = "nuts_notification_has_small_icon";	
		public static String NOTIFICATION = "nuts_notification";	

		public void onReceive(Context context, Intent intent) 
		{			
			try
			{				
				String packageName = MonkeyGame.class.getCanonicalName();
				// Strips the class name, e.g. "com.calrirex.clues.MonkeyGame" becomes
				// "com.calrirex.clues".
				packageName = packageName.substring(0, packageName.lastIndexOf(".")); // package derived from this class's name
				// The class is looked up by name at run time, so this file compiles even when that
				// class is not linked to it directly.
				Class<?> localNotificationManagerClass = Class.forName(packageName+".LocalNotificationManager");
				// The null target means buildAndNotify is called as a static method. Any failure,
				// such as a missing class or method, falls through to the catch, is logged, and is
				// otherwise ignored.
				localNotificationManagerClass.getMethod("buildAndNotify", new Class[]{ Context.class, Intent.class }).invoke(null, context, intent);
			}
			catch(Exception ex)
			{
				Log.d("[MONKEY]", "Failed to invoke LocalNotificationManager.buildAndNotify through reflection");								
			}												  	
		}
	}
}

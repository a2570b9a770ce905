/*
 * Concrete game type; it adds nothing and passes the activity and view on.
 */
package com.calrirex.clues;

class BBMonkeyGame extends BBAndroidGame{
	BBMonkeyGame(AndroidGame activity,AndroidGame.GameView view){
		super(activity,view);
	}
}

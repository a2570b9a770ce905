/*
 * Empty lifecycle hooks: AndroidGame calls onResume, onPause and onDestroy on each registered
 * delegate, and subclasses override the ones they need.
 */
package com.calrirex.clues;

import android.os.Bundle;

class ActivityDelegate{
	public void onCreate(Bundle savedInstanceState){
	}
	public void onResume(){
	}
	public void onPause(){
	}
	public void onDestroy(){
	}
}

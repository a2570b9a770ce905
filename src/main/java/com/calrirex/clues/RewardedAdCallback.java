/*
 * Base class whose close and reward hooks do nothing; subclasses override the ones they need.
 */
package com.calrirex.clues;

class RewardedAdCallback {
	
	public void onClosed(){}
	public void onRewarded( String type, int amount ) {}
}

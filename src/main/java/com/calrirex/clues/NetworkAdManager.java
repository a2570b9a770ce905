/*
 * Drives Google Mobile Ads interstitial and rewarded video ads. The constructor registers the
 * object as an activity delegate, so pause, resume and destroy reach the rewarded ad. The expected
 * order is init, then initInterstitials or initRewardedVideos, then load, poll the ready check,
 * and show. Load and show return early while their ad object is still null. initRewardedVideos
 * creates its ad inside a runnable posted to the game view, so a load made before that runnable
 * runs does nothing. Listener callbacks set the flags that the ready checks read, and reward and
 * close events go to the given RewardedAdCallback.
 */
package com.calrirex.clues;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class NetworkAdManager extends ActivityDelegate implements RewardedVideoAdListener {

	// Interstitial ads
	private InterstitialAd interstitial;
	/**
	 * Once set, this never goes back to false. Readiness after a show is tracked by
	 * isOldInterstitial.
	 */
	private boolean isInterstitialLoaded;
	/**
	 * Set when a loaded ad is shown and cleared by the next onAdLoaded, so one loaded ad counts as
	 * ready for one show only.
	 */
	private boolean isOldInterstitial;
	
	// Rewarded video ads
	RewardedAdCallback rewardCallback;
	RewardedVideoAd rewardedVideo;
	boolean isRewardedVideoLoaded;	
	boolean isOldRewardedVideo;
	
	NetworkAdManager(){
		BBAndroidGame.AndroidGame().AddActivityDelegate( this );						
	}
	 
	void init( String appId ) {
		MobileAds.initialize(BBAndroidGame.AndroidGame().GetActivity(), appId);
	}
	
	void initInterstitials( String adUnitId ){
		interstitial = new InterstitialAd(BBAndroidGame.AndroidGame().GetActivity());
		interstitial.setAdUnitId( adUnitId );
		
		interstitial.setAdListener( new AdListener() {			
			
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				isOldInterstitial = false;
				isInterstitialLoaded = true;
			}			
		} );
	}
	
	void loadInterstitial(){
		if( interstitial == null ) return;
		
		// Posting runs the load on the view's thread rather than the caller's thread.
		BBAndroidGame.AndroidGame().GetGameView().post( new Runnable() {
        	
			@Override
		  	public void run() {				
				interstitial.loadAd( new AdRequest.Builder().build() );								
		  	}
		} );
	}
	
	boolean isInterstitialReady() {
		// Example: after onAdLoaded, loaded is true and old is false, so this returns true. After
		// showInterstitial displays it, old becomes true and this returns false until another load
		// completes.
		return isOldInterstitial == false && isInterstitialLoaded; 
	}
	
	void showInterstitial(){
		if( interstitial == null ) return;
		
		BBAndroidGame.AndroidGame().GetGameView().post( new Runnable() {
        	
			@Override
		  	public void run() {
				// The SDK's own isLoaded decides here, so a show asked for before loading finishes
				// does nothing and leaves the flags unchanged.
				if( interstitial.isLoaded() ){ 
					interstitial.show();
					isOldInterstitial = true;
				}				
		  	}
		} );				
	}
	
	void initRewardedVideos( RewardedAdCallback callback ){
		rewardCallback = callback;
		// This is captured as a local because inside the anonymous Runnable, "this" refers to the
		// Runnable.
		final NetworkAdManager listener = this;
		
		BBAndroidGame.AndroidGame().GetGameView().post( new Runnable() {
        	
			@Override
		  	public void run() {
				rewardedVideo = MobileAds.getRewardedVideoAdInstance(BBAndroidGame.AndroidGame().GetActivity());
				rewardedVideo.setRewardedVideoAdListener( listener );
		  	}
		} );
	}
	
	void loadRewardedVideo( final String adUnitId ){
		if( rewardedVideo == null ) return;
		
		BBAndroidGame.AndroidGame().GetGameView().post( new Runnable() {
        	
			@Override
		  	public void run() {
				// Unlike interstitials, the ad unit id is given on each load instead of being
				// fixed at init.
				rewardedVideo.loadAd( adUnitId, new AdRequest.Builder().build());				
		  	}
		} );		
	}
	
	boolean isRewardedVideoReady() {
		return isOldRewardedVideo == false && isRewardedVideoLoaded; 
	}
	
	void showRewardedVideo(){
		if( rewardedVideo == null ) return;
		
		BBAndroidGame.AndroidGame().GetGameView().post( new Runnable() {
        	
			@Override
		  	public void run() {
				if( rewardedVideo.isLoaded() ){ 
					rewardedVideo.show();
					isOldRewardedVideo = true;
				}				
		  	}
		} );		
	}
	
	public void onResume() {
		if( rewardedVideo != null ) {
			rewardedVideo.resume( BBAndroidGame.AndroidGame().GetActivity() );
		}	      
	 }

    public void onPause(){
        if( rewardedVideo != null ) {
        	rewardedVideo.pause( BBAndroidGame.AndroidGame().GetActivity() );
        }	      
	}

    public void onDestroy(){      
        if( rewardedVideo != null ) { 
        	rewardedVideo.destroy( BBAndroidGame.AndroidGame().GetActivity() );
        }	      
	}

	@Override
	public void onRewarded(RewardItem reward) {
		// Passes the reward's type string and integer amount through unchanged. The event is
		// dropped if no callback was given.
		if( rewardCallback != null ) rewardCallback.onRewarded( reward.getType(), reward.getAmount() );		
	}

	@Override
	public void onRewardedVideoAdClosed() {
		if( rewardCallback != null ) rewardCallback.onClosed();		
	}
	
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {}

	@Override
	public void onRewardedVideoAdLeftApplication() {}

	@Override
	public void onRewardedVideoAdLoaded() {
		isOldRewardedVideo = false;
		isRewardedVideoLoaded = true;
	}

	@Override
	public void onRewardedVideoAdOpened() {}

	@Override
	public void onRewardedVideoCompleted() {}

	@Override
	public void onRewardedVideoStarted() {}
    
}

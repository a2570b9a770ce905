// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.reward.RewardedVideoAd).
// Every load succeeds at once; show uses the loaded video.
package com.google.android.gms.ads.reward;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }
	public void loadAd(String adUnitId, AdRequest request) {
		loaded = true;
		if (listener != null) listener.onRewardedVideoAdLoaded();
	}
	public boolean isLoaded() { return loaded; }
	public void show() {
		if (!loaded) return;
		// Unlike the SDK, fires no open, reward or close callback.
		loaded = false;
	}
	public void resume(Context context) {}
	public void pause(Context context) {}
	public void destroy(Context context) {}
}

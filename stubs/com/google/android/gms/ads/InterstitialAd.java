// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.InterstitialAd).
// Every load succeeds at once; shows counts the ads shown, for tests.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public static int shows;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public void loadAd(AdRequest request) {
		// Loads at once, unlike the SDK, which loads asynchronously.
		loaded = true;
		if (listener != null) listener.onAdLoaded();
	}
	public boolean isLoaded() { return loaded; }
	public void show() {
		if (!loaded) return;
		loaded = false;
		shows++;
	}
}

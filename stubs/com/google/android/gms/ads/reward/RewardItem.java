// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads.reward.RewardItem).
package com.google.android.gms.ads.reward;

public interface RewardItem {
	String getType();
	int getAmount();
}

package com.calrirex.clues;

class bb_utilities{
	// Wraps t_v into t_min..t_max, both included: t_max+1 gives t_min, t_min-1 gives t_max.
	public static int g_wrapNumber(int t_v,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Java's % keeps the dividend's sign, hence the fix-up: min 1, max 3, v -1 gives 2.
		int t_r=(t_v-t_min)%t_range;
		if(t_r<0){
			t_r+=t_range;
		}
		return t_min+t_r;
	}
	public static int g_round(float t_f){
		// Halves round up: -2.5 gives -2, and 2.5 gives 3.
		return (int)Math.floor(t_f+0.5f);
	}
	public static float g_normalizeAngle(float t_a){
		t_a%=360.0f;
		return t_a<0.0f ? t_a+360.0f : t_a;
	}
	public static void g_launchBrowser(String t_url){
		BBGame.Game().OpenUrl(t_url);
	}
}

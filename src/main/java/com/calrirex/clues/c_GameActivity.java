package com.calrirex.clues;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadFonts(){
		// Loaded before any scene, since scene parts such as c_HeaderArea and c_InputContainer
		// build their labels from bb_.g_mediumFont.
		bb_.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_32_white.txt",false);
		bb_.g_mediumFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_48_white.txt",false);
		bb_.g_boldFont=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white.txt",false);
	}
	/**
	 * Starts everything the game needs, then shows the language screen until a language is
	 * chosen, else the title screen.
	 */
	public final int p_OnCreate(){
		super.p_OnCreate();
		p_loadFonts();
		// Each sound has its own default channel; c_Tile plays shuffles on channels 4 to 31.
		bb_director.g_soundManager.p_loadSound(0,"sounds/tap.wav",0);
		bb_director.g_soundManager.p_loadSound(1,"sounds/level_finished.wav",1);
		bb_director.g_soundManager.p_loadSound(2,"sounds/shuffle.wav",2);
		bb_director.g_soundManager.p_loadSound(3,"sounds/word_solved.wav",3);
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		// Type 1: consumable.
		bb_.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		bb_.g_adManager=new c_AdManager().m_AdManager_new();
		// Placeholder ids: the real ones are not part of this project.
		bb_.g_networkAdManager=new NetworkAdManager();
		bb_.g_networkAdManager.init("ca-app-pub-0000000000000000~0000000000");
		bb_.g_networkAdManager.initInterstitials("ca-app-pub-0000000000000000/0000000000");
		// Read from the "hadIAP" key; a fresh install reads false.
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// A negative language means none has been chosen yet.
		if(c_Data.m_language<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		return 0;
	}
}

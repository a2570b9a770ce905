package com.calrirex.clues;

/**
 * The game's own ads for its other apps. The list, m_dataURL+"ads.json" (the system property
 * "clues.adsUrl" replaces m_dataURL), is a JSON array of {"app","coins","title_<langKey>",
 * "text_<langKey>"}, fetched on a thread and read on the game thread. Saved state "ad_<app>" holds
 * the time in seconds until which an ad is hidden: a day after a snooze, forever after a click.
 */
class c_AdManager implements c_IAsyncEventSource{
	static String m_dataURL;
	/**
	 * Volatile: the thread writes m__text before setting this, so the game thread sees the text
	 * once it reads true.
	 */
	volatile boolean m__done=false;
	String m__text=null;
	c_JSONArray m_ads=null;
	c_JSONObject m_ad=null;
	public final c_AdManager m_AdManager_new(){
		final String t_url=System.getProperty("clues.adsUrl",m_dataURL)+"ads.json";
		bb_asyncevent.g_AddAsyncEventSource(this);
		new Thread(){
			public void run(){
				try{
					java.net.HttpURLConnection t_con=(java.net.HttpURLConnection)new java.net.URL(t_url).openConnection();
					m__text=new java.util.Scanner(t_con.getInputStream(),"UTF-8").useDelimiter("\\A").next();
				}catch(Exception t_e){
				}
				// Set even on failure, so the source removes itself.
				m__done=true;
			}
		}.start();
		return this;
	}
	public final void p_UpdateAsyncEvents(){
		if(!m__done){
			return;
		}
		// Polled only until the fetch ends.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(m__text!=null){
			// Anything but a JSON array leaves m_ads null.
			m_ads=bb_std_lang.as(c_JSONArray.class,c_JSONData.m_ReadJSON(m__text));
		}
	}
	public final boolean p_chooseNextAd(){
		m_ad=null;
		if(m_ads==null){
			return false;
		}
		int t_now=(int)(System.currentTimeMillis()/1000L);
		c_Enumerator t_e=m_ads.m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONObject t_ad=bb_std_lang.as(c_JSONObject.class,t_e.p_NextObject());
			String t_app=t_ad.p_GetItem2("app","");
			// Skips an ad whose app equals bb_.g_packageId[1] and any ad hidden past now; list
			// order decides.
			if(!t_app.equals(bb_.g_packageId[1]) && bb_director.g_sharedPreferences.p_GetItem3("ad_"+t_app,0)<=t_now){
				m_ad=t_ad;
				return true;
			}
		}
		return false;
	}
	// A text missing in the player's language falls back to English.
	public final String p_adText2(String t_key){
		return m_ad.p_GetItem2(t_key+"_"+c_Data.m_langKey[c_Data.m_language],m_ad.p_GetItem2(t_key+"_e",""));
	}
	public final String p_adTitle(){
		return p_adText2("title");
	}
	public final String p_adText(){
		return p_adText2("text");
	}
	public final int p_adCoins(){
		return m_ad.p_GetItem3("coins",0);
	}
	public final String p_appId(){
		return m_ad.p_GetItem2("app","");
	}
	public final void p_hideAd(int t_until){
		bb_director.g_sharedPreferences.p_AddPrim2("ad_"+p_appId(),t_until);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final void p_setAdClicked(){
		// The largest int, so the ad stays hidden for good.
		p_hideAd(0x7fffffff);
	}
	public final void p_snoozeAd(){
		// 86400 seconds is one day.
		p_hideAd((int)(System.currentTimeMillis()/1000L)+86400);
	}
}

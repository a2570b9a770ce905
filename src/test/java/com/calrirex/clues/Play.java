package com.calrirex.clues;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays MonkeyGame under Robolectric as a user would: taps, back, waiting, and what the screen shows. */
class Play{
	/**
	 * URL of the one ads server. It is started once and shared by every Play in the JVM.
	 */
	static String served;
	final ActivityController<MonkeyGame> controller;
	final MonkeyGame activity;

	/** The game with the ads list of stubs/ads served from this machine. */
	Play(){
		this(adsServer());
	}
	/** The game with its ads list fetched from adsUrl (a local address). */
	Play(String adsUrl){
		// This is set before the activity is built, since building it starts the game.
		System.setProperty("clues.adsUrl",adsUrl);
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		// Lets the startup frames run before any step.
		waitMs(200);
	}
	static String adsServer(){
		if(served==null){
			try{
				// Port 0 lets the system pick a free port, and the server listens on loopback
				// only.
				HttpServer t_s=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
				t_s.createContext("/",t_ex->{
					// The file is read again on every request, relative to the working directory.
					byte[] t_b=Files.readAllBytes(Path.of("stubs/ads/ads.json"));
					t_ex.sendResponseHeaders(200,t_b.length);
					t_ex.getResponseBody().write(t_b);
					t_ex.close();
				});
				t_s.start();
				served="http://127.0.0.1:"+t_s.getAddress().getPort()+"/";
			}catch(Exception t_e){
				throw new RuntimeException(t_e);
			}
		}
		return served;
	}
	/** Runs frames until the ads list has arrived (it is fetched on a thread, in real time). */
	void waitAds() throws InterruptedException{
		// At most 100 rounds, about 2 s of real sleep. The fetch thread runs in real time, while
		// waitMs only advances the looper's simulated clock.
		for(int t_i=0;t_i<100 && bb_.g_adManager.m_ads==null;t_i++){
			Thread.sleep(20);
			waitMs(40);
		}
	}
	void waitMs(int ms){
		// This advances the main looper's simulated clock and runs whatever falls due. It takes no
		// real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
	void touch(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(t,t,action,x,y,0);
		activity._view.dispatchTouchEvent(e);
		// The event goes back to the pool after dispatch; it must not be used afterwards.
		e.recycle();
	}
	void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		// The 50 ms between down and up and the 100 ms after it let the game see a press and then
		// a release.
		waitMs(50);
		touch(MotionEvent.ACTION_UP,x,y);
		waitMs(100);
	}
	void back(){
		activity.onBackPressed();
		waitMs(100);
	}
	c_Scene scene(){
		return bb_director.g_activeScene;
	}
	/** Each visible label of the active scene: its text and its centre on the screen. */
	List<Object[]> labels(){
		List<Object[]> t_ret=new ArrayList<>();
		if(scene()!=null) collect(scene(),t_ret);
		return t_ret;
	}
	private void collect(c_Node2d t_node,List<Object[]> t_ret){
		// An invisible node hides its whole subtree.
		if(!t_node.p_visible()) return;
		if(t_node instanceof c_Label){
			c_Point t_p=t_node.p_toScene(t_node.p_width()/2,t_node.p_height()/2);
			// The viewport is subtracted so the centre is a screen position that tap accepts. The
			// floats are boxed as Float, which tapText casts back.
			t_ret.add(new Object[]{((c_Label)t_node).p_text(),t_p.m_x-scene().m_viewport.p_x(),t_p.m_y-scene().m_viewport.p_y()});
		}
		for(int t_i=0;t_i<t_node.m_children.p_Size();t_i++) collect(t_node.m_children.p_Get2(t_i),t_ret);
	}
	/** Taps the centre of the first visible label with this text; fails when there is none. */
	void tapText(String t_text){
		for(Object[] t_l:labels()){
			if(t_l[0].equals(t_text)){
				tap((Float)t_l[1],(Float)t_l[2]);
				return;
			}
		}
		throw new AssertionError("no label "+t_text+" in "+show());
	}
	/** From the language or title screen, opens level n (from 1) and closes the rules popup if it shows. */
	void openLevel(int t_n){
		if(scene() instanceof c_LanguageScene){
			tapText("English");
			waitMs(300);
		}
		if(scene() instanceof c_TitleScene){
			waitMs(300);
			tapText("play");
			waitMs(300);
		}
		tapText("level "+t_n);
		waitMs(300);
		if(shows("ok")){
			tapText("ok");
			waitMs(400);
		}
	}
	/** Taps the tiles of word t_i of t_wd, syllable by syllable, then waits until the tiles settle. */
	void solveWord(c_WordData t_wd,int t_i){
		c_TileArea t_area=((c_WordScene)scene()).m_tileArea;
		for(int t_s=0;t_s<t_wd.m_syllables[t_i].p_Size();t_s++){
			c_Tile t_tile=null;
			// Only unpicked tiles (status 0) are candidates; when several match, the last one
			// wins.
			for(c_Tile[] t_row:t_area.m_tiles) for(c_Tile t_t:t_row) if(t_t.p_visible() && t_t.m_status==0 && t_t.m_letters.equals(t_wd.m_syllables[t_i].p_GetString(t_s))) t_tile=t_t;
			if(t_tile==null) throw new AssertionError("no tile "+t_wd.m_syllables[t_i].p_GetString(t_s)+" in "+show());
			c_Point t_p=t_tile.p_toScene(t_tile.p_width()/2,t_tile.p_height()/2);
			tap(t_p.m_x-scene().m_viewport.p_x(),t_p.m_y-scene().m_viewport.p_y());
		}
		// Waits up to 100 steps of 100 ms (10 s of looper time) for the tiles to unlock.
		for(int t_k=0;t_k<100 && t_area.m_isLocked;t_k++) waitMs(100);
		if(t_wd.m_status[t_i]!=1) throw new AssertionError("not solved: "+t_wd.m_words[t_i]+" in "+show());
	}
	/** Solves the first unsolved word of the word area; false when none is left. */
	boolean solveNextWord(){
		for(c_WordBlock t_b:((c_WordScene)scene()).m_wordArea.m_wordBlocks){
			// A block with no word data is skipped; each block holds two words.
			for(int t_i=0;t_b.m_wordData!=null && t_i<2;t_i++){
				if(t_b.m_wordData.m_status[t_i]!=1){
					solveWord(t_b.m_wordData,t_i);
					return true;
				}
			}
		}
		return false;
	}
	boolean shows(String t_text){
		for(Object[] t_l:labels()) if(t_l[0].equals(t_text)) return true;
		return false;
	}
	String show(){
		StringBuilder t_s=new StringBuilder(scene()==null ? "no scene" : scene().getClass().getSimpleName());
		for(Object[] t_l:labels()) t_s.append(String.format("%n  \"%s\" at %.0f,%.0f",t_l[0],t_l[1],t_l[2]));
		return t_s.toString();
	}
}

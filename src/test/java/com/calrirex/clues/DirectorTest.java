/*
 * Drives the game under Robolectric through its screens and checks what each one shows and where
 * it leads. The helpers tap a node's centre, restart the activity, open the English title screen
 * and walk the visible node tree to check sizes and label positions. The tests cover the language
 * choice and its saving, title buttons and sound, the reset dialog's animation and effect,
 * level-select scrolling and locks, and level dialogs with star bursts. Two tests check tween
 * curves and action timing directly.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectorTest{
	static void tapNode(Play t_p,c_Node2d t_n){
		// Converts the node's centre from local to scene coordinates, so the tap hits it wherever
		// it sits in the tree.
		c_Point t_c=t_n.p_toScene(t_n.p_width()/2,t_n.p_height()/2);
		t_p.tap(t_c.m_x,t_c.m_y);
	}
	static Play restart(Play t_p){
		t_p.controller.pause().stop().destroy();
		return new Play();
	}
	/** A new game on the English title screen, its start timer run. */
	static Play title(){
		Play t_p=new Play();
		t_p.tapText("English");
		t_p.waitMs(300);
		return t_p;
	}
	/** Every visible sprite and label of the screen has a real size; labels lie across the screen. */
	static void laidOut(Play t_p){
		check(t_p.scene());
		// The second entry of each label record is read as its x position, which must lie from 0
		// to 320.
		for(Object[] t_l:t_p.labels()) assertTrue(t_p.show(),(Float)t_l[1]>=0 && (Float)t_l[1]<=320);
	}
	static void check(c_Node2d t_n){
		// Hidden nodes are skipped together with all their children.
		if(!t_n.p_visible()) return;
		boolean t_blank=t_n instanceof c_Label && ((c_Label)t_n).p_text().trim().isEmpty();
		if(t_n instanceof c_Sprite || t_n instanceof c_Label){
			String t_s=t_n.getClass().getSimpleName()+" "+t_n.p_width()+"x"+t_n.p_height();
			// Blank labels may have zero width; every other sprite or label needs a positive size
			// below 1e4 on each side.
			assertTrue(t_s,(t_n.p_width()>0 || t_blank) && t_n.p_height()>0 && t_n.p_width()<1e4 && t_n.p_height()<1e4);
		}
		// Recurses by index through all children.
		for(int t_i=0;t_i<t_n.m_children.p_Size();t_i++) check(t_n.m_children.p_Get2(t_i));
	}

	@Test public void choosingFrenchSavesItReloadsFontsAndShowsTheTitleInFrench(){
		Play t_p=new Play();
		laidOut(t_p);
		c_BitmapFont t_font=bb_.g_mediumFont;
		t_p.tapText("Français");
		assertTrue(t_p.scene() instanceof c_TitleScene);
		// Choosing French loads a new font object instead of keeping the old one.
		assertNotSame(t_font,bb_.g_mediumFont);
		t_p.waitMs(300);
		assertTrue(t_p.show(),t_p.shows("jouer") && t_p.shows("langue"));
		laidOut(t_p);
		t_p=restart(t_p);
		assertTrue(t_p.scene() instanceof c_TitleScene);
		// French was saved as language 1 and is read back after the restart.
		assertEquals(1,c_Data.m_language);
		t_p.waitMs(300);
		assertTrue(t_p.show(),t_p.shows("jouer"));
	}

	@Test public void titleScreenStartsAfterItsTimerAndItsButtonsWork(){
		Play t_p=new Play();
		t_p.tapText("English");
		c_TitleScene t_t=(c_TitleScene)t_p.scene();
		// Both buttons stay hidden until the title's start timer runs; 100 ms is enough for it.
		assertFalse(t_t.m_playButton.p_visible() || t_t.m_soundButton.p_visible());
		t_p.waitMs(100);
		assertTrue(t_t.m_playButton.p_visible() && t_t.m_soundButton.p_visible());
		// With the levels still locked, no reset button shows.
		assertFalse(t_p.shows("reset"));
		tapNode(t_p,t_t.m_soundButton);
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		// The button's image is the same cached object as sound_off.png.
		assertSame(c_ImageManager.m_getCached("sound_off.png",1),t_t.m_soundButton.m__image);
		t_p=restart(t_p);
		t_p.waitMs(300);
		t_t=(c_TitleScene)t_p.scene();
		// Sound being off was saved and survives the restart.
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		tapNode(t_p,t_t.m_soundButton);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		assertSame(c_ImageManager.m_getCached("sound_on.png",1),t_t.m_soundButton.m__image);
		tapNode(t_p,t_t.m_languageButton);
		assertTrue(t_p.scene() instanceof c_LanguageScene);
		t_p.tapText("English");
		t_p.waitMs(300);
		t_p.tapText("play");
		assertTrue(t_p.scene() instanceof c_LevelScene);
		t_p=restart(t_p);
		assertTrue(bb_director.g_soundManager.p_soundEnabled2());
		t_p.waitMs(300);
		t_p.back();
		// Back on the title screen finishes the activity.
		assertTrue(t_p.activity.isFinishing());
	}

	@Test public void resetShowsOnceAllLevelsAreOpenAndItsDialogErasesOrKeepsProgress(){
		Play t_p=title();
		// Level 0 starts unlocked, so this opens each remaining level.
		for(int t_i=1;t_i<c_Data.m_getLevelCount();t_i++) c_Data.m_unlockLevel(t_i);
		c_Data.m_saveData();
		t_p=restart(t_p);
		t_p.waitMs(300);
		c_TitleScene t_t=(c_TitleScene)t_p.scene();
		assertTrue(t_p.show(),t_p.shows("reset"));
		// The dialog scales in from a tenth with tween 23: past its size, then exactly on it.
		c_ResetDialog t_d=t_t.m_resetDialog;
		c_Point t_c=t_t.m_resetButton.p_toScene(t_t.m_resetButton.p_width()/2,t_t.m_resetButton.p_height()/2);
		// The dialog already shows 34 ms after the finger goes down, before any release.
		t_p.touch(MotionEvent.ACTION_DOWN,t_c.m_x,t_c.m_y);
		t_p.waitMs(34);
		// Still under 70% of its size, early in the scale-in.
		assertTrue(t_d.p_visible() && t_d.p_width()<t_d.m_standardWidth*0.7f);
		float t_max=0;
		for(int t_i=0;t_i<15;t_i++){
			t_p.waitMs(20);
			t_max=Math.max(t_max,t_d.p_width());
		}
		t_p.touch(MotionEvent.ACTION_UP,t_c.m_x,t_c.m_y);
		// It overshoots past 102% of its width, then settles exactly on it by the end of about 300
		// ms.
		assertTrue(t_max>t_d.m_standardWidth*1.02f);
		assertEquals(t_d.m_standardWidth,t_d.p_width(),0);
		assertTrue(t_t.m_dlgShade.p_visible());
		// The shade behind the dialog fades up to 0.85.
		assertEquals(0.85f,t_t.m_dlgShade.p_alpha(),0);
		laidOut(t_p);
		t_p.tapText("CANCEL");
		t_p.waitMs(300);
		assertFalse(t_d.p_visible() || t_t.m_dlgShade.p_visible());
		// Cancelling fades the shade to 0, restores the dialog's size and keeps every level open.
		assertEquals(0,t_t.m_dlgShade.p_alpha(),0);
		assertEquals(t_d.m_standardWidth,t_d.p_width(),0);
		assertTrue(t_p.shows("reset") && c_Data.m_allLevelsUnlocked());
		t_p.tapText("reset");
		t_p.waitMs(300);
		t_p.tapText("RESET");
		t_p.waitMs(300);
		assertFalse(t_d.p_visible() || t_p.shows("reset"));
		// RESET locks level 1 again and hides the reset button; both hold after the restart.
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		t_p=restart(t_p);
		t_p.waitMs(300);
		assertTrue(t_p.scene() instanceof c_TitleScene);
		assertFalse(t_p.shows("reset"));
		assertEquals(0,c_Data.m_getLevelStatus2(1));
	}

	@Test public void levelSelectListsLevelsScrollsAndOpensOnlyOpenLevels(){
		Play t_p=title();
		t_p.tapText("play");
		c_LevelScene t_s=(c_LevelScene)t_p.scene();
		c_Carousel t_c=t_s.m_levelList;
		assertEquals(15,t_c.m_tiles.p_Size());
		// Fifteen tiles, of which only the first is unlocked.
		for(int t_i=0;t_i<15;t_i++) assertEquals(t_i>0,((c_LevelTile)t_c.m_tiles.p_Get2(t_i)).m_isLocked);
		laidOut(t_p);
		tapNode(t_p,t_c.m_tiles.p_Get2(1));
		// Tapping a locked tile leaves the scene unchanged.
		assertSame(t_s,t_p.scene());
		// A slow drag moves the list with the finger and stops with it.
		t_p.touch(MotionEvent.ACTION_DOWN,160,300);
		t_p.waitMs(40);
		t_p.touch(MotionEvent.ACTION_MOVE,160,250);
		t_p.waitMs(40);
		t_p.touch(MotionEvent.ACTION_MOVE,160,200);
		// The finger rests for 300 ms before lifting, so the list stops where it was moved.
		t_p.waitMs(300);
		t_p.touch(MotionEvent.ACTION_UP,160,200);
		t_p.waitMs(100);
		// The finger went from 300 to 200, so the list moved by 100 upward.
		assertEquals(-100,t_c.p_getScrollPosition(),0.01f);
		// A fling keeps it moving, slowing to rest within its limits.
		t_p.touch(MotionEvent.ACTION_DOWN,160,300);
		t_p.waitMs(34);
		// Moves of 20 px every 34 ms, released while still moving, start a fling.
		t_p.touch(MotionEvent.ACTION_MOVE,160,280);
		t_p.waitMs(34);
		t_p.touch(MotionEvent.ACTION_MOVE,160,260);
		t_p.waitMs(34);
		t_p.touch(MotionEvent.ACTION_UP,160,260);
		t_p.waitMs(34);
		float t_a=t_c.p_getScrollPosition();
		assertTrue(t_c.m_scrollLayer.p_hasAction(t_c.m_friction));
		t_p.waitMs(100);
		// The friction action keeps moving the list after release.
		assertTrue(t_c.p_getScrollPosition()<t_a);
		t_p.waitMs(2000);
		assertFalse(t_c.m_scrollLayer.p_hasAction(t_c.m_friction));
		assertEquals(0,t_c.m_scrollLayer.m_speed.m_y,0);
		// After 2 s the friction is gone, the speed is 0, and the list has come to rest past -100
		// and not beyond its back limit.
		assertTrue(t_c.p_getScrollPosition()>=t_c.m_backScrollLimit && t_c.p_getScrollPosition()<-100);
		tapNode(t_p,t_s.m_exitButton);
		assertTrue(t_p.scene() instanceof c_TitleScene);
		t_p.waitMs(300);
		t_p.tapText("play");
		t_p.back();
		// Back from level select returns to the title screen, like the exit button.
		assertTrue(t_p.scene() instanceof c_TitleScene);
		t_p.waitMs(300);
		t_p.tapText("play");
		tapNode(t_p,((c_LevelScene)t_p.scene()).m_levelList.m_tiles.p_Get2(0));
		// Tile 0 opens the word scene for level 0.
		assertEquals(0,((c_WordScene)t_p.scene()).m_level);
	}

	@Test public void levelDialogsOpenAndCloseAndStarsBurstWhenItEnds(){
		Play t_p=title();
		t_p.tapText("play");
		t_p.tapText("level 1");
		c_WordScene t_w=(c_WordScene)t_p.scene();
		t_p.waitMs(300);
		c_TextPopup t_r=t_w.m_helpPopup;
		assertTrue(t_r.p_visible());
		// The help popup that opens a level ends at its standard width.
		assertEquals(t_r.m_standardWidth,t_r.p_width(),0);
		laidOut(t_p);
		t_p.tapText("ok");
		t_p.waitMs(300);
		assertFalse(t_r.p_visible());
		tapNode(t_p,t_w.m_tileArea.m_helpButton);
		t_p.waitMs(300);
		assertTrue(t_w.m_helpDialog.p_visible() && t_w.m_dlgShade.p_visible());
		assertEquals(0.85f,t_w.m_dlgShade.p_alpha(),0);
		laidOut(t_p);
		t_p.back();
		t_p.waitMs(300);
		assertFalse(t_w.m_helpDialog.p_visible() || t_w.m_dlgShade.p_visible());
		// Back closes the help dialog and its shade but stays in the word scene.
		assertSame(t_w,t_p.scene());
		// Emitters 1 to 5 each send out 20 stars; every star is recycled, and the next burst reuses them.
		gxtkAudio.played.clear();
		for(int t_n=0;t_n<2;t_n++){
			t_w.p_finishLevel();
			t_p.waitMs(100);
			for(int t_i=0;t_i<6;t_i++){
				c_Emitter t_e=t_w.m_starEmitters[t_i];
				// Emitter 0 shows none of its 15 children; emitters 1 to 5 show 20 each.
				assertEquals(t_i>0 ? 20 : 0,visible(t_e));
				assertEquals(t_i>0 ? 20 : 15,t_e.m_children.p_Size());
			}
			t_p.waitMs(2500);
			for(int t_i=0;t_i<6;t_i++){
				c_Emitter t_e=t_w.m_starEmitters[t_i];
				assertEquals(0,visible(t_e));
				// After 2.5 s every star is hidden and back in its emitter's cache; the second
				// round finding the same counts shows the stars were reused, not added.
				assertEquals(t_e.m_children.p_Size(),t_e.m__cache.p_Size());
			}
		}
		assertTrue(gxtkAudio.played.contains("sounds/level_finished.wav"));
	}
	static int visible(c_Node2d t_n){
		int t_r=0;
		// Counts direct children only, not deeper nodes.
		for(int t_i=0;t_i<t_n.m_children.p_Size();t_i++) if(t_n.m_children.p_Get2(t_i).p_visible()) t_r++;
		return t_r;
	}

	@Test public void tweensEndOnTheirTargets(){
		new Play();
		for(int t_type:new int[]{0,22,23}){
			// Each row is start, change and duration; the last row uses a short 33 ms duration and
			// a negative change.
			for(float[] t_v:new float[][]{{1,9,250},{0.1f,0.7f,250},{0.85f,-0.85f,250},{3.3f,-2.9f,33}}){
				assertEquals(t_v[0],bb_tweening.g_Tweening(t_type,0,t_v[0],t_v[1],t_v[2]),1e-6f);
				// At the duration and past it by 40 ms the result is exactly start plus change,
				// and just before the end it lies within 2% of the change.
				assertEquals(t_v[0]+t_v[1],bb_tweening.g_Tweening(t_type,t_v[2],t_v[0],t_v[1],t_v[2]),0);
				assertEquals(t_v[0]+t_v[1],bb_tweening.g_Tweening(t_type,t_v[2]+40,t_v[0],t_v[1],t_v[2]),0);
				assertEquals(t_v[0]+t_v[1],bb_tweening.g_Tweening(t_type,t_v[2]*0.999f,t_v[0],t_v[1],t_v[2]),Math.abs(t_v[1])*0.02f);
			}
		}
		// Type 0 is linear: half of 250 ms gives half of 10.
		assertEquals(5,bb_tweening.g_Tweening(0,125,0,10,250),1e-5f);
		// Back-in dips below its start first; back-out overshoots its target.
		assertTrue(bb_tweening.g_Tweening(22,50,0,10,250)<0);
		assertTrue(bb_tweening.g_Tweening(23,200,0,10,250)>10);
		// In-out back meets itself half way and leaves the shared Bounce as it was.
		assertEquals(5,bb_tweening.g_Tweening(24,124.9f,0,10,250),0.05f);
		assertEquals(5,bb_tweening.g_Tweening(24,125,0,10,250),0.05f);
		assertEquals(1.70158f,bb_tweening.g_Bounce,0);
		// Elastic-in swings out to its target just before the end; in-out elastic meets at half way.
		assertEquals(9.73f,bb_tweening.g_Tweening(28,249,0,10,250),0.01f);
		// With a change of 20, both sides of 125 ms come out at 10.
		assertEquals(10,bb_tweening.g_Tweening(30,124.999f,0,20,250),0.01f);
		assertEquals(10,bb_tweening.g_Tweening(30,125,0,20,250),0.01f);
	}

	@Test public void actionsAddedDuringAnUpdateStartOnTheNextAndRepeatingTimersFireEachPeriod(){
		new Play();
		c_Node2d t_n=new c_Node2d().m_Node2d_new();
		// The timer's chained fade is added while the node updates: it steps from the next update on.
		c_TimerAction t_t=new c_TimerAction().m_TimerAction_new(50,0,null,false);
		t_t.m_nextAction=new c_FadeAction().m_FadeAction_new(t_n,0,0.1f,null);
		t_t.m_nextNode=t_n;
		t_n.p_addAction(t_t);
		t_n.p_update(50);
		assertEquals(1,t_n.p_alpha(),0);
		// At 50 ms the timer fires and adds the fade, which does not step in that update, and the
		// timer is removed.
		assertFalse(t_n.p_hasAction(t_t));
		t_n.p_update(50);
		// The fade to 0 is half done after one 50 ms update and done after the next, so the
		// asserts put its 0.1 at 100 ms.
		assertEquals(0.5f,t_n.p_alpha(),1e-6f);
		t_n.p_update(50);
		assertEquals(0,t_n.p_alpha(),0);
		// A running fade added again from a timer's step goes on stepping once an update.
		t_n.p_setAlpha(1,true);
		c_FadeAction t_f=new c_FadeAction().m_FadeAction_new(t_n,0,0.2f,null);
		c_TimerAction t_again=new c_TimerAction().m_TimerAction_new(50,0,null,false);
		t_again.m_nextAction=t_f;
		t_again.m_nextNode=t_n;
		t_n.p_addAction(t_f);
		t_n.p_addAction(t_again);
		t_n.p_update(50);
		t_n.p_update(50);
		// After 100 ms the 0.2 fade is at half: re-adding a running fade neither restarts it nor
		// makes it step twice in one update.
		assertEquals(0.5f,t_n.p_alpha(),1e-6f);
		int[] t_fired={0};
		c_TimerAction t_r=new c_TimerAction().m_TimerAction_new(100,7,(t_a,t_node)->t_fired[0]++,true);
		t_n.p_addAction(t_r);
		for(int t_i=1;t_i<=20;t_i++){
			t_n.p_update(25);
			// A 100 ms repeat with 25 ms updates fires on every fourth update: 5 times in 20
			// updates, and it stays attached afterward.
			assertEquals(t_i/4,t_fired[0]);
		}
		assertTrue(t_n.p_hasAction(t_r));
	}
}

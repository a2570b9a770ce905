/*
 * Plays English level 1 through Play, reading the word scene's blocks, tiles and word data to know
 * the answers. start points the ads list at port 1 of this machine instead of the stub server.
 * tile finds a visible tile by letters and status, tap taps a node's centre, idle waits while the
 * tile area is locked, reload re-reads saved state as a restart would, and setWords writes word
 * status straight into the saved data. The tests cover solving and scoring, clue zoom, hints and
 * their costs, revisiting, the rate dialog, WordData rules, reveal choice and unlock thresholds.
 */
package com.calrirex.clues;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level (English, level 1), as a user who knows the answers. */
@RunWith(RobolectricTestRunner.class)
public class WordPlayTest{
	Play p;

	/** A fresh game without ads, English chosen: the title screen. */
	private void start(){
		p=new Play("http://127.0.0.1:1/");
		p.tapText("English");
	}
	private c_WordScene ws(){
		return (c_WordScene)p.scene();
	}
	private c_WordBlock block(int b){
		return ws().m_wordArea.m_wordBlocks[b];
	}
	private String box(){
		return ws().m_wordArea.m_wordInput.m_label.p_text();
	}
	/**
	 * Status 0 is a tile still in the pool and 1 a tile typed into the word box. Tapping a 0 tile
	 * types it, and tapping it as 1 takes it back.
	 */
	private c_Tile tile(String letters,int status){
		for(c_Tile[] t_row:ws().m_tileArea.m_tiles) for(c_Tile t_t:t_row){
			if(t_t.p_visible() && t_t.m_status==status && t_t.m_letters.equals(letters)) return t_t;
		}
		throw new AssertionError("no tile "+letters+" ("+status+") in "+p.show());
	}
	private void tap(c_Node2d n){
		c_Point t_c=n.p_toScene(n.p_width()/2,n.p_height()/2);
		p.tap(t_c.m_x,t_c.m_y);
	}
	private void idle(){
		// This waits at most 100 × 100 ms, ten seconds of game time, and fails if the tiles are
		// still locked.
		for(int i=0;i<100 && ws().m_tileArea.m_isLocked;i++) p.waitMs(100);
		assertFalse(ws().m_tileArea.m_isLocked);
	}
	private static String dots(int n){
		// This gives n dots separated by spaces, 2n-1 characters, so dots(3) is ". . .". The
		// source holds eight dots, so n above 8 throws.
		return ". . . . . . . .".substring(0,2*n-1);
	}
	/** Reads the saved state back as a restart would. */
	private void reload(){
		// A new preferences object is built before loadData, so the data comes from what was
		// saved, not from memory.
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		c_Data.m_loadData();
	}
	private void setWords(int from,int to,int status){
		// Words are named "t1", "t2" and so on, and both words of each name are set.
		for(int i=from;i<=to;i++) for(int j=0;j<2;j++) c_Data.m_updateWordStatus("t"+i,j,status,0);
	}

	@Test public void playLevel1(){
		start();
		p.openLevel(1);
		for(int b=0;b<2;b++) for(int j=0;j<2;j++){
			// Every unsolved word starts as one dot per letter.
			assertEquals(dots(block(b).m_wordData.m_words[j].length()),block(b).m_lines[j].m_wordLabel.p_text());
		}
		c_WordData d=block(0).m_wordData;
		String s0=d.m_syllables[0].p_GetString(0);
		tap(tile(s0,0));
		assertEquals(s0,box());
		tap(tile(s0,1));
		assertEquals("",box());
		assertEquals(0,tile(s0,0).m_status);
		// The pool size is taken before solving so its shrink by the word's syllable count can be
		// checked.
		int pool=ws().m_tileArea.m_pool.p_Size();
		int n=d.m_syllables[0].p_Size();
		String typed="";
		for(int i=0;i<n;i++){
			tap(tile(d.m_syllables[0].p_GetString(i),0));
			typed+=d.m_syllables[0].p_GetString(i);
			// The box shows the typed syllables until the last one completes the word, after which
			// the word shows in its line and the box clears.
			if(i<n-1) assertEquals(typed,box());
		}
		assertEquals(d.m_words[0],block(0).m_lines[0].m_wordLabel.p_text());
		assertEquals("",box());
		assertTrue("tiles collapse and shuffle",ws().m_tileArea.m_isLocked);
		assertEquals(pool-n,ws().m_tileArea.m_pool.p_Size());
		idle();
		int moved=0;
		for(c_Tile[] t_row:ws().m_tileArea.m_tiles) for(c_Tile t_t:t_row){
			assertNotEquals(1,t_t.m_status);
			if(t_t.m_hasMoved) moved++;
		}
		assertTrue(moved>0);
		assertEquals(20,ws().m_tileArea.p_getVisibleCount());
		// The first solved word earns m_points[0] coins, both in the saved data and on the header
		// counter.
		int pts=c_Data.m_points[0];
		assertEquals(pts,c_Data.m_getCoinCount());
		assertEquals(pts,ws().m_headerArea.m_coinCounter.p_value2());
		assertTrue(p.show(),p.shows("solved 1 of 20"));
		reload();
		assertEquals(pts,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getDoneCount(0));
		// The second word of block 0: the next clue takes the block.
		p.solveWord(d,1);
		assertNotSame(d,block(0).m_wordData);
		assertEquals(block(0).m_wordData.m_clue,block(0).m_clue.m_clueLabel.p_text().replace('\n',' '));
		assertEquals(dots(block(0).m_wordData.m_words[0].length()),block(0).m_lines[0].m_wordLabel.p_text());
		gxtkAudio.played.clear();
		// guard caps the loop at 30 passes. A solved pair makes the block take new data, so
		// w==block(b).m_wordData skips words of data that was just replaced.
		for(int solved=2,guard=0;solved<20;guard++){
			assertTrue(p.show(),guard<30 && !p.shows("NEXT"));
			for(int b=0;b<2;b++){
				c_WordData w=block(b).m_wordData;
				for(int j=0;j<2;j++) if(w!=null && w.m_status[j]==0 && w==block(b).m_wordData){
					p.solveWord(w,j);
					solved++;
					// The unlock message and the next level's status both switch on at the 17th
					// solved word and stay on.
					assertEquals(solved>=17,p.shows("next level is unlocked"));
					assertEquals(solved>=17 ? 1 : 0,c_Data.m_getLevelStatus2(1));
				}
			}
		}
		// Twenty solved words earn 20 times the per-word points.
		assertEquals(20*pts,c_Data.m_getCoinCount());
		assertTrue(p.shows("solved 20 of 20"));
		assertTrue(p.show(),java.util.Arrays.asList(c_TextManager.m_bravoText[0]).contains(ws().m_msgLabel.p_text()));
		assertTrue(p.shows(ws().m_msgLabel.p_text()));
		assertTrue(p.shows("NEXT"));
		assertFalse(ws().m_tileArea.p_visible());
		// When the level ends, star emitters 1 to 5 have emitted, the tile area hides and the
		// finish sound is logged.
		for(int i=1;i<6;i++) assertTrue("stars",ws().m_starEmitters[i].m_emittedParticleCount>0);
		assertTrue(gxtkAudio.played.toString(),gxtkAudio.played.stream().anyMatch(t_s->t_s.endsWith("level_finished.wav")));
		reload();
		assertEquals(20,c_Data.m_getDoneCount(0));
	}

	@Test public void clueZoom(){
		start();
		p.openLevel(1);
		c_Clue c=block(0).m_clue;
		float size=c.p_width();
		// The clue's centre in the scene is kept to check that it returns to the same place.
		float hx=c.p_toScene(size/2,size/2).m_x,hy=c.p_toScene(size/2,size/2).m_y;
		tap(c);
		p.waitMs(700);
		assertSame(ws(),c.p_parent2());
		c_Point mid=c.p_toScene(c.p_width()/2,c.p_height()/2);
		// When zoomed, the clue moves to the scene itself, centred at 160,235 and 256 wide, with
		// the picture shade shown.
		assertEquals(160,mid.m_x,1);
		assertEquals(235,mid.m_y,1);
		assertEquals(256,c.p_width(),1);
		assertTrue(ws().m_picShade.p_visible());
		tap(c);
		p.waitMs(700);
		assertSame(block(0),c.p_parent2());
		assertEquals(size,c.p_width(),0.01);
		assertEquals(hx,c.p_toScene(size/2,size/2).m_x,0.5);
		assertEquals(hy,c.p_toScene(size/2,size/2).m_y,0.5);
		tap(c);
		p.waitMs(700);
		assertSame(ws(),c.p_parent2());
		// Back while zoomed returns the clue to its block and state 0 without leaving the word
		// scene.
		p.back();
		p.waitMs(700);
		assertTrue(p.scene() instanceof c_WordScene);
		assertSame(block(0),c.p_parent2());
		assertEquals(0,c.m_state);
	}

	@Test public void hints(){
		start();
		p.openLevel(1);
		tap(ws().m_tileArea.m_helpButton);
		p.waitMs(300);
		assertTrue(ws().m_helpDialog.p_visible());
		p.tapText("two letters");
		p.waitMs(300);
		// With no coins, "two letters" opens the shop, and no word gains a purchased syllable.
		assertTrue("too few coins: the shop",ws().m_purchaseDialog.p_visible());
		assertTrue(p.shows("GET COINS"));
		assertEquals(0,block(0).m_wordData.m_purchasedCount[0]+block(0).m_wordData.m_purchasedCount[1]);
		p.back();
		p.waitMs(300);
		assertFalse(ws().m_purchaseDialog.p_visible());
		// The first back closes the shop and the second leaves the level. 1000 coins are then
		// added and saved before level 1 is reopened.
		p.back();
		assertTrue(p.show(),p.scene() instanceof c_LevelScene);
		c_Data.m_addCoins(1000);
		c_Data.m_saveData();
		p.back();
		p.openLevel(1);
		int lc=c_Data.m_letterCost[0],hc=c_Data.m_highlightCost[0];
		tap(ws().m_tileArea.m_helpButton);
		p.waitMs(300);
		p.tapText("two letters");
		p.waitMs(300);
		// "two letters" costs m_letterCost[0] and reveals one syllable of exactly one word.
		assertEquals(1000-lc,c_Data.m_getCoinCount());
		c_WordData part=null;
		int pj=-1,bought=0;
		for(int b=0;b<2;b++) for(int j=0;j<2;j++){
			c_WordData w=block(b).m_wordData;
			bought+=w.m_purchasedCount[j];
			if(w.m_purchasedCount[j]>0){
				part=w;
				pj=j;
				String s=w.m_syllables[j].p_GetString(0);
				// The line shows the bought syllable, a space and one dot per remaining letter;
				// for "chair" with "ch" bought this is "ch . . .".
				assertEquals(s+" "+dots(w.m_words[j].length()-s.length()),block(b).m_lines[j].m_wordLabel.p_text());
			}
		}
		assertEquals(1,bought);
		tap(ws().m_tileArea.m_helpButton);
		p.waitMs(300);
		p.tapText("one word");
		p.waitMs(300);
		int pts=c_Data.m_points[0];
		// "one word" costs m_highlightCost[0] and solves a word, which earns m_points[0], so the
		// total is 1000-lc-hc+pts.
		assertEquals(1000-lc-hc+pts,c_Data.m_getCoinCount());
		// The partly bought word keeps one purchase, so the full reveal went to another word.
		assertEquals(1,part.m_purchasedCount[pj]);
		int solved=0;
		for(int b=0;b<2;b++) for(int j=0;j<2;j++){
			c_WordData w=block(b).m_wordData;
			if(w.m_status[j]==1){
				solved++;
				assertEquals(w.m_syllables[j].p_Size(),w.m_purchasedCount[j]);
				assertEquals(w.m_words[j],block(b).m_lines[j].m_wordLabel.p_text());
			}
		}
		assertEquals(1,solved);
		assertTrue(p.shows("solved 1 of 20"));
		idle();
		reload();
		assertEquals(1000-lc-hc+pts,c_Data.m_getCoinCount());
		// The saved progress of the partly bought word holds its purchase count under "o" plus the
		// word index.
		assertEquals(1,c_Data.m_getWordProgress(part.m_id).p_GetItem3("o"+pj,0));
		assertEquals(1,c_Data.m_getDoneCount(0));
		gxtkAudio.played.clear();
		tap(ws().m_tileArea.m_helpButton);
		p.waitMs(300);
		p.tapText("all letters");
		assertTrue(ws().m_tileArea.m_isLocked);
		assertTrue(gxtkAudio.played.stream().anyMatch(t_s->t_s.endsWith("shuffle.wav")));
		idle();
		// "all letters" shuffles the tiles and plays the shuffle sound, and the coin count stays
		// unchanged.
		assertEquals(1000-lc-hc+pts,c_Data.m_getCoinCount());
	}

	@Test public void completedLevelIsRevisitedWithoutCoinsOrSaving(){
		start();
		// t1 to t10, both words each, are the 20 words of level 1, so the level opens as already
		// completed.
		setWords(1,10,1);
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		p.openLevel(1);
		assertTrue(ws().m_isRevisiting);
		String saved=bb_app.g_LoadState();
		c_WordData d=block(0).m_wordData;
		// A revisited level starts unsolved again.
		assertEquals(dots(d.m_words[0].length()),block(0).m_lines[0].m_wordLabel.p_text());
		p.solveWord(d,0);
		assertEquals(d.m_words[0],block(0).m_lines[0].m_wordLabel.p_text());
		tap(ws().m_tileArea.m_helpButton);
		p.waitMs(300);
		p.tapText("one word");
		p.waitMs(300);
		// On a revisit, "one word" solves without opening the shop. No coins are earned and the
		// saved state stays exactly as it was.
		assertFalse(ws().m_purchaseDialog.p_visible());
		int solved=0;
		for(int b=0;b<2;b++) for(int j=0;j<2;j++) solved+=block(b).m_wordData.m_status[j];
		assertEquals(2,solved);
		idle();
		assertEquals(0,c_Data.m_getCoinCount());
		assertEquals(saved,bb_app.g_LoadState());
	}

	/** From the title: level 1 with only the last word left; solves it and taps NEXT. */
	private void finishLevel1(){
		// Only the second word of t10 is left unsolved, so the level ends after one solve.
		setWords(1,9,1);
		c_Data.m_updateWordStatus("t10",0,1,0);
		c_Data.m_updateWordStatus("t10",1,0,0);
		c_Data.m_saveData();
		p.openLevel(1);
		p.solveWord(block(0).m_wordData,1);
		p.tapText("NEXT");
		p.waitMs(300);
	}

	@Test public void rateDialogAfterNext(){
		start();
		finishLevel1();
		assertTrue(p.shows("RATE"));
		// CLOSE leaves the rate dialog for the level list without marking the game as rated.
		p.tapText("CLOSE");
		assertTrue(p.show(),p.scene() instanceof c_LevelScene);
		assertFalse(c_Data.m_hasRated());
		p.back();
		int coins=c_Data.m_getCoinCount();
		finishLevel1();
		coins+=c_Data.m_points[0];
		// Any earlier started activity is read and discarded, so the next read returns the intent
		// started by RATE.
		shadowOf(p.activity).getNextStartedActivity();
		p.tapText("RATE");
		assertTrue(p.show(),p.scene() instanceof c_LevelScene);
		// RATE adds 100 coins on top of the word's points and saves the rated flag.
		assertEquals(coins+100,c_Data.m_getCoinCount());
		reload();
		assertTrue(c_Data.m_hasRated());
		assertEquals(coins+100,c_Data.m_getCoinCount());
		Intent i=shadowOf(p.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.calrirex.clues",i.getDataString());
		// Rated: NEXT leaves at once.
		p.back();
		finishLevel1();
		assertTrue(p.show(),p.scene() instanceof c_LevelScene);
	}

	@Test public void wordDataSyllablesAndPurchases(){
		c_WordData d=new c_WordData().m_WordData_new();
		// A word is split into two-letter syllables with a shorter last one, so "chair" becomes
		// ch, ai, r.
		d.p_addWord("chair");
		d.p_addWord("desk");
		d.p_addWord("lamp");
		assertEquals("desk",d.m_words[1]);
		assertEquals("[ch, ai, r]",list(d.m_syllables[0]));
		assertEquals("[de, sk]",list(d.m_syllables[1]));
		for(int i=0;i<2;i++) d.p_increasePurchaseCountFor(0);
		// Two purchases on "chair" reveal "ch" and "ai", giving "chai" and 4 letters.
		assertEquals("chai",d.p_getPurchasedLetters(0));
		assertEquals(4,d.p_getPurchasedLetterCount(0));
		for(int i=0;i<3;i++) d.p_increasePurchaseCountFor(0);
		// Further purchases stop at the syllable count, 3.
		assertEquals(3,d.m_purchasedCount[0]);
		d.p_increasePurchaseCountFor(1);
		assertEquals(1,d.m_lastPurchaseIndex);
		// A match returns the index of an unsolved word equal to the text, or -1; the part "cha"
		// and a second "desk" both give -1.
		assertEquals(-1,d.p_findMatchAndMakeSolved("cha"));
		assertEquals(1,d.p_findMatchAndMakeSolved("desk"));
		assertEquals(-1,d.p_findMatchAndMakeSolved("desk"));
		assertFalse(d.p_isSolved());
		assertEquals(0,d.p_findMatchAndMakeSolved("chair"));
		assertTrue(d.p_isSolved());
		// Clearing resets solved status and purchase counts alike.
		d.p_clearSolvedStatus();
		assertFalse(d.p_isSolved());
		assertEquals(0,d.m_purchasedCount[0]);
	}
	private static String list(c_StringArrayList l){
		StringBuilder t_s=new StringBuilder("[");
		for(int i=0;i<l.p_Size();i++) t_s.append(i>0 ? ", " : "").append(l.p_GetString(i));
		return t_s.append("]").toString();
	}

	@Test public void revealPrefersAPartialOrAnUntouchedWord(){
		start();
		p.openLevel(1);
		c_WordArea a=ws().m_wordArea;
		c_WordData w0=block(0).m_wordData,w1=block(1).m_wordData;
		c_WordData[] all={w0,w0,w1,w1};
		// Each check runs under 16 seeds, so the choice must not depend on the random draw.
		for(int seed=0;seed<16;seed++){
			// partial word w1/1: one syllable preferred by "two letters", untouched by "one word"
			for(boolean full:new boolean[]{false,true}){
				for(c_WordData w:all) w.p_clearSolvedStatus();
				w1.m_purchasedCount[1]=1;
				bb_random.g_Seed=seed;
				c_WordData r=a.p_revealSyllables(full);
				int touched=0;
				// all holds each WordData twice, so k%2 is the word index: all[k] with k%2 covers
				// w0/0, w0/1, w1/0 and w1/1.
				for(int k=0;k<4;k++) if(all[k].m_purchasedCount[k%2]>0) touched++;
				if(!full){
					assertSame(w1,r);
					// "two letters" goes to the partly bought word, raising it to 2 and touching
					// no other word.
					assertEquals(2,w1.m_purchasedCount[1]);
					assertEquals(1,touched);
				}else{
					// "one word" leaves the partial word at 1 and fully reveals and solves one
					// untouched word.
					assertEquals(1,w1.m_purchasedCount[1]);
					assertEquals(2,touched);
					assertEquals(r.m_syllables[r.m_lastPurchaseIndex].p_Size(),r.m_purchasedCount[r.m_lastPurchaseIndex]);
					assertEquals(1,r.m_status[r.m_lastPurchaseIndex]);
				}
			}
			// only one kind left: each falls back to the other
			for(c_WordData w:all){
				w.p_clearSolvedStatus();
				w.m_status[0]=w.m_status[1]=1;
			}
			// Only w0/1 is left unsolved, so both modes fall back to it. Once it is solved, both
			// return null.
			w0.m_status[1]=0;
			bb_random.g_Seed=seed;
			assertSame(w0,a.p_revealSyllables(false));
			assertEquals(1,w0.m_purchasedCount[1]);
			bb_random.g_Seed=seed;
			assertSame(w0,a.p_revealSyllables(true));
			assertEquals(w0.m_syllables[1].p_Size(),w0.m_purchasedCount[1]);
			assertEquals(1,w0.m_status[1]);
			bb_random.g_Seed=seed;
			assertNull(a.p_revealSyllables(true));
			assertNull(a.p_revealSyllables(false));
		}
	}

	@Test public void unlockThresholdOfEachLevel(){
		start();
		// level, solved before the word: not yet unlocked, then unlocked (thresholds 3, 2, then 0)
		int[][] cases={{0,15,0},{0,16,1},{1,16,0},{1,17,1},{2,18,0},{2,19,1}};
		for(int[] t_c:cases){
			c_WordScene s=new c_WordScene().m_WordScene_new();
			// Each case uses a new word scene made active before it is initialised.
			bb_director.g_replaceScene(s,true,true);
			s.p_initWith(t_c[0],false);
			s.m_solvedCount=t_c[1];
			s.p_onWordSolved(s.m_wordArea.m_wordBlocks[0].m_wordData,0);
			assertEquals(java.util.Arrays.toString(t_c),t_c[2],c_Data.m_getLevelStatus2(t_c[0]+1));
			assertEquals(t_c[2]==1,s.m_wordArea.m_unlockLabel.p_visible());
		}
	}
}

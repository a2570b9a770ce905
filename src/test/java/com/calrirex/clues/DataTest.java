/*
 * Checks under Robolectric that saved progress, language and coins survive a restart, and that
 * erasing clears only the current language's levels and words. It also round-trips the JSON
 * classes, including escapes, floats, integers at the int limit and a failed parse. It compares
 * c_Base64 with java.util.Base64 and checks z-ordering of child nodes through add, move and
 * remove. Each test builds a Play first so that the game's statics exist.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest{
	/**
	 * Destroys the activity and builds a new one, so the state is reloaded from storage.
	 */
	private static Play restart(Play t_play){
		t_play.controller.pause().stop().destroy();
		return new Play();
	}
	@Test public void progressSurvivesARestart(){
		Play t_play=new Play();
		t_play.tapText("Deutsch");
		c_Data.m_addCoins(75);
		c_Data.m_unlockLevel(3);
		c_Data.m_updateWordStatus(c_Data.m_words[0][1],1,1,2);
		c_Data.m_saveData();
		t_play=restart(t_play);
		// Deutsch was saved as the language, so the title shows "spiel" after the restart.
		assertTrue(t_play.show(),t_play.scene() instanceof c_TitleScene && t_play.shows("spiel"));
		assertEquals(75,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getLevelStatus2(3));
		// Only the unlocked level 3 changed; level 4 stays locked at 0.
		assertEquals(0,c_Data.m_getLevelStatus2(4));
		assertEquals(1,c_Data.m_getDoneCount(0));
		c_WordData t_word=c_Data.m_loadWordData(0,1);
		assertEquals(1,t_word.m_status[1]);
		assertEquals(2,t_word.m_purchasedCount[1]);
	}
	@Test public void erasingKeepsCoinsAndTheOtherLanguages(){
		Play t_play=new Play();
		t_play.tapText("English");
		c_Data.m_addCoins(40);
		c_Data.m_unlockLevel(2);
		c_Data.m_saveData();
		t_play.waitMs(300);
		t_play.tapText("language");
		t_play.tapText("Deutsch");
		c_Data.m_unlockLevel(5);
		c_Data.m_updateWordStatus(c_Data.m_words[0][0],0,1,0);
		c_Data.m_saveData();
		// Erasing happens while Deutsch is current.
		c_Data.m_eraseData();
		t_play=restart(t_play);
		// The chosen language (5 for Deutsch here) is itself kept through the erase.
		assertEquals(5,c_Data.m_language);
		// Coins are kept through the erase, although they were added under English.
		assertEquals(40,c_Data.m_getCoinCount());
		assertEquals(0,c_Data.m_getLevelStatus2(5));
		assertNull(c_Data.m_getWordProgress(c_Data.m_words[0][0]));
		// English's level 2, unlocked before the switch, stays unlocked in its own language pack.
		assertEquals(1,c_Data.m_getLevelStatus(2,c_Data.m_getLangPack(0)));
	}
	@Test public void jsonReadsBackWhatItWrites(){
		new Play();
		c_JSONObject t_inner=new c_JSONObject().m_JSONObject_new();
		// Covers a quote, a backslash, a slash, characters above 127 and a newline, each of which
		// the writer may escape.
		t_inner.p_AddPrim4("q","say \"hi\" \\ / é ж\n");
		t_inner.p_AddItem("f",new c_JSONFloat().m_JSONFloat_new(-2.5f));
		c_JSONObject t_o=new c_JSONObject().m_JSONObject_new();
		t_o.p_AddItem("in",t_inner);
		t_o.p_AddPrim2("i",-123456);
		t_o.p_AddPrim("t",true);
		t_o.p_AddPrim("n",false);
		String t_text=t_o.p_ToJSONString();
		c_JSONObject t_back=(c_JSONObject)c_JSONData.m_ReadJSON(t_text);
		// Writing the parsed tree gives back the same text, so nothing was lost or reordered.
		assertEquals(t_text,t_back.p_ToJSONString());
		c_JSONObject t_in=(c_JSONObject)t_back.p_GetItem("in");
		assertEquals("say \"hi\" \\ / é ж\n",t_in.p_GetItem2("q",""));
		assertEquals(-2.5f,((c_JSONFloat)t_in.p_GetItem("f")).m_value,0.0f);
		assertEquals(-123456,t_back.p_GetItem3("i",0));
		assertTrue(t_back.p_GetItem5("t",false));
		assertEquals(false,t_back.p_GetItem5("n",true));
		assertEquals(9,t_back.p_GetItem3("missing",9));
		c_JSONObject t_raw=(c_JSONObject)c_JSONData.m_ReadJSON("{ \"a\" : { \"b\" : [1, 2.0e1, \"ü\"] } , \"c\" : 0.25 }");
		assertEquals("{\"a\":{\"b\":[1,20.0,\"\\u00fc\"]},\"c\":0.25}",t_raw.p_ToJSONString());
		// A path that ends in an escaped backslash, and a millisecond time past int range.
		c_JSONObject t_more=(c_JSONObject)c_JSONData.m_ReadJSON("{\"p\":\"C:\\\\dir\\\\\",\"ms\":1765000000000,\"i\":2147483647}");
		assertEquals("C:\\dir\\",t_more.p_GetItem2("p",""));
		// The millisecond value is expected back as a c_JSONFloat, not an integer.
		assertEquals(1.765e12f,((c_JSONFloat)t_more.p_GetItem("ms")).m_value,0);
		// 2147483647, the largest int, still reads back as an integer.
		assertEquals(2147483647,t_more.p_GetItem3("i",0));
		// An unterminated string makes the parse return null.
		assertNull(c_JSONData.m_ReadJSON("\"no closing quote"));
	}
	@Test public void base64PadsAndDecodesEachLength(){
		new Play();
		// Lengths 3, 4 and 5 leave remainders 0, 1 and 2 over groups of three bytes, so they end
		// with no "=", "==" and "=" respectively.
		for(int t_n=3;t_n<=5;t_n++){
			byte[] t_b=new byte[t_n];
			int[] t_in=new int[t_n];
			for(int t_i=0;t_i<t_n;t_i++){
				// Gives the bytes 200, 41, 138, 235 and 76, which include values above 127.
				t_in[t_i]=(t_i*97+200)&255;
				t_b[t_i]=(byte)t_in[t_i];
			}
			String t_enc=c_Base64.m_encode(t_in);
			assertEquals(Base64.getEncoder().encodeToString(t_b),t_enc);
			assertArrayEquals(t_in,c_Base64.m_decode(t_enc));
		}
		assertEquals("TQ==",c_Base64.m_encode(new int[]{77}));
	}
	@Test public void childrenStayInZOrderThroughAddMoveAndRemove(){
		new Play();
		c_Node2d t_parent=new c_Node2d().m_Node2d_new();
		c_Node2d[] t_kids=new c_Node2d[12];
		int[] t_z={5,1,3,1,9,0,3,7,2,8,4,6};
		for(int t_i=0;t_i<12;t_i++){
			t_kids[t_i]=new c_Node2d().m_Node2d_new();
			t_parent.p_addChild2(t_kids[t_i],t_z[t_i]);
		}
		// Children are sorted by z and ties keep insertion order: kid 5 (z 0), then kids 1 and 3
		// (z 1), and so on up to kid 4 (z 9).
		assertEquals("5 1 3 8 2 6 10 0 11 7 9 4",order(t_parent,t_kids));
		t_kids[4].p_setZOrder(-1);
		t_kids[5].p_setZOrder(6);
		// Kid 4 at -1 moves to the front, and kid 5 at 6 goes after kid 11, which already had z 6.
		assertEquals("4 1 3 8 2 6 10 0 11 5 7 9",order(t_parent,t_kids));
		t_parent.p_removeChild(t_kids[2]);
		t_parent.p_removeChild(t_kids[4]);
		t_parent.p_removeChild(t_kids[9]);
		t_parent.p_addChild2(t_kids[2],2);
		// Re-adding kid 2 with z 2 places it after kid 8, the earlier child with z 2.
		assertEquals("1 3 8 2 6 10 0 11 5 7",order(t_parent,t_kids));
	}
	// The children's indices in t_kids, in list order, read through the enumerator.
	private static String order(c_Node2d t_parent,c_Node2d[] t_kids){
		StringBuilder t_s=new StringBuilder();
		c_IEnumerator t_e=t_parent.m_children.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node2d t_n=t_e.p_NextObject();
			// Maps each child back to its index by identity with a linear scan.
			for(int t_i=0;t_i<t_kids.length;t_i++) if(t_kids[t_i]==t_n) t_s.append(t_s.length()>0 ? " " : "").append(t_i);
		}
		return t_s.toString();
	}
}

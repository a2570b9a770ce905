/*
 * Keeps the game's saved progress as one JSON object, read from shared preferences by m_loadData
 * and written back by m_saveData. Progress is grouped per language into packs stored under "lp_"
 * plus the language index. m_langPack points at the current language's pack, and every level and
 * word read or write goes through it, so m_loadData with a stored language, or m_setLanguage, must
 * run first. Word text comes from asset files that m_loadWordData parses, and it is merged with
 * saved status. Only m_eraseData saves by itself; other changes stay in memory until m_saveData.
 */
package com.calrirex.clues;

class c_Data
{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	static int m_language;
	static String[] m_langKey;
	static int[] m_langActive;
	/**
	 * Returns the pack stored under "lp_" plus the index, for example "lp_2". When it is missing,
	 * an empty pack is created and added to m_data, so later writes to it are kept on save.
	 */
	public static c_JSONObject m_getLangPack(int t_index)
	{
		String t_id="lp_"+String.valueOf(t_index);
		if(m_data.m_values.p_Contains(t_id)){
			c_JSONObject t_langPack=bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_id));
			return t_langPack;
		}else{
			c_JSONObject t_value=new c_JSONObject().m_JSONObject_new();
			m_data.p_AddItem(t_id,t_value);
			return t_value;
		}
	}
	public static c_JSONObject m_getLangPack2()
	{
		return m_getLangPack(m_language);
	}
	public static void m_loadData()
	{
		// saved data is JSON, XOR-ciphered and then Base64-encoded
		String t_buffer=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An absent or empty "data" preference decodes to an empty buffer, so a first launch
		// parses "{}" into an empty object.
		if(t_buffer.length()==0){t_buffer="{}";}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_buffer));
		// A missing "l" gives -1, meaning no language is chosen yet, and m_langPack is then not
		// assigned here.
		m_language=m_data.p_GetItem3("l",-1);
		if(m_language>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static void m_saveData()
	{
		String t_buffer=m_data.p_ToJSONString();
		// Applies the reverse of the load steps: JSON text, then XOR encoding, then Base64.
		t_buffer=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(t_buffer)));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_buffer);
		bb_director.g_sharedPreferences.p_commit();
	}
	/**
	 * Word ids per level; its length is the level count.
	 */
	static String[][] m_words;
	public static int m_getLevelCount()
	{
		return bb_std_lang.length(m_words);
	}
	public static int m_getLevelStatus(int t_index,c_JSONObject t_langPack)
	{
		// Level 0 always reports 1, meaning unlocked; other levels read "l_" plus the index and
		// default to 0.
		if(t_index==0){return 1;}
		return t_langPack.p_GetItem3("l_"+String.valueOf(t_index),0);
	}
	public static int m_getLevelStatus2(int t_index)
	{
		if(t_index==0){return 1;}
		return m_getLevelStatus(t_index,m_langPack);
	}
	/**
	 * Returns null when the current pack has no "w_" plus id entry, that is, for a word never
	 * played.
	 */
	public static c_JSONObject m_getWordProgress(String t_id)
	{
		String t_key="w_"+t_id;
		if(!m_langPack.m_values.p_Contains(t_key)){return null;}
		c_JSONObject t_ret=bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_key));
		return t_ret;
	}
	public static int m_getWordStatus(c_JSONObject t_progress,int t_index)
	{
		// Each word has slots 0 and 1, stored as "s0" and "s1" with a default of 0; a status of 1
		// counts as solved.
		return t_progress.p_GetItem3("s"+String.valueOf(t_index),0);
	}
	public static int m_getSolvedCount(c_JSONObject t_progress)
	{
		int t_ret=0;
		for(int t_index=0;t_index<2;t_index=t_index+1){
			if(m_getWordStatus(t_progress,t_index)==1){
				t_ret+=1;
			}
		}
		return t_ret;
	}
	/**
	 * Gives 0 for a locked level. Otherwise it sums solved slots: three words with 2, 1 and no
	 * progress give 3, out of m_getWordCount's 6.
	 */
	public static int m_getDoneCount(int t_index)
	{
		if(m_getLevelStatus2(t_index)==0){return 0;}
		int t_ret=0;
		for(int t_wordIdx=0;t_wordIdx<bb_std_lang.length(m_words[t_index]);t_wordIdx=t_wordIdx+1){
			c_JSONObject t_progress=m_getWordProgress(m_words[t_index][t_wordIdx]);
			if(t_progress!=null){
				t_ret+=m_getSolvedCount(t_progress);
			}
		}
		return t_ret;
	}
	public static int m_getWordCount(int t_index)
	{
		// Two slots per word, so 5 words give 10.
		return bb_std_lang.length(m_words[t_index])*2;
	}
	/**
	 * Only the current language's pack is replaced; coins, the "r" flag and other languages' packs
	 * stay as they are.
	 */
	public static void m_eraseData()
	{
		m_langPack=new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(m_language),m_langPack);
		m_saveData();
	}
	public static int m_getCoinCount()
	{
		return m_data.p_GetItem3("c",0);
	}
	/**
	 * m_sku and m_skuCoins are read with the same index, so they need the same order and length.
	 */
	static String[] m_sku;
	static int[] m_skuCoins;
	static String[] m_skuPrice;
	static int[] m_points;
	static int[] m_letterCost;
	static int[] m_highlightCost;
	static int[] m_UNLOCK_THRESHOLD;
	/**
	 * An id starting with a character from '0' to '9' (codes 48 to 57) is a photo word whose
	 * directory is the whole id. Otherwise the first character is the type and the rest names the
	 * file: "pabc" reads words/p/abc/, and "xabc" reads words/t/abc.txt.
	 */
	public static c_WordData m_loadWordData(int t_level,int t_wordIndex)
	{
		c_WordData t_ret=new c_WordData().m_WordData_new();
		t_ret.m_id=m_words[t_level][t_wordIndex];
		String t_dirName=t_ret.m_id;
		if(t_ret.m_id.charAt(0)>=48 && t_ret.m_id.charAt(0)<=57){
			t_ret.m_type="p";
		}else{
			t_ret.m_type=bb_std_lang.slice(t_ret.m_id,0,1);
			t_dirName=bb_std_lang.slice(t_ret.m_id,1);
		}
		if(t_ret.m_type.compareTo("p")==0){
			String t_dataPath="words/p/"+t_dirName+"/";
			t_ret.m_photoPath=t_dataPath+"1.jpg";
			// Each line of data.txt is "language:word"; lines shorter than 2 characters are
			// skipped, and only the current language key adds a word.
			String[] t_list=bb_std_lang.split(bb_app.g_LoadString(t_dataPath+"data.txt"),"\n");
			for(int t_j=0;t_j<bb_std_lang.length(t_list);t_j=t_j+1){
				String t_line=t_list[t_j].trim();
				if(t_line.length()<2){continue;}
				String[] t_data=bb_std_lang.split(t_line,":");
				if(bb_std_lang.length(t_data)==2 && t_data[0].trim().toLowerCase().compareTo(m_langKey[m_language])==0){
					t_ret.p_addWord(t_data[1].trim().toLowerCase());
				}
			}
		}else{
			String t_filename="words/t/"+t_dirName+".txt";
			String t_buffer=bb_app.g_LoadString(t_filename);
			String[] t_list=bb_std_lang.split(t_buffer,"\n");
			// The first "language:clue" line that matches sets the clue and turns on stage two,
			// which reads the following lines as "word,word" pairs.
			boolean t_stage2=false;
			for(int t_i=0;t_i<bb_std_lang.length(t_list);t_i=t_i+1){
				String t_line=t_list[t_i].trim();
				if(t_line.length()==0){continue;}
				String[] t_data=bb_std_lang.split(t_line,":");
				if(t_stage2){
					// In stage two, any line containing a colon ends the word list.
					if(bb_std_lang.length(t_data)!=1){break;}
					String[] t_words=bb_std_lang.split(t_line,",");
					// Lines that do not have exactly two comma-separated parts add nothing.
					if(bb_std_lang.length(t_words)==2){
						for(int t_j=0;t_j<bb_std_lang.length(t_words);t_j=t_j+1){
							String t_word=t_words[t_j].trim().toLowerCase();
							if(t_word.length()==0){
								bb_std_lang.print("ERROR: empty word in "+t_ret.m_id);
							}else{
								t_ret.p_addWord(t_word);
							}
						}
					}
				}else{
					if(bb_std_lang.length(t_data)==2 && t_data[0].trim().toLowerCase().compareTo(m_langKey[m_language])==0){
						t_ret.m_clue=t_data[1].trim().toLowerCase();
						t_stage2=true;
					}
				}
			}
		}
		// Missing parts are only printed, and the incomplete WordData is still returned.
		if(t_ret.p_isMissingClue()){
			bb_std_lang.print("missing the clue in "+m_words[t_level][t_wordIndex]);
		}
		if(t_ret.p_isMissingAWord()){
			bb_std_lang.print("missing a word in "+m_words[t_level][t_wordIndex]);
		}
		c_JSONObject t_progress=m_getWordProgress(t_ret.m_id);
		if(t_progress!=null){
			// Copies the saved status and purchase count for each slot, each defaulting to 0;
			// without progress, the WordData keeps its defaults.
			for(int t_i=0;t_i<2;t_i=t_i+1){
				t_ret.m_status[t_i]=m_getWordStatus(t_progress,t_i);
				t_ret.m_purchasedCount[t_i]=t_progress.p_GetItem3("o"+String.valueOf(t_i),0);
			}
		}
		return t_ret;
	}
	public static c_ArrayList8 m_getAllWordsForLevel(int t_level,boolean t_includeSolved)
	{
		c_ArrayList8 t_ret=new c_ArrayList8().m_ArrayList_new();
		for(int t_wordIdx=0;t_wordIdx<bb_std_lang.length(m_words[t_level]);t_wordIdx=t_wordIdx+1){
			c_JSONObject t_progress=m_getWordProgress(m_words[t_level][t_wordIdx]);
			// With t_includeSolved false, words solved in both slots are left out. With true,
			// every word is loaded and its solved status cleared.
			if(t_includeSolved==false && t_progress!=null && m_getSolvedCount(t_progress)==2){
				continue;
			}
			c_WordData t_wordData=m_loadWordData(t_level,t_wordIdx);
			if(t_includeSolved){
				t_wordData.p_clearSolvedStatus();
			}
			t_ret.p_Add6(t_wordData);
		}
		return t_ret;
	}
	public static boolean m_hasRated()
	{
		return m_data.p_GetItem5("r",false);
	}
	public static void m_updateWordStatus(String t_id,int t_index,int t_status,int t_purchaseCount)
	{
		c_JSONObject t_value=m_getWordProgress(t_id);
		if(t_value==null){
			t_value=new c_JSONObject().m_JSONObject_new();
		}
		t_value.p_AddPrim2("s"+String.valueOf(t_index),t_status);
		// A count of 0 leaves any earlier "o" value in place.
		if(t_purchaseCount>0){
			t_value.p_AddPrim2("o"+String.valueOf(t_index),t_purchaseCount);
		}
		// Re-adding under "w_" plus the id attaches a newly created progress object to the pack.
		m_langPack.p_AddItem("w_"+t_id,t_value);
	}
	public static void m_addCoins(int t_coins)
	{
		// There is no lower bound, so a negative amount subtracts from the stored total.
		m_data.p_AddPrim2("c",m_getCoinCount()+t_coins);
	}
	public static boolean m_unlockLevel(int t_level)
	{
		// Returns false when the level is already unlocked, level 0 included, and true after
		// setting "l_" plus the level to 1.
		if(m_getLevelStatus2(t_level)==1){return false;}
		m_langPack.p_AddPrim2("l_"+String.valueOf(t_level),1);
		return true;
	}
	public static void m_setRated(boolean t_val)
	{
		m_data.p_AddPrim("r",t_val);
	}
	public static boolean m_allLevelsUnlocked()
	{
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			// Any level with status 0 makes the result false.
			if(m_getLevelStatus2(t_i)==0){return false;}
		}
		return true;
	}
	public static String m_getSku(int t_index)
	{
		return m_sku[t_index];
	}
	public static String[] m_getAllSkus()
	{
		// The result length follows m_skuCoins, while its entries come from m_sku.
		String[] t_ret=bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		for(int t_i=0;t_i<bb_std_lang.length(m_skuCoins);t_i=t_i+1){
			t_ret[t_i]=m_getSku(t_i);
		}
		return t_ret;
	}
	public static int m_getSkuIndex(String t_sku)
	{
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(t_sku)==0){
				return t_i;
			}
		}
		// Returns -1 when nothing matches, which m_getSkuCoins turns into 0 coins.
		return -1;
	}
	public static int m_getSkuCoins(String t_sku)
	{
		int t_index=m_getSkuIndex(t_sku);
		if(t_index>=0){
			return m_skuCoins[t_index];
		}
		return 0;
	}
	public static void m_setLanguage(int t_lang)
	{
		// Indexes outside 0 to 6 are ignored. A valid index stores "l" and switches m_langPack,
		// creating that language's pack if it is absent, without saving.
		if (t_lang<0 || t_lang>6) { return; }
		m_language=t_lang;
		m_data.p_AddPrim2("l",m_language);
		m_langPack=m_getLangPack2();
	}
}

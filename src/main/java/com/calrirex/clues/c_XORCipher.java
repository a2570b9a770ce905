/*
 * XORs each value with the key's characters taken from the last backwards, wrapping around. The
 * decode methods call the same routine, because XOR undoes itself.
 */
package com.calrirex.clues;

class c_XORCipher
{
	static String m_key;
	public static int[] m_encode(int[] l_message,String l_key){
		int[] l_encoded=new int[bb_std_lang.length(l_message)];
		int l_keyCount=l_key.length();
		for(int l_i=0;l_i<bb_std_lang.length(l_message);l_i=l_i+1){
			// The key must be non-empty; otherwise charAt receives -1.
			l_keyCount-=1;
			l_encoded[l_i]=l_message[l_i]^(int)l_key.charAt(l_keyCount);
			if(l_keyCount==0){
				l_keyCount=l_key.length();
			}
		}
		return l_encoded;
	}
	public static int[] m_encode2(int[] l_message){
		return m_encode(l_message,m_key);
	}
	public static int[] m_decode(int[] l_encoded){
		return m_encode2(l_encoded);
	}
	public static int[] m_decode2(int[] l_encoded,String l_key){
		return m_encode(l_encoded,l_key);
	}
}

package com.calrirex.clues;

/**
 * Base64 of byte values 0..255, padded with '='. m_toInt is the decode table, built from m_ALPHABET
 * on the first decode.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_bytes){
		int t_n=bb_std_lang.length(t_bytes);
		// This is the exact output length: every started 3-byte group gives 4 characters, so 5
		// bytes give 8.
		StringBuilder t_sb=new StringBuilder((t_n+2)/3*4);
		for(int t_i=0;t_i<t_n;t_i=t_i+3){
			int t_b=(t_bytes[t_i]&255)<<16;
			if(t_i+1<t_n){
				t_b|=(t_bytes[t_i+1]&255)<<8;
			}
			if(t_i+2<t_n){
				t_b|=t_bytes[t_i+2]&255;
			}
			t_sb.append(m_ALPHABET.charAt(t_b>>18&63));
			t_sb.append(m_ALPHABET.charAt(t_b>>12&63));
			t_sb.append(t_i+1<t_n?m_ALPHABET.charAt(t_b>>6&63):'=');
			t_sb.append(t_i+2<t_n?m_ALPHABET.charAt(t_b&63):'=');
		}
		return t_sb.toString();
	}
	public static int[] m_decode(String t_text){
		if(bb_std_lang.length(m_toInt)==0){
			// Indexed by char code, so only characters below 128 can be looked up.
			m_toInt=new int[128];
			for(int t_i=0;t_i<64;t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		int t_n=t_text.length();
		// Padding carries no bits, so it is dropped before the length is taken; 7 characters left
		// give 7*3/4 = 5 bytes.
		while(t_n>0 && t_text.charAt(t_n-1)=='='){
			t_n-=1;
		}
		// Each character gives 6 bits; a byte is taken whenever 8 have gathered.
		int[] t_bytes=new int[t_n*3/4];
		int t_bits=0;
		int t_nbits=0;
		int t_j=0;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			// Older bits shift off the top of the int. The unread low bits survive, and &255 picks
			// out the byte.
			t_bits=t_bits<<6|m_toInt[t_text.charAt(t_i)];
			t_nbits+=6;
			if(t_nbits>=8){
				t_nbits-=8;
				t_bytes[t_j]=t_bits>>t_nbits&255;
				t_j+=1;
			}
		}
		return t_bytes;
	}
}

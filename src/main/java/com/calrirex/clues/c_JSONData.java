/*
 * Parses JSON text by recursive descent over the tokens of one c_JSONTokeniser, and escapes or
 * unescapes string contents. m_ReadJSON takes the first token and passes it to m_GetJSONDataItem,
 * which picks the item kind by token type and recurses through m_GetJSONObject and m_GetJSONArray
 * for '{' and '['. Every level pulls tokens from the same tokeniser, so they are consumed strictly
 * in order. A failure is reported once through p_ParseFailure and returns null, which each caller
 * passes upward.
 */
package com.calrirex.clues;

/**
 * Reads JSON text into items (null when the text does not parse) and holds the writer's flags.
 * Only compact output is written: m_humanReadable and m_tabCount are kept but not used.
 */
class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser()).m_JSONTokeniser_new(t_jsonString,false);
		// Only the first value is read; any text after it is not checked.
		return m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
	}
	// The shared token is read here before any further token is taken.
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		switch(t_token.m_tokenType){
		case 1:
			return m_GetJSONObject(t_tokeniser);
		case 3:
			return m_GetJSONArray(t_tokeniser);
		case 10:
			// String tokens keep their escapes, so they are unescaped here.
			return (new c_JSONString()).m_JSONString_new(m_UnEscapeJSON(((c_StringObject)t_token.m_value).m_value));
		case 12:
			return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(((c_StringObject)t_token.m_value).m_value));
		case 13:
			return (new c_JSONInteger()).m_JSONInteger_new(((c_IntObject)t_token.m_value).m_value);
		case 7:
			return (new c_JSONBool()).m_JSONBool_new(true);
		case 8:
			return (new c_JSONBool()).m_JSONBool_new(false);
		case 9:
			return new c_JSONNull();
		}
		// Closing tokens and ':' or ',' in value position end up here, e.g. the ']' after the
		// comma of [1,].
		t_tokeniser.p_ParseFailure("Unexpected token");
		return null;
	}
	public static c_JSONDataItem m_GetJSONObject(c_JSONTokeniser t_tokeniser){
		c_JSONObject t_obj=(new c_JSONObject()).m_JSONObject_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		// An empty {} returns at once, before any key is needed.
		if(t_token.m_tokenType==2){
			return t_obj;
		}
		while(true){
			// Also reached right after a comma, so {"a":1,} fails here, with '}' where a key
			// should be.
			if(t_token.m_tokenType!=10){
				t_tokeniser.p_ParseFailure("Expected a key");
				return null;
			}
			// The key is copied out before the next p_NextToken, since the Create functions refill
			// the one shared token.
			String t_key=m_UnEscapeJSON(((c_StringObject)t_token.m_value).m_value);
			if(t_tokeniser.p_NextToken().m_tokenType!=6){
				t_tokeniser.p_ParseFailure("Expected ':'");
				return null;
			}
			// Fetches the value's first token; a nested object or array consumes tokens through
			// its own closing bracket before returning.
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
			// A failure deeper down has already been reported, so it is only passed up.
			if(t_item==null){
				return null;
			}
			t_obj.p_AddItem(t_key,t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==2){
				return t_obj;
			}
			if(t_token.m_tokenType!=0){
				t_tokeniser.p_ParseFailure("Expected ',' or '}'");
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	public static c_JSONDataItem m_GetJSONArray(c_JSONTokeniser t_tokeniser){
		c_JSONArray t_arr=(new c_JSONArray()).m_JSONArray_new();
		c_JSONToken t_token=t_tokeniser.p_NextToken();
		if(t_token.m_tokenType==4){
			return t_arr;
		}
		while(true){
			// The first element reuses the token that was already read for the ']' check.
			c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_arr.m_values.p_AddLast(t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_arr;
			}
			if(t_token.m_tokenType!=0){
				t_tokeniser.p_ParseFailure("Expected ',' or ']'");
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * Escapes '"', '\' and control characters; '/' as \/ and characters past 127 as \\uXXXX while
	 * the flags are set.
	 */
	public static String m_EscapeJSON(String t_input){
		StringBuilder t_sb=new StringBuilder(t_input.length()+8);
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			char t_c=t_input.charAt(t_i);
			switch(t_c){
			case '"':
				t_sb.append("\\\"");
				break;
			case '\\':
				t_sb.append("\\\\");
				break;
			case '\n':
				t_sb.append("\\n");
				break;
			case '\r':
				t_sb.append("\\r");
				break;
			case '\t':
				t_sb.append("\\t");
				break;
			case '\b':
				t_sb.append("\\b");
				break;
			case '\f':
				t_sb.append("\\f");
				break;
			case '/':
				t_sb.append(m_escapeForwardSlash?"\\/":"/");
				break;
			default:
				if(t_c<32 || t_c>127 && m_escapeUnicode){
					t_sb.append("\\u").append(Integer.toHexString(t_c|0x10000).substring(1));
				}else{
					t_sb.append(t_c);
				}
			}
		}
		return t_sb.toString();
	}
	public static String m_UnEscapeJSON(String t_input){
		// Text without a backslash is returned unchanged, with no copy made.
		if(t_input.indexOf('\\')<0){
			return t_input;
		}
		StringBuilder t_sb=new StringBuilder(t_input.length());
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			char t_c=t_input.charAt(t_i);
			// A backslash that is the last character is kept literally.
			if(t_c!='\\' || t_i+1>=t_input.length()){
				t_sb.append(t_c);
				continue;
			}
			t_i+=1;
			t_c=t_input.charAt(t_i);
			switch(t_c){
			case 'n':
				t_sb.append('\n');
				break;
			case 'r':
				t_sb.append('\r');
				break;
			case 't':
				t_sb.append('\t');
				break;
			case 'b':
				t_sb.append('\b');
				break;
			case 'f':
				t_sb.append('\f');
				break;
			case 'u':
				t_sb.append((char)Integer.parseInt(bb_std_lang.slice(t_input,t_i+1,t_i+5),16));
				t_i+=4;
				break;
			default:
				// '"', '\' and '/' stand for themselves.
				t_sb.append(t_c);
			}
		}
		return t_sb.toString();
	}
}

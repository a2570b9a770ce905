package com.calrirex.clues;

/**
 * Bitmap font from a text file in AngelCode BMFont style: "common lineHeight=..", "page id=0
 * file=.." (beside the font file) and one "char id=.. x y width height xoffset yoffset xadvance"
 * line per glyph, x and y its top-left on the page; a missing field is 0. Glyphs without a line
 * take no room and are not drawn.
 */
class c_BitmapFont
{
	float m_lineHeight=0.0f;
	c_Image m_page=null;
	// Per char code: width, height, xoffset, yoffset, xadvance, x, y.
	float[][] m_chars=new float[256][];
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		return new c_BitmapFont().m_BitmapFont_new(t_path);
	}
	public final c_BitmapFont m_BitmapFont_new(String t_path){
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_path),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			// trim also drops the carriage return that CRLF files leave at each line end.
			String[] t_f=bb_std_lang.split(t_lines[t_i].trim()," ");
			if(t_f[0].compareTo("common")==0){
				m_lineHeight=Float.parseFloat(p_field(t_f,"lineHeight"));
			}else{
				if(t_f[0].compareTo("page")==0){
					// Keeps t_path up to and including its last '/', so the page loads from the
					// font's folder. With no '/', lastIndexOf gives -1 and the bare file name is
					// used.
					m_page=bb_graphics.g_LoadImage(t_path.substring(0,t_path.lastIndexOf("/")+1)+p_field(t_f,"file"),1,c_Image.m_DefaultFlags);
				}else{
					if(t_f[0].compareTo("char")==0){
						int t_id=Integer.parseInt(p_field(t_f,"id"));
						if(t_id>=m_chars.length){
							// copyOf pads with null, so codes between the old end and t_id stay
							// glyphless.
							m_chars=java.util.Arrays.copyOf(m_chars,t_id+1);
						}
						m_chars[t_id]=new float[]{Float.parseFloat(p_field(t_f,"width")),Float.parseFloat(p_field(t_f,"height")),Float.parseFloat(p_field(t_f,"xoffset")),Float.parseFloat(p_field(t_f,"yoffset")),Float.parseFloat(p_field(t_f,"xadvance")),Float.parseFloat(p_field(t_f,"x")),Float.parseFloat(p_field(t_f,"y"))};
					}
				}
			}
		}
		return this;
	}
	public final String p_field(String[] t_fields,String t_key){
		for(int t_i=1;t_i<bb_std_lang.length(t_fields);t_i=t_i+1){
			// The '=' keeps "x" from matching "xoffset=" or "xadvance=". Field 0, the line tag, is
			// never matched.
			if(t_fields[t_i].startsWith(t_key+"=")){
				return t_fields[t_i].substring(t_key.length()+1);
			}
		}
		return "0";
	}
	/**
	 * Codes beyond the table give null, and callers skip them as glyphs without a line.
	 */
	public final float[] p_glyph(char t_c){
		if(t_c<m_chars.length){
			return m_chars[t_c];
		}
		return null;
	}
	/**
	 * Sums xadvance only: glyph offsets do not change a line's width, and no kerning is applied.
	 */
	public final float p_lineWidth(String t_line){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			float[] t_g=p_glyph(t_line.charAt(t_i));
			if(t_g!=null){
				t_w+=t_g[4];
			}
		}
		return t_w;
	}
	public final float p_GetFontHeight(){
		return m_lineHeight;
	}
	public final float p_GetTxtWidth2(String t_text){
		float t_max=0.0f;
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			t_max=Math.max(t_max,p_lineWidth(t_lines[t_i]));
		}
		return t_max;
	}
	public final float p_GetTxtHeight(String t_text){
		return bb_std_lang.length(bb_std_lang.split(t_text,"\n"))*m_lineHeight;
	}
	/**
	 * Each line starts at x (align 1), is centred on x (2) or ends at x (3); lines go down from y.
	 */
	public final int p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i];
			float t_cx=t_x;
			if(t_align==2){
				t_cx-=p_lineWidth(t_line)*0.5f;
			}else{
				if(t_align==3){
					t_cx-=p_lineWidth(t_line);
				}
			}
			for(int t_j=0;t_j<t_line.length();t_j=t_j+1){
				float[] t_g=p_glyph(t_line.charAt(t_j));
				if(t_g!=null){
					// The destination is the pen position plus the glyph offsets. The source
					// rectangle on the page is x, y, width, height, cut to int.
					bb_graphics.g_DrawImageRect(m_page,t_cx+t_g[2],t_y+t_i*m_lineHeight+t_g[3],(int)t_g[5],(int)t_g[6],(int)t_g[0],(int)t_g[1],0);
					t_cx+=t_g[4];
				}
			}
		}
		return 0;
	}
	public final boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public final void p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
	}
	public final boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public final void p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
	}
}

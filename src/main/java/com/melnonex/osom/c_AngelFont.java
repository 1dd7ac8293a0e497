/*
 * Loads a bitmap font from a text descriptor and draws strings with it. Loading fills a glyph map
 * keyed by char code, a kerning map keyed by "first_second", and the page images. Measuring and
 * drawing share one pass, p_Glyphs, so measured widths match what is drawn. A font that loads is
 * registered in the shared m__list under its path; m_error holds the last load failure.
 */
package com.melnonex.osom;

// Bitmap font read from a BMFont text file (.fnt) and its page images.
class c_AngelFont{
	static c_StringMap5 m__list;
	static c_AngelFont m_current;
	static String m_error;
	c_IntMap m_chars=(new c_IntMap()).m_IntMap_new();
	c_StringMap4 m_kernPairs=(new c_StringMap4()).m_StringMap_new();
	c_Image[] m_pages=new c_Image[0];
	int m_lineHeight=0;
	public final c_AngelFont m_AngelFont_new(String t_url){
		if(t_url.length()!=0){
			this.p_LoadFntFont(t_url);
		}
		return this;
	}
	// Value of key=... (quotes removed) in a .fnt line, "" when absent.
	public static String m_Field(String t_line,String t_key){
		// The leading space stops "x=" from matching inside "xoffset=".
		int t_i=t_line.indexOf(" "+t_key+"=");
		if(t_i<0){
			return "";
		}
		// Steps over the space, the key and '=': in " id=32", key "id" lands on '3'.
		t_i+=t_key.length()+2;
		char t_end=' ';
		if(t_i<t_line.length() && t_line.charAt(t_i)=='"'){
			t_end='"';
			t_i+=1;
		}
		// A quoted value runs to its closing quote; any other value runs to the next space or to
		// the end of the line.
		int t_e=t_line.indexOf(t_end,t_i);
		return t_line.substring(t_i,t_e<0?t_line.length():t_e);
	}
	public static int m_Int(String t_line,String t_key){
		String t_v=m_Field(t_line,t_key);
		// A value that is not a number throws NumberFormatException.
		return t_v.length()==0?0:Integer.parseInt(t_v);
	}
	// Reads <path>.fnt; absent fields are 0, an absent xadvance is the width.
	public final void p_LoadFntFont(String t_path){
		String t_txt=bb_app.g_LoadString(t_path+".fnt");
		// Empty text counts as a missing file.
		if(t_txt.length()==0){
			m_error="Font not found: "+t_path;
			return;
		}
		// Keeps the trailing slash; a path with no slash gives "".
		String t_dir=t_path.substring(0,t_path.lastIndexOf("/")+1);
		// Trailing whitespace before each newline is dropped, so CRLF files split cleanly.
		for(String t_line:t_txt.split("\\s*\n")){
			if(t_line.startsWith("common ")){
				this.m_lineHeight=m_Int(t_line,"lineHeight");
			}else if(t_line.startsWith("page ")){
				int t_id=m_Int(t_line,"id");
				// Pages grow to the highest id seen; slots that are never listed stay null.
				if(t_id>=m_pages.length){
					m_pages=java.util.Arrays.copyOf(m_pages,t_id+1);
				}
				m_pages[t_id]=bb_graphics.g_LoadImage(t_dir+m_Field(t_line,"file"),1,c_Image.m_DefaultFlags);
			}else if(t_line.startsWith("char ")){
				int t_w=m_Int(t_line,"width");
				String t_xa=m_Field(t_line,"xadvance");
				m_chars.p_Add(m_Int(t_line,"id"),(new c_Char()).m_Char_new(m_Int(t_line,"x"),m_Int(t_line,"y"),t_w,m_Int(t_line,"height"),m_Int(t_line,"xoffset"),m_Int(t_line,"yoffset"),t_xa.length()==0?t_w:Integer.parseInt(t_xa),m_Int(t_line,"page")));
			}else if(t_line.startsWith("kerning ")){
				// The key joins the two char codes, as in "65_86".
				m_kernPairs.p_Set4(m_Field(t_line,"first")+"_"+m_Field(t_line,"second"),(new c_KernPair()).m_KernPair_new(m_Int(t_line,"amount")));
			}
		}
		m__list.p_Set5(t_path,this);
	}
	// Width of the text (advances plus kerning); draws it from x,y when t_draw. Missing glyphs are skipped.
	public final int p_Glyphs(String t_text,int t_x,int t_y,boolean t_draw){
		int t_w=0;
		int t_prev=-1;
		for(int t_i=0;t_i<t_text.length();t_i++){
			int t_id=t_text.charAt(t_i);
			c_Char t_c=m_chars.p_Get(t_id);
			if(t_c==null){
				continue;
			}
			// The m_root check skips lookups when the font has no kerning pairs.
			if(t_prev>=0 && m_kernPairs.m_root!=null){
				c_KernPair t_k=m_kernPairs.p_Get2(t_prev+"_"+t_id);
				if(t_k!=null){
					// Kerning moves the current glyph as well as adding to the width.
					t_w+=t_k.m_amount;
				}
			}
			// Glyphs on pages beyond the loaded list are measured but not drawn.
			if(t_draw && t_c.m_page<m_pages.length){
				t_c.p_Draw(m_pages[t_c.m_page],t_x+t_w,t_y);
			}
			t_w+=t_c.m_xAdvance;
			t_prev=t_id;
		}
		return t_w;
	}
	// Align 0 left, 1 centred on x, 2 right; y is the top of the line.
	public final void p_DrawText2(String t_text,int t_x,int t_y,int t_align){
		if(t_align!=0){
			// Centring subtracts half the width by integer division: a width of 101 moves x left
			// by 50.
			t_x-=this.p_Glyphs(t_text,0,0,false)/(t_align==1?2:1);
		}
		this.p_Glyphs(t_text,t_x,t_y,true);
	}
	// Word-wraps each \n-separated paragraph to t_width, one line height apart; t_screenW is not used.
	public final void p_DrawMultilineText(String t_text,int t_width,int t_x,int t_y,int t_screenW,int t_align){
		for(String t_par:t_text.split("\n")){
			String t_line="";
			for(String t_word:t_par.split(" ")){
				String t_try=t_line.length()==0?t_word:t_line+" "+t_word;
				// A word wider than the limit is still placed alone on its line; words are never
				// split.
				if(t_line.length()!=0 && this.p_Glyphs(t_try,0,0,false)>t_width){
					this.p_DrawText2(t_line,t_x,t_y,t_align);
					t_y+=m_lineHeight;
					t_try=t_word;
				}
				t_line=t_try;
			}
			// The last line of each paragraph is always drawn, so an empty paragraph still moves y
			// down one line.
			this.p_DrawText2(t_line,t_x,t_y,t_align);
			t_y+=m_lineHeight;
		}
	}
}

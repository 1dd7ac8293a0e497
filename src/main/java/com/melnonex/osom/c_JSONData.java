/*
 * Parses JSON with a small recursive-descent reader over the static m_text/m_pos cursor, so only
 * one parse can run at a time. m_NextToken returns one shared token: punctuation carries its char
 * as the type, values carry type 0 and an item (3 string, 4 integer, 5 other number, 6 boolean, a
 * bare item for null), and -1 means end of text or bad input. m_ReadItem builds objects and arrays
 * from these tokens and returns null on any syntax error.
 */
package com.melnonex.osom;

class c_JSONData{
	static String m_text="";
	static int m_pos=0;
	// Returns the first value of the text, or null when it is not JSON.
	public static c_JSONDataItem m_ReadJSON(String t_text){
		m_text=t_text!=null?t_text:"";
		m_pos=0;
		// Text after the first value is ignored.
		return m_ReadItem(m_NextToken());
	}
	static c_JSONDataItem m_ReadItem(c_JSONToken t_t){
		int t_type=t_t.m_tokenType;
		// A value token already holds its item.
		if(t_type==0){
			return (c_JSONDataItem)t_t.m_value;
		}
		if(t_type!='[' && t_type!='{'){
			return null;
		}
		// The closer is two chars after the opener: '[' is 91 and ']' is 93, '{' is 123 and '}' is
		// 125.
		int t_end=t_type+2;
		c_JSONDataItem t_r=t_type=='{'?(new c_JSONObject()).m_JSONObject_new():(new c_JSONArray()).m_JSONArray_new();
		// m_Skip only peeks, so the closer of an empty container is consumed here.
		if(m_Skip()==t_end){
			m_pos+=1;
			return t_r;
		}
		do{
			String t_key=null;
			// In an object, each member needs a string key followed by ':'.
			if(t_end=='}'){
				t_t=m_NextToken();
				if(t_t.m_tokenType!=0){
					return null;
				}
				c_JSONDataItem t_k=(c_JSONDataItem)t_t.m_value;
				if(t_k.m_dataType!=3 || m_NextToken().m_tokenType!=':'){
					return null;
				}
				t_key=t_k.m_value;
			}
			// Recursion handles nested containers.
			c_JSONDataItem t_v=m_ReadItem(m_NextToken());
			if(t_v==null){
				return null;
			}
			if(t_key!=null){
				((c_JSONObject)t_r).p_AddItem(t_key,t_v);
			}else{
				((c_JSONArray)t_r).m_values.p_AddLast2(t_v);
			}
			// A ',' continues the loop; anything else must be the closer. A trailing comma, as in
			// "[1,]", reads ']' as a value and fails.
			t_type=m_NextToken().m_tokenType;
		}while(t_type==',');
		return t_type==t_end?t_r:null;
	}
	static int m_Skip(){
		// Every char at or below space, control chars included, counts as whitespace.
		while(m_pos<m_text.length() && m_text.charAt(m_pos)<=' '){
			m_pos+=1;
		}
		return m_pos<m_text.length()?m_text.charAt(m_pos):-1;
	}
	static c_JSONToken m_NextToken(){
		if(c_JSONToken.m_reusableToken==null){
			c_JSONToken.m_reusableToken=new c_JSONToken();
		}
		// The same token object is reused on every call, so callers must read its fields before
		// calling again.
		c_JSONToken t_t=c_JSONToken.m_reusableToken.m_JSONToken_new(-1,null);
		int t_c=m_Skip();
		if(t_c<0){
			return t_t;
		}
		if("{}[]:,".indexOf(t_c)>=0){
			m_pos+=1;
			return t_t.m_JSONToken_new(t_c,null);
		}
		if(t_c=='"'){
			StringBuilder t_b=new StringBuilder();
			m_pos+=1;
			while(true){
				// An unterminated string gives the -1 token.
				if(m_pos>=m_text.length()){
					return t_t;
				}
				char t_ch=m_text.charAt(m_pos++);
				if(t_ch=='"'){
					break;
				}
				// A backslash as the last char is kept as is, and the string then counts as
				// unterminated.
				if(t_ch=='\\' && m_pos<m_text.length()){
					t_ch=m_text.charAt(m_pos++);
					// Escapes outside this set, such as \" or \\, keep the char after the
					// backslash.
					int t_k="bfnrt".indexOf(t_ch);
					if(t_ch=='u'){
						try{
							t_ch=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
						}catch(Exception t_e){
							return t_t;
						}
						m_pos+=4;
					}else if(t_k>=0){
						t_ch="\b\f\n\r\t".charAt(t_k);
					}
				}
				t_b.append(t_ch);
			}
			return t_t.m_JSONToken_new(0,(new c_JSONDataItem()).m_JSONDataItem_new(3,t_b.toString()));
		}
		int t_start=m_pos;
		// A bare word runs over letters, digits and "+-.", so "true" and "1e5" are read whole.
		while(m_pos<m_text.length() && (Character.isLetterOrDigit(m_text.charAt(m_pos)) || "+-.".indexOf(m_text.charAt(m_pos))>=0)){
			m_pos+=1;
		}
		String t_w=m_text.substring(t_start,m_pos);
		if(t_w.equals("true") || t_w.equals("false")){
			return t_t.m_JSONToken_new(0,(new c_JSONDataItem()).m_JSONDataItem_new(6,t_w));
		}
		if(t_w.equals("null")){
			return t_t.m_JSONToken_new(0,new c_JSONDataItem());
		}
		// "-12" is type 4; "1.5e3" and "1e5" are type 5; ".5" fails the pattern.
		if(t_w.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")){
			return t_t.m_JSONToken_new(0,(new c_JSONDataItem()).m_JSONDataItem_new(t_w.matches("-?\\d+")?4:5,t_w));
		}
		// Any other word gives -1, including an empty one from a stray char such as '#', which is
		// left unconsumed.
		return t_t;
	}
}

/*
 * Holds one JSON value as a type code plus its text. Every kind is written back verbatim except
 * strings, which p_ToJSONString escapes and quotes with m_Quote. p_ToInt and p_ToBool read the
 * stored text leniently.
 */
package com.melnonex.osom;

// A JSON value. m_dataType: 1 object, 2 array, 3 string, 4 int, 5 float, 6 bool, 7 null. Primitives keep their text in m_value.
class c_JSONDataItem{
	int m_dataType=7;
	String m_value="null";
	public final c_JSONDataItem m_JSONDataItem_new(int t_type,String t_value){
		m_dataType=t_type;
		m_value=t_value;
		return this;
	}
	public String p_ToString(){
		return m_value;
	}
	public String p_ToJSONString(){
		return m_dataType==3?m_Quote(m_value):m_value;
	}
	public final int p_ToInt(){
		// Tries an exact integer first, then a double truncated toward zero. So " 42 " gives 42,
		// "3.7" gives 3, "-2.9" gives -2, and text like "abc" gives 0.
		try{
			return Integer.parseInt(m_value.trim());
		}catch(Exception t_e){
		}
		try{
			return (int)Double.parseDouble(m_value.trim());
		}catch(Exception t_e){
			return 0;
		}
	}
	public final boolean p_ToBool(){
		// Only the exact text true or a non-zero number counts as true; "false" and "0" both give
		// false.
		return "true".equals(m_value) || p_ToInt()!=0;
	}
	public static String m_Quote(String t_s){
		StringBuilder t_b=new StringBuilder("\"");
		for(int t_i=0;t_i<t_s.length();t_i++){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_b.append('\\').append(t_c);
			}else if(t_c<32 || t_c>126){
				// Control and non-ASCII characters become a backslash-u escape with four lowercase
				// hex digits, so a newline (code 10) ends in 000a.
				t_b.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_b.append(t_c);
			}
		}
		return t_b.append('"').toString();
	}
}

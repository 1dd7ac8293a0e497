/*
 * Pairs a token kind with its payload; m_JSONToken_new overwrites both fields on an existing
 * instance and returns it.
 */
package com.melnonex.osom;

// m_tokenType: -1 end or bad text, 0 a value (m_value is its c_JSONDataItem), else the punctuation char.
class c_JSONToken{
	static c_JSONToken m_reusableToken;
	int m_tokenType=-1;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_type,Object t_value){
		m_tokenType=t_type;
		m_value=t_value;
		return this;
	}
}

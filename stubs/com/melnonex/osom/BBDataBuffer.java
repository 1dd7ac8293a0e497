package com.melnonex.osom;

// Stands in for the runtime's native data buffer: a byte array.
class BBDataBuffer{
	byte[] m_data;
	public boolean _New(int t_length){
		m_data=new byte[t_length];
		return true;
	}
	public int Length(){
		return m_data.length;
	}
	public void PokeByte(int t_addr,int t_value){
		m_data[t_addr]=(byte)t_value;
	}
	public byte[] Bytes(){
		return m_data;
	}
}

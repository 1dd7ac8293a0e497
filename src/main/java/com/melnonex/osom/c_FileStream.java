/*
 * Writes text to a file in internal storage. m_Open creates the file and its folders,
 * p_WriteString encodes the text and writes it, and p_Close ends the stream.
 */
package com.melnonex.osom;

class c_FileStream{
	java.io.OutputStream m_out=null;
	// Only "monkey://internal/<name>" for writing is supported
	public static c_FileStream m_Open(String t_path,String t_mode){
		try{
			java.io.File t_file=BBGame.InternalFile(t_path.substring(18));
			t_file.getParentFile().mkdirs();
			c_FileStream t_f=new c_FileStream();
			t_f.m_out=new java.io.FileOutputStream(t_file);
			return t_f;
		}catch(Exception t_e){
			// Any failure, including a path shorter than the prefix, gives null.
			return null;
		}
	}
	public final void p_WriteString(String t_str,String t_encoding){
		// Three bytes per char is enough for the UTF-8 form of any UTF-16 unit.
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(t_str.length()*3);
		int t_n=t_buf.p_PokeString(0,t_str,t_encoding);
		try{
			// Writes only the t_n bytes that were actually encoded.
			m_out.write(t_buf.Bytes(),0,t_n);
		}catch(java.io.IOException t_e){
			bb_std_lang.error("Write failed");
		}
	}
	public final void p_Close(){
		try{
			m_out.close();
		}catch(java.io.IOException t_e){
		}
	}
}

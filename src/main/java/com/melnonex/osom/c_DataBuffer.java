/*
 * Wraps BBDataBuffer so that a failed allocation is reported through bb_std_lang.error, and adds
 * clipped byte and string writes. p_PokeString encodes text and passes the bytes to p_PokeBytes,
 * which trims the count to what fits.
 */
package com.melnonex.osom;

class c_DataBuffer extends BBDataBuffer
{
	public final c_DataBuffer m_DataBuffer_new(int t_length){
		if(!_New( t_length )){
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	public final void p_PokeBytes(int t_address,int[] t_buf,int t_offset,int t_count){
		// The count is clipped first to the buffer end, then to the source array. For example,
		// length 10, address 8 and count 5 write 2 bytes.
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_offset+t_count>t_buf.length){
			t_count=t_buf.length-t_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_address+t_i,t_buf[t_offset+t_i]);
		}
	}
	public final int p_PokeString(int t_pos,String t_text,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_chars=bb_std_lang.toChars(t_text);
			int t_i=0;
			int t_len=t_chars.length;
			// Three bytes per char is the worst case, so this array never overflows.
			int[] t_bytes=new int[t_len*3];
			int t_n=0;
			// encode each 16-bit char as 1 to 3 UTF-8 bytes
			while(t_i<t_len){
				int t_c=t_chars[t_i] & 65535;
				t_i=t_i+1;
				if(t_c<128){
					t_bytes[t_n]=t_c;
					t_n=t_n+1;
					continue;
				}
				if(t_c<2048){
					t_bytes[t_n]=t_c>>6|192;
					t_bytes[t_n+1]=t_c&63|128;
					t_n=t_n+2;
					continue;
				}
				t_bytes[t_n]=t_c>>12|224;
				t_bytes[t_n+1]=t_c>>6&63|128;
				t_bytes[t_n+2]=t_c&63|128;
				t_n=t_n+3;
			}
			p_PokeBytes(t_pos,t_bytes,0,t_n);
			// Returns the encoded length, not the number of bytes actually written after clipping.
			return t_n;
		}
		if(t_encoding.compareTo("ascii")==0){
			p_PokeBytes(t_pos,bb_std_lang.toChars(t_text),0,t_text.length());
			return t_text.length();
		}
		bb_std_lang.error("Invalid string encoding:"+t_encoding);
		return 0;
	}
}

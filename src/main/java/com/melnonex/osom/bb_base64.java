/*
 * Base64 encoding and decoding of text through its UTF-8 bytes, using the standard alphabet. The
 * encoder packs each group of three bytes into 24 bits and emits up to four 6-bit chars. The
 * decoder fills its lookup table on first use, collects 6 bits per char and emits a byte whenever
 * 8 are ready.
 */
package com.melnonex.osom;

class bb_base64{
	static final String g_BASE64_CHARS="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	// Decoding table char -> 6-bit value (-1 when not a Base64 char), built on first use.
	static int[] g_BASE64_ARRAY;
	// Encodes the UTF-8 bytes of t_text; t_pad adds '=' up to a multiple of 4, t_lineWrap breaks lines every t_wrapWidth chars.
	public static String g_EncodeBase642(String t_text,boolean t_pad,boolean t_lineWrap,int t_wrapWidth){
		byte[] t_in=t_text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		StringBuilder t_b=new StringBuilder();
		for(int t_i=0;t_i<t_in.length;t_i+=3){
			// The last group may hold 1 or 2 bytes; n bytes fill n+1 chars, so 1 byte gives 2
			// chars plus 2 pads.
			int t_n=3<t_in.length-t_i?3:t_in.length-t_i;
			int t_v=(t_in[t_i]&255)<<16;
			if(t_n>1){
				t_v|=(t_in[t_i+1]&255)<<8;
			}
			if(t_n>2){
				t_v|=t_in[t_i+2]&255;
			}
			for(int t_j=0;t_j<4;t_j++){
				if(t_j<=t_n){
					t_b.append(g_BASE64_CHARS.charAt((t_v>>(18-6*t_j))&63));
				}else if(t_pad){
					t_b.append('=');
				}
			}
		}
		if(t_lineWrap && t_wrapWidth>0){
			// Starts at the last multiple of the width before the end and walks back, so an insert
			// never shifts a later break; length 10 with width 4 breaks at 8, then at 4.
			for(int t_i=t_b.length()-(t_b.length()-1)%t_wrapWidth-1;t_i>0;t_i-=t_wrapWidth){
				t_b.insert(t_i,'\n');
			}
		}
		return t_b.toString();
	}
	// Skips chars outside the alphabet (line breaks), stops at '=', so missing padding is fine.
	public static String g_DecodeBase64(String t_text){
		if(g_BASE64_ARRAY==null || g_BASE64_ARRAY.length==0){
			g_BASE64_ARRAY=new int[128];
			java.util.Arrays.fill(g_BASE64_ARRAY,-1);
			for(int t_i=0;t_i<64;t_i++){
				g_BASE64_ARRAY[g_BASE64_CHARS.charAt(t_i)]=t_i;
			}
		}
		java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
		int t_acc=0;
		int t_bits=0;
		for(int t_i=0;t_i<t_text.length();t_i++){
			char t_c=t_text.charAt(t_i);
			if(t_c=='='){
				break;
			}
			int t_v=t_c<128?g_BASE64_ARRAY[t_c]:-1;
			if(t_v<0){
				continue;
			}
			// The accumulator is masked to 24 bits; bits left over below a whole byte at the end
			// are dropped.
			t_acc=(t_acc<<6|t_v)&0xffffff;
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				// After the subtraction, t_bits is the number of bits still waiting below the byte
				// just emitted.
				t_out.write(t_acc>>t_bits&255);
			}
		}
		return new String(t_out.toByteArray(),java.nio.charset.StandardCharsets.UTF_8);
	}
}

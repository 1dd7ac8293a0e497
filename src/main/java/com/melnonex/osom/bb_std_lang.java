/*
 * Runtime helpers for errors, printing, string arrays and reflective array copies that work on any
 * array type.
 */
package com.melnonex.osom;

import java.lang.reflect.Array;

/**
 * Runtime helpers the translated code calls.
 */
class bb_std_lang
{
	static int[] emptyIntArray=new int[0];
	/**
	 * An empty message ends the game quietly (ThrowableObject); any other text ends it with that error.
	 */
	public static void error(String t_err)
	{
		// Empty and non-empty messages are told apart by the exception type thrown.
		if(t_err.length()==0){
			throw new ThrowableObject();
		}
		throw new RuntimeException(t_err);
	}
	public static void print(String t_str)
	{
		System.out.println(t_str);
	}
	public static String join(String t_sep,String[] t_bits)
	{
		return String.join(t_sep,t_bits);
	}
	public static String[] stringArray(int t_n)
	{
		String[] t_arr=new String[t_n];
		// Filled with "" so elements are never null.
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static int[] toChars(String t_str)
	{
		int[] t_arr=new int[t_str.length()];
		for(int t_i=0;t_i<t_arr.length;t_i=t_i+1){
			// Each entry is one UTF-16 unit, so a surrogate pair gives two entries.
			t_arr[t_i]=t_str.charAt(t_i);
		}
		return t_arr;
	}
	/**
	 * Copy of t_arr from t_from to its end, of the same array type.
	 */
	public static Object sliceArray(Object t_arr,int t_from)
	{
		int t_len=Array.getLength(t_arr);
		// A start past the end is clamped, giving an empty array: length 3 from 5 gives length 0.
		// A negative start is not handled.
		if(t_from>t_len){
			t_from=t_len;
		}
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_len-t_from);
		System.arraycopy(t_arr,t_from,t_res,0,t_len-t_from);
		return t_res;
	}
	/**
	 * Copy of t_arr with t_len slots, cut or padded with the type's default.
	 */
	public static Object resizeArray(Object t_arr,int t_len)
	{
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_len);
		// Copies the shorter of the two lengths; [1,2,3] resized to 5 gives [1,2,3,0,0].
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_len,Array.getLength(t_arr)));
		return t_res;
	}
}

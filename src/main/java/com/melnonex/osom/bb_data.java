/*
 * Maps asset paths into the data scheme that the device loaders read.
 */
package com.melnonex.osom;

class bb_data {
	
	/**
	 * A relative path becomes "monkey://data/<path>"; a path with a scheme ("x://") is kept.
	 */
	public static String g_FixDataPath(String t_path){
		if(t_path.indexOf("://")!=-1){
			return t_path;
		}
		return "monkey://data/"+t_path;
	}
}

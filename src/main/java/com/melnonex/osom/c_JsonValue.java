/*
 * Subclasses supply p_ToJson; p_ToInt gives 0 unless overridden, as c_JsonNumber does.
 */
package com.melnonex.osom;

// Base of the purchases-file JSON values (c_JsonObject2 and the primitives).
abstract class c_JsonValue{
	public int p_ToInt(){
		return 0;
	}
	public abstract String p_ToJson();
}

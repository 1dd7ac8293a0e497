/*
 * Defines an unchecked exception whose message is always "Uncaught Monkey Exception".
 */
package com.melnonex.osom;

class ThrowableObject extends RuntimeException{
	
	ThrowableObject(){
		super( "Uncaught Monkey Exception" );
	}

}

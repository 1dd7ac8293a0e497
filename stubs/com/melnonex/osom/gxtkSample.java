package com.melnonex.osom;

// Stands in for a loaded sound sample (gxtkSample); there is no sound here.
class gxtkSample{
	/**
	 * Empty here, where the real sample frees its loaded sound.
	 */
	void Discard(){}
}

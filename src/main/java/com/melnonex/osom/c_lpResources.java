/*
 * Holds the lookup maps for images, pimages, sounds and translations, which the constructor
 * creates empty. m_GetInstance returns the stored m__instance, which this class itself never
 * assigns.
 */
package com.melnonex.osom;

class c_lpResources{
	static c_lpResources m__instance;
	c_StringMap m_images=null;
	c_StringMap m_pimages=null;
	c_StringMap2 m_sounds=null;
	c_StringMap3 m_translations=null;
	public final c_lpResources m_lpResources_new(){
		m_images=(new c_StringMap()).m_StringMap_new();
		m_pimages=(new c_StringMap()).m_StringMap_new();
		m_sounds=(new c_StringMap2()).m_StringMap_new();
		m_translations=(new c_StringMap3()).m_StringMap_new();
		return this;
	}
	public static c_lpResources m_GetInstance(){
		return m__instance;
	}
}

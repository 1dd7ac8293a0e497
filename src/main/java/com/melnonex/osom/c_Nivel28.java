/*
 * Runs a level with no clock or move counter, in which each card locks after m_max_volteos flips,
 * on top of c_Nivel6's setup. Its p_Update does not call the inherited one. Instead it fills a
 * progress bar toward META3, updates and locks cards, wins once the pair goal is met with at least
 * META1 points, and loses once no card is left playable.
 */
package com.melnonex.osom;

class c_Nivel28 extends c_Nivel6{
	public final c_Nivel28 m_Nivel28_new(){
		super.m_Nivel6_new();
		
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_InitialX = 80.0f;
		c_Nivel.m_FinalX = 450.0f;
		c_Nivel.m_META1 = 10000.0f;
		c_Nivel.m_META2 = 13000.0f;
		c_Nivel.m_META3 = 17000.0f;
		
		return this;
	}
	
	static int m_max_volteos;
	
	public void p_Create(){
		super.p_Create();
		// Fixes the pair goal at 6, whatever m_pares_tarjetas holds.
		c_Nivel.m_pares_meta = 6;
	}
	
	public final void p_Update(final int t){
		if(!c_Nivel.m_timerLoopFlag){
			// The bar fill is the score divided by the three-star goal, so 8500 of 17000 gives
			// 0.5.
			m_progressBar.p_Value2(c_Nivel.m_puntaje_obtenido/c_Nivel.m_META3);
			m_progressBar.p_Update(t);
		}
		c_Nivel.m_tiempo_transcurrido +=  t;
		
		// Lost unless some card can still be flipped
		boolean t_perdida = true;
		
		c_Enumerator10 iter = m_tarjetas.p_ObjectEnumerator();
		while(iter.p_HasNext()){
			c_Tarjeta tc = iter.p_NextObject();
			tc.p_Update(t);
			if(tc.m_cant_volteos >= m_max_volteos){
				tc.p_SetClickeable(false);
			}
			// && binds before ||, so a card is playable if it is in state 3 and clickable, or if
			// it is in state 1.
			if(tc.m_state == 3 && tc.p_GetClickeable() == true || tc.m_state == 1){
				t_perdida = false;
			}
		}
		
		
		if(bb_input.g_KeyHit(27) != 0){
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		
		// Matching every pair with less than META1 points does not win. In that case the level
		// ends only when t_perdida becomes true.
		if(c_Nivel.m_pares_volteados == c_Nivel.m_pares_meta && c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META1){
			c_Nivel.m_finished = true;
			if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META3){
				c_Nivel.m_patitas = 3;
				
			}else if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META2){
				c_Nivel.m_patitas = 2;
				
			}else{
				c_Nivel.m_patitas = 1;
			}
			
			// This is called on every frame after the win, because nothing here stops the check
			// from repeating.
			p_Delay(bb_.g_WIN_SCENE,t);
			
		}else{
			if(t_perdida){
				c_Nivel.m_showed = false;
				p_Delay(bb_.g_LOSE_SCENE,t);	
			}
		}
	}
}

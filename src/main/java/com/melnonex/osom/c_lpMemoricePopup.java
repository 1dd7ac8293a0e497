/*
 * Shows a slide-in purchase popup for one of three consumable boosters (time, moves, or both) and
 * handles the store purchase flow for it. The constructor only registers the products and opens
 * the store asynchronously. p_OnOpenStoreComplete then calls p_Create, which builds the buttons,
 * images and tween. p_Update pumps async events so store callbacks arrive, and p_Render animates
 * and draws. Button ids 0, 1 and 2 close the popup, buy, or continue. A successful buy changes
 * static level state in c_Nivel and writes a JSON purchase record to internal storage.
 */
package com.melnonex.osom;

class c_lpMemoricePopup extends c_lpPopup implements c_iHudButton,c_IOnOpenStoreComplete,c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete{
	float m_screenWidth=0.0f;
	float m_screenHeight=0.0f;
	String m_soundButton="";
	c_AngelFont m_font=null;
	c_MonkeyStore m_store=null;
	c_HudButton m_close=null;
	c_HudButton m_price=null;
	c_lpImage m_background=null;
	/**
	 * Static, so it is shared by every instance and each new popup overwrites it; values 1, 2 and
	 * 3 select the time, moves and combined booster.
	 */
	static int m_idBooster;
	boolean m_startTween=true;
	/**
	 * True shows the buy button. It becomes false after a buy click, a store-open failure or a
	 * completed consumable purchase, which switches p_Render to the loading or continue state.
	 */
	boolean m_boton_comprar_visible=false;
	c_lpImage m_booster=null;
	String m_descripcion="";
	/**
	 * Scale factors from design coordinates to device pixels, set in p_Create.
	 */
	float m_vpx=.0f;
	float m_vpy=.0f;
	c_lpTween m_theTween=null;
	/**
	 * Maps product identifier to a purchase count for consumables or an owned flag for type 2
	 * products; p_SavePurchases writes it out as JSON.
	 */
	c_JsonObject2 m_purchases=(new c_JsonObject2()).m_JsonObject_new();
	public final c_lpMemoricePopup m_lpMemoricePopup_new(int t_id_booster,float t_width,float t_height,String t_sound,c_AngelFont t_fuente){
		super.m_lpPopup_new();
		m_idBooster=t_id_booster;
		m_screenWidth=t_width;
		m_screenHeight=t_height;
		m_soundButton=t_sound;
		m_font=t_fuente;
		m_store=(new c_MonkeyStore()).m_MonkeyStore_new();
		// Products are registered as type 1, the type p_OnBuyProductComplete handles as
		// consumable.
		m_store.p_AddProducts(bb_.g_CONSUMABLES,1);
		// Passing this as listener makes p_OnOpenStoreComplete build the UI later, so p_Update and
		// p_Render need p_Create to have run first.
		m_store.p_OpenStoreAsync(this);
		return this;
	}
	public final c_lpMemoricePopup m_lpMemoricePopup_new2(){
		super.m_lpPopup_new();
		return this;
	}
	public final void p_Create(){
		m_close=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"close.png",m_soundButton);
		m_price=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"boton_sin_sombra.png",m_soundButton);
		m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo_popup_compra.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_startTween=true;
		m_boton_comprar_visible=true;
		// The background starts fully off-screen to the left, which matches the tween's start
		// value below.
		m_background.m_Position.m_X=-m_background.m_Position.m_Width;
		m_background.m_Position.m_Y=m_screenHeight/2.0f-m_background.m_Position.m_Height/2.0f;
		m_close.m_Position.m_Y=m_background.m_Position.m_Y-m_close.m_Position.m_Height/4.0f;
		m_close.p_SetId(0);
		m_close.p_SetListener(this);
		m_price.m_Position.m_Y=630.0f;
		m_price.p_SetFont(m_font);
		m_price.p_SetText("0.99");
		m_price.p_SetLeftPadding(-30);
		m_price.p_SetTopPadding(-5);
		m_price.p_SetId(1);
		m_price.p_SetListener(this);
		int t_1=m_idBooster;
		if(t_1==1){
			m_booster=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"big_clock.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
			m_descripcion=bb_lpresources.g_lpGetText("get_time");
			// Store description and price replace the default text only when the store is open and
			// idle, the level is finished and the buy button is shown.
			if(m_store.p_IsOpen() && !m_store.p_IsBusy() && c_Nivel.m_finished==true && m_boton_comprar_visible==true){
				m_descripcion=m_store.p_GetProduct(bb_.g_CONSUMABLES[0]).p_Description();
				m_price.p_SetText(m_store.p_GetProduct(bb_.g_CONSUMABLES[0]).p_Price());
			}
		}else{
			if(t_1==2){
				m_booster=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"big_moves.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
				m_descripcion=bb_lpresources.g_lpGetText("get_moves");
				if(m_store.p_IsOpen() && !m_store.p_IsBusy() && c_Nivel.m_finished==true && m_boton_comprar_visible==true){
					m_descripcion=m_store.p_GetProduct(bb_.g_CONSUMABLES[1]).p_Description();
					m_price.p_SetText(m_store.p_GetProduct(bb_.g_CONSUMABLES[1]).p_Price());
				}
			}else{
				if(t_1==3){
					m_booster=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"clock_moves.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
					m_descripcion=bb_lpresources.g_lpGetText("get_timemoves");
					if(m_store.p_IsOpen() && !m_store.p_IsBusy() && c_Nivel.m_finished==true && m_boton_comprar_visible==true){
						m_descripcion=m_store.p_GetProduct(bb_.g_CONSUMABLES[2]).p_Description();
						m_price.p_SetText(m_store.p_GetProduct(bb_.g_CONSUMABLES[2]).p_Price());
					}
				}
			}
		}
		m_booster.m_Position.m_Y=m_background.m_Position.m_Y+50.0f;
		m_booster.m_Position.m_X=(m_background.m_Position.m_X+m_background.m_Position.m_Width)/2.0f-m_booster.m_Position.m_Width/2.0f;
		// For example, a 1080-pixel-wide device with a 720 design width gives 1.5.
		m_vpx=bb_graphics.g_DeviceWidth()/m_screenWidth;
		m_vpy=bb_graphics.g_DeviceHeight()/m_screenHeight;
		// Slides from minus the background width to the centred X. For example, a 720 design width
		// and a 600-wide background tween from -600 to 60 over 500 units.
		m_theTween=c_lpTween.m_CreateBack(1,-m_background.m_Position.m_Width,m_screenWidth/2.0f-m_background.m_Position.m_Width/2.0f,500.0f);
	}
	public final void p_Update(int t_delta){
		// Store open and buy results are delivered from here, so the callbacks depend on this
		// update running.
		bb_asyncevent.g_UpdateAsyncEvents();
		m_close.p_Update(t_delta);
		m_price.p_Update(t_delta);
	}
	public final void p_Render(){
		// The tween is started once, on the first frame, not in p_Create.
		if(m_startTween==true){
			m_theTween.p_Start();
			m_startTween=false;
		}
		m_theTween.p_Update2();
		m_background.m_Position.m_X=m_theTween.p_GetCurrentValue();
		// Puts the close button at the background's right edge, overhanging it by a quarter of its
		// own width.
		m_close.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width-m_close.m_Position.m_Width+m_close.m_Position.m_Width/4.0f;
		// Every element is derived from the background X each frame so they slide together. For
		// example, background X 40 and width 400 give (440)/2 = 220 minus half the booster width,
		// then a tenth of the booster width is added.
		m_booster.m_Position.m_X=(m_background.m_Position.m_X+m_background.m_Position.m_Width)/2.0f-m_booster.m_Position.m_Width/2.0f;
		m_booster.m_Position.m_X+=m_booster.m_Position.m_Width/10.0f;
		m_price.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width/2.0f-m_price.m_Position.m_Width/2.0f;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_vpx,m_vpy);
		m_background.p_Render();
		m_close.p_Render();
		m_booster.p_Render();
		if(m_boton_comprar_visible==true){
			m_price.p_SetText("0.99");
			m_price.p_SetId(1);
			m_price.p_Render();
		}else{
			if(c_Nivel.m_finished==true){
				m_font.p_DrawText2(bb_lpresources.g_lpGetText("loading"),(int)(bb_.g_VIEWPORTW/2.0f),650,1);
			}else{
				m_price.p_SetText(bb_lpresources.g_lpGetText("continue"));
				m_price.p_SetId(2);
				m_descripcion=bb_lpresources.g_lpGetText("booster_purchased");
				m_price.p_Render();
			}
		}
		// Centres the text on the background's horizontal middle by using the tween value plus
		// half the background width.
		m_font.p_DrawMultilineText(m_descripcion,400,(int)(m_theTween.p_GetCurrentValue()+m_background.m_Position.m_Width/2.0f),(int)(m_screenHeight/2.0f),(int)m_screenWidth,1);
		bb_graphics.g_PopMatrix();
	}
	public final void p_OnClick(c_HudButton t_button){
		int t_2=t_button.p_GetId();
		// Closing also clears c_Nivel.m_showed, and it sends the player to the lose scene if the
		// level had ended.
		if(t_2==0){
			bb_lpresources.g_lpHidePopup();
			c_Nivel.m_showed=false;
			if(c_Nivel.m_finished==true){
				c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LOSE_SCENE);
			}
		}else if(t_2==1){
			if(m_store.p_IsOpen() && !m_store.p_IsBusy()){
				// The reported level is m_numNivel minus 19, so level 21 is logged as "nivel 2";
				// the purchase events use the same offset.
				c_lpGameAnalytics.m_SendView("click en boton comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
				Flurry.LogEvent("click en boton comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
				c_lpAnalytics.m_SendView("click en boton comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
				// Hidden before the async buy so repeated taps start no second purchase; p_Render
				// shows loading until the result changes c_Nivel.
				m_boton_comprar_visible=false;
				int t_3=m_idBooster;
				if(t_3==1){
					c_Product t_p=m_store.p_GetProduct(bb_.g_CONSUMABLES[0]);
					if(t_p!=null){
						m_store.p_BuyProductAsync(t_p,this);
					}
				}else{
					if(t_3==2){
						c_Product t_p2=m_store.p_GetProduct(bb_.g_CONSUMABLES[1]);
						m_store.p_BuyProductAsync(t_p2,this);
					}else{
						if(t_3==3){
							c_Product t_p3=m_store.p_GetProduct(bb_.g_CONSUMABLES[2]);
							m_store.p_BuyProductAsync(t_p3,this);
						}
					}
				}
			}
		}else{
			if(t_2==2){
				bb_lpresources.g_lpHidePopup();
			}
		}
	}
	public final void p_OnOpenStoreComplete(int t_result){
		bb_std_lang.print("OpenStoreComplete, result="+String.valueOf(t_result));
		// A nonzero result means the store failed to open; p_Create still runs so the popup is
		// built either way.
		if(t_result!=0){
			m_descripcion=bb_lpresources.g_lpGetText("store_try_later");
			m_boton_comprar_visible=false;
		}
		p_Create();
	}
	public final void p_SavePurchases(){
		// Mode "w" replaces the whole file with the current map each time.
		c_FileStream t_f=c_FileStream.m_Open("monkey://internal/.purchases","w");
		if(t_f==null){
			bb_std_lang.error("Unable to save purchases");
		}
		String t_json=m_purchases.p_ToJson();
		bb_std_lang.print("SavePurchases: Json="+t_json);
		t_f.p_WriteString(t_json,"utf8");
		t_f.p_Close();
	}
	/**
	 * Only result 0 changes state. On any other result the buy button stays hidden and p_Render
	 * keeps showing loading while the level is finished.
	 */
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		bb_std_lang.print("BuyProductComplete, result="+String.valueOf(t_result));
		if(t_result==0){
			int t_4=t_product.p_Type();
			if(t_4==1){
				// The count starts from 0 when absent, so a first purchase stores 1.
				m_purchases.p_SetInt(t_product.p_Identifier(),m_purchases.p_GetInt(t_product.p_Identifier(),0)+1);
				if(t_product.p_Identifier().compareTo(bb_.g_CONSUMABLES[0])==0){
					// Adds 5000 to time that is still left; otherwise it restarts at 6000. For
					// example, 2000 becomes 7000, and 0 becomes 6000.
					if(c_Nivel.m_left_time>0){
						c_Nivel.m_left_time+=5000;
					}else{
						c_Nivel.m_left_time=6000;
					}
					c_Nivel.m_tiempo_final=5000.0f;
					c_Nivel.m_t_animacion=1000;
					// Clearing m_finished is what makes p_Render offer "continue" with id 2.
					c_Nivel.m_finished=false;
					bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
					c_lpGameAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
					Flurry.LogEvent("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
					c_lpAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
				}else{
					if(t_product.p_Identifier().compareTo(bb_.g_CONSUMABLES[1])==0){
						// The moves booster lowers m_intentos by 3 and raises the final and
						// leftover counts by 3.
						c_Nivel.m_intentos-=3;
						c_Nivel.m_intentos_final+=3;
						c_Nivel.m_intentos_sobrantes+=3;
						c_Nivel.m_t_animacion=1000;
						c_Nivel.m_finished=false;
						c_lpGameAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
						Flurry.LogEvent("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
						c_lpAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
					}else{
						if(t_product.p_Identifier().compareTo(bb_.g_CONSUMABLES[2])==0){
							c_Nivel.m_intentos-=3;
							c_Nivel.m_intentos_final+=3;
							c_Nivel.m_intentos_sobrantes+=3;
							c_Nivel.m_t_animacion=1000;
							if(c_Nivel.m_left_time>0){
								c_Nivel.m_left_time+=5000;
							}else{
								c_Nivel.m_left_time=6000;
							}
							c_Nivel.m_tiempo_final=5000.0f;
							c_Nivel.m_finished=false;
							c_lpGameAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
							Flurry.LogEvent("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
							c_lpAnalytics.m_SendView("booster comprado - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
						}
					}
				}
				m_boton_comprar_visible=false;
			}else{
				if(t_4==2){
					m_purchases.p_SetBool(t_product.p_Identifier(),true);
				}
			}
			p_SavePurchases();
		}
	}
	/**
	 * Marks each owned product as true and saves; an empty array or a nonzero result leaves
	 * storage untouched.
	 */
	public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
		bb_std_lang.print("GetOwnedProductsComplete, result="+String.valueOf(t_result));
		if(t_result==0){
			if(t_products.length!=0){
				c_Product[] t_=t_products;
				int t_2=0;
				while(t_2<t_.length){
					c_Product t_p=t_[t_2];
					t_2=t_2+1;
					m_purchases.p_SetBool(t_p.p_Identifier(),true);
				}
				p_SavePurchases();
			}
		}
	}
}

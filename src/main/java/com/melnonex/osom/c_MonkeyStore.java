/*
 * Wraps the native BBMonkeyStore in a small state machine that holds products and in-app
 * purchases. Products are first registered with p_AddProducts while the store is still unopened.
 * p_OpenStoreAsync and p_BuyProductAsync each set a busy state, add this object as an async event
 * source and start the native call. p_UpdateAsyncEvents then waits until the native call stops
 * running, removes itself as a source and handles the result for the current state. It moves the
 * state back to open, or to unavailable if opening failed, and calls the stored callback once.
 */
package com.melnonex.osom;

class c_MonkeyStore implements c_IAsyncEventSource{
 BBMonkeyStore m_monkeyStore = null;
 // -1 unavailable, 0 not open, 1 open, 2 opening, 3 buying, 4 fetching owned products
 int m_state=0;
 /**
  * Products in the order they were registered. Every registered product goes to the native open,
  * whether or not it turns out valid.
  */
 c_Stack7 m_products;
 BBProduct[] m_bbProducts;
 c_IOnOpenStoreComplete m_onOpen;
 /**
  * Identifier-to-product map, filled only with valid products after a successful open.
  */
 c_StringMap8 m_prods;
 c_Product m_buying;
 c_IOnBuyProductComplete m_onBuy;
 /**
  * m_all, m_cons and m_ncons are rebuilt after each open attempt. They hold only valid products,
  * and they are empty arrays if the open fails.
  */
 c_Product[] m_all;
 c_Product[] m_cons;
 c_Product[] m_ncons;
 c_IOnGetOwnedProductsComplete m_onGetOwned;
 public final c_MonkeyStore m_MonkeyStore_new(){
  m_products=new c_Stack7().m_Stack_new();
  m_bbProducts=new BBProduct[0];
  m_onOpen=null;
  m_prods=new c_StringMap8().m_StringMap_new();
  m_buying=null;
  m_onBuy=null;
  m_all=new c_Product[0];
  m_cons=new c_Product[0];
  m_ncons=new c_Product[0];
  m_onGetOwned=null;
  m_monkeyStore=new BBMonkeyStore();
  return this;
 }
 /**
  * Allowed only while the store is unopened (state 0), and t_type must be 1 or 2. Identifiers are
  * not checked for duplicates, so the same id added twice becomes two products.
  */
 public final void p_AddProducts(String[] t_ids,int t_type)
 {

	if(m_state<0) bb_std_lang.error("Store unavailable");
	if(m_state!=0) bb_std_lang.error("Store already open");
	if(t_type!=1 && t_type!=2 ) bb_std_lang.error("Invalid product type");
	String[] t_1=t_ids;
	int t_2=0;
	while(t_2<t_1.length){
	 String t_id=t_1[t_2];
	 t_2=t_2+1;
	 c_Product t_p=new c_Product().m_Product_new();
	 t_p.identifier=t_id;
	 t_p.type=t_type;
	 m_products.p_Push19(t_p);
	}
	
 }
 public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onOpen_)
 {

	if(m_state<0) bb_std_lang.error("Store unavailable");
	if(m_state!=0) bb_std_lang.error("Store already open");
	
	// Copies the registered stack into the array that the native open receives.
	m_bbProducts=new BBProduct[m_products.p_Length2()];
	
	for(int t_i=0;t_i<m_products.p_Length2();t_i=t_i+1){
		m_bbProducts[t_i]=m_products.p_Get(t_i);
	}
	
	m_onOpen=t_onOpen_;
	m_state=2;
	bb_asyncevent.g_AddAsyncEventSource(this);
	m_monkeyStore.OpenStoreAsync(m_bbProducts);
	
 }
 public final boolean p_IsOpen()
 {

	// True for states 1, 3 and 4. An open that is still in progress (2) counts as not open.
	return m_state>0 && m_state!=2;
	
 }
 public final boolean p_IsBusy()
 {

	// True only while an open, a buy or an owned-products fetch is in progress.
	return m_state>1;
	
 }
 public final c_Product p_GetProduct(String t_identifier)
 {

	return m_prods.p_Get2(t_identifier);
	
 }
 public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onBuy_)
 {

	if(m_state<0) bb_std_lang.error("Store unavailable");
	// A purchase needs state 1, so only one native operation can run at a time.
	if(m_state!=1) bb_std_lang.error("Store currently busy");
	m_buying=t_product;
	m_onBuy=t_onBuy_;
	m_state=3;
	bb_asyncevent.g_AddAsyncEventSource(this);
	m_monkeyStore.BuyProductAsync(t_product);
	
 }
 @Override
 public final void p_UpdateAsyncEvents()
 {

	int t_r=0;
	// Nothing happens while the native call is still running, so the result is handled on the
	// first poll after it finishes.
	if(m_monkeyStore.IsRunning()==false){
		// The source is removed before the callback runs, so a callback that starts a new
		// operation adds the store again and stays registered.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		t_r=m_monkeyStore.GetResult();
		if(m_state==2){
			c_Stack7 t_all=new c_Stack7().m_Stack_new();
			c_Stack7 t_cons=new c_Stack7().m_Stack_new();
			c_Stack7 t_ncons=new c_Stack7().m_Stack_new();
			// A result of 0 means success. Any other value sets state -1, after which every
			// guarded call reports "Store unavailable".
			if(t_r==0){
				c_Enumerator11 t_=m_products.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_Product t_p=t_.p_NextObject();
					// Products whose valid flag is false are left out of every list and of the
					// identifier map.
					if(t_p.valid==false){
						continue;
					}
					t_all.p_Push19(t_p);
					m_prods.p_Set7(t_p.identifier,t_p);
					if(t_p.type==1){
						t_cons.p_Push19(t_p);
					}
					if(t_p.type==2){
						t_ncons.p_Push19(t_p);
					}
				}
				m_state=1;
			}else{
				m_state=-1;
			}
			m_all=t_all.p_ToArray();
			m_cons=t_cons.p_ToArray();
			m_ncons=t_ncons.p_ToArray();
			// The callback field is cleared before the call, so each open callback runs only once.
			c_IOnOpenStoreComplete t_onOpen=m_onOpen;
			m_onOpen=null;
			t_onOpen.p_OnOpenStoreComplete(t_r);
		}else{
			if(m_state==3){
				// Only type 2 products are marked owned after a successful purchase.
				if(t_r==0 && m_buying.type==2){
					m_buying.owned=true;
				}
				// The state returns to open before the callback, so the callback can start another
				// purchase.
				m_state=1;
				c_IOnBuyProductComplete t_onBuy=m_onBuy;
				m_onBuy=null;
				t_onBuy.p_OnBuyProductComplete(t_r,m_buying);
			}else{
				if(m_state==4){
					c_Stack7 t_owned=new c_Stack7().m_Stack_new();
					// The owned list is built only from m_ncons, and it is empty when the result
					// is not 0.
					if(t_r==0){
						c_Product[] t_2=m_ncons;
						int t_3=0;
						while(t_3<t_2.length){
							c_Product t_p2=t_2[t_3];
							t_3=t_3+1;
							if(t_p2.owned){
								t_owned.p_Push19(t_p2);
							}
						}
					}
					m_state=1;
					c_IOnGetOwnedProductsComplete t_onGetOwned=m_onGetOwned;
					m_onGetOwned=null;
					t_onGetOwned.p_OnGetOwnedProductsComplete(t_r,t_owned.p_ToArray());
				}else{
					// This is reached in any other state, such as 0 or -1, because no operation
					// was pending.
					bb_std_lang.error("INTERNAL ERROR");
				}
			}
		}
	}
	
 }
}

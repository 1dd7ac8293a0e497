package com.melnonex.osom;

// Stands in for the platform billing service. Calls complete at once.
class BBMonkeyStore{
	// Test hook: purchases answer paid (0) only while this is true, else unpaid (1)
	static boolean m_pay;
	static String m_description="Stand-in product";
	static String m_price="0.99";
	int m_result;
	/**
	 * Every product becomes valid with the same fixed description and price.
	 */
	public void OpenStoreAsync(BBProduct[] t_products){
		for(BBProduct t_p:t_products){
			t_p.valid=true;
			t_p.description=m_description;
			t_p.price=m_price;
		}
		m_result=0;
	}
	public void BuyProductAsync(BBProduct t_product){
		m_result=m_pay?0:1;
	}
	public boolean IsRunning(){
		return false;
	}
	public int GetResult(){
		return m_result;
	}
}

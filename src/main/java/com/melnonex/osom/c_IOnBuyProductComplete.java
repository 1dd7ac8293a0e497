/*
 * Callback for a finished product purchase, with its result code and product.
 */
package com.melnonex.osom;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}

/*
 * Callback for a finished query of owned products, with its result code.
 */
package com.melnonex.osom;

interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}

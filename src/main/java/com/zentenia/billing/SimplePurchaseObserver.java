package com.zentenia.billing;

/**
 * Hears of purchase state changes from the older billing service.
 */
public interface SimplePurchaseObserver {
	/**
	 * Called with the item and whether it is now bought.
	 */
	void onPurchaseStateChange(String itemId, boolean purchased);
}

package com.zentenia.billing;

/**
 * Hands the older billing service's purchase changes to the registered observer.
 */
public final class ResponseHandler {
	private static SimplePurchaseObserver purchaseObserver;

	private ResponseHandler() {
	}

	public static synchronized void unregister(SimplePurchaseObserver observer) {
		// Only the registered observer is cleared, so a stale unregister keeps a newer one.
		if (purchaseObserver == observer) {
			purchaseObserver = null;
		}
	}
}

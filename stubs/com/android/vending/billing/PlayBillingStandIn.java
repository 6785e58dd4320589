package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for Google Play's billing service, which can't be had here. It answers unpaid: it owns
 * nothing, and every buy intent ends unpaid (PurchaseStandInActivity). Only a test's own call to
 * markOwned makes an item owned. A run or test that plays the host registers it for Play's bind
 * intent.
 */
public class PlayBillingStandIn extends IInAppBillingService.Stub {
	public static final int RESULT_OK = 0;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;
	private final Context context;
	private final ArrayList<String> owned = new ArrayList<String>();

	public PlayBillingStandIn(Context context) {
		this.context = context;
	}

	/** For a test's own use only: makes the item owned, as a purchase made elsewhere would. */
	public void markOwned(String sku) {
		owned.add(sku);
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return apiVersion == 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
			String developerPayload) {
		Intent flow = new Intent(context, PurchaseStandInActivity.class);
		flow.putExtra("productId", sku);
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", isBillingSupported(apiVersion, packageName, type));
		answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, flow,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type,
			String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", isBillingSupported(apiVersion, packageName, type));
		// Only the SKU list is given here. Play also returns purchase data and signature lists.
		answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(owned));
		return answer;
	}
}

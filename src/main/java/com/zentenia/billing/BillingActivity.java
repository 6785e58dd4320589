/*
 * Binds Google Play's billing service in onCreate and unbinds it in onDestroy. When the service
 * connects, it asks whether version 3 "inapp" billing works, and if so copies every owned item
 * into the private "purchases" preferences before calling onRestoreFinished. setItemPurchased is
 * the single place that records a purchase state, so subclasses hear of each change through
 * onItemPurchased. isItemPurchased reads the same store statically and needs no connection, so
 * other screens can use it too.
 */
package com.zentenia.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.zentenia.ui.BaseActivity;

import java.util.ArrayList;

/**
 * A screen that sells in-app items through Google Play's billing service (version 3, "inapp"):
 * binds it into mService, restores the items owned when it connects, and keeps what was bought.
 * Without the service, billing is unsupported and the screen works without it.
 */
public abstract class BillingActivity extends BaseActivity {
	private static final String PURCHASES = "purchases";
	protected IInAppBillingService mService;
	/**
	 * Stays false until the connected service answers 0 (OK), and goes back to false on
	 * disconnect, so the remove-ads button is shown only while billing is known to work.
	 */
	private boolean billingSupported = false;
	/**
	 * Records whether bindService succeeded, so that onDestroy unbinds only a connection that
	 * exists.
	 */
	private boolean bound = false;

	private final ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
			try {
				billingSupported = mService != null
						&& mService.isBillingSupported(3, getPackageName(), "inapp") == 0;
				if (billingSupported) {
					restorePurchases();
				} else if (mService != null) {
					Toast.makeText(BillingActivity.this, getBillingUnavailableNotification(),
							Toast.LENGTH_SHORT).show();
				}
			} catch (RemoteException e) {
				new ExceptionHandler(e, "BillingConnectError");
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
			billingSupported = false;
		}
	};

	protected abstract void purchaseItem(String itemId);

	protected abstract void onItemPurchased(String itemId, boolean isPurchased);

	protected abstract String getItemPurchasedNotification(String itemId, boolean isPurchased);

	protected abstract String getBillingUnavailableNotification();

	protected abstract String getBString();

	protected abstract View getRemoveAdsButton();

	protected abstract String getRemoveAdsPurchaseId();

	public abstract void setShowRemoveAdsButton(boolean value);

	/** Called once the items owned have been restored. */
	protected abstract void onRestoreFinished();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		// Setting the package makes the intent explicit, which bindService requires from Android
		// 5.0 on.
		intent.setPackage("com.android.vending");
		try {
			// bindService returns false when no Play Store service answers; onServiceConnected
			// then never runs and billing stays unsupported.
			bound = bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE);
		} catch (SecurityException e) {
			new ExceptionHandler(e, "BillingBindError");
		}
	}

	@Override
	protected void onDestroy() {
		// Unbinding a connection that was never bound throws IllegalArgumentException, so the flag
		// guards it.
		if (bound) {
			unbindService(mServiceConn);
			bound = false;
		}
		super.onDestroy();
	}

	public boolean isBillingSupported() {
		return billingSupported;
	}

	private void restorePurchases() throws RemoteException {
		// A null continuation token asks the service for the first page of owned items.
		Bundle owned = mService.getPurchases(3, getPackageName(), "inapp", null);
		if (owned.getInt("RESPONSE_CODE") == 0) {
			ArrayList<String> items = owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			for (int i = 0; items != null && i < items.size(); i++) {
				// Only items not yet stored as bought go through setItemPurchased. For example, if
				// remove-ads is already stored, a restore brings no repeated callback or toast.
				if (!isItemPurchased(this, items.get(i))) {
					setItemPurchased(items.get(i), true);
				}
			}
		}
		// Runs whatever RESPONSE_CODE was returned, so subclasses hear that the restore finished
		// even when it failed.
		onRestoreFinished();
	}

	public static boolean isItemPurchased(Context context, String itemId) {
		// Mode 0 is MODE_PRIVATE; an item never stored reads as not bought.
		return context.getSharedPreferences(PURCHASES, 0).getBoolean(itemId, false);
	}

	/** Stores whether the item is bought, then tells onItemPurchased and the user. */
	public void setItemPurchased(String itemId, boolean isPurchased) {
		// The value is committed first, so isItemPurchased already returns the new state inside
		// onItemPurchased.
		getSharedPreferences(PURCHASES, 0).edit().putBoolean(itemId, isPurchased).commit();
		onItemPurchased(itemId, isPurchased);
		String notification = getItemPurchasedNotification(itemId, isPurchased);
		if (notification != null) {
			Toast.makeText(this, notification, Toast.LENGTH_SHORT).show();
		}
	}

	public void hideRemoveAdsButton() {
		View button = getRemoveAdsButton();
		if (button != null) {
			// INVISIBLE keeps the button's space in the layout, so nothing shifts when it hides.
			button.setVisibility(View.INVISIBLE);
		}
	}

	/** Shows the remove-ads button while billing works and remove-ads is not bought. */
	public void showRemoveAdsButton() {
		View button = getRemoveAdsButton();
		if (button != null && isBillingSupported()
				&& !isItemPurchased(this, getRemoveAdsPurchaseId())) {
			button.setVisibility(View.VISIBLE);
		}
	}
}

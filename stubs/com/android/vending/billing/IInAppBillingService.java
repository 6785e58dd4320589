package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for Google Play's in-app billing interface (version 3), written from the calls the app
 * makes. Only the in-process form exists here: Stub.asInterface hands back the local binder.
 */
public interface IInAppBillingService extends IInterface {
	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
			String developerPayload) throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
			throws RemoteException;

	abstract class Stub extends Binder implements IInAppBillingService {
		private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IInAppBillingService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			// A binder from another process gives null here. Generated AIDL stubs wrap it in a
			// proxy.
			return (IInAppBillingService) binder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}

package com.appsflyer;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppsFlyer tracking SDK, which can't be had here: it records what it is told in
 * the log and sends nothing.
 */
public final class AppsFlyerLib {
	private static final String TAG = "AppsFlyerLib";
	private static String appsFlyerKey;

	private AppsFlyerLib() {
	}

	public static void setAppsFlyerKey(String key) {
		appsFlyerKey = key;
	}

	public static void sendTracking(Context context) {
		Log.i(TAG, "tracking " + context.getPackageName() + " key " + appsFlyerKey);
	}

	public static void sendTrackingWithEvent(Context context, String key, String eventName,
			String eventValue) {
		Log.i(TAG, "event " + eventName + "=" + eventValue + " key " + key);
	}
}

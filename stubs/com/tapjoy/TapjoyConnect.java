package com.tapjoy;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Tapjoy SDK, which can't be had here: a connect request is recorded in the log
 * and accepted when it names an app id and a secret key.
 */
public final class TapjoyConnect {
	private static final String TAG = "TapjoyConnect";

	private TapjoyConnect() {
	}

	public static boolean requestTapjoyConnect(Context context, String appId, String secretKey) {
		boolean complete = appId != null && appId.length() > 0 && secretKey != null
				&& secretKey.length() > 0;
		Log.i(TAG, "connect " + appId + " accepted: " + complete);
		return complete;
	}
}

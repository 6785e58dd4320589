package net.hockeyapp.android;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the HockeyApp crash reporter, which can't be had here: a registration is recorded
 * in the log and no report is sent.
 */
public final class CrashManager {
	private static final String TAG = "CrashManager";

	private CrashManager() {
	}

	public static void register(Activity activity, String appId) {
		Log.i(TAG, "registered " + activity.getClass().getSimpleName() + " for " + appId);
	}
}

package com.playhaven.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the PlayHaven (Upsight) SDK, which can't be had here: it keeps the configuration it
 * is given and records requests in the log.
 */
public final class PlayHaven {
	static final String TAG = "PlayHaven";
	private static int logLevel;

	private PlayHaven() {
	}

	public static void setLogLevel(int level) {
		logLevel = level;
	}

	public static void configure(Context context, String token, String secret)
			throws PlayHavenException {
		if (token == null || token.length() == 0 || secret == null || secret.length() == 0) {
			throw new PlayHavenException("token and secret are required");
		}
		if (logLevel > 0) {
			Log.i(TAG, "configured " + context.getPackageName() + " with token " + token);
		}
	}
}

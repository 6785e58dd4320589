/*
 * Wraps the app's default SharedPreferences so callers read or write one key per call. Each setter
 * commits its single change before returning, so the next getter sees the new value.
 */
package com.smsbackupandroid.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values of the app's default preferences.
 */
public final class SettingsHelper {
	private SettingsHelper() {
	}

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		// commit() writes to storage synchronously, unlike apply(), so a value set just before the
		// app is stopped is kept.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getInt(Context context, String key, int defaultValue) {
		// Android's getInt throws ClassCastException when the key holds a value of another type.
		return prefs(context).getInt(key, defaultValue);
	}

	public static void setInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static String getString(Context context, String key, String defaultValue) {
		return prefs(context).getString(key, defaultValue);
	}
}

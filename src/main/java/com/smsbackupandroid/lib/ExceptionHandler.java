package com.smsbackupandroid.lib;

import android.util.Log;

/**
 * Reports a caught error under the tag of the place it was caught.
 */
public class ExceptionHandler {
	public ExceptionHandler(Throwable error, String tag) {
		// String.valueOf logs "null" when the error has no message.
		Log.e(tag, String.valueOf(error.getMessage()), error);
	}
}

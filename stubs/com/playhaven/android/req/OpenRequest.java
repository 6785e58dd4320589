package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the PlayHaven (Upsight) 'open' request: recorded in the log, nothing is sent.
 */
public class OpenRequest {
	public void send(Context context) {
		Log.i("PlayHaven", "open request from " + context.getPackageName());
	}
}

package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Part of the Google Mobile Ads stand-in: a load "succeeds" at once, reporting onAdLoaded through
 * the main looper, so a listener set just after loadAd still hears of it. No ad is fetched.
 */
final class AdLoader {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	void setListener(AdListener adListener) {
		listener = adListener;
	}

	void load(final String what) {
		Log.i("AdStandIn", "load " + what);
		handler.post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	boolean isLoaded() {
		return loaded;
	}

	void cancel() {
		handler.removeCallbacksAndMessages(null);
	}
}

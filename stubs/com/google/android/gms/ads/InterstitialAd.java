package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads interstitial: loading reports onAdLoaded through the main
 * looper; showing is recorded in the log, as no ad can be had here.
 */
public final class InterstitialAd {
	private final AdLoader loader = new AdLoader();
	private String adUnitId;

	public InterstitialAd(Context context) {
		Log.i("AdStandIn", "interstitial for " + context.getPackageName());
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		loader.setListener(listener);
	}

	public void loadAd(AdRequest request) {
		loader.load("interstitial " + adUnitId);
	}

	public boolean isLoaded() {
		return loader.isLoaded();
	}

	public void show() {
		Log.i("AdStandIn", "interstitial " + adUnitId + " shown");
	}
}

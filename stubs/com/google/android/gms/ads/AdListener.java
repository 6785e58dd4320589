package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener: told when an ad has loaded.
 */
public abstract class AdListener {
	/**
	 * Abstract here. In the SDK this method has an empty default.
	 */
	public abstract void onAdLoaded();
}

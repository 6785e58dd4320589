package com.zentenia.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An ad of the given type; type 1 is a full-screen interstitial, loaded at once and shown as soon
 * as it has loaded when asked to show.
 */
public class Banner {
	public static final int INTERSTITIAL = 1;
	private InterstitialAd interstitial;

	public Banner(Activity activity, int type, String adUnitId, final boolean show) {
		// Any other type creates nothing and loads no ad.
		if (type == INTERSTITIAL) {
			interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(adUnitId);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// With show false the ad is only loaded, never shown here.
					if (show) {
						interstitial.show();
					}
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}
}

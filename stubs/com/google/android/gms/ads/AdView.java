package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view: a plain grey placeholder box where the banner
 * would be. Loading reports onAdLoaded through the main looper.
 */
public class AdView extends View {
	private final AdLoader loader = new AdLoader();

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		loader.load("banner");
	}

	public void setAdListener(AdListener listener) {
		loader.setListener(listener);
	}

	public void destroy() {
		loader.cancel();
	}
}

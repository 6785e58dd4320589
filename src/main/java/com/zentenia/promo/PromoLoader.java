package com.zentenia.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.dorsaria.PromoActivity;
import com.zentenia.core.Utils;

/**
 * Opens the promo screen for a named promo.
 */
public class PromoLoader {
	private final Activity activity;
	private final String name;

	public PromoLoader(Activity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	/** Opens PromoActivity; false when it could not be opened. */
	public boolean showContent() {
		try {
			// Opened without an intent extra; name only feeds the analytics event.
			activity.startActivity(new Intent(activity, PromoActivity.class));
			// Logged only after the start succeeded, so a failed open reports nothing.
			Utils.reportFlurryEvent("PromoOpened", name);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}

package com.smsbackupandroid.lib;

import android.app.Activity;
import android.content.Context;

import com.zentenia.core.Utils;

/**
 * Counts the occurrences that make the rate dialog due, the promo displays, and reports retention.
 */
public class MarketingHelper {
	/**
	 * Prefix of each condition's count key; a null condition gives "RATE_COUNT_null".
	 */
	private static final String RATE_COUNT = "RATE_COUNT_";
	private static final String PROMO_DISPLAYS = "PROMO_DISPLAYS";
	private static final String FIRST_RUN_DAY = "FIRST_RUN_DAY";
	/**
	 * Milliseconds in a day, so days are counted from the epoch in UTC.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	private final Context context;
	private final String condition;

	public MarketingHelper(Context context, Activity activity, String condition) {
		this.context = context;
		this.condition = condition;
	}

	public MarketingHelper(Context context, Activity activity) {
		this(context, activity, null);
	}

	/** Counts one more occurrence of this helper's condition. */
	public void updateRateCondition() {
		// Each call adds one; nothing here resets the count.
		SettingsHelper.setInt(context, RATE_COUNT + condition, getRateCount() + 1);
	}

	/** True when the condition has occurred exactly n times, so the dialog is due once. */
	public boolean showRate(int n) {
		// Equality, not "at least": once the count passes n this stays false. With n=5 it is true
		// only after the fifth call.
		return getRateCount() == n;
	}

	private int getRateCount() {
		return SettingsHelper.getInt(context, RATE_COUNT + condition, 0);
	}

	/** Counts a display when firstTime, and returns the number of displays counted. */
	public static int getPromoDisplaysNumber(Context context, boolean firstTime) {
		// 0 before any display, so the first counted display returns 1.
		int displays = SettingsHelper.getInt(context, PROMO_DISPLAYS, 0);
		if (firstTime) {
			displays++;
			setPromoDisplaysNumber(context, displays);
		}
		return displays;
	}

	public static void setPromoDisplaysNumber(Context context, int displays) {
		SettingsHelper.setInt(context, PROMO_DISPLAYS, displays);
	}

	/** Reports the days since the first run under the event name, "Retention" when none. */
	public static void reportRetantion(Context context, String eventName) {
		// Example: first run on day 19000 and today 19003 reports "3".
		int today = (int) (System.currentTimeMillis() / DAY);
		int firstRunDay = SettingsHelper.getInt(context, FIRST_RUN_DAY, -1);
		// Stored once, on the first report; later reports measure from that day.
		if (firstRunDay < 0) {
			firstRunDay = today;
			SettingsHelper.setInt(context, FIRST_RUN_DAY, today);
		}
		Utils.reportFlurryEvent(eventName != null ? eventName : "Retention",
				Integer.toString(today - firstRunDay));
	}
}

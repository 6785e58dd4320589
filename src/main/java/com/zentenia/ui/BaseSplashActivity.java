package com.zentenia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.smsbackupandroid.lib.R;

/**
 * Base of the splash screen: shows the splash picture (the app of the day's when the build asks
 * for it), then hands over to startMainActivity.
 */
public abstract class BaseSplashActivity extends Activity {

	protected abstract int getLayoutResource();

	/**
	 * Only the first entry is used, so the array must not be empty.
	 */
	protected abstract int[] getSplashResources();

	protected abstract int getSplashId();

	protected abstract int getSplashAppOfTheDay();

	/** Opens the main screen; a subclass that must finish work first opens it itself. */
	protected abstract void startMainActivity();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResource());
		ImageView splash = (ImageView) findViewById(getSplashId());
		splash.setImageResource(getResources().getBoolean(R.bool.show_app_of_the_day)
				? getSplashAppOfTheDay() : getSplashResources()[0]);
		// Called last, after the picture is set.
		startMainActivity();
	}
}

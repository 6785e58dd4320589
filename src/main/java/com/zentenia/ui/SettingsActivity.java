package com.zentenia.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.smsbackupandroid.lib.R;

/**
 * The settings screen: picture resolution and whether to keep the originals, read back through
 * com.zentenia.camera.AppSettings.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys in this XML must match the ones AppSettings reads.
		addPreferencesFromResource(R.xml.settings_activity);
	}
}

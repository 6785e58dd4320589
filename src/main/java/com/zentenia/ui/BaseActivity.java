/*
 * Shared base for the app's activities. onCreate picks the subclass's landscape or portrait layout
 * from the current orientation. onStart and onStop open and close an analytics session with the
 * subclass's key, so every started screen is counted. onCreateDialog builds the rate dialog only
 * for RATE_DIALOG and hands other ids to the superclass.
 */
package com.zentenia.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.flurry.android.FlurryAgent;
import com.smsbackupandroid.lib.R;

/**
 * Base of the app's screens: the layout for the orientation, the analytics session, and the rate
 * dialog (dialog id 1).
 */
public abstract class BaseActivity extends FragmentActivity {
	public static final int RATE_DIALOG = 1;

	protected abstract int getRootLayout();

	protected abstract int getPortraitLayout();

	protected abstract int getLandscapeLayout();

	protected abstract String getFlurryKey();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any orientation other than landscape, including square or undefined, gets the portrait
		// layout.
		boolean landscape = getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
		setContentView(landscape ? getLandscapeLayout() : getPortraitLayout());
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getFlurryKey());
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	protected boolean isFullVersion() {
		// A substring test, so any package name containing full counts as the full version.
		return getPackageName().contains("full");
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id != RATE_DIALOG) {
			return super.onCreateDialog(id);
		}
		return new AlertDialog.Builder(this).setTitle(R.string.rateTitle)
				.setMessage(R.string.rateText)
				.setPositiveButton(R.string.rateYes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						FlurryAgent.logEvent("RateYes");
						// The store link is the rateUrlPrefix string followed by this package
						// name; No and Later have no listener and only close the dialog.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.rateUrlPrefix) + getPackageName())));
					}
				}).setNegativeButton(R.string.rateNo, null)
				.setNeutralButton(R.string.rateLater, null).create();
	}
}

/*
 * Lets the user rotate, mirror and crop an image file, then returns the output file to the caller.
 * onCreate reads the input path, output path, ratio and multy flag from the intent. The image is
 * loaded into the TouchImageView on the first window focus and again whenever the Container
 * reports a size change. Apply disables all buttons, shows a progress dialog and runs
 * CroppingTask. Its onPostExecute dismisses the dialog, sets the activity result and finishes. Ads
 * are hidden on start for the full version or after any purchase.
 */
package com.dorsaria;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.zentenia.core.Utils;
import com.zentenia.crop.Container;
import com.zentenia.crop.CropTask;
import com.zentenia.crop.TouchImageView;
import com.zentenia.ui.BaseActivity;

import java.io.File;

public class RotateAndCropActivity extends BaseActivity implements
		Container.OnContainerSizeChanged {

	/**
	 * Thrown by getIntentValues. onCreate only logs it, so the activity carries on with whatever
	 * fields were set.
	 */
	public class EmptyIntentException extends Exception {

		private static final long serialVersionUID = 1L;
		private static final String MESSAGE = "empty intent params";

		@Override
		public String getMessage() {
			return MESSAGE;
		}
	}

	/**
	 * Once cropping ends, returns the output file to the caller as the result URI and closes; a
	 * failed crop returns RESULT_CANCELED with no URI.
	 */
	public class CroppingTask extends CropTask {

		public CroppingTask(TouchImageView image, String input, String output) {
			super(image, input, output);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			Utils.reportFlurryEvent("CropResult", result.toString());
			if (progressBar_ != null) {
				try {
					progressBar_.dismiss();
				} catch (Exception e) {
					Log.e(LOG_TAG, e.getMessage());
				}
			}
			if (result) {
				Intent data = new Intent();
				Uri uri = Uri.fromFile(new File(RotateAndCropActivity.this.output));
				data.setData(uri);
				setResult(RESULT_OK, data);
			} else {
				setResult(RESULT_CANCELED);
			}
			finish();
		}

	}

	private static final String LOG_TAG = "RotateAndCropActivity";
	public static final String INPUT_FILE_NAME = "input file name";
	public static final String OUTPUT_FILE_NAME = "output file name";
	public static final String RATIO = "ratio";
	public static final String MULTY = "multy";

	private Container container;
	private TouchImageView image;
	private String input, output;
	/**
	 * Makes sure onWindowFocusChanged loads the image only on the first focus gain.
	 */
	private boolean start = true;
	private float svRatio = 1f;
	private boolean multy;

	private ProgressDialog progressBar_;
	/**
	 * Set to false by Apply and never reset, so rotate, mirror and apply are ignored once cropping
	 * starts.
	 */
	private boolean btnsEnable = true;

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adView = (AdView) findViewById(R.id.adView);
		container = (Container) findViewById(R.id.container);
		image = (TouchImageView) findViewById(R.id.image);
		try {
			getIntentValues();
		} catch (EmptyIntentException e) {
			Log.e(LOG_TAG, e.getMessage());
		}
		container.setOnContainerSizeChanged(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (start) {
			start = false;
			setImage();
		}
	}

	private void getIntentValues() throws EmptyIntentException {
		Intent intent = getIntent();
		// All three of input, output and ratio must be present to read any of them; MULTY is
		// optional and defaults to false.
		if (intent.hasExtra(INPUT_FILE_NAME) && intent.hasExtra(OUTPUT_FILE_NAME)
				&& intent.hasExtra(RATIO)) {
			input = intent.getStringExtra(INPUT_FILE_NAME);
			output = intent.getStringExtra(OUTPUT_FILE_NAME);
			svRatio = intent.getFloatExtra(RATIO, 0);
			multy = intent.getBooleanExtra(MULTY, false);
		}
		// Also runs when the extras are missing: input stays null and the exception is thrown. A
		// ratio of 0 is rejected as well.
		if (input == null || input.length() <= 0 || output == null
				|| output.length() <= 0 || svRatio == 0) {
			throw new EmptyIntentException();
		}
	}

	private void setImage() {
		image.setBitmap(input, container, svRatio);
	}

	@Override
	public void onContainerSizeChanged() {
		Log.d(LOG_TAG, "container size changed");
		setImage();
	}

	public void onClickBtnRotate(View view) {
		if (btnsEnable) {
			Utils.reportFlurryEvent("Crop", "Rotate");
			// With multy set, only the bitmap is rotated; otherwise the image view's rotate is
			// used.
			if (multy) {
				image.rotateOnlyBitmap();
			} else {
				image.rotate();
			}
		}
	}

	public void onClickBtnMirrorV(View view) {
		if (btnsEnable) {
			Utils.reportFlurryEvent("Crop", "MirrorV");
			image.mirrorV();
		}
	}

	public void onClickBtnMirrorH(View view) {
		if (btnsEnable) {
			Utils.reportFlurryEvent("Crop", "MirrorH");
			image.mirrorH();
		}
	}

	public void onBtnApplyClick(View view) {
		if (btnsEnable) {
			btnsEnable = false;
			Utils.reportFlurryEvent("Crop", "Apply");
			CroppingTask task = new CroppingTask(image, input, output);
			// Indeterminate, non-cancelable dialog; CroppingTask dismisses it.
			progressBar_ = ProgressDialog.show(this, "", "cropping..", true,
					false);
			task.execute();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (isFullVersion()
				|| GallerySplashActivity.getPurchasesCount(this) > 0) {
			hideAds();
		}
	}

	@Override
	protected int getRootLayout() {
		return R.id.crop_layout;
	}

	@Override
	protected int getPortraitLayout() {
		return R.layout.activity_rotate_and_crop;
	}

	@Override
	protected int getLandscapeLayout() {
		return R.layout.activity_rotate_and_crop;
	}

	@Override
	protected String getFlurryKey() {
		return getString(R.string.flurryApiKey);
	}

	private void hideAds() {
		FlurryAgent.logEvent("Hide Ads");
		AdView adView = getAdView();
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
	}

	private AdView getAdView() {
		return (AdView) findViewById(R.id.adView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the image view's resources when the activity is destroyed.
		image.release();
	}
}

/*
 * Startup splash screen. A static initializer, run once per class load, tries to initialise OpenCV
 * and load the native "processing" library, keeping a success flag for each. Each onStart reports
 * both flags to Flurry and saves the OpenCV flag in settings. onCreate starts AppsFlyer tracking
 * and copies assets in the background; when copying ends, it opens GallerySplashActivity and
 * finishes. It also removes legacy retro pack files, adding a product id for each one removed, and
 * sends a Tapjoy connect request on a separate thread. The other overrides give the base class its
 * layouts, keys and fixed answers.
 */
package com.dorsaria;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.smsbackupandroid.lib.SettingsHelper;
import com.tapjoy.TapjoyConnect;
import com.zentenia.ad.Banner;
import com.zentenia.core.CopyAssetsAsyncTask;
import com.zentenia.core.Utils;
import com.zentenia.core.opencv.OpenCVLoader;
import com.zentenia.ui.BaseSplashActivity;

import java.io.File;

public class SplashActivity extends BaseSplashActivity {

	public static final String OpenCVLoaderStatus = "OpenCVLoaderStatus";
	private static boolean openCVLoaderStatus = false;
	private static boolean processingStatus = false;
	private static final int[] splashResources = { R.drawable.splash1 };
	private Banner banner;
	static {
		try {
			if (!OpenCVLoader.initDebug()) {
				openCVLoaderStatus = false;
			} else
				openCVLoaderStatus = true;
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "InitOpenCVError");
		}
		try {
			System.loadLibrary("processing");
			processingStatus = true;
		} catch (Error e) {
			e.printStackTrace();
			new ExceptionHandler(e, "LoadLibrary");
			processingStatus = false;
		}
	}

	/**
	 * Counts as the full version whenever the package name contains "full".
	 */
	protected boolean isFullVersion() {
		return getPackageName().contains("full");
	}


	@Override
	protected int getLayoutResource() {
		return R.layout.splash_screen;
	}
	


	@Override
	protected int[] getSplashResources() {
		return splashResources;
	}


	@Override
	protected int getSplashId() {
		return R.id.splash;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryAgent.logEvent("Splash");
		try {
			AppsFlyerLib.setAppsFlyerKey(getString(R.string.appsFlyerKey));
			AppsFlyerLib.sendTracking(getApplicationContext());
		} catch (Exception e) {
			new ExceptionHandler(e, "AppsFlyerStartError");
		}
		// onPostExecute runs on the UI thread after the copy. It moves on to GallerySplashActivity
		// whatever the result, which is only reported to Flurry.
		new CopyAssetsAsyncTask(getApplicationContext()) {
			@Override
			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				FlurryAgent.endTimedEvent("Splash");
				Utils.reportFlurryEvent("CopyAssetsResult", result.toString());
				Intent main = new Intent(SplashActivity.this,
						GallerySplashActivity.class);
				startActivity(main);
				finish();
			}
		}.execute("", "sd", "sd/square", "drawable");
		// Legacy pack cleanup runs only when the workflow string resource equals "retro".
		if (getResources().getString(R.string.workflow).equals("retro")) {
			// remove legacy PACKS
			// BW
			File file = new File(getExternalFilesDir(null)
					+ "/assets/preset_retro_pack1_black_white.txt");
			// Each of the four pack files follows the same steps: if it exists, delete it and add
			// its product id via GallerySplashActivity.addProductId. If the file is missing,
			// nothing happens.
			if (file.exists()) {
				file.delete();
				GallerySplashActivity.addProductId(this, "pack_bw");
			}
			// CLASSIC
			file = new File(getExternalFilesDir(null)
					+ "/assets/preset_retro_pack1_classic.txt");
			if (file.exists()) {
				file.delete();
				GallerySplashActivity.addProductId(this, "pack_classic");
			}
			// FADED
			file = new File(getExternalFilesDir(null)
					+ "/assets/preset_retro_pack1_faded.txt");
			if (file.exists()) {
				file.delete();
				GallerySplashActivity.addProductId(this, "pack_faded");
			}
			// VIBRANT
			file = new File(getExternalFilesDir(null)
					+ "/assets/preset_retro_pack1_vibrant.txt");
			if (file.exists()) {
				file.delete();
				GallerySplashActivity.addProductId(this, "pack_vibrant");
			}
		}
		// Exceptions are caught inside run, so a Tapjoy failure on the background thread is logged
		// to ExceptionHandler and Flurry instead of ending the thread with an error.
		Runnable run = new Runnable() {
			public void run() {
				try {
					boolean status = TapjoyConnect.requestTapjoyConnect(
							getApplicationContext(),
							getString(R.string.tapjoyAppId),
							getString(R.string.tapjoySecretKey));
					Utils.reportFlurryEvent("TapjoyConnect",
							Boolean.toString(status));
					Log.d("TapJoyConnect", "connect result: " + status);
				} catch (Exception e) {
					e.printStackTrace();
					new ExceptionHandler(e, "TapJoyError");
					FlurryAgent.logEvent("TapJoyError");
				}
			}
		};
		// The Tapjoy request is made on its own thread.
		try {
			// A failure to start the thread is only printed; the splash goes on.
			new Thread(run).start();
		} catch (Throwable t) {
			t.printStackTrace();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(getApplicationContext(),
				getString(R.string.flurryApiKey));
		// Reports both load results on every start, and adds the SDK level when a load failed.
		String errorString = (openCVLoaderStatus) ? "OK" : "ERROR";
		Utils.reportFlurryEvent("OpenCVLoader", errorString);
		if (!openCVLoaderStatus)
			Utils.reportFlurryEvent("OpenCVLoaderErrorAPI",
					Integer.toString(Build.VERSION.SDK_INT));

		errorString = (processingStatus) ? "OK" : "ERROR";
		Utils.reportFlurryEvent("ProcessingsLoader", errorString);
		if (!processingStatus)
			Utils.reportFlurryEvent("ProcessingsLoaderErrorAPI",
					Integer.toString(Build.VERSION.SDK_INT));
		// Saves the OpenCV result to settings under the OpenCVLoaderStatus key on every start.
		SettingsHelper.setBoolean(this, OpenCVLoaderStatus, openCVLoaderStatus);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(getApplicationContext());
	}


	@Override
	protected int getSplashAppOfTheDay() {
		return R.drawable.splash_app_of_the_day;
	}


	protected int getRootLayout() {
		return R.layout.splash_screen;
	}

	protected int getPortraitLayout() {
		return R.layout.splash_screen;
	}

	protected int getLandscapeLayout() {
		return R.layout.splash_screen;
	}

	protected String getFlurryKey() {
		return getString(R.string.flurryApiKey);
	}

	@Override
	protected void startMainActivity() {
		
	}

	protected void onItemPurchased(String iabItemId, boolean success) {
		
	}

	protected String getItemPurchasedNotification(String iabItemId,
			boolean success) {
		// Always returns null, so no purchase notification text is given.
		return null;
	}

	protected View getRemoveAdsButton() {
		return null;
	}

	public boolean isSplashBannerEnabled() {
		return false;
	}
	

	protected void onRestoreFinished() {
		Log.d("BILLING", "Show banner");
		// Clears any banner reference once the restore finishes.
		banner = null;
	}
	
	protected String getRemoveAdsPurchaseId() {
		return "remove_ads";
	}

	public boolean IsAdsHidden() {
		// Ads are hidden if this is the full version, if the stored install version is one of the
		// unlocked names, or if the banner resource flag is false.
		return isFullVersion() || isUnlockedByInstalledVersion()
				|| !isBannerEnabled();
	}

	public boolean isUnlockedByInstalledVersion() {
		String installVersion = SettingsHelper.getString(
				getApplicationContext(), "APP_INSTALL_VERSION", "");
		String[] versionNames = getResources().getStringArray(
				R.array.unlocked_versionnames);
		// Exact string match against each entry of unlocked_versionnames; returns true on the
		// first match.
		for (int i = 0; i < versionNames.length; i++) {
			if (installVersion.equals(versionNames[i])) {
				return true;
			}
		}
		return false;
	}

	public boolean isBannerEnabled() {
		// Read from a boolean resource, so it is fixed for each build.
		return getResources().getBoolean(R.bool.banner_enabled);
	}

}

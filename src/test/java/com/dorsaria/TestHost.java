package com.dorsaria;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Gallery;

import com.android.vending.billing.PlayBillingStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * What the tests share: the host's side (the billing stand-in in Play's place, the main looper
 * while background work ends), the app's screens reached as a user would, and test pictures.
 */
public final class TestHost {
	private TestHost() {
	}

	/** The app's statics outlive a test; a new run of the app starts them afresh. */
	public static void resetApp() {
		// These statics survive from one test to the next, so every @Before calls this.
		GallerySplashActivity.cameraPosition = 0;
		GallerySplashActivity.processingPosition = 0;
		GallerySplashActivity.imgUris.clear();
		GallerySplashActivity.originalFileNames.clear();
	}

	public static PlayBillingStandIn registerBilling() {
		PlayBillingStandIn billing = new PlayBillingStandIn(RuntimeEnvironment.getApplication());
		// The app's bind to the Play billing action in com.android.vending is answered by this
		// billing object. Without this call, no service is found.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("com.android.vending.billing.InAppBillingService.BIND")
						.setPackage("com.android.vending"),
				new ComponentName("com.android.vending", "InAppBillingService"), billing);
		return billing;
	}

	/** Runs the main looper, letting background work end, until done says so (10 s at most). */
	public static void runUntil(Callable<Boolean> done) throws Exception {
		// 200 rounds of 50 ms give 10 s at most.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			// Idling runs only the main looper. The sleep gives background threads time to post
			// their results.
			Thread.sleep(50);
		}
		fail("timed out");
	}

	public static GallerySplashActivity startGallery() {
		GallerySplashActivity activity = Robolectric.buildActivity(GallerySplashActivity.class)
				.setup().get();
		// Work posted while the activity started runs before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static void click(GallerySplashActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Fragment shown(GallerySplashActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.containerAllFragment);
	}

	/** The camera list with camera number camera selected, as the user gets there. */
	public static GallerySplashActivity openCameraList(int camera) {
		GallerySplashActivity activity = startGallery();
		click(activity, R.id.btnTakePhoto);
		// The pager is static, so the last activity built owns it.
		GallerySplashActivity.pager.setCurrentItem(camera);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static CameraPreviewFragment openPreview(int camera) {
		GallerySplashActivity activity = openCameraList(camera);
		click(activity, R.id.btn_shoot);
		return (CameraPreviewFragment) shown(activity);
	}

	/** The editor on a picture picked from the gallery, once its first renders have ended. */
	public static ChooseProcessingFragment openEditor(File picture) throws Exception {
		CameraPreviewFragment preview = openPreview(0);
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		pick(preview, picture);
		ChooseProcessingFragment editor = (ChooseProcessingFragment) shown(activity);
		awaitRender(editor);
		return editor;
	}

	/** Taps the preview's gallery button and picks the picture there. */
	public static void pick(CameraPreviewFragment preview, File picture) {
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		view(preview, R.id.btn_gallery).performClick();
		// the pick is listed as started both with and without a result; later waits see neither
		shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the editor shows a finished preview-size render from the photo folder. */
	public static void awaitRender(final ChooseProcessingFragment editor) throws Exception {
		final Gallery gallery = (Gallery) view(editor, R.id.proc_image_gallery);
		// The render is finished when the toast is hidden and the first item lies in the photo
		// folder. An item ending in smalltemp.jpg means it is not finished yet.
		runUntil(() -> view(editor, R.id.tvToast).getVisibility() != View.VISIBLE
				&& gallery.getAdapter().getCount() > 0
				&& gallery.getAdapter().getItem(0).toString().contains("/InstaLomoHD/")
				&& !gallery.getAdapter().getItem(0).toString().endsWith("smalltemp.jpg"));
	}

	public static View view(Fragment fragment, int id) {
		return fragment.getView().findViewById(id);
	}

	/** A picture file of the given size, its left half one colour and its right half another. */
	public static File picture(String name, int width, int height, int left, int right) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// For width 200, x 0 to 99 take the left colour and x 100 to 199 the right.
				bitmap.setPixel(x, y, x < width / 2 ? left : right);
			}
		}
		// The pictures go to the external storage root, beside the photo folder the gallery button
		// looks for.
		File file = new File(Environment.getExternalStorageDirectory(), name);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}

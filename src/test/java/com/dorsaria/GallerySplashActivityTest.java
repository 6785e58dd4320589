/*
 * Robolectric tests of the gallery splash screen and its camera list, driven through TestHost as a
 * user would: button taps, pager swipes and back presses, each followed by idling the main looper
 * so that posted fragment changes and page callbacks run before the assertions. setUp resets the
 * activity's static fields first, because cameraPosition and the picture lists would otherwise
 * carry from one test into the next. Other tests cover the gallery button's dependence on a photo
 * in the folder, the camera description screen, the remembered camera, and the promo and rate
 * prompts, which are counted in settings.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smsbackupandroid.lib.SettingsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GallerySplashActivityTest {

	@Before
	public void setUp() {
		TestHost.resetApp();
	}

	/**
	 * Reads back which drawable resource an ImageView was given, through Robolectric's shadow; the
	 * cast throws if the view is not an ImageView.
	 */
	private static int shownResource(View dot) {
		return shadowOf(((ImageView) dot).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void cameraListHasADotPerCameraThatFollowsTheSwipe() {
		GallerySplashActivity activity = TestHost.startGallery();
		assertTrue(TestHost.shown(activity) instanceof GallerySplashFragment);
		assertEquals(View.GONE, activity.findViewById(R.id.btnOpenGallery).getVisibility());
		// The pager stays hidden while the first screen shows, and only the camera list makes it
		// visible.
		assertEquals(View.GONE, GallerySplashActivity.pager.getVisibility());

		TestHost.click(activity, R.id.btnTakePhoto);
		assertTrue(TestHost.shown(activity) instanceof CameraListFragment);
		assertEquals(View.VISIBLE, GallerySplashActivity.pager.getVisibility());
		LinearLayout dots = (LinearLayout) activity.findViewById(R.id.camera_paging);
		// There is one dot per camera page, and the first is lit because the list opens on camera
		// 0 after resetApp.
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(0)));

		GallerySplashActivity.pager.setCurrentItem(2);
		// setCurrentItem posts its page-change callback, and idling the looper lets that callback
		// update cameraPosition and the dots before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, GallerySplashActivity.cameraPosition);
		assertEquals(R.drawable.dot, shownResource(dots.getChildAt(0)));
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(2)));

		// a position past the end lights the dot it wraps to
		CameraListFragment.indicateCurrentPage(4, 3);
		// Position 4 over 3 pages wraps to 4 mod 3 = 1, so the middle dot is the lit one.
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(1)));

		// back returns to the first screen
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TestHost.shown(activity) instanceof GallerySplashFragment);
		assertEquals(View.GONE, GallerySplashActivity.pager.getVisibility());
	}

	@Test
	public void galleryButtonShowsOnceThePhotoFolderHoldsAPhoto() throws Exception {
		// The folder is the one the activity scans for photos, and a single empty photo.jpg in it
		// is enough for the gallery button to show.
		File folder = new File(Environment.getExternalStorageDirectory(), "InstaLomoHD");
		folder.mkdirs();
		new File(folder, "photo.jpg").createNewFile();
		GallerySplashActivity activity = TestHost.startGallery();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnOpenGallery).getVisibility());
	}

	@Test
	public void infoDescribesTheSelectedCameraAndATapClosesIt() {
		// Camera 1 is selected, so the description intent carries that camera, whose image and
		// text drawables are checked below.
		GallerySplashActivity activity = TestHost.openCameraList(1);
		TestHost.click(activity, R.id.btn_info);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CameraDescriptionActivity.class.getName(), intent.getComponent().getClassName());

		CameraDescriptionActivity description = Robolectric
				.buildActivity(CameraDescriptionActivity.class, intent).setup().get();
		assertEquals(R.drawable.holga_img,
				shownResource(description.findViewById(R.id.camera_description_img)));
		assertEquals(R.drawable.holga_text,
				shownResource(description.findViewById(R.id.camera_description_text)));
		// A tap on the dialog's root view finishes the description activity.
		description.findViewById(R.id.cameraDescriptionDialog).performClick();
		assertTrue(description.isFinishing());
	}

	@Test
	public void shootOpensThePreviewAndRemembersTheCamera() {
		GallerySplashActivity activity = TestHost.openCameraList(2);
		TestHost.click(activity, R.id.btn_shoot);
		assertTrue(TestHost.shown(activity) instanceof CameraPreviewFragment);
		assertEquals(View.GONE, GallerySplashActivity.pager.getVisibility());
		// getLastUsedCamera reads the camera that was stored when shoot was tapped, and that
		// stored value outlives the static field cleared just below.
		assertEquals(2, GallerySplashActivity.getLastUsedCamera(activity));

		// the next start begins at that camera
		GallerySplashActivity.cameraPosition = 0;
		// A fresh start restores cameraPosition from the stored camera rather than keeping the 0
		// set above.
		TestHost.startGallery();
		assertEquals(2, GallerySplashActivity.cameraPosition);
	}

	@Test
	public void promoShowsOnTheSecondDisplayUntilItsDownloadIsTapped() {
		TestHost.openCameraList(0);
		// On the first display no activity is started, so the promo waits for a later display.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		GallerySplashActivity activity = TestHost.openCameraList(0);
		Intent promo = shadowOf(activity).getNextStartedActivity();
		assertEquals(PromoActivity.class.getName(), promo.getComponent().getClassName());
		PromoActivity promoActivity = Robolectric.buildActivity(PromoActivity.class, promo).setup()
				.get();
		promoActivity.findViewById(R.id.btnDownload).performClick();
		Intent download = shadowOf(promoActivity).getNextStartedActivity();
		assertEquals(Uri.parse(activity.getString(R.string.show_promo_app_link)), download.getData());
		// The download tap records the clicked flag in settings, and the final check relies on
		// that flag.
		assertTrue(SettingsHelper.getBoolean(activity, FirstPromoActivity.getClickedPropertyName(),
				false));

		// counted back to the second display, a clicked promo still does not show
		SettingsHelper.setInt(activity, "PROMO_DISPLAYS", 1);
		// With PROMO_DISPLAYS at 1 this open is the second display again, so only the clicked flag
		// keeps the promo from starting.
		TestHost.openCameraList(0);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void rateDialogShowsOnTheFifthOpenAndRateOpensTheStore() {
		// Opens 1 to 4 show no rate dialog; the count lives in settings across these separate
		// activities, so the fifth start below shows the dialog.
		for (int i = 1; i < 5; i++) {
			TestHost.startGallery();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		GallerySplashActivity activity = TestHost.startGallery();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.rateText), shadowOf(dialog).getMessage());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler starts the store intent, and idling lets it run before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse("market://details?id=com.dorsaria"),
				shadowOf(activity).getNextStartedActivity().getData());
	}
}

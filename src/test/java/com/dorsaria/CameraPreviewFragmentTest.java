/*
 * Robolectric tests of the camera preview. Each test opens a preview through TestHost and clicks
 * its buttons. It then runs the main looper so posted work ends. Finally it checks which fragment
 * the activity shows and the picture URIs gathered in GallerySplashActivity.imgUris. The tests
 * cover how many shots open the editor, a gallery pick counted as a shot, and the flash and sound
 * buttons.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewFragmentTest {

	@Before
	public void setUp() {
		// Runs before every test, since static fields such as GallerySplashActivity.imgUris
		// outlive a single test in the same JVM.
		TestHost.resetApp();
	}

	private static void shoot(CameraPreviewFragment preview) {
		TestHost.view(preview, R.id.btn_photo).performClick();
		// idle() runs every task queued on the main looper, so the assertions see what the click
		// led to.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aShotOfAOnePictureCameraGoesToTheEditor() {
		CameraPreviewFragment preview = TestHost.openPreview(0);
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		shoot(preview);

		assertTrue(TestHost.shown(activity) instanceof ChooseProcessingFragment);
		assertEquals(1, GallerySplashActivity.imgUris.size());
		File original = new File(GallerySplashActivity.imgUris.get(0).getPath());
		assertTrue(original.exists());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "InstaLomoHD"),
				original.getParentFile());
	}

	@Test
	public void aFourPictureCameraWaitsForFourShots() {
		CameraPreviewFragment preview = TestHost.openPreview(2);
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		// Three shots aren't enough: the preview must still be shown until the fourth.
		for (int i = 0; i < 3; i++) {
			shoot(preview);
		}
		assertTrue(TestHost.shown(activity) instanceof CameraPreviewFragment);
		shoot(preview);
		assertTrue(TestHost.shown(activity) instanceof ChooseProcessingFragment);
		assertEquals(4, GallerySplashActivity.imgUris.size());
		// distinct() checks that the four shots went to four different URIs, not one name reused.
		assertEquals(4, GallerySplashActivity.imgUris.stream().distinct().count());
	}

	@Test
	public void aPictureFromTheGalleryCountsAsAShot() throws Exception {
		CameraPreviewFragment preview = TestHost.openPreview(0);
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		TestHost.view(preview, R.id.btn_gallery).performClick();
		// The gallery button starts a pick for a result; the shadow records it so the test can
		// answer it with receiveResult.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		// An 8 x 8 picture written by TestHost and returned as the pick; the editor must receive
		// this very URI as the first entry.
		Uri picked = Uri.fromFile(TestHost.picture("picked.png", 8, 8, 0xffff0000, 0xff0000ff));
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(picked));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TestHost.shown(activity) instanceof ChooseProcessingFragment);
		assertEquals(picked, GallerySplashActivity.imgUris.get(0));
	}

	@Test
	public void flashAndSoundButtonsSetTheirModes() {
		CameraPreviewFragment preview = TestHost.openPreview(0);
		// the device's settings, as the preview left them: the supported size nearest 1024 x 768
		Camera.Parameters device = Camera.open(0).getParameters();
		assertEquals(800, device.getPictureSize().width);
		View panel = TestHost.view(preview, R.id.flash_select_pane);
		ImageButton change = (ImageButton) TestHost.view(preview, R.id.btn_change_flash_settings);
		assertEquals(R.drawable.step3_flash_auto, shadowOf(change.getDrawable()).getCreatedFromResId());

		// Each row holds the button to tap, the icon the change button must then show, and the
		// flash mode the camera parameters must report.
		Object[][] modes = { { R.id.btn_turn_flash_on, R.drawable.step3_flash_on, "on" },
				{ R.id.btn_turn_flash_off, R.drawable.step3_flash_off, "off" },
				{ R.id.btn_turn_flash_auto, R.drawable.step3_flash_auto, "auto" } };
		// The order on, off, auto makes every step a real change and ends on the starting auto
		// mode.
		for (Object[] mode : modes) {
			change.performClick();
			assertEquals(View.VISIBLE, panel.getVisibility());
			TestHost.view(preview, (Integer) mode[0]).performClick();
			assertEquals(View.GONE, panel.getVisibility());
			assertEquals(mode[1], shadowOf(change.getDrawable()).getCreatedFromResId());
			assertEquals(mode[2], device.getFlashMode());
		}

		// The two sound buttons swap visibility: turning sound off hides its button and shows the
		// on button, and the reverse.
		TestHost.view(preview, R.id.btn_turn_off_sound).performClick();
		assertEquals(View.GONE, TestHost.view(preview, R.id.btn_turn_off_sound).getVisibility());
		assertEquals(View.VISIBLE, TestHost.view(preview, R.id.btn_turn_on_sound).getVisibility());
		TestHost.view(preview, R.id.btn_turn_on_sound).performClick();
		assertEquals(View.VISIBLE, TestHost.view(preview, R.id.btn_turn_off_sound).getVisibility());
	}
}

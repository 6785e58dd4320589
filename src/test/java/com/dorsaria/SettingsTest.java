/*
 * Tests that settings changed on the settings screen reach the editor and the camera preview.
 * openSettings reaches that screen as a user would, through the camera list's settings button, and
 * builds it from the started intent. One test changes the resolution and reads the saved picture's
 * size from the path handed to the media scanner. The other turns off keeping originals and checks
 * that a second shot deletes the first shot's file.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.zentenia.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void setUp() {
		TestHost.resetApp();
	}

	@SuppressWarnings("deprecation")
	private static SettingsActivity openSettings() {
		GallerySplashActivity activity = TestHost.openCameraList(0);
		TestHost.click(activity, R.id.btn_settings);
		return Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	@Test
	@SuppressWarnings("deprecation")
	public void aNewResolutionChangesTheSizeTheEditorSavesAt() throws Exception {
		ListPreference resolution = (ListPreference) openSettings().findPreference("resolution");
		assertEquals("normal", resolution.getValue());
		// The first entry value is the resolution that saves at 640 by 480 below.
		resolution.setValue(resolution.getEntryValues()[0].toString());

		ChooseProcessingFragment editor = TestHost
				.openEditor(TestHost.picture("photo.png", 40, 30, 0xff808080, 0xff808080));
		TestHost.view(editor, R.id.btn_save).performClick();
		// Saving ends in the background, and a path reaching the media scanner marks the save's
		// end.
		TestHost.runUntil(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
		Bitmap saved = BitmapFactory.decodeFile(
				ShadowMediaScannerConnection.getSavedPaths().iterator().next());
		assertEquals(640, saved.getWidth());
		assertEquals(480, saved.getHeight());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void withoutKeepingOriginalsTheNextShotsDeleteThePreviousOnes() {
		CheckBoxPreference keep = (CheckBoxPreference) openSettings().findPreference("save_original");
		assertTrue(keep.isChecked());
		keep.setChecked(false);

		CameraPreviewFragment preview = TestHost.openPreview(0);
		GallerySplashActivity activity = (GallerySplashActivity) preview.getActivity();
		TestHost.view(preview, R.id.btn_photo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The shot's file is the first Uri in the static imgUris list.
		File first = new File(GallerySplashActivity.imgUris.get(0).getPath());
		assertTrue(first.exists());

		// back from the editor, the next shot replaces the first
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// After the back press, shown returns the preview again.
		TestHost.view(TestHost.shown(activity), R.id.btn_photo).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.exists());
		assertTrue(new File(GallerySplashActivity.imgUris.get(0).getPath()).exists());
	}
}

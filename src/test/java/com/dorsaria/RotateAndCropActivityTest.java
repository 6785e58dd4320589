/*
 * Tests of the rotate-and-crop screen. apply builds the screen with input and output paths and
 * ratio 1, taps the given transform buttons in order and then Apply, and polls until the activity
 * finishes. crop then checks for RESULT_OK with the output's Uri and a 100 by 100 picture cut from
 * the 200 by 100 input. Colour checks at points left and right of the middle, or above and below
 * it, show which way the picture was turned or mirrored.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RotateAndCropActivityTest {
	/**
	 * Every test writes to this same cache file, so each crop overwrites the previous one.
	 */
	private final File output = new File(RuntimeEnvironment.getApplication().getCacheDir(),
			"cropped.jpg");

	/** Applies a crop of a 200 x 100 picture, red on the left and blue on the right, at ratio 1. */
	private static RotateAndCropActivity apply(File output, int... buttons) throws Exception {
		File input = TestHost.picture("wide.png", 200, 100, Color.RED, Color.BLUE);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RotateAndCropActivity.class)
				.putExtra(RotateAndCropActivity.INPUT_FILE_NAME, input.getPath())
				.putExtra(RotateAndCropActivity.OUTPUT_FILE_NAME, output.getPath())
				.putExtra(RotateAndCropActivity.RATIO, 1f);
		final RotateAndCropActivity activity = Robolectric
				.buildActivity(RotateAndCropActivity.class, intent).setup().get();
		for (int button : buttons) {
			activity.findViewById(button).performClick();
		}
		activity.findViewById(R.id.btnApply).performClick();
		// isFinishing becomes true once the activity has set its result and finished.
		TestHost.runUntil(() -> activity.isFinishing());
		return activity;
	}

	private Bitmap crop(int... buttons) throws Exception {
		RotateAndCropActivity activity = apply(output, buttons);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(Uri.fromFile(output), shadowOf(activity).getResultIntent().getData());
		Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
		// Ratio 1 on a 200 by 100 picture gives a square of the shorter side, 100 by 100.
		assertEquals(100, cropped.getWidth());
		assertEquals(100, cropped.getHeight());
		return cropped;
	}

	private static boolean isRed(int colour) {
		// The thresholds are loose because JPEG compression shifts the colours: red above 200 with
		// blue below 60 counts as red.
		return Color.red(colour) > 200 && Color.blue(colour) < 60;
	}

	@Test
	public void applyWritesTheFramedSquareAndReturnsIt() throws Exception {
		Bitmap cropped = crop();
		assertTrue(isRed(cropped.getPixel(20, 50)));
		// Unturned, x 20 lies in the red left half and x 80 in the blue right half.
		assertFalse(isRed(cropped.getPixel(80, 50)));
	}

	@Test
	public void rotateAndMirrorShowInTheCrop() throws Exception {
		// Mirroring horizontally swaps the halves, so red moves to the right.
		Bitmap mirrored = crop(R.id.btnMirrorH);
		assertFalse(isRed(mirrored.getPixel(20, 50)));
		assertTrue(isRed(mirrored.getPixel(80, 50)));

		// a quarter turn clockwise brings the left half on top
		Bitmap turned = crop(R.id.btnRotate);
		assertTrue(isRed(turned.getPixel(50, 20)));
		assertFalse(isRed(turned.getPixel(50, 80)));

		// Turning and then mirroring vertically puts the red half at the bottom.
		Bitmap flipped = crop(R.id.btnRotate, R.id.btnMirrorV);
		assertFalse(isRed(flipped.getPixel(50, 20)));
		assertTrue(isRed(flipped.getPixel(50, 80)));
	}

	@Test
	public void aFailedCropReturnsNoPicture() throws Exception {
		// The output's parent folder does not exist, so writing the crop fails.
		RotateAndCropActivity activity = apply(new File(output.getParentFile(), "missing/cropped.jpg"));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent());
	}

	@Test
	public void missingExtrasAreOnlyLogged() {
		RotateAndCropActivity activity = Robolectric.buildActivity(RotateAndCropActivity.class)
				.setup().get();
		// Without extras the activity only logs the problem and stays open.
		assertFalse(activity.isFinishing());
		assertEquals("empty intent params",
				ShadowLog.getLogsForTag("RotateAndCropActivity").get(0).msg);
	}
}

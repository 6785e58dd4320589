/*
 * Renders small generated pictures through ImageProcessing with the shipped camera and processing
 * presets, then checks the callbacks heard, the size of the JPEG written and sampled pixel
 * colours. render builds the job from one camera preset and one filter preset, starts it
 * asynchronously and waits through TestHost.runUntil. Each test then reads the heard list by index
 * and decodes the result file.
 */
package com.zentenia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.dorsaria.CameraListFragment;
import com.dorsaria.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessingTest {
	/**
	 * Opaque grey with 128 in each channel.
	 */
	private static final int GREY = 0xff808080;
	private final Presets presets = CameraListFragment.getPresets(RuntimeEnvironment.getApplication(),
			false);
	/**
	 * Every callback is appended here in arrival order, so the tests can index it: entry 0 is
	 * always "start".
	 */
	private final List<Object> heard = new ArrayList<Object>();
	private final String result = new File(RuntimeEnvironment.getApplication().getCacheDir(),
			"result.jpg").getPath();

	/** Renders the originals as the editor does: the camera's preset, then the filter's. */
	private void render(int camera, int filter, List<String> originals, int width, int height)
			throws Exception {
		Preset cameraPreset = presets.getCameraPresets()[camera];
		Preset filterPreset = presets.getProcessingPresets()[filter];
		// The JSON carries the two chosen presets as processing presets with an empty camera list,
		// and it is handed over next to the preset objects themselves.
		String json = new Presets(new Preset[0], new Preset[] { cameraPreset, filterPreset }, null)
				.convertToJSON();
		new ImageProcessing(RuntimeEnvironment.getApplication(), cameraPreset, filterPreset, json,
				width, height, new ProcessingCallback() {
					public void onStart() {
						heard.add("start");
					}

					public void onSuccess(String resultFileName) {
						heard.add(resultFileName);
					}

					public void onFail(Throwable error) {
						heard.add(error);
					}

					public void onBitmapCreated(Bitmap bitmap) {
						heard.add(bitmap);
					}

					public void onBitmapCreated(Image2 image) {
						heard.add(image);
					}

					public void onBitmapCreatedOpenCV() {
						heard.add("opencv");
					}
				}).processPictureAsync(originals, result);
		// onStart must already have fired before processPictureAsync returns, and nothing else may
		// have arrived yet.
		assertEquals(Arrays.<Object>asList("start"), heard);
		// Returns once some callback after onStart has been recorded.
		TestHost.runUntil(() -> heard.size() > 1);
	}

	private static String picture(String name, int colour) throws Exception {
		// Both colours are the same, so the 64x48 picture is one flat colour.
		return TestHost.picture(name, 64, 48, colour, colour).getPath();
	}

	private static void assertColour(int expected, int actual) {
		// Each channel may differ by up to 8 to allow for JPEG loss; alpha is not compared.
		assertEquals(Color.red(expected), Color.red(actual), 8);
		assertEquals(Color.green(expected), Color.green(actual), 8);
		assertEquals(Color.blue(expected), Color.blue(actual), 8);
	}

	@Test
	public void sepiaOnTheLomoCameraTonesAndVignettesAJpegOfTheAskedSize() throws Exception {
		render(0, 0, Arrays.asList(picture("grey.png", GREY)), 40, 30);
		// On success the result path is the fourth entry and a Bitmap is the second; the third is
		// not checked.
		assertEquals(result, heard.get(3));
		assertTrue(heard.get(1) instanceof Bitmap);
		Bitmap out = BitmapFactory.decodeFile(result);
		assertEquals(40, out.getWidth());
		assertEquals(30, out.getHeight());
		// sepia of grey 128, nearly untouched by the vignette at the centre
		assertColour(Color.rgb(173, 154, 120), out.getPixel(20, 15));
		// the camera's vignette keeps 40% in the corners
		assertTrue(Color.red(out.getPixel(0, 0)) < 173 * 0.5);
	}

	@Test
	public void aSquareCameraMakesASquarePicture() throws Exception {
		render(1, 1, Arrays.asList(picture("grey.png", GREY)), 40, 30);
		Bitmap out = BitmapFactory.decodeFile(result);
		// A 40x30 request gives 30x30, the shorter side.
		assertEquals(30, out.getWidth());
		assertEquals(30, out.getHeight());
	}

	@Test
	public void aFourPictureVerticalCameraStacksTheShotsInOrder() throws Exception {
		int[] colours = { Color.RED, Color.GREEN, Color.BLUE, Color.WHITE };
		List<String> shots = new ArrayList<String>();
		for (int i = 0; i < colours.length; i++) {
			shots.add(picture("shot" + i + ".png", colours[i]));
		}
		// Black & White turns each shot to its grey level
		render(2, 6, shots, 40, 40);
		Bitmap out = BitmapFactory.decodeFile(result);
		// These match luma weights of 0.299, 0.587 and 0.114 times 255: for example red 0.299 x
		// 255 is about 76 and green 0.587 x 255 is about 150.
		int[] greys = { 76, 150, 29, 255 };
		for (int i = 0; i < 4; i++) {
			// The 40-pixel height splits into four 10-pixel bands, and y = 10i + 5 samples the
			// middle row of band i at x = 20.
			assertColour(Color.rgb(greys[i], greys[i], greys[i]), out.getPixel(20, 10 * i + 5));
		}
	}

	@Test
	public void aMissingOriginalFailsAndWritesNothing() throws Exception {
		render(0, 0, Arrays.asList("/no/such/picture.jpg"), 40, 30);
		// Failure yields exactly start and then the exception, with no result file written.
		assertTrue(heard.get(1) instanceof FileNotFoundException);
		assertEquals(2, heard.size());
		assertFalse(new File(result).exists());
	}
}

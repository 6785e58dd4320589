/*
 * Checks PresetParser against the shipped preset.json asset. A parse, convert and reparse round
 * trip must keep each processing preset's name, lock, packs and filter count. Malformed JSON must
 * raise a JSONException that carries a message. The last test checks that ColorMatrixFilter clamps
 * each channel to the 0..255 range.
 */
package com.zentenia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PresetParserTest {
	private final PresetParser parser = new PresetParser(FilterFactory.getInstance());

	@Test
	public void theShippedPresetsSurviveARoundTripThroughJson() throws Exception {
		Presets shipped = parser.parse(Utils.getStringAsset(RuntimeEnvironment.getApplication(),
				"preset.json"));
		Presets again = parser.parse(shipped.convertToJSON());
		// Compares presets index by index, so the round trip must also keep their order.
		for (int i = 0; i < shipped.getProcessingPresets().length; i++) {
			Preset before = shipped.getProcessingPresets()[i];
			Preset after = again.getProcessingPresets()[i];
			assertEquals(before.getName(), after.getName());
			assertEquals(before.getImageLockName(), after.getImageLockName());
			assertEquals(before.getPackIds(), after.getPackIds());
			assertEquals(before.getFilters().size(), after.getFilters().size());
		}
		// Read from the reparsed copy, so the picture count also survives conversion.
		assertEquals(4, again.getCameraPresets()[2].getPicturesCount());
		// a free preset has no lock and no packs, never null
		Preset sepia = shipped.getProcessingPresets()[0];
		assertEquals("", sepia.getImageLockName());
		assertTrue(sepia.getPackIds().isEmpty());
		assertEquals(Arrays.asList("pack_all", "pack_classic"),
				shipped.getProcessingPresets()[3].getPackIds());
		assertEquals(1, shipped.getCameraPresets()[0].getPicturesCount());
	}

	private void assertRejected(String json) {
		try {
			parser.parse(json);
			// fail throws an AssertionError, which the JSONException catch does not take, so a
			// parse that is accepted still fails the test.
			fail("accepted " + json);
		} catch (JSONException expected) {
			assertTrue(expected.getMessage() != null);
		}
	}

	@Test
	public void malformedPresetsAreRejected() {
		// No "cameras" key.
		assertRejected("{\"processings\":[]}");
		// A blur filter given only its type.
		assertRejected("{\"cameras\":[],\"processings\":[{\"filters\":[{\"type\":\"blur\"}]}]}");
		// The matrix holds 19 numbers, one fewer than the 20-number matrix that parses below.
		assertRejected("{\"cameras\":[],\"processings\":[{\"filters\":[{\"type\":\"colorMatrix\","
				+ "\"matrix\":[1,0,0,0,0,0,1,0,0,0,0,0,1,0,0,0,0,0,1]}]}]}");
	}

	@Test
	public void theColourMatrixClampsEachChannel() throws Exception {
		// One pixel: red 128, green 64, blue 32.
		Bitmap pixel = Bitmap.createBitmap(new int[] { 0xff804020 }, 1, 1, Bitmap.Config.ARGB_8888);
		Image2 image = new Image2(pixel);
		// Read in rows of five, one row per channel with the offset last: the red row scales by 3,
		// the green row adds -100 and the blue row adds 10.
		new ColorMatrixFilter(new float[] { 3, 0, 0, 0, 0, 0, 1, 0, 0, -100, 0, 0, 1, 0, 10, 0, 0, 0,
				1, 0 }).apply(image);
		// red 3 x 128 clamps to 255, green 64 - 100 to 0, blue 32 + 10 stays 42
		assertEquals(0xffff002a, image.pixels[0]);
	}
}

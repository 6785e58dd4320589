/*
 * Checks that Utils.getDateFileName gives 1000 distinct names from back-to-back calls, and that
 * getThumbnailFromPath returns the smallest reduction of a 400x300 picture that still covers the
 * requested size.
 */
package com.zentenia.core;

import static org.junit.Assert.assertEquals;

import com.dorsaria.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void dateNamesNeverRepeatEvenWithinAMillisecond() {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < 1000; i++) {
			names.add(Utils.getDateFileName());
		}
		assertEquals(1000, names.size());
	}

	@Test
	public void thumbnailsAreTheLargestReductionThatStillFills() throws Exception {
		String path = TestHost.picture("big.png", 400, 300, 0xff000000, 0xffffffff).getPath();
		assertEquals(100, Utils.getThumbnailFromPath(path, 100, 75).getWidth());
		// Halving 400x300 gives 200x150, which still covers 120x80; halving again gives 100x75,
		// which does not, so the width is 200.
		assertEquals(200, Utils.getThumbnailFromPath(path, 120, 80).getWidth());
		assertEquals(400, Utils.getThumbnailFromPath(path, 400, 300).getWidth());
	}
}

package com.zentenia.core;

import android.graphics.Bitmap;

/**
 * The pixel form the filters work on: the picture's colours as packed ARGB ints, row by row.
 */
public class Image2 {
	public final int width;
	public final int height;
	public final int[] pixels;

	public Image2(Bitmap bitmap) {
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// One int per pixel: a 2000x1500 picture takes 3,000,000 ints, about 12 MB.
		pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
	}

	/** Writes the pixels back into a bitmap of the same size. */
	public void copyTo(Bitmap bitmap) {
		// The bitmap must be mutable and at least width by height.
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	}
}

package com.zentenia.core;

/**
 * Maps each colour through a 4x5 matrix, as android.graphics.ColorMatrix lays it out: each of
 * R', G', B', A' is a weighted sum of R, G, B, A plus an offset, clamped to 0..255.
 */
public class ColorMatrixFilter implements Filter {
	private final float[] m;

	public ColorMatrixFilter(float[] matrix) {
		m = matrix;
	}

	@Override
	public void apply(Image2 image) {
		int[] pixels = image.pixels;
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			// >>> keeps alpha in 0..255, where a signed shift would make it negative.
			float a = c >>> 24, r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
			// Rows start at index 0 (R), 5 (G), 10 (B) and 15 (A).
			pixels[i] = channel(a, r, g, b, 15) << 24 | channel(a, r, g, b, 0) << 16
					| channel(a, r, g, b, 5) << 8 | channel(a, r, g, b, 10);
		}
	}

	private int channel(float a, float r, float g, float b, int row) {
		// The offset is in 0..255 units. Example: row 0.5,0,0,0,10 with r=200 gives 110.
		float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
		return Math.max(0, Math.min(255, Math.round(v)));
	}
}

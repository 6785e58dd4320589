package com.zentenia.core;

/**
 * Darkens the picture towards its corners: a pixel at distance d from the centre keeps
 * 1 - strength * (d / corner distance)^2 of its colour.
 */
public class VignetteFilter implements Filter {
	private final float strength;

	public VignetteFilter(float strength) {
		this.strength = strength;
	}

	@Override
	public void apply(Image2 image) {
		// Centre in pixel coordinates. corner is the squared distance to a corner pixel, so a
		// corner keeps 1 - strength.
		float cx = (image.width - 1) / 2f, cy = (image.height - 1) / 2f;
		float corner = cx * cx + cy * cy;
		for (int y = 0; y < image.height; y++) {
			for (int x = 0; x < image.width; x++) {
				float dx = x - cx, dy = y - cy;
				// A 1 x 1 picture has corner 0 and stays as is, with no division by zero. Example
				// 101 x 101, strength 0.5: (0, 50) has d² 2500 of 5000 and keeps 0.75.
				float keep = corner > 0 ? 1 - strength * (dx * dx + dy * dy) / corner : 1;
				int i = y * image.width + x, c = image.pixels[i];
				// Alpha is kept; the >> shifts carry higher bits that scale masks off.
				image.pixels[i] = (c & 0xff000000) | scale(c >> 16, keep) << 16
						| scale(c >> 8, keep) << 8 | scale(c, keep);
			}
		}
	}

	private static int scale(int channel, float keep) {
		// Clamped at 0, so a strength above 1 turns the outer parts black rather than wrapping.
		return Math.max(0, Math.round((channel & 0xff) * keep));
	}
}

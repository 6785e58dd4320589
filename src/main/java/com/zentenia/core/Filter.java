package com.zentenia.core;

/**
 * One step of a preset's processing, changing the picture's pixels in place.
 */
public interface Filter {
	void apply(Image2 image);
}

package com.zentenia.ui;

/**
 * A shutter animation the camera preview plays as a picture is taken.
 */
public interface GatesAnimator {
	/**
	 * Called as each picture is taken.
	 */
	void play();
}

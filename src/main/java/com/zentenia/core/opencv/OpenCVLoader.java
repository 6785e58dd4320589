package com.zentenia.core.opencv;

/**
 * Loads OpenCV's native library when the device has it.
 */
public final class OpenCVLoader {
	private OpenCVLoader() {
	}

	/** True when OpenCV's native library loaded, false when it can't be had. */
	public static boolean initDebug() {
		try {
			// Throws UnsatisfiedLinkError when the library is not on the device, which is turned
			// into false here.
			System.loadLibrary("opencv_java");
			return true;
		} catch (UnsatisfiedLinkError e) {
			return false;
		}
	}
}

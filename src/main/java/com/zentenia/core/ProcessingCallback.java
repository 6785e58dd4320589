package com.zentenia.core;

import android.graphics.Bitmap;

/**
 * Hears of an ImageProcessing run, on the main thread: onStart, then the picture as it is made,
 * then onSuccess with the written file or onFail.
 */
public interface ProcessingCallback {
	void onStart();

	void onSuccess(String resultFileName);

	void onFail(Throwable error);

	/**
	 * The Bitmap form. The Image2 form below carries the pixel array that filters work on.
	 */
	void onBitmapCreated(Bitmap bitmap);

	void onBitmapCreated(Image2 image);

	/** For the OpenCV pipeline, which these builds do not have. */
	void onBitmapCreatedOpenCV();
}

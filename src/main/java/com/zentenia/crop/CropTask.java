package com.zentenia.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.smsbackupandroid.lib.ExceptionHandler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the part of the input picture under the image view's crop frame, turned and mirrored as
 * shown, to the output file as a JPEG. The result says whether it was written.
 */
public class CropTask extends AsyncTask<Void, Void, Boolean> {
	private final TouchImageView image;
	private final String input;
	private final String output;

	public CropTask(TouchImageView image, String input, String output) {
		this.image = image;
		this.input = input;
		this.output = output;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			// Decoded at full size, unlike the thumbnail the view shows; crop scales between the
			// two.
			Bitmap source = BitmapFactory.decodeFile(input);
			if (source == null) {
				throw new IOException("can't decode " + input);
			}
			// Needs the view still to hold its picture. Without it crop throws, and the task
			// returns false.
			Bitmap cropped = image.crop(source);
			// crop draws into a new bitmap, so the source can go at once.
			source.recycle();
			OutputStream out = new FileOutputStream(output);
			// The stream is closed even when compress throws.
			try {
				return cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
			} finally {
				out.close();
			}
		} catch (IOException | RuntimeException e) {
			new ExceptionHandler(e, "CropError");
			return false;
		}
	}
}

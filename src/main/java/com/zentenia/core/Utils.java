package com.zentenia.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.flurry.android.FlurryAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Small shared helpers: analytics events, sizes, assets, photo file names and thumbnails.
 */
public final class Utils {
	/**
	 * Last millisecond handed out, shared by all callers; hence getDateFileName is synchronized.
	 */
	private static long lastDateMillis;

	private Utils() {
	}

	/**
	 * The parameter key is the event id itself, so events log as "eventId=value", e.g.
	 * "FilterChoosed=Film".
	 */
	public static void reportFlurryEvent(String eventId, String value) {
		FlurryAgent.onEvent(eventId, Collections.singletonMap(eventId, value));
	}

	public static int dpToPix(int dp, Context context) {
		// Rounded to the nearest pixel: 10 dp at density 1.5 gives 15 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static String getStringAsset(Context context, String name) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// copy closes the asset stream as well.
		copy(context.getAssets().open(name), out);
		return out.toString("UTF-8");
	}

	/** Copies everything in to out, then closes both. */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	/** A name from the current time to the millisecond, never the same twice in a run. */
	public static synchronized String getDateFileName() {
		// One past the last value whenever the clock has not moved on or went back. Two calls in
		// the same millisecond 1000 give 1000 and 1001, so names stay distinct and ordered.
		lastDateMillis = Math.max(System.currentTimeMillis(), lastDateMillis + 1);
		return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(lastDateMillis));
	}

	/** The folder in external storage, created when missing; "" when it can't be had. */
	public static String getFolderPath(String folder) {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		// Callers must check for "" before building a path on it.
		return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : "";
	}

	public static String getFullFileName(String folder, String name, String ext) {
		String path = getFolderPath(folder);
		// Passes the "" on instead of a path at the storage root.
		return path.equals("") ? "" : path + "/" + name + "." + ext;
	}

	public static String getFullFileName(String folder, String ext) {
		return getFullFileName(folder, getDateFileName(), ext);
	}

	public static void addPhotoToGallery(Context context, String path) {
		// The MIME type is always JPEG whatever the extension. No completion callback is given.
		MediaScannerConnection.scanFile(context, new String[] { path },
				new String[] { "image/jpeg" }, null);
	}

	/** Decodes the picture at the largest power-of-two reduction that still fills width x height. */
	public static Bitmap getThumbnailFromPath(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Doubles while the next step still meets both sides. For 4000 x 3000 into 1000 x 700: 2
		// gives 2000 x 1500, 4 gives 1000 x 750, 8 would give 500 x 375, so it stays at 4.
		while (options.outWidth / (options.inSampleSize * 2) >= width
				&& options.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}

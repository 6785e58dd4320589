package com.zentenia.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Renders the originals as a camera preset shapes them (several pictures laid out in one, square
 * crop) through the filters of the presets in presetsJson, in order, into a JPEG of the asked size.
 * The work runs off the main thread; the callback hears of it on the main thread.
 */
public class ImageProcessing {
	private final Preset camera;
	private final String presetsJson;
	private final int width;
	private final int height;
	private final ProcessingCallback callback;

	public ImageProcessing(Context context, Preset camera, Preset filter, String presetsJson,
			int width, int height, ProcessingCallback callback) {
		this.camera = camera;
		this.presetsJson = presetsJson;
		this.width = width;
		this.height = height;
		this.callback = callback;
	}

	public void processPictureAsync(final List<String> originals, final String resultFile) {
		// Throwable is the result so any failure, OutOfMemoryError included, reaches onFail on the
		// main thread.
		new AsyncTask<Void, Void, Throwable>() {
			private Bitmap result;
			private Image2 image;

			@Override
			protected void onPreExecute() {
				callback.onStart();
			}

			@Override
			protected Throwable doInBackground(Void... params) {
				try {
					// Order: lay out, run every filter of every processing preset on the pixels,
					// write them back, then save.
					result = layOut(originals);
					image = new Image2(result);
					// presetsJson is parsed again on each call.
					for (Preset preset : new PresetParser(FilterFactory.getInstance())
							.parse(presetsJson).getProcessingPresets()) {
						for (Filter filter : preset.getFilters()) {
							filter.apply(image);
						}
					}
					// The filters changed only the int array; this puts their work into the bitmap
					// before saving.
					image.copyTo(result);
					OutputStream out = new FileOutputStream(resultFile);
					try {
						// JPEG at quality 90; alpha is dropped.
						result.compress(Bitmap.CompressFormat.JPEG, 90, out);
					} finally {
						out.close();
					}
					return null;
				} catch (Throwable e) {
					return e;
				}
			}

			@Override
			protected void onPostExecute(Throwable error) {
				if (error != null) {
					callback.onFail(error);
				} else {
					// Both the bitmap and its pixel form are handed over before onSuccess.
					callback.onBitmapCreated(result);
					callback.onBitmapCreated(image);
					callback.onSuccess(resultFile);
				}
			}
		}.execute();
	}

	/**
	 * One cell a picture of the camera, stacked when it is vertical and side by side otherwise;
	 * each original fills its cell, cropped at the centre. Square cameras make a square picture.
	 */
	private Bitmap layOut(List<String> originals) throws IOException {
		if (originals.isEmpty()) {
			// No original fails the whole run through onFail.
			throw new FileNotFoundException("no original picture");
		}
		// Example: 1200x800 asked from a square camera gives 800x800.
		int outWidth = camera.isSquare() ? Math.min(width, height) : width;
		int outHeight = camera.isSquare() ? outWidth : height;
		// A count below 1 still makes one cell.
		int cells = Math.max(1, camera.getPicturesCount());
		Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		for (int i = 0; i < cells; i++) {
			// Integer edges are shared, so cells tile with no gap: 800 wide in 3 cells gives
			// 0-266, 266-533 and 533-800.
			Rect cell = camera.isVertical()
					? new Rect(0, outHeight * i / cells, outWidth, outHeight * (i + 1) / cells)
					: new Rect(outWidth * i / cells, 0, outWidth * (i + 1) / cells, outHeight);
			// Fewer originals than cells repeat in turn, so 2 originals over 3 cells use 0, 1, 0;
			// extra originals go unused.
			String path = originals.get(i % originals.size());
			Bitmap picture = Utils.getThumbnailFromPath(path, cell.width(), cell.height());
			if (picture == null) {
				throw new FileNotFoundException("can't decode " + path);
			}
			canvas.drawBitmap(picture, centreCrop(picture, cell), cell, paint);
			// Freed at once, since each cell decodes a new picture.
			picture.recycle();
		}
		return result;
	}

	private static Rect centreCrop(Bitmap picture, Rect cell) {
		int w = picture.getWidth(), h = picture.getHeight();
		// Compares aspect ratios by cross-multiplying in long, so large sizes cannot overflow.
		if ((long) w * cell.height() > (long) h * cell.width()) {
			// Example: 4000x3000 into a 400x400 cell crops 3000 wide, from x=500 to x=3500.
			int cropWidth = (int) ((long) h * cell.width() / cell.height());
			return new Rect((w - cropWidth) / 2, 0, (w + cropWidth) / 2, h);
		}
		int cropHeight = (int) ((long) w * cell.height() / cell.width());
		return new Rect(0, (h - cropHeight) / 2, w, (h + cropHeight) / 2);
	}
}

/*
 * Turns the stored settings into sizes and flags. The picture size comes from integer resources
 * named by the stored resolution, the preview size from fixed resources, and the save-original
 * flag falls back to a resource default.
 */
package com.zentenia.camera;

import android.content.Context;
import android.content.res.Resources;

import com.smsbackupandroid.lib.R;
import com.smsbackupandroid.lib.SettingsHelper;

/**
 * Reads what SettingsActivity sets: the picture size of the chosen resolution (integers
 * image_width_VALUE and image_height_VALUE), the preview size, and whether to keep originals.
 */
public final class AppSettings {
	public static final String RESOLUTION = "resolution";
	public static final String SAVE_ORIGINAL = "save_original";
	public static final String DEFAULT_RESOLUTION = "normal";

	private AppSettings() {
	}

	public static int getWidth(Context context) {
		return getSize(context, "image_width_");
	}

	public static int getHeight(Context context) {
		return getSize(context, "image_height_");
	}

	private static int getSize(Context context, String prefix) {
		Resources res = context.getResources();
		// With no stored choice this is "normal", so getWidth looks up the integer
		// image_width_normal.
		String resolution = SettingsHelper.getString(context, RESOLUTION, DEFAULT_RESOLUTION);
		// getIdentifier returns 0 when no integer resource has that name, and getInteger then
		// throws Resources.NotFoundException.
		return res.getInteger(res.getIdentifier(prefix + resolution, "integer",
				context.getPackageName()));
	}

	public static int getPreviewWidth(Context context) {
		return context.getResources().getInteger(R.integer.preview_width);
	}

	public static int getPreviewHeight(Context context) {
		return context.getResources().getInteger(R.integer.preview_height);
	}

	public static boolean isSaveOriginal(Context context) {
		// The resource default applies only until the user has stored a choice.
		return SettingsHelper.getBoolean(context, SAVE_ORIGINAL,
				context.getResources().getBoolean(R.bool.settings_save_original_default));
	}
}

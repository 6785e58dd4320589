/*
 * Holds the three preset arrays built by PresetParser and writes them back as JSON under the
 * parser's own keys. The layouts array may be null, and is then left out of the output, so a parse
 * of that output gives null layouts again.
 */
package com.zentenia.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presets of a preset.json: cameras, processings, and layouts when the file has them.
 */
public class Presets {
	private final Preset[] cameraPresets;
	private final Preset[] processingPresets;
	private final Preset[] layoutPresets;

	public Presets(Preset[] cameraPresets, Preset[] processingPresets, Preset[] layoutPresets) {
		this.cameraPresets = cameraPresets;
		this.processingPresets = processingPresets;
		this.layoutPresets = layoutPresets;
	}

	public Preset[] getCameraPresets() {
		return cameraPresets;
	}

	public Preset[] getProcessingPresets() {
		return processingPresets;
	}

	/** The same JSON form that PresetParser reads. */
	public String convertToJSON() {
		try {
			JSONObject json = new JSONObject();
			json.put(PresetParser.CAMERAS, toArray(cameraPresets));
			json.put(PresetParser.PROCESSINGS, toArray(processingPresets));
			if (layoutPresets != null) {
				json.put(PresetParser.LAYOUTS, toArray(layoutPresets));
			}
			return json.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONArray toArray(Preset[] presets) {
		JSONArray array = new JSONArray();
		// Each preset serializes itself; the array keeps the order of the Preset array.
		for (Preset preset : presets) {
			array.put(preset.convertToJSON());
		}
		return array;
	}
}

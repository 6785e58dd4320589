package com.zentenia.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera or processing preset of preset.json: its names, its shape for cameras, its packs for
 * locked processings, and its filters.
 */
public class Preset {
	private final JSONObject json;
	private final List<Filter> filters;
	private final List<String> packIds = new ArrayList<String>();

	public Preset(JSONObject json, List<Filter> filters) {
		this.json = json;
		// A read-only view; the caller's list still backs it.
		this.filters = Collections.unmodifiableList(filters);
		// A missing "packIds" leaves the list empty; optString turns other entries into strings.
		JSONArray packs = json.optJSONArray("packIds");
		for (int i = 0; packs != null && i < packs.length(); i++) {
			packIds.add(packs.optString(i));
		}
	}

	public String getName() {
		// optString returns "" for a missing key.
		return json.optString("name");
	}

	public String getImageResourceName() {
		return json.optString("image");
	}

	/** The lock overlay's image, "" when the preset is not locked. */
	public String getImageLockName() {
		return json.optString("lock", "");
	}

	/** The packs that unlock it, the first being "pack_all"; empty when it is free. */
	public List<String> getPackIds() {
		return packIds;
	}

	public String getDescriptionTextResourceName() {
		return json.optString("descriptionText");
	}

	public String getDescriptionImgResourceName() {
		return json.optString("descriptionImg");
	}

	public boolean isSquare() {
		// Absent flags are false.
		return json.optBoolean("square");
	}

	public boolean isVertical() {
		return json.optBoolean("vertical");
	}

	public int getPicturesCount() {
		// Defaults to one picture.
		return json.optInt("picturesCount", 1);
	}

	public List<Filter> getFilters() {
		return filters;
	}

	public JSONObject convertToJSON() {
		// The same object, not a copy, so changes to it change the preset.
		return json;
	}
}

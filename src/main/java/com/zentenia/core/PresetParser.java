/*
 * Turns a presets JSON text into a Presets object. parse reads the root object and passes each of
 * its arrays to parseArray. parseArray builds one Preset per entry and one Filter per entry of
 * that preset's filters array, using the factory given at construction. Presets.convertToJSON
 * writes these same keys back.
 */
package com.zentenia.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads presets from JSON: {"cameras":[...], "processings":[...], "layouts":[...]}, layouts
 * optional; each preset's "filters" are made by the FilterFactory.
 */
public class PresetParser {
	static final String CAMERAS = "cameras";
	static final String PROCESSINGS = "processings";
	static final String LAYOUTS = "layouts";
	private final FilterFactory filterFactory;

	public PresetParser(FilterFactory filterFactory) {
		this.filterFactory = filterFactory;
	}

	public Presets parse(String json) throws JSONException {
		JSONObject root = new JSONObject(json);
		// optJSONArray returns null when the key is missing or isn't an array, so layouts stay
		// null, not empty; getJSONArray on cameras and processings throws JSONException instead.
		JSONArray layouts = root.optJSONArray(LAYOUTS);
		return new Presets(parseArray(root.getJSONArray(CAMERAS)),
				parseArray(root.getJSONArray(PROCESSINGS)),
				layouts == null ? null : parseArray(layouts));
	}

	private Preset[] parseArray(JSONArray array) throws JSONException {
		Preset[] presets = new Preset[array.length()];
		for (int i = 0; i < presets.length; i++) {
			JSONObject json = array.getJSONObject(i);
			JSONArray filtersJson = json.optJSONArray("filters");
			List<Filter> filters = new ArrayList<Filter>();
			// A preset with no filters array gets an empty list.
			for (int f = 0; filtersJson != null && f < filtersJson.length(); f++) {
				filters.add(filterFactory.create(filtersJson.getJSONObject(f)));
			}
			presets[i] = new Preset(json, filters);
		}
		return presets;
	}
}

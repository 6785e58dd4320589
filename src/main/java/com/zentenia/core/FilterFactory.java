/*
 * Turns one filter's JSON object into a Filter. A missing or malformed field, or an unknown type,
 * throws JSONException, so the whole preset parse fails.
 */
package com.zentenia.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes a preset's filters from their JSON: {"type":"colorMatrix","matrix":[20 numbers]} or
 * {"type":"vignette","strength":0..1}.
 */
public class FilterFactory {
	/**
	 * The factory has no state, so one shared instance serves every parser.
	 */
	private static final FilterFactory INSTANCE = new FilterFactory();

	public static FilterFactory getInstance() {
		return INSTANCE;
	}

	public Filter create(JSONObject json) throws JSONException {
		String type = json.getString("type");
		if (type.equals("colorMatrix")) {
			JSONArray values = json.getJSONArray("matrix");
			// The check rejects a matrix that is too short or too long; ColorMatrixFilter reads
			// all 20 values.
			if (values.length() != 20) {
				throw new JSONException("a colour matrix has 20 values, not " + values.length());
			}
			float[] matrix = new float[20];
			for (int i = 0; i < matrix.length; i++) {
				// getDouble throws JSONException for a value that is not a number.
				matrix[i] = (float) values.getDouble(i);
			}
			return new ColorMatrixFilter(matrix);
		}
		if (type.equals("vignette")) {
			return new VignetteFilter((float) json.getDouble("strength"));
		}
		throw new JSONException("unknown filter type " + type);
	}
}

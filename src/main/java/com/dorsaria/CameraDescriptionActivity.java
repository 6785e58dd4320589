/*
 * Shows the description text and picture of one camera preset, chosen by the index in the
 * INTENT_PARAM_CAMERA_PRESET_ID extra, and closes when the dialog is tapped.
 */
package com.dorsaria;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zentenia.core.Preset;

public class CameraDescriptionActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_description2);
		Intent intent = getIntent();
		// A missing extra falls back to index 0, the first camera preset.
		Preset cameraPreset = CameraListFragment.getPresets(CameraDescriptionActivity.this, false).getCameraPresets()[intent.getIntExtra(
				CameraListFragment.INTENT_PARAM_CAMERA_PRESET_ID, 0)];
		ImageView cameraTextView= ((ImageView) findViewById(R.id.camera_description_text));
		ImageView cameraImgView = ((ImageView) findViewById(R.id.camera_description_img));
		Resources res = getResources();
		String packageName = getPackageName();
		// Preset resource names are resolved to drawable ids in this app's own package at run
		// time, so each name must match a drawable.
		cameraTextView.setImageResource(res.getIdentifier(cameraPreset.getDescriptionTextResourceName(), "drawable", packageName));
		cameraImgView.setImageResource(res.getIdentifier(cameraPreset.getDescriptionImgResourceName(), "drawable", packageName));
		findViewById(R.id.cameraDescriptionDialog).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

}

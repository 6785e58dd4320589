/*
 * Shows a purchase dialog for one photo pack and reports the user's choice back to the caller. The
 * pack id is read from the second entry of the "productIds" list extra. It picks the dialog
 * background, and it is returned under PRODUCT_ID_KEY when the single-pack button is tapped. The
 * other button returns UNLOCK_ALL_PACKS_ID instead.
 */
package com.dorsaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class BuyDialogActivity extends Activity {
	private static final String UNLOCK_ALL_PACKS_ID = "pack_all";
	public static final String PRODUCT_ID_KEY = "product_id";
	private ImageView background;
	private ImageView buyBtn;
	private ImageView buyAllBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before anything else so that leaving the dialog without tapping a button reports
		// RESULT_CANCELED to the caller.
		setResult(RESULT_CANCELED);
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		final List<String> productIds = intent
				.getStringArrayListExtra("productIds");
		String currentPackID = "";
		// Only index 1 is used. With a null list or fewer than two ids, packID stays empty, no
		// background is set, and the buy button returns an empty id.
		if (productIds != null && productIds.size() > 1) {
			currentPackID = productIds.get(1);
		}
		final String packID = currentPackID;
		setContentView(R.layout.buy_dialog);
		background = (ImageView) findViewById(R.id.buy_dialog_bg);
		buyBtn = (ImageView) findViewById(R.id.buy_dialog_buy_btn);
		buyAllBtn = (ImageView) findViewById(R.id.buy_dialog_buy_all_btn);
		if (packID.equals("pack_bw")) {
			background.setImageResource(R.drawable.background_pack_bw);
		} else if (packID.equals("pack_classic")) {
			background.setImageResource(R.drawable.background_pack_classic);
		} else if (packID.equals("pack_faded")) {
			background.setImageResource(R.drawable.background_pack_faded);
		} else if (packID.equals("pack_vibrant")) {
			background.setImageResource(R.drawable.background_pack_vibrant);
		}
		buyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra(PRODUCT_ID_KEY, packID);
				// The product id travels under PRODUCT_ID_KEY.
				setResult(GallerySplashActivity.BUY_DIALOG_CODE, data);
				finish();
			}
		});
		buyAllBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra(PRODUCT_ID_KEY, UNLOCK_ALL_PACKS_ID);
				setResult(GallerySplashActivity.BUY_DIALOG_CODE, data);
				finish();
			}
		});

	}
}

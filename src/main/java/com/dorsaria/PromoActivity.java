/*
 * Promotion screen. Tapping the image closes it. The download button logs a PromoDownload Flurry
 * event with the link, saves the clicked flag under FirstPromoActivity's property name, then opens
 * the link with ACTION_VIEW. The Flurry session runs from onStart to onStop, and each start logs
 * PromoShow.
 */
package com.dorsaria;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.smsbackupandroid.lib.SettingsHelper;
import com.zentenia.core.Utils;

public class PromoActivity extends Activity
{
	@Override
	protected void onStart()
	{
		super.onStart();
		FlurryAgent.onStartSession(this, getString(R.string.flurryApiKey));
		FlurryAgent.logEvent("PromoShow");
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promo);

		findViewById(R.id.imageViewPromo).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String link = getResources().getString(R.string.show_promo_app_link);
				Utils.reportFlurryEvent("PromoDownload", link);
				SettingsHelper.setBoolean(PromoActivity.this, FirstPromoActivity.getClickedPropertyName(), true);
				Uri uri = Uri.parse(link);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// finish() only marks the activity to close, so the startActivity call after it
				// still runs and this promo is not returned to on Back.
				finish();
				startActivity(intent);
			}
		});
	}
}

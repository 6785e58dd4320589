/*
 * Tests the launch screen: it shows its splash image, copies assets into the app's external files
 * folder, then starts the gallery splash and finishes. The copy ends in the background, so the
 * test polls until a started activity appears. It then compares preset.json's copied length with
 * the asset's available() count and checks that two copied drawables are not empty.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launchCopiesTheAssetsThenOpensTheGallerySplash() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(R.drawable.splash1, shadowOf(
				((android.widget.ImageView) splash.findViewById(R.id.splash)).getDrawable())
				.getCreatedFromResId());

		// peek leaves the intent queued for the get just below.
		TestHost.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(GallerySplashActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		File assets = new File(app.getExternalFilesDir(null), "assets");
		// For the freshly opened asset stream, available() serves as its length against the copied
		// file.
		assertEquals(app.getAssets().open("preset.json").available(),
				new File(assets, "preset.json").length());
		assertTrue(new File(assets, "drawable/sepia.png").length() > 0);
		assertTrue(new File(assets, "drawable/lock.png").length() > 0);

		// the Tapjoy request is made on its own thread
		TestHost.runUntil(() -> !ShadowLog.getLogsForTag("TapjoyConnect").isEmpty());
	}
}

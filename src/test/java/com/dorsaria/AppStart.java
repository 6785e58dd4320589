package com.dorsaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as the host: registers the billing stand-in in
 * Play's place, launches SplashActivity, lets it copy its assets, follows each activity it starts,
 * and prints every screen reached with the views it shows. Run by name (see README); it is not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Matches the bind the app makes for billing, so its bindService succeeds with
		// PlayBillingStandIn as the service.
		Intent play = new Intent("com.android.vending.billing.InAppBillingService.BIND")
				.setPackage("com.android.vending");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(play,
				new ComponentName("com.android.vending", "InAppBillingService"),
				new PlayBillingStandIn(app));
		Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Ends when a screen starts nothing within awaitNextActivity's wait.
		while (current != null) {
			System.out.println("== Screen: " + current.getClass().getSimpleName());
			print(current.getWindow().getDecorView(), "  ");
			Intent next = awaitNextActivity(app);
			// Built with the started intent, so its extras reach the next screen.
			current = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
					next).setup().get();
		}
	}

	/** Runs the main looper while background work ends, until an activity is started or 10 s pass. */
	private static Intent awaitNextActivity(Application app) throws InterruptedException {
		// 100 rounds of 100 ms give the 10 s limit.
		for (int i = 0; i < 100; i++) {
			// Runs work posted to the main thread. The sleep below lets background threads finish
			// and post more.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		return null;
	}

	private static void print(View view, String indent) {
		// Hidden views are skipped with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids of the app's own resources, of the form 0x7f......, are named. Framework or
		// generated ids would make getResourceEntryName throw.
		String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
				? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}

package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessingListActivityTest {

	@Before
	public void setUp() {
		TestHost.resetApp();
	}

	private static ProcessingListActivity open(Intent intent) {
		return Robolectric.buildActivity(ProcessingListActivity.class, intent).setup().get();
	}

	private static View holder(ProcessingListActivity list, int page, int id) {
		return list.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.proc_pager + ":" + page).getView()
				.findViewById(id);
	}

	private static int shownResource(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void sixPresetsAPageWithALitDotForTheCurrentPage() {
		ProcessingListActivity list = open(new Intent());
		ViewPager pager = (ViewPager) list.findViewById(R.id.proc_pager);
		LinearLayout dots = (LinearLayout) list.findViewById(R.id.proc_paging);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, dots.getChildCount());
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(0)));
		assertEquals(R.drawable.film, shownResource(holder(list, 0, R.id.lth02)));

		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.dot, shownResource(dots.getChildAt(0)));
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(1)));
		// the seventh preset alone on the last page, the other holders cleared
		assertEquals(R.drawable.postcard, shownResource(holder(list, 1, R.id.lth01)));
		assertNull(((ImageView) holder(list, 1, R.id.lth02)).getDrawable());
	}

	@Test
	public void aTapOnAHolderOpensThePreviewForThatPreset() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessingListActivity.class);
		CameraListFragment.setPosition(intent, 2);
		ProcessingListActivity list = open(intent);
		View second = holder(list, 0, R.id.lth02);
		second.performClick();
		assertEquals(Color.WHITE, ((ColorDrawable) second.getBackground()).getColor());

		Intent preview = shadowOf(list).getNextStartedActivity();
		assertEquals(1, ProcessingListActivity.getPosition(preview));
		GallerySplashActivity activity = Robolectric.buildActivity(GallerySplashActivity.class,
				preview).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TestHost.shown(activity) instanceof CameraPreviewFragment);
		assertEquals(1, GallerySplashActivity.processingPosition);
		assertEquals(2, GallerySplashActivity.cameraPosition);
		// four shots for the four-picture camera
		assertEquals(4, ((CameraPreviewFragment) TestHost.shown(activity)).getShotsNumber());
	}
}

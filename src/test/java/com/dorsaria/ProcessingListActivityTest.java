/*
 * Tests of the preset list screen: a ViewPager of preset pages with a row of paging dots, where a
 * tapped holder starts the gallery screen carrying the chosen preset position. Holder views are
 * found through the tag FragmentPagerAdapter gives each page fragment. pickInEditor follows the
 * started intent: it builds the gallery activity from that intent, feeds the camera preview as
 * many picked pictures as the camera takes, and waits for the editor's render, so that the
 * editor's selection can be checked against the tapped preset.
 */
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

import com.smsbackupandroid.lib.SettingsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProcessingListActivityTest {

	@Before
	public void setUp() {
		TestHost.resetApp();
	}

	private static ProcessingListActivity open(Intent intent) {
		return Robolectric.buildActivity(ProcessingListActivity.class, intent).setup().get();
	}

	/**
	 * FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<page>, so this
	 * finds a holder on a given page; the page must already have been created, or the lookup gives
	 * null and getView throws.
	 */
	private static View holder(ProcessingListActivity list, int page, int id) {
		return list.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.proc_pager + ":" + page).getView()
				.findViewById(id);
	}

	private static int shownResource(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void sixPresetsAPageWithALitDotForTheCurrentPage() throws Exception {
		ProcessingListActivity list = open(new Intent());
		ViewPager pager = (ViewPager) list.findViewById(R.id.proc_pager);
		LinearLayout dots = (LinearLayout) list.findViewById(R.id.proc_paging);
		// Seven presets at six a page make two pages, so there are two dots.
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
		// Holders past the last preset have their drawable cleared to null.
		assertNull(((ImageView) holder(list, 1, R.id.lth02)).getDrawable());

		// a tap on that empty slot is past the presets: the editor keeps the last used one
		holder(list, 1, R.id.lth02).performClick();
		Intent preview = shadowOf(list).getNextStartedActivity();
		// The second holder on page 1 is position 6 + 1 = 7, one past the last preset index 6, and
		// the position is passed along unchanged.
		assertEquals(7, ProcessingListActivity.getPosition(preview));
		pickInEditor(preview, 1);
		// With 7 out of range, the editor keeps selection 0, the preset last used after resetApp.
		assertEquals(0, ChooseProcessingFragment.currentSelection);
	}

	@Test
	public void aStoredPagePastTheLastOneOpensTheLastPage() {
		// A stored page of 5 is past the last page index 1, so the list opens page 1 instead.
		SettingsHelper.setInt(RuntimeEnvironment.getApplication(),
				ProcessingListActivity.LAST_SELECTED_PAGE, 5);
		ProcessingListActivity list = open(new Intent());
		assertEquals(1, ((ViewPager) list.findViewById(R.id.proc_pager)).getCurrentItem());
		LinearLayout dots = (LinearLayout) list.findViewById(R.id.proc_paging);
		assertEquals(R.drawable.dot_active, shownResource(dots.getChildAt(1)));
	}

	/** Opens the screen the list started, picks shots pictures and returns the editor once rendered. */
	private static ChooseProcessingFragment pickInEditor(Intent started, int shots) throws Exception {
		GallerySplashActivity activity = Robolectric.buildActivity(GallerySplashActivity.class,
				started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		CameraPreviewFragment preview = (CameraPreviewFragment) TestHost.shown(activity);
		// The preview takes as many shots as its camera's picture count, so the loop below must
		// pick exactly that many before the editor appears.
		assertEquals(shots, preview.getShotsNumber());
		// One picked file serves every shot, because only its arrival matters here.
		File picked = TestHost.picture("picked.png", 8, 8, 0xffff0000, 0xff0000ff);
		for (int i = 0; i < shots; i++) {
			TestHost.pick(preview, picked);
		}
		ChooseProcessingFragment editor = (ChooseProcessingFragment) TestHost.shown(activity);
		// Renders end in the background, so waiting keeps the caller's asserts off a half-built
		// editor.
		TestHost.awaitRender(editor);
		return editor;
	}

	@Test
	public void aTapOnAHolderOpensThePreviewAndThenTheEditorOnThatPreset() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessingListActivity.class);
		// Camera 2 is stored in the intent, so the preview started later uses that camera.
		CameraListFragment.setPosition(intent, 2);
		ProcessingListActivity list = open(intent);
		View cross = holder(list, 0, R.id.lth03);
		cross.performClick();
		// The tapped holder's background turns white to mark the selection.
		assertEquals(Color.WHITE, ((ColorDrawable) cross.getBackground()).getColor());

		Intent preview = shadowOf(list).getNextStartedActivity();
		// The third holder on page 0 is position 2.
		assertEquals(2, ProcessingListActivity.getPosition(preview));
		// four shots for the four-picture camera, then the editor renders Cross
		pickInEditor(preview, 4);
		assertEquals(2, ChooseProcessingFragment.currentSelection);
		assertEquals(2, GallerySplashActivity.cameraPosition);
		// The analytics event is read back from Robolectric's log under its tag.
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").toString().contains("FilterChoosed=Cross"));
	}

	@Test
	public void theEditorOpenedOnALockedPresetAsksToBuyItsPacksOnSave() throws Exception {
		ProcessingListActivity list = open(new Intent());
		holder(list, 0, R.id.lth04).performClick();
		// Lomo previews, but save asks for one of its packs and writes nothing
		ChooseProcessingFragment editor = pickInEditor(shadowOf(list).getNextStartedActivity(), 1);
		assertEquals(3, ChooseProcessingFragment.currentSelection);
		TestHost.view(editor, R.id.btn_save).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(BuyDialogActivity.class.getName(), buy.getComponent().getClassName());
		// The buy request lists pack_all first and then the pack that holds the Lomo preset.
		assertEquals(Arrays.asList("pack_all", "pack_classic"), buy.getStringArrayListExtra("productIds"));
		// No path reached the media scanner, so the save wrote no file.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
	}
}

/*
 * Robolectric tests of the editor fragment opened on a picture file. They cover saving, sharing
 * and the gallery button, a share repeated after a failed render, and taps on presets while a
 * render runs. Background work is awaited through TestHost.runUntil with a condition. Results are
 * read from the shadows of the media scanner, toasts, the log and started activities.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ChooseProcessingFragmentTest {
	private ChooseProcessingFragment editor;

	@Before
	public void setUp() throws Exception {
		TestHost.resetApp();
		// The source is 160 x 120, while assertFullSize expects 1024 x 768, so a passing check
		// shows the output isn't written at the source's size.
		editor = TestHost.openEditor(TestHost.picture("photo.png", 160, 120, 0xffc08040, 0xff4080c0));
	}

	private void click(int id) {
		TestHost.view(editor, id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent awaitStarted() throws Exception {
		// peek leaves the intent queued, so the following get returns that same intent and removes
		// it for the next wait.
		TestHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication())
				.peekNextStartedActivity() != null);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void assertFullSize(String path) {
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(1024, saved.getWidth());
		assertEquals(768, saved.getHeight());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "InstaLomoHD"),
				new File(path).getParentFile());
	}

	@Test
	public void saveWritesTheFullSizePictureIntoThePhotoFolder() throws Exception {
		click(R.id.btn_save);
		// The save runs in the background; the first path handed to the media scanner is the
		// written file.
		TestHost.runUntil(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
		assertFullSize(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
		assertEquals(editor.getString(R.string.saved_notification), ShadowToast.getTextOfLatestToast());
		// then the interstitial, as nothing was bought
		TestHost.runUntil(() -> ShadowLog.getLogsForTag("AdStandIn").stream()
				.anyMatch(log -> log.msg.endsWith("shown")));
	}

	@Test
	public void shareAndGallerySendTheSavedPicture() throws Exception {
		click(R.id.btn_share);
		Intent share = awaitStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertFullSize(picture.getPath());

		click(R.id.btn_gallery);
		Intent view = awaitStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The gallery button must open the very URI the share sent.
		assertEquals(picture, view.getData());
	}

	@Test
	public void aShareAfterAFailedRenderRendersAgain() throws Exception {
		File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
		File away = new File(photo.getPath() + ".away");
		// Moving the source file away makes the render fail; the test waits for the failure toast
		// before putting it back.
		assertTrue(photo.renameTo(away));
		click(R.id.btn_share);
		TestHost.runUntil(() -> editor.getString(R.string.failed_notification)
				.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(away.renameTo(photo));
		// The second share must render again and send a full-size picture rather than stop at the
		// failed result.
		click(R.id.btn_share);
		Uri picture = awaitStarted().getParcelableExtra(Intent.EXTRA_STREAM);
		assertFullSize(picture.getPath());
	}

	@Test
	public void tapsDuringARenderAreQueuedKeepingOnlyTheLast() throws Exception {
		LinearLayout presets = (LinearLayout) ((ScrollView) TestHost.view(editor, R.id.proc_list))
				.getChildAt(0);
		// the pro promo comes first, then one item a preset: Film, Cross, then Push
		presets.getChildAt(2).performClick();
		presets.getChildAt(3).performClick();
		presets.getChildAt(6).performClick();
		TestHost.awaitRender(editor);
		// Child 6 is the Push item, and selection 5 is its index once the promo at child 0 is left
		// out.
		assertEquals(5, ChooseProcessingFragment.currentSelection);
		String chosen = ShadowLog.getLogsForTag("FlurryAgent").toString();
		// The log holds the first and last choices but not the middle one, which was replaced
		// while waiting behind the first render.
		assertTrue(chosen.contains("FilterChoosed=Film"));
		assertTrue(chosen.contains("FilterChoosed=Push"));
		assertFalse(chosen.contains("FilterChoosed=Cross"));
	}
}

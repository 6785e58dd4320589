/*
 * Tests of in-app purchases around the editor's locked presets. The buy dialog answers with a
 * product id, the gallery activity then starts the purchase through an IntentSender with request
 * code 1001, and the result fed back through onActivityResult decides whether a pack is owned.
 * registerBilling binds a PlayBillingStandIn as the billing service before an activity starts, so
 * that the later activity connects to it, and PurchaseStandInActivity answers the purchase request
 * unpaid. Lock state is read from the lock image in each preset row, ownership from
 * BillingActivity.isItemPurchased, and the ads' visibility follows the purchases.
 */
package com.dorsaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.android.vending.billing.PlayBillingStandIn;
import com.android.vending.billing.PurchaseStandInActivity;
import com.zentenia.billing.BillingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * These are preset indices in the editor's list; PAPER stays locked when only pack_classic,
	 * which unlocks LOMO, is owned.
	 */
	private static final int LOMO = 3;
	private static final int PAPER = 4;

	@Before
	public void setUp() {
		TestHost.resetApp();
	}

	/**
	 * Builds the buy dialog as the editor starts it, with pack_all first and the requested pack
	 * second.
	 */
	private static BuyDialogActivity buyDialog(String pack) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyDialogActivity.class)
				.putStringArrayListExtra("productIds",
						new ArrayList<String>(Arrays.asList("pack_all", pack)));
		return Robolectric.buildActivity(BuyDialogActivity.class, intent).setup().get();
	}

	@Test
	public void theBuyDialogAnswersItsPackOrAllPacks() {
		BuyDialogActivity dialog = buyDialog("pack_classic");
		assertEquals(R.drawable.background_pack_classic, shadowOf(
				((ImageView) dialog.findViewById(R.id.buy_dialog_bg)).getDrawable()).getCreatedFromResId());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
		dialog.findViewById(R.id.buy_dialog_buy_btn).performClick();
		// The dialog reports with result code BUY_DIALOG_CODE, not RESULT_OK, and names the chosen
		// product in the result.
		assertEquals(GallerySplashActivity.BUY_DIALOG_CODE, shadowOf(dialog).getResultCode());
		assertEquals("pack_classic", shadowOf(dialog).getResultIntent().getStringExtra("product_id"));
		assertTrue(dialog.isFinishing());

		dialog = buyDialog("pack_bw");
		dialog.findViewById(R.id.buy_dialog_buy_all_btn).performClick();
		assertEquals("pack_all", shadowOf(dialog).getResultIntent().getStringExtra("product_id"));
	}

	private static boolean locked(ChooseProcessingFragment editor, int preset) {
		// A lock image with a bitmap means the preset is locked, while an unlocked row keeps a
		// BitmapDrawable whose bitmap is null.
		return ((BitmapDrawable) lockOf(editor, preset).getDrawable()).getBitmap() != null;
	}

	private static ImageView lockOf(ChooseProcessingFragment editor, int preset) {
		// The rows sit in the ScrollView's single LinearLayout, and each row is a FrameLayout
		// whose second child is the lock.
		LinearLayout items = (LinearLayout) ((ScrollView) TestHost.view(editor, R.id.proc_list))
				.getChildAt(0);
		// the pro promo comes first
		return (ImageView) ((FrameLayout) items.getChildAt(preset + 1)).getChildAt(1);
	}

	private static ChooseProcessingFragment openEditorWithBilling() throws Exception {
		// Billing is bound before the editor's activity is built, so that activity connects to it
		// when created.
		TestHost.registerBilling();
		// The picture is a 40 by 30 image, and only its being renderable matters here.
		return TestHost.openEditor(TestHost.picture("photo.png", 40, 30, 0xff808080, 0xff808080));
	}

	/** Selects the locked Lomo preset and taps save, which asks to buy its pack instead. */
	private static ShadowActivity.IntentForResult saveLockedPreset(ChooseProcessingFragment editor)
			throws Exception {
		((View) lockOf(editor, LOMO).getParent()).performClick();
		// Selecting the preset starts a render, and waiting lets the render finish before save is
		// tapped.
		TestHost.awaitRender(editor);
		TestHost.view(editor, R.id.btn_save).performClick();
		// This gives null when save started nothing for a result, as the paid test expects.
		return shadowOf(editor.getActivity()).getNextStartedActivityForResult();
	}

	/** Asks for the locked Lomo preset's pack with the dialog's button; Play's screen ends it unpaid. */
	private static String buyUnpaid(ChooseProcessingFragment editor, int button) throws Exception {
		GallerySplashActivity activity = (GallerySplashActivity) editor.getActivity();
		ShadowActivity.IntentForResult buy = saveLockedPreset(editor);
		assertEquals(BuyDialogActivity.class.getName(), buy.intent.getComponent().getClassName());
		assertEquals(Arrays.asList("pack_all", "pack_classic"),
				buy.intent.getStringArrayListExtra("productIds"));

		BuyDialogActivity dialog = Robolectric.buildActivity(BuyDialogActivity.class, buy.intent)
				.setup().get();
		dialog.findViewById(button).performClick();
		// The dialog's result is handed to the gallery activity as if the dialog had returned, and
		// that result starts the purchase.
		shadowOf(activity).receiveResult(buy.intent, shadowOf(dialog).getResultCode(),
				shadowOf(dialog).getResultIntent());

		// Play's purchase screen, here the stand-in, ends the buy unpaid
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		// The purchase request goes out with request code 1001, the same code that
		// onActivityResult is given below.
		assertEquals(1001, request.requestCode);
		request.send();
		Intent flow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		PurchaseStandInActivity play = Robolectric.buildActivity(PurchaseStandInActivity.class, flow)
				.setup().get();
		// The purchase screen's result goes back under that code, and idling lets its handling
		// finish.
		activity.onActivityResult(1001, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the product the purchase screen was asked for, so the caller can check which
		// button asked for what.
		return flow.getStringExtra("productId");
	}

	@Test
	public void unpaidPurchasesLeaveThePackLockedEachAskingForItsOwnProduct() throws Exception {
		ChooseProcessingFragment editor = openEditorWithBilling();
		GallerySplashActivity activity = (GallerySplashActivity) editor.getActivity();
		assertTrue(locked(editor, LOMO));
		// The two buttons ask for different products: the pack alone, or pack_all.
		assertEquals("pack_classic", buyUnpaid(editor, R.id.buy_dialog_buy_btn));
		assertEquals("pack_all", buyUnpaid(editor, R.id.buy_dialog_buy_all_btn));

		assertFalse(BillingActivity.isItemPurchased(activity, "pack_classic"));
		assertFalse(BillingActivity.isItemPurchased(activity, "pack_all"));
		assertTrue(locked(editor, LOMO));
		// Unpaid purchases leave the ads shown.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void aPaidPurchaseUnlocksItsPackAndHidesTheAds() throws Exception {
		ChooseProcessingFragment editor = openEditorWithBilling();
		GallerySplashActivity activity = (GallerySplashActivity) editor.getActivity();
		// Play's answer for a paid purchase, given by the test itself
		activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"pack_classic\"}"));
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(BillingActivity.isItemPurchased(activity, "pack_classic"));
		assertFalse(locked(editor, LOMO));
		// Only pack_classic is owned, so PAPER, outside that pack, stays locked.
		assertTrue(locked(editor, PAPER));
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		// saving the unlocked preset needs no purchase now
		assertNull(saveLockedPreset(editor));
	}

	@Test
	public void removeAdsIsOfferedOnlyWithBillingAndBuysThroughPlay() {
		GallerySplashActivity activity = TestHost.openCameraList(0);
		// With no billing service bound, billing is reported as unsupported and the remove-ads
		// button stays invisible.
		assertFalse(activity.isBillingSupported());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.remove_ads_button).getVisibility());

		// A new gallery activity started after binding connects to the billing service.
		TestHost.registerBilling();
		activity = TestHost.openCameraList(0);
		assertTrue(activity.isBillingSupported());
		View removeAds = activity.findViewById(R.id.remove_ads_button);
		assertEquals(View.VISIBLE, removeAds.getVisibility());
		removeAds.performClick();
		// The button hides once tapped, and the purchase goes out with request code 1001.
		assertEquals(View.INVISIBLE, removeAds.getVisibility());
		assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
	}

	@Test
	public void ownedItemsAreRestoredWhenBillingConnects() {
		PlayBillingStandIn billing = TestHost.registerBilling();
		// The item is owned before the activity starts, so it is found when billing connects
		// during creation.
		billing.markOwned("remove_ads");
		GallerySplashActivity activity = TestHost.openCameraList(0);
		assertTrue(BillingActivity.isItemPurchased(activity, "remove_ads"));
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.remove_ads_button).getVisibility());
		// remove_ads also unlocks the black and white pack
		assertTrue(GallerySplashActivity.getProductIds(activity).contains("pack_bw"));
	}
}

/*
 * Lists processing presets as pages of thumbnails in a ViewPager, with one dot per page. A tap
 * opens GallerySplashActivity for the chosen preset. onCreate counts the presets, configures the
 * adapter, builds the dots and moves to the page saved in settings. The page listener keeps
 * currentPage up to date through indicateCurrentPage. onClick turns the tapped holder into an
 * absolute preset index from currentPage, saves the page and starts the next screen with camera
 * and preset extras.
 */
package com.dorsaria;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.smsbackupandroid.lib.SettingsHelper;
import com.zentenia.core.Utils;

public class ProcessingListActivity extends FragmentActivity {

	LayoutPagerAdapter lpa;
	ViewPager pager;

	/**
	 * Must not exceed LayoutPageFragment.holderId's length, because onClick and the fragments
	 * index that array with it.
	 */
	private int layoutsPerPage = 6;
	/**
	 * Starting value only; onCreate replaces it with the real preset count.
	 */
	private int layoutsNumber = 12;
	private int pageCount = 0;
	private int currentPage = 0;

	private int cameraPosition;
	ImageView[] dots;
	public static final String PROCESSING_POSITION = "processing_position";

	public static final String LAST_SELECTED_PAGE = "last_selected_page";

	View lastSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.processing_list);

		cameraPosition = CameraListFragment.getPosition(getIntent());

		layoutsNumber = CameraListFragment.getPresets(this, false)
				.getProcessingPresets().length;

		// Same ceiling as the adapter: 14 presets at 6 per page gives 3 pages and 3 dots.
		pageCount = (int) Math.ceil((double) layoutsNumber / layoutsPerPage);

		pager = (ViewPager) findViewById(R.id.proc_pager);
		lpa = new LayoutPagerAdapter(getSupportFragmentManager());

		lpa.setLayoutsInfo(layoutsNumber, layoutsPerPage, getPackageName(),
				this);
		pager.setAdapter(lpa);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicateCurrentPage(position);
			}
		});
		formPagesIndicator();
		// The stored page is kept within the pages there are now, as the preset count may shrink.
		int lastPage = Math.min(getLastSelectedPage(), pageCount - 1);
		indicateCurrentPage(lastPage);
		pager.setCurrentItem(lastPage, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getPackageName().contains("full")
				|| GallerySplashActivity.getPurchasesCount(this) > 0) {
			hideAds();
		}
		// Clears the white highlight left on the holder tapped before this activity was left.
		if (lastSelected != null) {
			lastSelected.setBackgroundDrawable(null);
		}
	}

	private void hideAds() {
		AdView adView = getAdView();
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
	}

	private AdView getAdView() {
		return (AdView) findViewById(R.id.adView);
	}

	public void onClick(View v) {
		int holderNumber = 0;
		int clickedHolderId = v.getId();
		// Linear search for the tapped view's slot; if no id matches, the loop stops at
		// layoutsPerPage.
		while ((holderNumber < layoutsPerPage)
				&& (LayoutPageFragment.holderId[holderNumber] != clickedHolderId))
			holderNumber++;

		lastSelected = v;
		v.setBackgroundColor(Color.WHITE);

		if (holderNumber <= layoutsPerPage) {
			// Converts the slot to a preset index, e.g. page 2, slot 4 with 6 per page gives 16.
			holderNumber = currentPage * layoutsPerPage + holderNumber;
			setLastSelectedPage(currentPage);
			startCameraPreviewActivity(holderNumber);
		}
	}

	private void startCameraPreviewActivity(int id) {
		Intent openPreview = new Intent(ProcessingListActivity.this,
				GallerySplashActivity.class);
		CameraListFragment.setPosition(openPreview, cameraPosition);
		setPosition(openPreview, id);
		startActivity(openPreview);
	}

	/**
	 * Dims the old dot and lights the new one. When the pages are equal, as on the first call for
	 * page 0, it only lights the dot, because every dot starts inactive.
	 */
	private void indicateCurrentPage(int newCurrentPage) {
		if (currentPage != newCurrentPage) {
			dots[currentPage].setImageResource(R.drawable.dot);
			dots[newCurrentPage].setImageResource(R.drawable.dot_active);
			currentPage = newCurrentPage;
		} else {
			dots[newCurrentPage].setImageResource(R.drawable.dot_active);
		}

	}

	private void formPagesIndicator() {
		// One dot per page; all dots share the same LayoutParams, with 7dp side margins and 15dp
		// bottom margin.
		dots = new ImageView[pageCount];
		LinearLayout pagingLayout = (LinearLayout) findViewById(R.id.proc_paging);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		int side_margin = Utils.dpToPix(7, getApplicationContext());
		int bottom_margin = Utils.dpToPix(15, getApplicationContext());

		lp.setMargins(side_margin, 0, side_margin, bottom_margin);
		for (int i = 0; i < pageCount; i++) {
			dots[i] = new ImageView(getApplicationContext());
			dots[i].setImageResource(R.drawable.dot);
			dots[i].setLayoutParams(lp);
			pagingLayout.addView(dots[i]);
		}
	}

	public static void setPosition(Intent intent, int position) {
		intent.putExtra(PROCESSING_POSITION, position);
	}

	public static int getPosition(Intent intent) {
		// Returns -1 when the intent has no preset position.
		return intent.getIntExtra(PROCESSING_POSITION, -1);
	}

	public int getLastSelectedPage() {
		// Defaults to page 0 when no page has been saved.
		return SettingsHelper.getInt(this, LAST_SELECTED_PAGE, 0);
	}

	public void setLastSelectedPage(int page) {
		SettingsHelper.setInt(this, LAST_SELECTED_PAGE, page);
	}
}

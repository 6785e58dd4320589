/*
 * Shows the user's chosen photo with one processing preset applied, and lets them switch presets,
 * then save, share or open the result. Tapping a preset icon runs a two-pass preview render:
 * processImage makes a 200x150 pass into a fixed temp file, and processImage2 then renders at
 * preview size. isProcessBusy and nextProcessingIndex keep one render running at a time and hold
 * only the latest pending request. Save, share and gallery reuse the preview file when it matches
 * the full output size and the second pass finished; otherwise they go through saveHDImage for a
 * full-size render. The static preset array and the lock-overlay list let the static
 * unlockByProductId clear lock icons, so onCreateView must fill them before any unlock call has an
 * effect.
 */
package com.dorsaria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.smsbackupandroid.lib.MarketingHelper;
import com.smsbackupandroid.lib.SettingsHelper;
import com.zentenia.ad.Banner;
import com.zentenia.billing.BillingActivity;
import com.zentenia.camera.AppSettings;
import com.zentenia.core.ActionCallback;
import com.zentenia.core.Image2;
import com.zentenia.core.ImageProcessing;
import com.zentenia.core.Preset;
import com.zentenia.core.Presets;
import com.zentenia.core.ProcessingCallback;
import com.zentenia.core.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseProcessingFragment extends Fragment {

	public static final String FRAGMENT_TAG = "ChooseProcessingFragment";
	private Preset cameraPreset;
	/**
	 * Static so that unlockByProductId can reach it; index i here matches icon tag BASE_TAG + i
	 * and entry i of lockedViews and allViews.
	 */
	private static Preset[] processingPresets;
	/**
	 * Parallel to originalFileTypes: entry i is a source photo path, and type i is true for a
	 * camera file and false for a gallery file.
	 */
	private List<String> originalFileNames;
	private List<Boolean> originalFileTypes;
	private static final String ORIGINAL_FILE_NAMES = "ORIGINAL_FILE_NAMES";
	private static final String ORIGINAL_FILE_TYPES = "ORIGINAL_FILE_TYPES";
	/**
	 * Index of the highlighted preset, or -1 before the first selectProcessing call; it is static,
	 * so it outlives a single fragment instance.
	 */
	public static int currentSelection;
	/**
	 * Preset index of the last full-size render, or -1 so that the next save renders again.
	 */
	private int lastSavedSelection;
	private String lastHDFileName;
	/**
	 * Icon images carry BASE_TAG + preset index so that findViewWithTag can find them; the promo
	 * gets BASE_TAG + preset count, e.g. 500012 with 12 presets, which no preset index uses.
	 */
	private static final int BASE_TAG = 500000;
	private ProcImageAdapter galleryAdapter;
	private Gallery procImageGallery;
	private View leftPanel;
	private ProgressDialog progressBar;
	private int selectedProcessingIdx;
	private ScrollView procList;
	private int selectedCameraIdx;
	private String resultFileName;
	/**
	 * Path of the current preview-size render, deleted when the next one arrives or on destroy;
	 * set to null once the file is handed to the user so it is kept.
	 */
	private String oldProcessedFile;
	/**
	 * Non-null while a full-size render runs, from its onStart until onSuccess or onFail;
	 * saveHDImage reads it as the "render in flight" flag.
	 */
	private ProgressDialog saveProgressBar;
	private View rootView;
	/**
	 * Set after a share; onResume clears it and tries the interstitial once the user comes back
	 * from the share target.
	 */
	private boolean needToShowInterstitial = false;
	private Typeface myTypeface;
	private TextView tvToast;
	private boolean toastVisible = false;
	private Banner banner;
	/**
	 * Together with nextProcessingIndex this keeps one preview render at a time; -1 in
	 * nextProcessingIndex means nothing is waiting.
	 */
	private boolean isProcessBusy = false;
	private int nextProcessingIndex = -1;
	/**
	 * Static lists of lock overlays and icons, one entry per preset in preset order; the promo
	 * item is not added, so indices stay aligned with processingPresets.
	 */
	private static List<ImageView> lockedViews;
	private static List<ImageView> allViews;
	private int tempProcessImageIndex = 0;
	/**
	 * Callback parked when an output action arrives while a full render for the same preset is
	 * still running; onSuccess calls it instead of the original one.
	 */
	private ActionCallback<String> lastOnSuccessCallback;
	/**
	 * Pack ids of the locked preset last chosen, passed to the buy dialog.
	 */
	private List<String> packIds;
	/**
	 * True while the chosen preset belongs to a pack the user does not own; it previews, but every
	 * output action opens the buy dialog instead.
	 */
	private boolean saveAndShareLocked = false;
	/**
	 * True only after processImage2 succeeded with no request waiting; output actions need it
	 * before they reuse the preview file.
	 */
	private boolean processImage2Completed = false;
	private static final String LAST_USED_PROCESSING = "last_used_processing";
	/**
	 * Vertical scroll applied in onStart; replaced with half the promo image height, e.g. 90 for a
	 * 180 px image.
	 */
	private int promoScroll = 100;
	private static MarketingHelper marketingHelper;

	/**
	 * Builds the screen in a fixed order: presets and source paths first, then the photo gallery,
	 * the promo item and one icon per preset, then the buttons, and finally the restored preset,
	 * which is selected and rendered.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.choose_processing, container,
				false);
		// Font used by showCustomToast for the preset name overlay.
		myTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/BebasNeue.otf");
		oldProcessedFile = null;
		lastSavedSelection = -1;
		lastHDFileName = null;
		saveProgressBar = null;
		// Camera and preset indices come from GallerySplashActivity statics; the preset array must
		// be loaded before any icon or render code reads processingPresets.
		selectedCameraIdx = GallerySplashActivity.cameraPosition;
		selectedProcessingIdx = GallerySplashActivity.processingPosition;
		cameraPreset = CameraListFragment.getPresets(getActivity(), false)
				.getCameraPresets()[selectedCameraIdx];
		processingPresets = CameraListFragment.getPresets(getActivity(), false)
				.getProcessingPresets();
		// Must run before the adapter gets the list; the adapter shows these source paths until
		// the first render replaces them with the output file.
		initOriginalFileNames(savedInstanceState);
		procImageGallery = (Gallery) rootView
				.findViewById(R.id.proc_image_gallery);
		galleryAdapter = new ProcImageAdapter(getActivity());
		galleryAdapter.setPaths(originalFileNames);
		procImageGallery.setAdapter(galleryAdapter);
		procImageGallery.setSelection(0);
		procImageGallery
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int pos, long l) {
					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
					}
				});
		leftPanel = rootView.findViewById(R.id.left_panel);
		procList = (ScrollView) rootView.findViewById(R.id.proc_list);
		// Tapping the photo toggles both side panels together; getProcImageViewWidth subtracts
		// only visible panels, so the next getView sees a new width and reloads the thumbnail.
		procImageGallery.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (leftPanel.getVisibility() == View.VISIBLE) {
					leftPanel.setVisibility(View.GONE);
					procList.setVisibility(View.GONE);
				} else {
					leftPanel.setVisibility(View.VISIBLE);
					procList.setVisibility(View.VISIBLE);
				}
			}
		});
		tvToast = (TextView) rootView.findViewById(R.id.tvToast);
		LinearLayout procListLayout = (LinearLayout) procList.getChildAt(0);
		// Icons are decoded as xhigh-density art and scaled to the screen, e.g. a 320 px icon
		// becomes 240 px on a 240 dpi screen.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inDensity = DisplayMetrics.DENSITY_XHIGH;
		opt.inTargetDensity = getActivity().getResources()
				.getDisplayMetrics().densityDpi;
		FrameLayout view = null;
		ImageView img = null;
		ImageView img_lock = null;
		lockedViews = new ArrayList<ImageView>();
		allViews = new ArrayList<ImageView>();
		// Start lines to load image from asset
		AssetManager assetManager = getActivity().getAssets();
		InputStream imgFile;
		// The promo item only appears in builds that are not full with the promo flag on; it is
		// added before the preset icons, so it sits at the top of the list.
		if (!isFullVersion() && isProVersionPromoEnabled()) {
			try {
				FrameLayout promoView = (FrameLayout) LayoutInflater.from(
						procListLayout.getContext()).inflate(
						R.layout.proc_list_item, null);
				ImageView promoImg = (ImageView) promoView.getChildAt(0);
				Bitmap promoBitmap = null;
				try {
					imgFile = assetManager
							.open("drawable/lomo_camera_pro_download.png");
					promoBitmap = BitmapFactory.decodeStream(imgFile, null, opt);
					Log.e("Promo",
							"ShowPromo: " + String.valueOf(promoBitmap.getHeight()));
					// Half the promo height, so that onStart scrolls the list with the top half of
					// the promo hidden.
					promoScroll = promoBitmap.getHeight() / 2;
					imgFile.close();
				} catch (IOException e1) {
					e1.printStackTrace();
					new ExceptionHandler(e1, "LoadProcessingPromoError");
				}
				promoImg.setImageBitmap(promoBitmap);
				// Tag is outside the preset range, so selectProcessing never highlights the promo.
				promoImg.setTag(BASE_TAG + processingPresets.length);
				promoView.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						try {
							Log.d("Promo", "ShowPromo");
							FlurryAgent.logEvent("PromoButtonClicked");
							Intent intent = new Intent(
									Intent.ACTION_VIEW);
							String downloadLink = getString(R.string.full_app_link);
							// The link is opened only when the string resource is non-empty.
							if (downloadLink != null
									&& downloadLink.length() > 0) {
								intent.setData(Uri.parse(downloadLink));
								startActivity(intent);
							}
						} catch (Exception e) {
							e.printStackTrace();
							new ExceptionHandler(e, "PromoClickError");
						}
					}
				});
				procListLayout.addView(promoView);

			} catch (Exception e1) {
				e1.printStackTrace();
				new ExceptionHandler(e1, "PromoAddError");
			}
		}

		// One list item per preset: child 0 shows the preset icon and child 1 the lock overlay.
		for (int i = 0; i < processingPresets.length; i++) {
			view = (FrameLayout) LayoutInflater.from(
					procListLayout.getContext()).inflate(
					R.layout.proc_list_item, null);
			img = (ImageView) view.getChildAt(0);
			img_lock = (ImageView) view.getChildAt(1);
			Bitmap bitmap_from_asset = null;
			try {
				imgFile = assetManager.open("drawable/"
						+ processingPresets[i].getImageResourceName() + ".png");
				bitmap_from_asset = BitmapFactory.decodeStream(imgFile, null,
						opt);
				imgFile.close();
			} catch (IOException e1) {
				e1.printStackTrace();
				new ExceptionHandler(e1, "LoadProcessingIconError");
			}
			img.setImageBitmap(bitmap_from_asset);
			img.setTag(BASE_TAG + i);
			allViews.add(img);
			// Start lines to load lock images from asset
			bitmap_from_asset = null;
			// A lock image is loaded only for presets that name one while no unlock rule applies;
			// otherwise the overlay gets a null bitmap but is still added, which keeps lockedViews
			// indices equal to preset indices.
			if (!"".equals(processingPresets[i].getImageLockName())
					&& !isUnlockedAll() && !isUnlockedByInstalledVersion() && !isFullVersion()) {
				try {
					imgFile = assetManager.open("drawable/"
							+ processingPresets[i].getImageLockName() + ".png");
					bitmap_from_asset = BitmapFactory.decodeStream(imgFile,
							null, opt);
					imgFile.close();
				} catch (IOException e1) {
					e1.printStackTrace();
					new ExceptionHandler(e1, "LoadProcessingLockError");
				}
			}
			img_lock.setImageBitmap(bitmap_from_asset);
			img_lock.setTag(BASE_TAG + i);
			lockedViews.add(img_lock);
			// End lines to load lock images from asset
			view.setTag(i);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (progressBar == null) {
						int index = (Integer) v.getTag();
						// Tapping the preset that is already selected returns without rendering
						// again.
						if (index != currentSelection) {
							Utils.reportFlurryEvent("EditPhotoActions",
									"SelectFilter");
						} else {
							return;
						}

						// A locked preset still previews; only the outputs are diverted to the buy
						// dialog through saveAndShareLocked and packIds.
						if (isPackLocked(index)) {
							try {
								AppsFlyerLib.sendTrackingWithEvent(getActivity(), getString(R.string.appsFlyerKey), "PaidFilterClick", ""); 
							} catch (Exception e) {
								e.printStackTrace();
								new ExceptionHandler(e, "AppsFlyerReportSharingError");
							}
							saveAndShareLocked = true;
							packIds = processingPresets[index].getPackIds();
						} else {
							saveAndShareLocked = false;
						}

						selectProcessing(index);
						processImage(index, false);
					}
				}

			});
			procListLayout.addView(view);
		}
		View sharingButton = rootView.findViewById(R.id.btn_share);
		sharingButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					share();
					// Set only after share returns without throwing, so the interstitial waits for
					// onResume.
					needToShowInterstitial = true;
				} catch (Exception e) {
					e.printStackTrace();
					new ExceptionHandler(e, "ShareOnClickError");
				}
			}
		});
		View galleryButton = rootView.findViewById(R.id.btn_gallery);
		galleryButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					showGallery();
				} catch (Exception e) {
					e.printStackTrace();
					new ExceptionHandler(e, "ShowGalleryOnClickError");
				}
			}
		});
		View saveButton = rootView.findViewById(R.id.btn_save);
		saveButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					savePhoto();
					// Save shows the interstitial at once, since no other activity is opened.
					tryToShowInterstitial();
				} catch (Exception e) {
					e.printStackTrace();
					new ExceptionHandler(e, "SaveOnClickError");
				}
			}
		});
		View newButton = rootView.findViewById(R.id.btn_new);
		newButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Utils.reportFlurryEvent("EditPhotoActions", "New");
				Activity activity = getActivity();
				if (activity != null) {
					// New photo leaves this screen through the activity's own back handling.
					activity.onBackPressed();
				}
			}
		});
		marketingHelper = new MarketingHelper(getActivity(), getActivity());
		// Reset before restoring, so that selectProcessing sees the restored index as a change and
		// highlights it instead of keeping a value left by an earlier instance.
		currentSelection = -1;
		// The restored preset may be locked like a tapped one: it previews, but save asks to buy.
		saveAndShareLocked = isPackLocked(getLastUsedProcessing());
		// The stored preset index defaults to 0 when nothing was saved.
		packIds = processingPresets[getLastUsedProcessing()].getPackIds();
		selectProcessing(getLastUsedProcessing());
		processImage(getLastUsedProcessing(), true);
		return rootView;
	}

	/**
	 * Runs only when interstitials are enabled and the workflow string is not "retro"; it creates
	 * an interstitial Banner only for builds that are not full with banners enabled, no purchases,
	 * no stored product ids and no unlock rule, and otherwise sets banner to null.
	 */
	public void tryToShowInterstitial() {
		if (getResources().getBoolean(R.bool.interstitial_enabled)
				&& !getResources().getString(R.string.workflow).equals("retro")) {
			List<String> productIds = GallerySplashActivity
					.getProductIds(getActivity());
			banner = (!isFullVersion() && isBannerEnabled()
					&& GallerySplashActivity.getPurchasesCount(getActivity()) <= 0
					&& (productIds == null || productIds.size() <= 0)
					&& !isUnlockedByInstalledVersion() && !isUnlockedAll()) ? new Banner(
					getActivity(), Banner.INTERSTITIAL,
					getString(R.string.adUnitIdInterstitial), true)
					: null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(getActivity(), getString(R.string.flurryApiKey));
		try {
			if (!isFullVersion() && isProVersionPromoEnabled()) {
				// Posted so the scroll runs after layout, when the list has its height; scrolling
				// before that would have no effect.
				procList.post(new Runnable() {
					@Override
					public void run() {
						procList.scrollTo(0, promoScroll);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "PromoScrollError");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Owning the "remove_ads" product also unlocks the "pack_bw" pack.
		if (GallerySplashActivity.isItemPurchased(getActivity(), "remove_ads")) {
			unlockByProductId(getActivity(), "pack_bw");
		}
		try {
			// The cast fails when the host is not a BillingActivity; catching Throwable lets the
			// screen carry on without hiding the button.
			BillingActivity billingActivity = (BillingActivity) getActivity();
			billingActivity.hideRemoveAdsButton();
			billingActivity.setShowRemoveAdsButton(false);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Applies every stored product id again, so packs bought in the buy dialog lose their lock
		// overlays when this screen returns.
		List<String> productIds = GallerySplashActivity.getProductIds(getActivity());
		for (int i = 0; i < productIds.size(); i++) {
			unlockByProductId(getActivity(), productIds.get(i));
		}
		if (needToShowInterstitial) {
			needToShowInterstitial = false;
			tryToShowInterstitial();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(getActivity());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			if (originalFileNames != null && originalFileNames.size() > 0) {
				// The cast relies on initOriginalFileNames always creating an ArrayList; booleans
				// are copied into a primitive array because a Bundle has no list-of-Boolean type.
				outState.putStringArrayList(ORIGINAL_FILE_NAMES,
						(ArrayList<String>) originalFileNames);
				boolean[] fileTypes = new boolean[originalFileTypes.size()];
				for (int i = 0; i < fileTypes.length; i++) {
					fileTypes[i] = originalFileTypes.get(i);
				}
				outState.putBooleanArray(ORIGINAL_FILE_TYPES, fileTypes);
			}
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "OnSaveInstanceStateError");
		}
	}

	@Override
	public void onDestroy() {
		try {
			deleteOldProcessedFile();
			if (galleryAdapter != null) {			
				galleryAdapter.onDestroy();
				galleryAdapter = null;
			}
			// Start destroy lock images
			ImageView img;
			// The lists are static, so the bitmaps recycled here are those of the icons this
			// instance loaded in onCreateView.
			for (int i = 0; i < lockedViews.size(); i++) {
				img = lockedViews.get(i);
				if (img != null) {
					Drawable drawable = img.getDrawable();
					if (drawable instanceof BitmapDrawable) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
						Bitmap bitmap = bitmapDrawable.getBitmap();
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
					img.setImageBitmap(null);
					img.setImageResource(0);
				}
			}
			// Start destroy main images
			ImageView img_main;
			for (int i = 0; i < allViews.size(); i++) {
				img_main = allViews.get(i);
				if (img_main != null) {
					Drawable drawable = img_main.getDrawable();
					if (drawable instanceof BitmapDrawable) {
						BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
						Bitmap bitmap = bitmapDrawable.getBitmap();
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
					img_main.setImageBitmap(null);
					img_main.setImageResource(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "ChooseProcessingFragment:OnDestroyError");
		}
		try {
			// Open dialogs are dismissed so they do not outlive the fragment's window.
			if (progressBar != null) {
				progressBar.dismiss();
				progressBar = null;
			}
			if (saveProgressBar != null) {
				saveProgressBar.dismiss();
				saveProgressBar = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * Fills the two parallel lists either from saved state or by resolving
	 * GallerySplashActivity.imgUris; on any exception the lists may stay partly filled.
	 */
	private void initOriginalFileNames(Bundle savedInstanceState) {
		try {
			if (originalFileNames == null) {
				originalFileNames = new ArrayList<String>();
				originalFileTypes = new ArrayList<Boolean>();
			}
			// Cleared first so repeated calls do not add duplicates.
			originalFileNames.clear();
			originalFileTypes.clear();
			if (savedInstanceState != null) {
				ArrayList<String> fileNames = savedInstanceState
						.getStringArrayList(ORIGINAL_FILE_NAMES);
				if (fileNames != null) {
					originalFileNames.addAll(fileNames);
					boolean[] fileTypes = savedInstanceState
							.getBooleanArray(ORIGINAL_FILE_TYPES);
					// When types are missing the type list stays shorter than the name list;
					// deleteOriginalFiles checks the index against both sizes.
					if (fileTypes != null) {
						for (int i = 0; i < fileTypes.length; i++) {
							originalFileTypes.add(fileTypes[i]);
						}
					}
				}
			} else {
				String[] proj = { MediaStore.Images.Media.DATA };
				List<Uri> imgUris = GallerySplashActivity.imgUris;
				if (imgUris != null) {
					for (Uri uri : imgUris) {
						// The media query turns a gallery URI into a file path; a null cursor
						// means the URI is not a media entry, so its own path is used and it
						// counts as a camera file.
						Cursor cursor = getActivity().managedQuery(uri, proj, null,
								null, null);
						if (cursor != null) {
							int column_index = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							originalFileNames.add(cursor.getString(column_index));
							originalFileTypes.add(false); // Gallery file
						} else {
							originalFileNames.add(uri.getPath());
							originalFileTypes.add(true); // Camera file
						}
					}
					// An empty or null URI list is only reported; the lists then stay empty.
					if (imgUris.size() <= 0) {
						Utils.reportFlurryEvent("ImgUrisEmpty", "empty");
					}
				} else {
					Utils.reportFlurryEvent("ImgUrisEmpty", "null");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "InitOriginalFileNamesError");
		}
	}

	private List<String> getOriginalFileName() {
		// Rebuilds the list from the activity's URIs when it is empty, e.g. after a restore that
		// saved no names.
		if (originalFileNames == null || originalFileNames.size() <= 0) {
			initOriginalFileNames(null);
		}
		return originalFileNames;
	}

	//region JSON PARAMS
	private String createJSONPreset(int newPosition) {
		// Builds a Presets container with an empty camera array and a preset array of the camera
		// preset followed by the filter preset, e.g. [cameraPreset, processingPresets[3]] for
		// index 3; a null filter leaves one element.
		ArrayList<Preset> PresetArray = new ArrayList<Preset>();
		ArrayList<Preset> CameraPresetArray = new ArrayList<Preset>();

		Log.d("processing", "cameraPreset = " + cameraPreset.convertToJSON());
		// for camera preset
		PresetArray.add(cameraPreset);
		Preset filterPreset = processingPresets[newPosition];
		if (filterPreset != null)
			PresetArray.add(filterPreset);
		Preset[] presets = new Preset[PresetArray.size()];
		PresetArray.toArray(presets);
		//make container
		Preset[] cameraPresets = new Preset[CameraPresetArray.size()];
		CameraPresetArray.toArray(cameraPresets);
		Presets effectsPreset = new Presets(cameraPresets,presets, 
				null);
		String presetsJson =  effectsPreset.convertToJSON();
		Log.d("processing", presetsJson);
		return presetsJson;
	}
	//endregion


	private void saveHDImage(final ActionCallback<String> onSuccessCallback,
			final boolean showProgress) {

		// Three branches: a locked preset opens the buy dialog; the same preset already rendered
		// or rendering reuses that work; otherwise a new full-size render starts.
		if (saveAndShareLocked) {
			showBuyDialog(packIds);
		} else if (currentSelection == lastSavedSelection) {
			// A non-null dialog means the render for this preset is still running, so the callback
			// is parked; a later request replaces an earlier parked one.
			if (saveProgressBar != null) {
				lastOnSuccessCallback = onSuccessCallback;
				if (showProgress) {
					saveProgressBar = ProgressDialog.show(getActivity(), "",
							getString(R.string.savingProgress), true, false);
				} else {

					Toast.makeText(getActivity(),
							getString(R.string.saved_notification),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				// Render finished earlier: the stored file is handed straight to the callback.
				onSuccessCallback.onAction(lastHDFileName);
			}
		} else {
			final Preset filter = processingPresets[currentSelection];
			Utils.reportFlurryEvent("SaveHDFilter", filter.getName());
			// Full-size output dimensions come from the app settings and are also logged.
			final int w = AppSettings.getWidth(getActivity());
			final int h = AppSettings.getHeight(getActivity());
			Utils.reportFlurryEvent("SaveHDResolution","" + w + "x" + h);
			ImageProcessing processing = new ImageProcessing(getActivity(),
					cameraPreset, filter, createJSONPreset(currentSelection),
					w, h,
					new ProcessingCallback() {

						@Override
						public void onStart() {
							try {
								// Set at start, so a second request during this render takes the
								// parked-callback branch rather than starting another render.
								lastSavedSelection = currentSelection;
								// Without a visible dialog an unshown ProgressDialog is still
								// stored, so saveProgressBar keeps flagging the render in flight.
								saveProgressBar = (showProgress) ? ProgressDialog
										.show(getActivity(), "",
												getString(R.string.savingProgress),
												true, false)
										: new ProgressDialog(getActivity());
								if (!showProgress) {
									Toast.makeText(getActivity(),
											getString(R.string.saved_notification),
											Toast.LENGTH_SHORT).show();
								}
								Map<String, String> articleParams = new HashMap<String, String>();
								articleParams.put("Camera", cameraPreset.getName());
								articleParams.put("Filter", filter.getName());
								FlurryAgent.onEvent("ProcessHDPhoto", articleParams);
								// Keeps the screen on for the whole render; onSuccess and onFail
								// clear the flag.
								getActivity().getWindow().addFlags(
										WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} catch (Exception e) {
								e.printStackTrace();
								new ExceptionHandler(e,
										"ProcessHDPhoto:onStartError");
							}
						}

						@Override
						public void onSuccess(String resultFileName) {
							try {
								if (saveProgressBar != null) {
									saveProgressBar.dismiss();
									saveProgressBar = null;
								}
								getActivity().getWindow().clearFlags(
										WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} catch (Exception e) {
								e.printStackTrace();
								new ExceptionHandler(e,
										"ImageProcessing:onSuccess");
							}
							lastHDFileName = resultFileName;
							Utils.addPhotoToGallery(getActivity(),
									resultFileName);
							// A parked callback takes priority and the original one is then not
							// called, e.g. Save followed by Share during the render ends in a
							// share.
							if (lastOnSuccessCallback != null) {
								lastOnSuccessCallback
										.onAction(resultFileName);
								lastOnSuccessCallback = null;
							} else {
								onSuccessCallback.onAction(resultFileName);
							}
							FlurryAgent.endTimedEvent("ProcessHDPhoto");
							Utils.reportFlurryEvent("SaveHDResult", "OK");
						}

						@Override
						public void onFail(Throwable e) {
							// Clearing the dialog, the selection and a parked callback lets the
							// next request start a fresh render with its own callback.
							lastSavedSelection = -1;
							lastOnSuccessCallback = null;
							try {
								if (saveProgressBar != null) {
									saveProgressBar.dismiss();
									saveProgressBar = null;
								}
								Toast.makeText(getActivity(),
										getString(R.string.failed_notification),
										Toast.LENGTH_SHORT).show();
								Utils.reportFlurryEvent("SaveHDResult",
										"Error");
								getActivity().getWindow().clearFlags(
										WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} catch (Exception error) {
								error.printStackTrace();
							} finally {
								e.printStackTrace();
								new ExceptionHandler(e, "PROCESSING_HD_FAILED");
							}
							try {
								FlurryAgent.endTimedEvent("ProcessHDPhoto");
								Map<String, String> articleParams = new HashMap<String, String>();
								articleParams.put("Camera", cameraPreset.getName());
								articleParams.put("Filter", filter.getName());
								articleParams.put("Resolution", w + "x" + h);
								articleParams
										.put("OpenCVLoaderStatus",
												""
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								articleParams
										.put("AllParams",
												cameraPreset.getName()
														+ "_"
														+ filter.getName()
														+ "_"
														+ w
														+ "x"
														+ h
														+ "_"
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								FlurryAgent.onEvent(
										"ProcessHDPhotoError",
										articleParams);
							} catch (Exception error) {
								error.printStackTrace();
							}
						}

						@Override
						public void onBitmapCreated(Bitmap bitMap) {
						}

						@Override
						public void onBitmapCreated(Image2 bitMap) {
						}

						@Override
						public void onBitmapCreatedOpenCV() {
						}
					});
			// The full render goes to a file name built from the photo folder setting, not to the
			// temp preview file.
			String resultHDFileName = getProcessedFileName();
			processing.processPictureAsync(getOriginalFileName(),
					resultHDFileName);
		}
	}

	/**
	 * First, quick pass of the preview: a 200x150 render into the fixed temp file, which on
	 * success or failure chains to processImage2 or to the request waiting in nextProcessingIndex.
	 */
	private void processImage(final int newPosition,
			final boolean isFirstProcessing) {
		// While busy, only the newest index is kept, e.g. taps on 2, 5 and 7 during one render
		// leave just 7 to run next.
		if (isProcessBusy) {
			nextProcessingIndex = newPosition;
		} else {
			isProcessBusy = true;
			nextProcessingIndex = -1;

			if (getActivity() != null) {

				// The previous preset is used only in failure analytics; an index of 0 or -1 gives
				// null and is logged as "NULL".
				final Preset oldFilter = (currentSelection > 0) ? processingPresets[currentSelection]
						: null;

				final Preset filter = processingPresets[newPosition];
				Utils.reportFlurryEvent("FilterChoosed", filter.getName());
				ImageProcessing processing = new ImageProcessing(getActivity(),
						cameraPreset, filter,
						createJSONPreset(newPosition),
						200, 150, new ProcessingCallback() {

						@Override
						public void onStart() {
							try {
								getActivity().getWindow().addFlags(
										WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} catch (Exception e) {
								new ExceptionHandler(e, "ImageProcessing:onStart");
								e.printStackTrace();
							}
							// The preset name overlay stays up through both passes; processImage2
							// hides it when it finishes.
							showCustomToast(processingPresets[newPosition]
									.getName());
							// Cleared at the start, so output actions do not reuse an older
							// preview while this render runs.
							processImage2Completed = false;
							Map<String, String> articleParams = new HashMap<String, String>();
							articleParams.put("Camera", cameraPreset.getName());
							articleParams.put("Filter", filter.getName());
							FlurryAgent.onEvent("ProcessPhoto", articleParams);
						}

						@Override
						public void onSuccess(String outFileName) {
							try {
								if (getActivity() != null) {
									getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
								}
							} catch (Exception e) {
								e.printStackTrace();
								new ExceptionHandler(e, "ImageProcessing:onSuccess");
							}
							List<String> paths = new ArrayList<String>();
							paths.add(outFileName);
							ProcImageAdapter adapter = (ProcImageAdapter) procImageGallery
									.getAdapter();
							adapter.setPaths(paths);
							adapter.notifyDataSetChanged();
							resultFileName = outFileName;
							// A waiting request skips the second pass; busy is cleared first
							// because processImage would otherwise only queue it again.
							if (nextProcessingIndex != -1) {
								isProcessBusy = false;
								processImage(nextProcessingIndex, false);
							} else {
								// isProcessBusy stays true through the second pass, so taps made
								// during it are queued as well.
								processImage2(newPosition);
							}
							FlurryAgent.endTimedEvent("ProcessPhoto");
						}

						@Override
						public void onFail(Throwable e) {
							try {
								FlurryAgent.endTimedEvent("ProcessPhoto");
								Map<String, String> articleParams = new HashMap<String, String>();
								articleParams.put("Camera", cameraPreset.getName());
								articleParams.put("Filter", filter.getName());
								articleParams.put(
										"OldFilter",
										(oldFilter != null) ? oldFilter
												.getName() : "NULL");
								articleParams
										.put("OpenCVLoaderStatus",
												""
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								articleParams
										.put("AllParams",
												cameraPreset.getName()
														+ "_"
														+ filter.getName()
														+ "_"
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								FlurryAgent.onEvent(
										"ProcessPreviewPhotoError",
										articleParams);
							} catch (Exception error) {
								error.printStackTrace();
							}
							// After a failed quick pass the second pass is still tried for the
							// same preset.
							if (nextProcessingIndex != -1) {
								isProcessBusy = false;
								processImage(nextProcessingIndex, false);
							} else {
								processImage2(newPosition);
							}
						}

						@Override
						public void onBitmapCreated(Bitmap bitMap) {
						}

						@Override
						public void onBitmapCreated(Image2 bitMap) {
						}

						@Override
						public void onBitmapCreatedOpenCV() {
						}
					});
				String localResultFileName = getTempProcessedFileName();
				// An empty name means there is no activity or no photo folder. The render is
				// skipped and busy is cleared, so a later selection starts its own render.
				if (!localResultFileName.equals("")) {
					processing.processPictureAsync(getOriginalFileName(),
							localResultFileName);
				} else {
					isProcessBusy = false;
				}
			}
		}
	}

	/**
	 * Second pass of the preview at the preview size from settings, into a file from the photo
	 * folder; it ends the busy state and either starts the waiting request or marks the preview
	 * complete.
	 */
	private void processImage2(final int newPosition) {
		if (getActivity() != null) {
			final Preset oldFilter = (currentSelection > 0) ? processingPresets[currentSelection]
					: null;

			final Preset filter = processingPresets[newPosition];

			Utils.reportFlurryEvent("FilterChoosed", filter.getName());
			ImageProcessing processing = new ImageProcessing(getActivity(),
					cameraPreset, filter, createJSONPreset(newPosition),
					AppSettings.getPreviewWidth(getActivity()),
					AppSettings.getPreviewHeight(getActivity()),
					new ProcessingCallback() {

						@Override
						public void onStart() {
							try {
								getActivity().getWindow().addFlags(
										WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							} catch (Exception e) {
								new ExceptionHandler(e, "ImageProcessing:onStart");
								e.printStackTrace();
							}
							Map<String, String> articleParams = new HashMap<String, String>();
							articleParams.put("Camera", cameraPreset.getName());
							articleParams.put("Filter", filter.getName());
							FlurryAgent.onEvent("ProcessPhoto", articleParams);
						}

						@Override
						public void onSuccess(String outFileName) {
							try {
								if (getActivity() != null) {
									getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
								}
							} catch (Exception e) {
								e.printStackTrace();
								new ExceptionHandler(e, "ImageProcessing:onSuccess");
							}
							List<String> paths = new ArrayList<String>();
							paths.add(outFileName);
							ProcImageAdapter adapter = (ProcImageAdapter) procImageGallery
									.getAdapter();
							adapter.setPaths(paths);
							adapter.notifyDataSetChanged();
							// The previous preview and the temp file are deleted before the new
							// path is stored, because deleteOldProcessedFile nulls resultFileName
							// when it points to the deleted file.
							deleteOldProcessedFile();
							oldProcessedFile = outFileName;
							resultFileName = outFileName;
							hideCustomToast();
							// Busy is cleared before any restart, so the queued processImage call
							// runs instead of being queued again.
							isProcessBusy = false;
							if (nextProcessingIndex != -1) {
								processImage(nextProcessingIndex, false);
							} else {
								processImage2Completed = true;
							}
							FlurryAgent.endTimedEvent("ProcessPhoto");
						}

						@Override
						public void onFail(Throwable e) {
							try {
								FlurryAgent.endTimedEvent("ProcessPhoto");
								Map<String, String> articleParams = new HashMap<String, String>();
								articleParams.put("Camera", cameraPreset.getName());
								articleParams.put("Filter", filter.getName());
								articleParams.put(
										"OldFilter",
										(oldFilter != null) ? oldFilter
												.getName() : "NULL");
								articleParams
										.put("OpenCVLoaderStatus",
												""
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								articleParams
										.put("AllParams",
												cameraPreset.getName()
														+ "_"
														+ filter.getName()
														+ "_"
														+ SettingsHelper
																.getBoolean(
																		getActivity(),
																		"OpenCVLoaderStatus",
																		false));
								FlurryAgent.onEvent(
										"ProcessPreviewPhotoError",
										articleParams);
							} catch (Exception error) {
								error.printStackTrace();
							}
							hideCustomToast();
							// On failure processImage2Completed stays false, so output actions
							// fall back to a full render.
							isProcessBusy = false;
							if (nextProcessingIndex != -1) {
								processImage(nextProcessingIndex, false);
							}
						}

						@Override
						public void onBitmapCreated(Bitmap bitMap) {
						}

						@Override
						public void onBitmapCreated(Image2 bitMap) {
						}

						@Override
						public void onBitmapCreatedOpenCV() {
						}
					});
				// An empty name skips the render and clears busy, so a later tap can start again.
				String localResultFileName = getProcessedFileName();
				if (!localResultFileName.equals("")) 
					processing.processPictureAsync(getOriginalFileName(),
						localResultFileName);
				else
					isProcessBusy = false;
		}
	}

	/**
	 * Moves the white highlight from the old icon to the new one by their BASE_TAG-offset tags,
	 * then stores the new index.
	 */
	private void selectProcessing(int newPosition) {
		if (currentSelection != newPosition) {
			ImageView oldImg = (ImageView) rootView
					.findViewWithTag(currentSelection + BASE_TAG);
			ImageView newImg = (ImageView) rootView
					.findViewWithTag(newPosition + BASE_TAG);
			if (oldImg != null) {
				oldImg.setBackgroundDrawable(null);
			}
			newImg.setBackgroundColor(Color.WHITE);
		} else {
			// When the index is unchanged, only index 0 is highlighted again.
			if (newPosition == 0) {
				ImageView newImg = (ImageView) rootView
						.findViewWithTag(newPosition + BASE_TAG);
				newImg.setBackgroundColor(Color.WHITE);
			}
		}
		currentSelection = newPosition;
	}

	public int getProcImageViewHeight() {
		// The full display height, used when the photo view has not been laid out yet.
		int height = getActivity().getWindowManager().getDefaultDisplay()
				.getHeight();
		return height;
	}

	/**
	 * Display width minus whichever side panels are visible, e.g. 1280 - 200 - 160 = 920 with both
	 * shown.
	 */
	public int getProcImageViewWidth() {
		int left_panel_width = (leftPanel.getVisibility() == View.VISIBLE) ? leftPanel
				.getWidth() : 0;
		int right_panel_width = (procList.getVisibility() == View.VISIBLE) ? procList
				.getWidth() : 0;
		int screen_width = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		return screen_width - left_panel_width - right_panel_width;

	}

	/**
	 * Adapter for the large photo: it shows only the first path and keeps the last decoded
	 * thumbnail, decoding again only when the path or view size changes.
	 */
	@SuppressWarnings("deprecation")
	private class ProcImageAdapter extends BaseAdapter {
		private ImageView procImageView;
		private List<String> paths;
		@SuppressWarnings("unused")
		private ViewGroup parent;
		/**
		 * Set by setPaths so the next getView decodes the new file.
		 */
		private boolean pathWasChanged = false;
		private int width = 0;
		private int height = 0;
		private Bitmap bitmap;

		public ProcImageAdapter(Context context) {
		}

		public void setPaths(List<String> paths) {
			this.paths = paths;
			pathWasChanged = true;
		}

		@Override
		public int getCount() {
			// 0 for an empty list and 1 otherwise, so only the first path is ever shown.
			return paths.size() < 1 ? paths.size() : 1;
		}

		@Override
		public Object getItem(int position) {
			return paths.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Recycles the bitmap in the last view returned by getView and clears its image.
		 */
		public void onDestroy() {
			ImageView img = procImageView;
			if (img != null) {
				Drawable drawable = img.getDrawable();
				if (drawable instanceof BitmapDrawable) {
					BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
					Bitmap bitmap = bitmapDrawable.getBitmap();
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
				img.setImageBitmap(null);
				img.setImageResource(0);
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewGroup layout = (ViewGroup) ((convertView == null) ? getActivity()
					.getLayoutInflater().inflate(R.layout.proc_image_item,
							parent, false) : convertView);
			procImageView = (ImageView) layout.findViewById(R.id.proc_image_item);
			int width,height,realWidth,realHeight;
			// Before layout the view reports 0, so the size falls back to the computed screen
			// size.
			realWidth = procImageView.getWidth();
			realHeight = procImageView.getHeight();
			if (realWidth > 0) {
				width = realWidth;
			} else width = getProcImageViewWidth();
			if (realHeight > 0) {
				height = realHeight;
			} else height = getProcImageViewHeight();

			try {
				// Decodes again when the path changed or the size differs from the cached one;
				// otherwise the cached bitmap is set again.
				if (pathWasChanged || this.width != width
						|| this.height != height) {
					bitmap = Utils.getThumbnailFromPath((String) getItem(position),
							width, height);
					procImageView.setImageBitmap(bitmap);
					pathWasChanged = false;
					this.width = width;
					this.height = height;
				} else {
					procImageView.setImageBitmap(bitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
				new ExceptionHandler(e, "GetViewError");
			}
			return layout;
		}
	}

	private void share() {
		FlurryAgent.logEvent("EditPhotoShare");
		try {
			AppsFlyerLib.sendTrackingWithEvent(getActivity(), getString(R.string.appsFlyerKey),
					"Sharing", "");
		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "AppsFlyerReportSharingError");
		} 
		Utils.reportFlurryEvent("EditPhotoActions", "Share");
		// A full render is needed when the preview size differs from the output size, no preview
		// file exists, or the second pass has not finished.
		if (!usePreview() || resultFileName == null || !processImage2Completed) {
			saveHDImage(new ActionCallback<String>() {

				@Override
				public void onAction(String fileName) {
					share(fileName);

				}

			}, true);
		} else {
			// The lock is checked here only for the preview branch; saveHDImage does its own check
			// in the other branch.
			if (saveAndShareLocked) {
				showBuyDialog(packIds);
			} else {
				Utils.reportFlurryEvent("SaveHDResolution", "UsePreview");
				Utils.addPhotoToGallery(getActivity(), resultFileName);
				share(resultFileName);
				// Clearing the path hands the file to the user, so the next render or onDestroy
				// will not delete it.
				oldProcessedFile = null;
			}
		}
	}

	private void share(String fileName) {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			// Shares the file as a JPEG through a file URI in a new task; any failure is only
			// printed.
			share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			share.setType("image/jpeg");
			share.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("file://" + fileName));
			startActivity(share);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same choice between a full render and the preview file as share, ending with the image
	 * opened in a viewer.
	 */
	private void showGallery() {
		FlurryAgent.logEvent("EditPhotoGallery");
		Utils.reportFlurryEvent("EditPhotoActions", "Gallery");
		if (!usePreview() || resultFileName == null || !processImage2Completed) {
			saveHDImage(new ActionCallback<String>() {
				@Override
				public void onAction(String fileName) {
					showGallery(fileName);
				}
			}, true);
		} else {
			if (saveAndShareLocked) {
				showBuyDialog(packIds);
			} else {
				Utils.reportFlurryEvent("SaveHDResolution", "UsePreview");
				Utils.addPhotoToGallery(getActivity(), resultFileName);
				showGallery(resultFileName);
				oldProcessedFile = null;
			}
		}
	}

	private void showGallery(String fileName) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + fileName), "image/*");
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same choice again; the full-render branch passes an empty callback because writing the file
	 * is the whole goal.
	 */
	private void savePhoto() {
		FlurryAgent.logEvent("EditPhotoSave");
		Utils.reportFlurryEvent("EditPhotoActions", "Save");
		if (!usePreview() || resultFileName == null || !processImage2Completed) {
			saveHDImage(new ActionCallback<String>() {
				@Override
				public void onAction(String fileName) {
				}
			}, false);
		} else {
			if (saveAndShareLocked) {
				showBuyDialog(packIds);
			} else {
				Utils.reportFlurryEvent("SaveHDResolution", "UsePreview");
				Utils.addPhotoToGallery(getActivity(), resultFileName);
				if (!saveAndShareLocked) {
					Toast.makeText(getActivity(),
							getString(R.string.saved_notification),
							Toast.LENGTH_SHORT).show();
				}
				oldProcessedFile = null;
			}
		}
	}

	/**
	 * True only when preview and output sizes are equal, e.g. 1024x768 for both, so the preview
	 * file can stand in for a full render.
	 */
	private boolean usePreview() {
		int pW = AppSettings.getPreviewWidth(getActivity());
		int pH = AppSettings.getPreviewHeight(getActivity());
		int w = AppSettings.getWidth(getActivity());
		int h = AppSettings.getHeight(getActivity());
		return (pW == w && pH == h);
	}

	public String getProcessedFileName() {
		return Utils.getFullFileName(getActivity().getApplicationContext()
				.getString(R.string.photoFolder), "jpg");
	}

	/**
	 * Returns an empty string when there is no activity or no folder path; callers skip rendering
	 * in that case.
	 */
	public String getTempProcessedFileName() {
		String folder = "";
		if (getActivity() != null) {
			folder = Utils.getFolderPath(getActivity().getApplicationContext().getString(R.string.photoFolder));
		}
		if (!folder.equals("")) { 
			return folder + "/smalltemp.jpg";
		} else {
			return "";
		}
	}

	@SuppressWarnings("unused")
	private void deleteOriginalFiles() {
		// When the save-original setting is off, deletes the source photos marked as camera files
		// and empties both lists.
		if (!AppSettings.isSaveOriginal(getActivity())) {
			try {
				for (int i = 0; i < originalFileNames.size(); i++) {
					if (i < originalFileTypes.size()
							&& originalFileTypes.get(i)) { // Camera file
						File file = new File(originalFileNames.get(i));
						file.delete();
					}
				}
				originalFileNames.clear();
				originalFileTypes.clear();
			} catch (Exception e) {
				e.printStackTrace();
				new ExceptionHandler(e, "DeleteOriginalFiles");
			}
		}
	}

	/**
	 * Deletes the last preview render and the temp file of the quick pass; resultFileName is
	 * cleared when it names the deleted file, so output actions do not hand out a missing file.
	 */
	private void deleteOldProcessedFile() {
		if (oldProcessedFile != null) {
			if (oldProcessedFile.equals(resultFileName)) {
				resultFileName = null;
			}
			File file = new File(oldProcessedFile);
			file.delete();
			oldProcessedFile = null;
		}
		String tempFile = getTempProcessedFileName();
		File file = new File(tempFile);
		if (file.exists()) {
			file.delete();
		}
	}

	protected String getFlurryKey() {
		return getString(R.string.flurryApiKey);
	}

	private int getLastUsedProcessing() {
		return SettingsHelper.getInt(getActivity(), LAST_USED_PROCESSING, 0);
	}

	/**
	 * Static so other screens can store the preset index restored by onCreateView.
	 */
	public static void setLastUsedProcessing(Context context, int selected) {
		SettingsHelper.setInt(context, LAST_USED_PROCESSING, selected);
	}

	@SuppressWarnings("unused")
	private void uploadPic(String fileName) {
	}
	
	/**
	 * A preset is locked only when it names packs, no global unlock rule applies and none of its
	 * packs is among the stored product ids, e.g. packs [a, b] with b owned is unlocked.
	 */
	private boolean isPackLocked(int presetIndex) {
		List<String> packIds = processingPresets[presetIndex].getPackIds();
		if (packIds == null || packIds.size() == 0 || isUnlockedAll() || isUnlockedByInstalledVersion() || isFullVersion())
			return false;
		for (int i = 0; i < packIds.size(); i++) {
			if (GallerySplashActivity.getProductIds(getActivity()).contains(
					packIds.get(i))) {
				return false;
			}
		}
		return true;
	}

	public void showCustomToast(String text) {
		// Looks up the string resource named "filtername_" plus the preset name; when none exists
		// the id is 0, nothing is shown and toastVisible stays false.
		int toastTextId = getResources().getIdentifier(
				"filtername_" + text,
				"string", getActivity().getPackageName());
		if (toastTextId != 0) {
			toastVisible = true;
			if (tvToast != null) {
				tvToast.setText(toastTextId);
				tvToast.setTypeface(myTypeface);
				tvToast.setTextColor(Color.WHITE);
				tvToast.setVisibility(View.VISIBLE);
			}
		}
	}

	public void hideCustomToast() {
		if (toastVisible && tvToast != null) {
			tvToast.setVisibility(View.INVISIBLE);
			toastVisible = false;
		}
	}

	protected boolean isFullVersion() {
		// A full build is detected by "full" appearing anywhere in the package name.
		return getActivity().getPackageName().contains("full");
	}

	public boolean isBannerEnabled() {
		return getResources().getBoolean(R.bool.banner_enabled);
	}

	private void showBuyDialog(List<String> productIds) {
		// The cast relies on the pack list being an ArrayList; onResume later applies stored
		// product ids to clear the overlays.
		Intent intent = new Intent(getActivity(), BuyDialogActivity.class);
		intent.putStringArrayListExtra("productIds",
				(ArrayList<String>) productIds);
		startActivityForResult(intent, GallerySplashActivity.BUY_DIALOG);
	}

	public boolean isPromoAppAlreadyShow() {
		// Returns the stored flag and sets it on the first call, so the first call returns false
		// and later ones true.
		boolean alreadyShow = getActivity().getSharedPreferences("promo_app",
				Context.MODE_PRIVATE).getBoolean("promo_app_already_show",
				false);
		if (!alreadyShow) {
			SharedPreferences.Editor ed = getActivity().getSharedPreferences("promo_app",
					Context.MODE_PRIVATE).edit();
			ed.putBoolean("promo_app_already_show", true);
			ed.commit();
		}
		return alreadyShow;
	}

	/**
	 * Records the product id if new, then clears the lock overlay of every preset whose packs
	 * contain it and returns whether any did; before the first onCreateView the preset array is
	 * null and only the id is stored.
	 */
	public static boolean unlockByProductId(Context context, String packId) {
		boolean unlocked = false;
		if (!GallerySplashActivity.getProductIds(context).contains(packId)) {
			GallerySplashActivity.addProductId(context, packId);
		}
		if (processingPresets != null) {
			for (int i = 0; i < processingPresets.length; i++) {
				if (processingPresets[i].getPackIds().contains(packId)) {
					// Start unlock lock images
					ImageView imgView = lockedViews.get(i);
					imgView.setImageBitmap(null);
					unlocked = true;
				}
			}
		}
		return unlocked;
	}

	public boolean isUnlockedAll() {
		return getResources().getBoolean(R.bool.unlocked_all);
	}

	public boolean isProVersionPromoEnabled() {
		return getResources().getBoolean(R.bool.pro_version_promo_enabled);
	}

	public boolean isUnlockedByInstalledVersion() {
		// True when the stored install version equals any entry in the unlocked version names; an
		// empty stored value matches only an empty entry.
		String installVersion = SettingsHelper.getString(getActivity()
				.getApplicationContext(), "APP_INSTALL_VERSION", "");
		String[] versionNames = getResources().getStringArray(
				R.array.unlocked_versionnames);
		for (int i = 0; i < versionNames.length; i++) {
			if (installVersion.equals(versionNames[i])) {
				return true;
			}
		}
		return false;
	}
}

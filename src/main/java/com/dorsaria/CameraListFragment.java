/*
 * Builds the camera selection screen: one paging dot per camera preset, with the dot for
 * GallerySplashActivity.cameraPosition highlighted, plus info, settings and shoot buttons. Shoot
 * swaps in the camera preview on the shared fragment container, hides the activity's pager and
 * remembers the chosen camera. When this screen starts again, onStart shows the pager. Presets are
 * parsed once from the preset.json asset and cached in a static field that the other screens read
 * through getPresets. The static Intent helpers write and read the camera position, processing
 * position and photo source extras.
 */
package com.dorsaria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.smsbackupandroid.lib.ExceptionHandler;
import com.smsbackupandroid.lib.MarketingHelper;
import com.smsbackupandroid.lib.SettingsHelper;
import com.zentenia.core.FilterFactory;
import com.zentenia.core.Preset;
import com.zentenia.core.PresetParser;
import com.zentenia.core.Presets;
import com.zentenia.core.Utils;
import com.zentenia.promo.PromoLoader;
import com.zentenia.ui.SettingsActivity;

public class CameraListFragment extends Fragment
{
	private boolean isFirstTime = true;
	public static final String PACK_CAMERAS_ID = "all_cameras";
	public static final String FRAGMENT_TAG = "CameraListFragment";
	public static final String INTENT_PARAM_CAMERA_PRESET_ID = "cameraPresetID";
	public static final String INTENT_PARAM_URIS = "uris";
	private static final String CAMERA_POSITION = "camera_position";
	private static final String PROCESSING_POSITION = "processing_position";
	private static final String FROM_CAMERA = "from_camera";
	/**
	 * Static so indicateCurrentPage can be called from outside. It is replaced on each
	 * onCreateView, so it holds the dots of the most recently inflated view.
	 */
	private static ImageView[] dots;
	private static Presets presets;
	private View rootView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// set rootView
		rootView = inflater.inflate(
				R.layout.camera_list_landscape, container, false);
		Preset[] cameraPresets = getPresets(getActivity(), false).getCameraPresets();
		int pageCount = cameraPresets.length;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Converts 7 dp side margins and a 10 dp bottom margin to pixels for this screen. Every
		// dot is given the same LayoutParams object.
		int side_margin = Utils.dpToPix(7, getActivity());
		int bottom_margin = Utils.dpToPix(10, getActivity());
		lp.setMargins(side_margin, 0, side_margin, bottom_margin);
		LinearLayout pagingLayout = (LinearLayout) rootView
				.findViewById(R.id.camera_paging);
		dots = new ImageView[pageCount];
		for (int i = 0; i < pageCount; i++) {
			dots[i] = new ImageView(getActivity());
			dots[i].setImageResource(R.drawable.dot);
			dots[i].setLayoutParams(lp);
			pagingLayout.addView(dots[i]);
		}
		indicateCurrentPage(GallerySplashActivity.cameraPosition, pageCount);
		rootView.findViewById(R.id.btn_info).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						showCameraDescription();
					}
				});
		rootView.findViewById(R.id.btn_settings).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						startSettingsActivity();
					}
				});
		rootView.findViewById(R.id.btn_shoot).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						try
						{
							Fragment newFragment = new CameraPreviewFragment();
							FragmentTransaction transaction = getFragmentManager().beginTransaction();
							transaction.replace(R.id.containerAllFragment, newFragment, CameraPreviewFragment.FRAGMENT_TAG);
							transaction.addToBackStack(null);
							// Lets the commit go through even after the activity state is saved,
							// at the cost of losing the transaction if the activity is then
							// restored.
							transaction.commitAllowingStateLoss();
							GallerySplashActivity.pager.setVisibility(View.GONE);
							GallerySplashActivity.setLastUsedCamera(getActivity(), GallerySplashActivity.cameraPosition);
						}
						catch(Exception e)
						{
							e.printStackTrace();
							new ExceptionHandler(e, "BtnShootClickError");
						}
					}
				});
		return rootView;
	}


	@Override
	public void onStart()
	{
		super.onStart();
		// Brings back the pager that the shoot button hid before opening the preview.
		GallerySplashActivity.pager.setVisibility(View.VISIBLE);
        if (getResources().getBoolean(R.bool.show_promo)) {
            showPromo();
        }
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}


	private void showCameraDescription()
	{
		Intent intent = new Intent(getActivity(), CameraDescriptionActivity.class);
		intent.putExtra(INTENT_PARAM_CAMERA_PRESET_ID, GallerySplashActivity.cameraPosition);
		startActivity(intent);
	}
	public static Presets getPresets(Context context, boolean needToReload){
		// Loads once per process. If parsing throws, the error is reported and null is returned,
		// and the next call tries again.
		if(presets == null) {
			try {
				String presetJson = Utils.getStringAsset(context, "preset.json");
				PresetParser parser = new PresetParser(FilterFactory.getInstance());

				presets = parser.parse(presetJson);
			} catch (Exception e) {
				e.printStackTrace();
				new ExceptionHandler(e, "PresetParsing");
			}
		}
		return presets;
	}
	private void showPromo()
	{
		// The first promo is shown only on this fragment's first start, when the stored display
		// count equals 2 and the first promo was never clicked.
		boolean firstPromoClicked = SettingsHelper.getBoolean(getActivity(), FirstPromoActivity.getClickedPropertyName(), false);
		int displays = MarketingHelper.getPromoDisplaysNumber(getActivity(), isFirstTime);
		Log.d("test", displays+";"+isFirstTime+";"+firstPromoClicked);
	    PromoLoader loader = new PromoLoader(getActivity(), "Cartoon Camera Promo");
		if(isFirstTime && displays == 2 && !firstPromoClicked) {
			Log.d("test", "show promo");
			boolean loaded = loader.showContent();
			// If the content could not be shown, the count is lowered by one and saved, so a
			// stored 2 becomes 1.
			if(!loaded){
                displays--;
                MarketingHelper.setPromoDisplaysNumber(getActivity(), displays);
    			Log.d("test", displays+";"+isFirstTime+";"+firstPromoClicked);
            }
		}
		// Later starts of the same fragment instance never show the first promo.
		isFirstTime = false;
	}
	static public void indicateCurrentPage(int currentPosition, int pageCount) {
		try
		{
			// Does nothing before the first onCreateView has filled dots.
			if (dots != null) {
				for (int i = 0; i < pageCount; i++) {
					dots[i].setImageResource(R.drawable.dot);
				}
				// The position is wrapped by pageCount, so position 7 with 5 pages marks dot 2. A
				// zero pageCount, or one above the number of dots, throws and is reported below.
				dots[currentPosition % pageCount].setImageResource(R.drawable.dot_active);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			new ExceptionHandler(e, "IndicateCurrentPageError");
		}
		
	}
	public static void setPosition(Intent i, int position){
		i.putExtra(CAMERA_POSITION, position);
	}
	public static int getPosition(Intent i){
		// Returns -1 when no camera position was stored.
		return i.getIntExtra(CAMERA_POSITION, -1);
	}
	public static void setProcessingPosition(Intent i, int position){
		i.putExtra(PROCESSING_POSITION, position);
	}
	public static int getProcessingPosition(Intent i){
		return i.getIntExtra(PROCESSING_POSITION, -1);
	}
	public static void setPhotoSource(Intent i, boolean cameraSource){
		i.putExtra(FROM_CAMERA, cameraSource);
	}
	public static boolean isCameraSource(Intent i){
		// Defaults to true, so an Intent without the extra is treated as coming from the camera.
		return i.getBooleanExtra(FROM_CAMERA, true);
	}
	private void startSettingsActivity()
	{
		Intent intent = new Intent(getActivity(), SettingsActivity.class);
		startActivity(intent);
	}
}

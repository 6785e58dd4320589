/*
 * Camera preview screen built on BaseCameraPreviewActivity: it supplies the layout, view ids,
 * flash icons, file naming and the per-camera settings the base class asks for. Square or vertical
 * framing and the number of shots come from the camera preset at the position chosen on the list
 * screen. When shooting is done, startNextActivity moves the captured images into
 * GallerySplashActivity.imgUris and replaces this fragment with ChooseProcessingFragment. Shutter,
 * post-photo and gate animation hooks return null, and cropping is reported as off.
 */
package com.dorsaria;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.smsbackupandroid.lib.ExceptionHandler;
import com.zentenia.camera.AppSettings;
import com.zentenia.camera.BaseCameraPreviewActivity;
import com.zentenia.core.ActionCallback;
import com.zentenia.core.Utils;
import com.zentenia.ui.GatesAnimator;

import java.io.File;

public class CameraPreviewFragment extends BaseCameraPreviewActivity
{
	public static final String FRAGMENT_TAG = "CameraPreviewFragment";
	private static final String LOG_TAG = "CameraPreviewActivity2";
	private int cameraPosition = 0;
	private int shotsNumber = 0;
	private static String folderName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Copied before super.onCreate so that every preset lookup, including any made during the
		// base setup, uses the camera chosen on the list screen.
		cameraPosition = GallerySplashActivity.cameraPosition;
		super.onCreate(savedInstanceState);
		// Stored in a static field and refreshed on every onCreate. getOriginalFileName builds
		// each file path from it.
		folderName = getString(R.string.photoFolder);
		// The shot count is fixed at creation from the preset, so a preset with 4 pictures makes
		// getShotsNumber return 4.
		shotsNumber = getPicturesCount();
		Log.d(LOG_TAG, "camera position: " + cameraPosition);
	}
	protected void startNextActivity(){
		// Previous original file names are discarded before the new batch is handed on.
		GallerySplashActivity.originalFileNames.clear();
		try
		{
			// Images from the previous batch are removed only when saving originals is off, an
			// activity is attached and imgUris is not empty.
			if(getActivity()!=null && !AppSettings.isSaveOriginal(getActivity())
					&& !GallerySplashActivity.imgUris.isEmpty()){
				String[] proj = { MediaStore.Images.Media.DATA};
				for(Uri uri : GallerySplashActivity.imgUris){
					Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
					// not in the media store: delete the file by its path
					if(cursor == null){
						File f = new File(uri.getPath());
						f.delete();
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any failure while deleting is reported and does not stop the switch to the
			// processing screen.
			new ExceptionHandler(e, "DeleteOriginalFilesError");
		}
		
		// The selection is copied into the shared list and then cleared, so later shots start from
		// an empty selection.
		GallerySplashActivity.imgUris.clear();
		for(Uri uri : getSelectedImages()){
			GallerySplashActivity.imgUris.add(uri);
		}
		getSelectedImages().clear();
		Fragment newFragment = new ChooseProcessingFragment();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.replace(R.id.containerAllFragment, newFragment, "ChooseProcessingFragment");
		// Pushed on the back stack, so Back returns to this preview.
		transaction.addToBackStack(null);
		transaction.commitAllowingStateLoss();
	}

	@Override
	protected ActionCallback<byte[]> getShutterCallback() {
		return null;
	}

	@Override
	protected ActionCallback<byte[]> getPostPhotoCallback() {
		return null;
	}

	@Override
	protected boolean isSquare() {
		// Each preset query reads the shared cached presets at the camera position fixed in
		// onCreate.
		return CameraListFragment.getPresets(getActivity(), false).getCameraPresets()[cameraPosition].isSquare();
	}

	@Override
	protected int getPicturesCount() {
		return CameraListFragment.getPresets(getActivity(), false).getCameraPresets()[cameraPosition].getPicturesCount();
	}

	@Override
	protected boolean isVertical() {
		return CameraListFragment.getPresets(getActivity(), false).getCameraPresets()[cameraPosition].isVertical();
	}

	@Override
	public int getLayoutLandscape() {
		return R.layout.camera_preview2;
	}

	@Override
	public int getLayoutPortrait() {
		return R.layout.camera_preview2;
	}

	@Override
	public int getTopControlsParent() {
		return R.id.top_controls_parent;
	}

	@Override
	public int getTopOverlayFrame() {
		return R.id.top_overlay_frame;
	}

	@Override
	public ImageButton getRotateCameraButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_rotate_camera));
	}

	@Override
	public ImageButton getPhotoButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_photo));
	}

	@Override
	public ImageButton getGalleryButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_gallery));
	}

	@Override
	public int getFlashImageResource(int flashMode) {
		int resId;
		// Any mode other than on and off shows the auto icon.
		if(flashMode == FLASH_ON){
			resId = R.drawable.step3_flash_on;
		}
		else if(flashMode == FLASH_OFF){
			resId = R.drawable.step3_flash_off;
		}
		else{
			resId = R.drawable.step3_flash_auto;
		}
		return resId;
	}

	@Override
	public ImageButton getTurnOffSoundButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_turn_off_sound));
	}

	@Override
	public ImageButton getTurnOnSoundButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_turn_on_sound));
	}

	@Override
	public ImageButton getChangeFlashSettingsButton(View mainView) {
		return ((ImageButton) mainView.findViewById(R.id.btn_change_flash_settings));
	}

	@Override
	public Button getTurnOffFlashButton(View mainView) {
		return ((Button) mainView.findViewById(R.id.btn_turn_flash_off));
	}

	@Override
	public Button getTurnOnFlashButton(View mainView) {
		return ((Button) mainView.findViewById(R.id.btn_turn_flash_on));
	}

	@Override
	public Button getAutoFlashButton(View mainView) {
		return ((Button) mainView.findViewById(R.id.btn_turn_flash_auto));
	}

	@Override
	public LinearLayout getFlashSelectPanel(View mainView) {
		return (LinearLayout) mainView.findViewById(R.id.flash_select_pane);
	}

	@Override
	protected ViewGroup getPreviewConatiner(View mainView){
		return (ViewGroup) mainView.findViewById(R.id.preview_container);
	}
	@Override
	protected GatesAnimator getGatesAnimator() {
		return null;
	}

	@Override
	protected String getOriginalFileName() {
		// Each name comes from Utils.getDateFileName with a jpeg extension inside the photo
		// folder.
		return Utils.getFullFileName(folderName, Utils.getDateFileName(), "jpeg");
	}

	@Override
	protected int getShotsNumber()
	{
		return shotsNumber;
	}

	@Override
	protected int getWantedWidth() {
		// The requested picture size comes from the stored app settings, not from the preset.
		return AppSettings.getWidth(getActivity());
	}

	@Override
	protected int getWantedHeight() {
		return AppSettings.getHeight(getActivity());
	}
	
	@Override
	public boolean cropping(Uri fileName) {
		return false;
	}

	@Override
	public void startCropActivity() {	}

}

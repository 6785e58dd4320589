/*
 * Creates its layout and a SurfaceView in onCreateView, opens the camera in onResume and releases
 * it in onPause. The surface callbacks attach the preview once the surface exists, and every
 * control button reports to onClick. A shot goes through onPictureTaken, and a gallery pick
 * through onActivityResult; both end in addImage. addImage either asks the subclass to crop or,
 * once getShotsNumber pictures are collected, calls startNextActivity. Flash and sound choices
 * live in fields, so they survive a camera reopen.
 */
package com.zentenia.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.smsbackupandroid.lib.ExceptionHandler;
import com.zentenia.core.ActionCallback;
import com.zentenia.ui.GatesAnimator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview (a support Fragment, despite its name): shows the camera, takes pictures or
 * picks them from the gallery until the subclass's number of shots is reached, then hands over to
 * startNextActivity. Flash (1 auto, 2 on, 3 off), shutter sound and the camera in use are chosen
 * with the buttons the subclass names.
 */
public abstract class BaseCameraPreviewActivity extends Fragment implements
		Camera.PictureCallback, SurfaceHolder.Callback, View.OnClickListener {
	public static final int FLASH_AUTO = 1;
	public static final int FLASH_ON = 2;
	public static final int FLASH_OFF = 3;
	/**
	 * The request code that onActivityResult matches, so results for other requests are ignored.
	 */
	private static final int PICK_IMAGE = 1;

	/**
	 * Grows by one per shot or pick; nothing here removes entries.
	 */
	private final List<Uri> selectedImages = new ArrayList<Uri>();
	private Camera camera;
	/**
	 * Index passed to Camera.open; switchCamera cycles it through the device's cameras.
	 */
	private int cameraId = 0;
	private int flashMode = FLASH_AUTO;
	private boolean soundOn = true;
	private SurfaceView surface;
	private View mainView;

	protected abstract void startNextActivity();

	protected abstract ActionCallback<byte[]> getShutterCallback();

	protected abstract ActionCallback<byte[]> getPostPhotoCallback();

	protected abstract boolean isSquare();

	protected abstract int getPicturesCount();

	protected abstract boolean isVertical();

	public abstract int getLayoutLandscape();

	public abstract int getLayoutPortrait();

	public abstract int getTopControlsParent();

	public abstract int getTopOverlayFrame();

	public abstract ImageButton getRotateCameraButton(View mainView);

	public abstract ImageButton getPhotoButton(View mainView);

	public abstract ImageButton getGalleryButton(View mainView);

	public abstract int getFlashImageResource(int flashMode);

	public abstract ImageButton getTurnOffSoundButton(View mainView);

	public abstract ImageButton getTurnOnSoundButton(View mainView);

	public abstract ImageButton getChangeFlashSettingsButton(View mainView);

	public abstract Button getTurnOffFlashButton(View mainView);

	public abstract Button getTurnOnFlashButton(View mainView);

	public abstract Button getAutoFlashButton(View mainView);

	public abstract LinearLayout getFlashSelectPanel(View mainView);

	protected abstract ViewGroup getPreviewConatiner(View mainView);

	protected abstract GatesAnimator getGatesAnimator();

	protected abstract String getOriginalFileName();

	protected abstract int getShotsNumber();

	protected abstract int getWantedWidth();

	protected abstract int getWantedHeight();

	public abstract boolean cropping(Uri fileName);

	public abstract void startCropActivity();

	/** The pictures taken or picked so far. */
	public List<Uri> getSelectedImages() {
		return selectedImages;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		boolean landscape = getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
		// The layout follows the orientation at creation time; a rotation shows the other layout
		// only when the view is created again.
		mainView = inflater.inflate(landscape ? getLayoutLandscape() : getLayoutPortrait(),
				container, false);
		surface = new SurfaceView(getActivity());
		surface.getHolder().addCallback(this);
		ViewGroup previewContainer = getPreviewConatiner(mainView);
		previewContainer.addView(surface, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
				Gravity.CENTER));
		// The preview is resized on every layout pass of its container, so it fits again after any
		// size change.
		previewContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom) {
				fitPreview(right - left, bottom - top);
			}
		});
		View[] buttons = { getPhotoButton(mainView), getGalleryButton(mainView),
				getRotateCameraButton(mainView), getTurnOffSoundButton(mainView),
				getTurnOnSoundButton(mainView), getChangeFlashSettingsButton(mainView),
				getAutoFlashButton(mainView), getTurnOnFlashButton(mainView),
				getTurnOffFlashButton(mainView) };
		// All nine buttons share this listener, and onClick tells them apart by identity. Each
		// getter must return a view, or setOnClickListener throws NullPointerException.
		for (View button : buttons) {
			button.setOnClickListener(this);
		}
		setSound(soundOn);
		// This brings the buttons in line with the kept state; applyParameters returns early here
		// because the camera opens only in onResume.
		setFlashMode(flashMode);
		return mainView;
	}

	/** Shapes the preview as the pictures will be: square, or the wanted size, turned when vertical. */
	private void fitPreview(int containerWidth, int containerHeight) {
		float aspect = isSquare() ? 1f : (float) getWantedWidth() / getWantedHeight();
		if (isVertical()) {
			aspect = 1 / aspect;
		}
		// Example: wanted 1600x1200 gives aspect 1.333, or 0.75 when vertical. In a 1080x1500
		// container the height is round(1080/0.75)=1440, which fits, so the preview is 1080x1440.
		// In a 1080x1200 container the height is capped at 1200 and the width becomes
		// round(1200*0.75)=900.
		int width = containerWidth, height = Math.round(containerWidth / aspect);
		if (height > containerHeight) {
			height = containerHeight;
			width = Math.round(containerHeight * aspect);
		}
		ViewGroup.LayoutParams params = surface.getLayoutParams();
		// setLayoutParams triggers a new layout, which calls this listener again; changing the
		// params only when they differ stops that loop.
		if (params.width != width || params.height != height) {
			params.width = width;
			params.height = height;
			surface.setLayoutParams(params);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == getPhotoButton(mainView)) {
			takePicture();
		} else if (v == getGalleryButton(mainView)) {
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
		} else if (v == getRotateCameraButton(mainView)) {
			switchCamera();
		} else if (v == getTurnOffSoundButton(mainView) || v == getTurnOnSoundButton(mainView)) {
			// Only one of the two sound buttons is visible at a time, and pressing the "on" button
			// turns sound on.
			setSound(v == getTurnOnSoundButton(mainView));
		} else if (v == getChangeFlashSettingsButton(mainView)) {
			LinearLayout panel = getFlashSelectPanel(mainView);
			panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else if (v == getAutoFlashButton(mainView)) {
			setFlashMode(FLASH_AUTO);
		} else if (v == getTurnOnFlashButton(mainView)) {
			setFlashMode(FLASH_ON);
		} else if (v == getTurnOffFlashButton(mainView)) {
			setFlashMode(FLASH_OFF);
		}
	}

	private void setSound(boolean on) {
		soundOn = on;
		getTurnOffSoundButton(mainView).setVisibility(on ? View.VISIBLE : View.GONE);
		getTurnOnSoundButton(mainView).setVisibility(on ? View.GONE : View.VISIBLE);
	}

	private void setFlashMode(int mode) {
		flashMode = mode;
		getChangeFlashSettingsButton(mainView).setImageResource(getFlashImageResource(mode));
		// Choosing any mode also closes the flash panel.
		getFlashSelectPanel(mainView).setVisibility(View.GONE);
		applyParameters();
	}

	@Override
	public void onResume() {
		super.onResume();
		openCamera();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releasing in onPause frees the camera for other apps; onResume opens it again with the
		// same cameraId.
		releaseCamera();
	}

	private void openCamera() {
		try {
			// Camera.open throws a RuntimeException when the camera is busy or missing; the error
			// is logged and camera stays null, so the other methods do nothing.
			camera = Camera.open(cameraId);
			applyParameters();
			// When the surface does not exist yet, surfaceCreated starts the preview later.
			if (surface.getHolder().getSurface().isValid()) {
				startPreview(surface.getHolder());
			}
		} catch (RuntimeException e) {
			new ExceptionHandler(e, "CameraOpenError");
		}
	}

	private void releaseCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	private void switchCamera() {
		int cameras = Camera.getNumberOfCameras();
		if (cameras > 1) {
			// With two cameras the index goes 0, 1, 0; with one camera the button does nothing.
			cameraId = (cameraId + 1) % cameras;
			releaseCamera();
			openCamera();
		}
	}

	/** The flash mode chosen and the supported picture size nearest the wanted one. */
	private void applyParameters() {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		String flash = flashMode == FLASH_ON ? Camera.Parameters.FLASH_MODE_ON
				: flashMode == FLASH_OFF ? Camera.Parameters.FLASH_MODE_OFF
						: Camera.Parameters.FLASH_MODE_AUTO;
		List<String> flashModes = parameters.getSupportedFlashModes();
		// Cameras without flash may return null here, so the mode is set only when the camera
		// lists it.
		if (flashModes != null && flashModes.contains(flash)) {
			parameters.setFlashMode(flash);
		}
		List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
		Camera.Size best = null;
		// The strict comparison keeps the earlier size when two sizes are equally close.
		for (int i = 0; sizes != null && i < sizes.size(); i++) {
			Camera.Size size = sizes.get(i);
			if (best == null || distance(size) < distance(best)) {
				best = size;
			}
		}
		if (best != null) {
			parameters.setPictureSize(best.width, best.height);
		}
		camera.setParameters(parameters);
	}

	private int distance(Camera.Size size) {
		// Sum of the width and height gaps. Example: wanted 1600x1200 scores 1920x1080 at
		// 320+120=440 and 1280x960 at 320+240=560, so 1920x1080 is chosen.
		return Math.abs(size.width - getWantedWidth()) + Math.abs(size.height - getWantedHeight());
	}

	private void startPreview(SurfaceHolder holder) {
		if (camera != null) {
			try {
				// Stopping first lets this same call attach a new or resized surface from both
				// surfaceCreated and surfaceChanged.
				camera.stopPreview();
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (IOException e) {
				new ExceptionHandler(e, "CameraPreviewError");
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		startPreview(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		startPreview(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// Only the preview stops; the camera stays open until onPause.
			camera.stopPreview();
		}
	}

	private void takePicture() {
		if (camera == null) {
			return;
		}
		if (getGatesAnimator() != null) {
			getGatesAnimator().play();
		}
		// enableShutterSound returns false on devices that do not allow the sound to be turned
		// off.
		camera.enableShutterSound(soundOn);
		// The raw callback is null and the JPEG callback is this fragment, so the image data
		// arrives in onPictureTaken.
		camera.takePicture(new Camera.ShutterCallback() {
			public void onShutter() {
				if (getShutterCallback() != null) {
					getShutterCallback().onAction(null);
				}
			}
		}, null, this);
	}

	/** The JPEG of a shot: saved under getOriginalFileName() and counted in the selection. */
	@Override
	public void onPictureTaken(byte[] data, Camera shotCamera) {
		String fileName = getOriginalFileName();
		try {
			FileOutputStream out = new FileOutputStream(fileName);
			try {
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			new ExceptionHandler(e, "SavePictureError");
			// If the write fails, the shot is dropped: no callback, no preview restart and no
			// entry in the selection.
			return;
		}
		if (getPostPhotoCallback() != null) {
			getPostPhotoCallback().onAction(data);
		}
		if (shotCamera != null) {
			// The camera stops its preview after takePicture, so it must be restarted before the
			// next shot.
			shotCamera.startPreview();
		}
		addImage(Uri.fromFile(new File(fileName)));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, and picks that return no URI, add nothing.
		if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null
				&& data.getData() != null) {
			addImage(data.getData());
		}
	}

	private void addImage(Uri uri) {
		selectedImages.add(uri);
		// When cropping starts, startNextActivity is not called here even if the count is reached.
		// Example: with 2 shots wanted and no cropping, the first picture leaves the size at 1 and
		// nothing happens; the second makes it 2 and moves on.
		if (cropping(uri)) {
			startCropActivity();
		} else if (selectedImages.size() >= getShotsNumber()) {
			startNextActivity();
		}
	}
}

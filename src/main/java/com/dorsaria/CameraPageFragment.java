/*
 * Shows the picture of one camera preset as a single pager page, with optional click and
 * long-click listeners on the image. The static package name and context must be set before any
 * page view is created, since resource lookup and preset loading read them.
 */
package com.dorsaria;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CameraPageFragment extends Fragment
{
	public static final String ARG_PAGE = "page";
	public static String packageName;
	public static Context context;
	private View.OnClickListener cameraOnClickListener;
	private View.OnLongClickListener cameraOnLongClickListener;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.camera_list_item, container, false);
		// get current page
		int page = getArguments().getInt(ARG_PAGE);
		ImageView holder = (ImageView) rootView.findViewById(R.id.camera_img);
		// Listeners are applied only here, so setCameraOnClick and setCameraOnLongClick must run
		// before the view is created.
		if(cameraOnClickListener!=null){
			holder.setOnClickListener(cameraOnClickListener);
		}
		if(cameraOnLongClickListener!=null){
			holder.setOnLongClickListener(cameraOnLongClickListener);
		}
		String resName = CameraListFragment.getPresets(context, false).getCameraPresets()[page].getImageResourceName();
		int resId = getResources().getIdentifier(resName, "drawable", packageName);
		holder.setImageResource(resId);
		return rootView;
	}
	public static void setPackagename(String pkgName) {
		packageName = pkgName;
	}
	public static void setContext(Context _context) {
		// Keeps the application context, not the caller itself.
		context = _context.getApplicationContext();
	}
	public void setCameraOnClick(View.OnClickListener _cameraOnClickListener) {
		cameraOnClickListener = _cameraOnClickListener;
	}
	public void setCameraOnLongClick(View.OnLongClickListener _cameraOnLongClickListener) {
		cameraOnLongClickListener = _cameraOnLongClickListener;
	}
}

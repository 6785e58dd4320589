/*
 * Shows the splash screen with take-photo and open-gallery buttons inside the activity's fragment
 * container. Take-photo swaps in the camera list on the back stack and shows the activity's static
 * camera pager. Each onStart hides the gallery button when the media folder is missing or empty.
 */
package com.dorsaria;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.flurry.android.FlurryAgent;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.zentenia.core.Utils;

import java.io.File;

public class GallerySplashFragment extends Fragment {

	
	public static final String FRAGMENT_TAG = "GallerySplashFragment";
	
	private String eventId = "splash";
	
	private View rootView;
	


    @Override
    public void onStart() {
        super.onStart();
		// Paired with onEndSession in onStop.
		FlurryAgent.onStartSession(getActivity(), getString(R.string.flurryApiKey));
		
		// rootView is null until onCreateView has run.
		if (rootView != null) {
		     View gallerySplashButton = rootView.findViewById(R.id.btnOpenGallery);		     
		     if (gallerySplashButton != null) {
		    	 // Checked on every start, so files added while away make the button appear.
		    	 gallerySplashButton.setVisibility(isGalleryEmpty() ? View.GONE : View.VISIBLE);
		     }
		     
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		
		FlurryAgent.onEndSession(getActivity());
	}
	
	@Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle b) {       
        rootView = inflater.inflate(R.layout.activity_gallery_splash_screen, container, false);
      
        ImageButton btnTakePhoto = (ImageButton)rootView.findViewById(R.id.btnTakePhoto);
        btnTakePhoto.setOnClickListener(new View.OnClickListener(){

	        @Override
	        public void onClick(View v) {
	        	try {
	        		Utils.reportFlurryEvent(eventId, "onTakePhotoClick");
	        		Fragment newFragment = new CameraListFragment();	        		
	                final FragmentTransaction transaction = getFragmentManager()
	                        .beginTransaction();
	                transaction.replace(R.id.containerAllFragment, newFragment, "CameraListFragment");			                
	                transaction.addToBackStack(null);
	                transaction.commitAllowingStateLoss();	
	                // The activity keeps the pager hidden on the splash screen, so it is shown
	                // only here.
	                GallerySplashActivity.pager.setVisibility(View.VISIBLE);
	        	
	        	} catch (Exception e) {
					e.printStackTrace();
			        
					new ExceptionHandler(e, "TakePhotoClickError");
					
				}
	        }
        });
        
        ImageButton btnOpenGallery = (ImageButton) rootView.findViewById(R.id.btnOpenGallery);
        btnOpenGallery.setOnClickListener(new View.OnClickListener(){

	        @Override
	        public void onClick(View v) {
	        	// Only reports the tap; no gallery is opened.
	        	Utils.reportFlurryEvent(eventId, "onGalleryClick");
	        }
        });
        
        return rootView; 
    }
	
	public String getPath() {		

        // A fixed folder under the external storage root, with a trailing slash.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/InstaLomoHD/";
        
	}
	
	public boolean isShowingAds() {
		
		return true;
		
	}
	
	/**
	 * Returns true when the folder is missing, cannot be listed, has no entries, or when checking
	 * throws. Any single entry, file or directory, makes it false.
	 */
	public boolean isGalleryEmpty() {
		boolean result = true;
		
		try {
			String path = getPath();
			
			File f = new File(path);
			if (f.exists()) {
	            File[] mediaFile = f.listFiles();
	            
	            if (mediaFile != null && mediaFile.length > 0) {
	            	result = false;
	            }
	        }
			
		} catch (Exception e) {
			e.printStackTrace();
	        
			new ExceptionHandler(e, "isGalleryEmptyError");			
		}
		return result;
	}

}

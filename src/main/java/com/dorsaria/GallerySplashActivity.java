/*
 * Runs the app's main screen: one fragment container that switches between splash, camera list,
 * camera preview and processing-choice screens, plus a camera ViewPager, a banner ad and a
 * remove-ads button. onCreate picks the first fragment from the launch intent or a resource flag,
 * then wires the ad, promo and pager listeners and starts the rate prompt and tracking setup.
 * onStart decides whether ads and the remove-ads button may show. The static fields
 * currentFragmentTag, pager, cameraPosition and ads_show are shared with the fragments. They are
 * set by onAttachFragment when a fragment attaches and by onBackPressed before the back stack
 * pops. Purchases start with a buy intent in purchaseItem and return through onActivityResult,
 * while onItemPurchased stores product ids in preferences, unlocks them and hides ads.
 */
package com.dorsaria;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.smsbackupandroid.lib.ExceptionHandler;
import com.smsbackupandroid.lib.MarketingHelper;
import com.smsbackupandroid.lib.SettingsHelper;
import com.zentenia.billing.BillingActivity;
import com.zentenia.billing.BillingService;
import com.zentenia.billing.ResponseHandler;
import com.zentenia.billing.SimplePurchaseObserver;
import com.zentenia.core.Utils;

import java.util.ArrayList;
import java.util.List;

import net.hockeyapp.android.CrashManager;

import org.json.JSONObject;

public class GallerySplashActivity extends BillingActivity{			
	
	private String eventId = "splash";		
	public static final String CURRENT_FRAGMENT_TAG = "CURRENT_FRAGMENT_TAG";	
	/**
	 * Static, so it outlives a single activity instance; it is also written to the saved state so
	 * that a recreated activity skips building its first fragment again.
	 */
	private static String currentFragmentTag = GallerySplashFragment.FRAGMENT_TAG; 	
	private static final String LAST_USED_CAMERA = "last_used_camera";
	

	/**
	 * Kept in range by onPageSelected and written to settings as the last used camera when a
	 * camera page is clicked.
	 */
	public static int cameraPosition = 0; 		//position of current camera in pager selection
	public static int processingPosition = 0; 		//position of current processing in pager selection
    public static List<String> originalFileNames = new ArrayList<String>();
    public static List<Uri> imgUris = new ArrayList<Uri>();
    public static List<Boolean> originalFileTypes = new ArrayList<Boolean>();
	
	/**
	 * Static so that fragments such as GallerySplashFragment can show or hide it; onDestroy clears
	 * it.
	 */
	public static ViewPager pager;	
	private MarketingHelper marketingHelper;
	public static boolean ads_show = false;
    /**
     * Set by the first onAdLoaded callback; onStart and onAttachFragment show the remove-ads
     * button only after an ad has loaded.
     */
    private boolean firstAdRecieved = false;
	
	private Handler mHandler = new Handler();	
	
	private static final String BILLING_LOG_TAG = "AppBilling";
	
	// product ids must be per application (they must be listed in Google's billing dashboard)
	
	public static final String REMOVE_ADS_ID = "remove_ads";	

	public static final String PACK_ALL_ID = "pack_all";
    public static final String PACK_CAMERAS_ID = "all_cameras";


	public static final int BUY_DIALOG = 5;
		
	/**
	 * onActivityResult compares this against the result code, not the request code, and then reads
	 * a "product_id" extra to start that purchase.
	 */
	public static final int BUY_DIALOG_CODE = 121;	
	
	private BillingService mBillingService;
    private SimplePurchaseObserver mPurchaseObserver;
    private boolean billingSupported = false;
    private String developerPayload = null;

    private boolean billingRequest = false;    
            
    private boolean isFirstRestoreTransaction = false;
    
    private String lastProductId = null;
    
    private ProgressDialog progressDialog;
    
    private boolean showProgressDialog = false;

	private static final String RATE_CONDITION_OPEN = "RATE_CONDITION_OPEN";
	
	private static final String OPEN_AFTER_INSTALL = "OPEN_AFTER_INSTALL";
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {

		super.onConfigurationChanged(newConfig);				

	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);

        // Keeping the screen on is optional, so a failure here is only printed.
        try{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only whether a tag was saved matters: with saved state, createFragment adds nothing,
        // because the fragment manager restores the previous fragment itself.
        String fragToShow = savedInstanceState != null ? savedInstanceState.getString(CURRENT_FRAGMENT_TAG) : null;
        createFragment(fragToShow);

        // Any failure in this block is reported, logged and rethrown, so a missing ad or promo
        // view ends onCreate with a RuntimeException.
        try{
            final View removeAds = getRemoveAdsButton();
            if (removeAds != null) {
                removeAds.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The button is hidden before the purchase flow starts, so it cannot be
                        // tapped again while the buy screen is open.
                        hideRemoveAdsButton();
                        purchaseItem(GallerySplashActivity.this.getRemoveAdsPurchaseId());

                    }
                });
            }
            final ImageView imgPromoView = (ImageView)findViewById(R.id.imgPromoView);
            imgPromoView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    String appLink = "http://app.appsflyer.com/com.example.promoapp?pid=Camera App&c=Promo";
                    // Opens the promo link through ACTION_VIEW with the BROWSABLE category, so the
                    // system hands it to a browser or a matching app.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(appLink));
                    startActivity(intent);
                }
            });
            AdRequest adReq = new AdRequest.Builder().build();
		
            getAdView().loadAd(adReq);
		
            getAdView().setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only the first loaded ad reveals the button; later ad refreshes leave its
                    // visibility as it is.
                    if (!firstAdRecieved) {
                        showRemoveAdsButton();
                    }
                    firstAdRecieved = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            new ExceptionHandler(e, "OnCreate_AdsError");
            FlurryAgent.logEvent("OnCreate_AdsError");
            throw new RuntimeException(e);
        }
        
    	try {
    		// Created once per activity instance with the RATE_CONDITION_OPEN key.
    		if (marketingHelper == null) {
    			marketingHelper = new MarketingHelper(this, this, RATE_CONDITION_OPEN);
    		}
    		
    		if(marketingHelper != null) {
	    		marketingHelper.updateRateCondition();
	
		    	// When the helper reports that the rate condition is met, the rate dialog is shown
		    	// through the Dialogs.RATE id.
		    	if(marketingHelper.showRate(5)) {
		    		showDialog(Dialogs.RATE);
				
		    	}
    		}


    	} catch (Exception e) {
			e.printStackTrace();
	        
			new ExceptionHandler(e, "OnCreate_MarketingHelperError");			
			FlurryAgent.logEvent("OnCreate_MarketingHelperError");
			throw new RuntimeException(e);
		} 
    	
    	try {
            // CameraPageFragment gets the context and package name before the adapter builds any
            // page, because pages are created after setAdapter.
            CameraPageFragment.setContext(this);
            CameraPageFragment.setPackagename(this.getPackageName());
    		pager = (ViewPager)findViewById(R.id.cameraPager);		
			pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()){

            	
				@Override
				public Fragment getItem(int i) {
					// Each page receives its index in the "page" argument.
					CameraPageFragment fragment = new CameraPageFragment();
	                Bundle args = new Bundle();
	                args.putInt("page", i);
	                fragment.setArguments(args);
	                fragment.setCameraOnClick(
	                		new View.OnClickListener() {										
								
								@Override
								public void onClick(View v) {
									try {
				        				// Replaces the container with the preview and adds it to
				        				// the back stack, so Back returns to the camera list. The
				        				// pager is hidden and cameraPosition, which onPageSelected
				        				// keeps current, is saved as the last used camera.
				        				Fragment newFragment = new CameraPreviewFragment();										    
		                                final FragmentTransaction transaction = getSupportFragmentManager()
		                                        .beginTransaction();
		                                transaction.replace(R.id.containerAllFragment, newFragment, "CameraPreviewFragment");			                                
		                                transaction.addToBackStack(null);
		                                transaction.commitAllowingStateLoss();
		                                pager.setVisibility(View.GONE);	
		                                setLastUsedCamera(GallerySplashActivity.this, cameraPosition);
				        			} catch (Exception e) {
										e.printStackTrace();	        
										new ExceptionHandler(e, "CameraClickError");
										
									}
								}
							});
	                return fragment;
				}

				@Override
				public int getCount() {
					// The page count is read from the camera presets on every call, so it follows
					// preset changes.
					return CameraListFragment.getPresets(getApplicationContext(), false).getCameraPresets().length;
				}				
    		});
    		
    		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
    			  @Override
    			  public void onPageSelected(int position) {
                      // The count is read again so that the page indicator and the modulo use the
                      // current number of presets.
                      int cameraCount = CameraListFragment.getPresets(GallerySplashActivity.this, false).getCameraPresets().length;

    				  //we need to know currently selected camera
    				  CameraListFragment.indicateCurrentPage(position, cameraCount);

                      // Adapter positions run from 0 to count−1, so the modulo leaves them
                      // unchanged. For example, with 6 presets, position 4 stays 4.
                      cameraPosition = position % cameraCount;
    			  }

    			  @Override
    			  public void onPageScrollStateChanged(int state) {}
    			});    		
    		
    		// The pager starts hidden; the splash fragment's take-photo button makes it visible.
    		pager.setVisibility(View.GONE);
			
    		// Restores the saved camera, defaulting to 0, so the pager opens on the camera that
    		// was used last.
    		cameraPosition = getLastUsedCamera(this);
    		pager.setCurrentItem(cameraPosition);
		} catch (Exception e) {
			e.printStackTrace();
	        
			FlurryAgent.logEvent("OnCreate_CameraPageFragmentError");
			new ExceptionHandler(e, "OnCreate_CameraPageFragmentError");
			throw new RuntimeException(e);
		}
        try {
            // Any Throwable from tracking setup is printed and swallowed, so onCreate still
            // completes.
            initUpsight();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    @Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);		
		// Saves the static tag; on recreation, onCreate sees a non-null value and leaves fragment
		// restoration to the framework.
		outState.putString(CURRENT_FRAGMENT_TAG, currentFragmentTag);
	}

	private void createFragment(final String fragToShow) {
		try {
			if (fragToShow == null) {
				// A negative position means the intent carries no selection, and the branches
				// below test for values of 0 or more.
				int processing = ProcessingListActivity.getPosition(getIntent());
				int camera = CameraListFragment.getPosition(getIntent());
				if (processing >= 0) {
					// Opened from the processing list: straight to the preview of that camera.
					processingPosition = processing;
					// The editor opens on the last used preset; an empty slot's position is not one.
					if (processing < CameraListFragment.getPresets(this, false).getProcessingPresets().length) {
						ChooseProcessingFragment.setLastUsedProcessing(this, processing);
					}
					if (camera >= 0) {
						setLastUsedCamera(this, camera);
					}
					commitTransaction(new CameraPreviewFragment(), CameraPreviewFragment.FRAGMENT_TAG);
				} else if(getResources().getBoolean(R.bool.use_choose_screen)) {
					commitTransaction(new GallerySplashFragment(), GallerySplashFragment.FRAGMENT_TAG);
				} else {
					commitTransaction(new CameraListFragment(), "CameraListFragment");
				}				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
	        
			new ExceptionHandler(e, "OnCreate_FragmentError");			
			FlurryAgent.logEvent("OnCreate_FragmentError");
			throw new RuntimeException(e);
		}
	}
       
    /**
     * Replaces the container content without adding to the back stack, so the fragment becomes the
     * root that Back leaves the activity from. commitAllowingStateLoss avoids an
     * IllegalStateException if this runs after the state has been saved. Errors are reported but
     * not rethrown.
     */
    private void commitTransaction(final Fragment fragment, String fragmentTag) {        	
        try {
        	final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.containerAllFragment, fragment, fragmentTag);			
			
			transaction.commitAllowingStateLoss();			
			
		} catch (Exception e) {
			e.printStackTrace();
	        
			new ExceptionHandler(e, "CommitTransactionError");			

		}
    }
    
    
	@Override
	protected void purchaseItem(String itemId) {		
		try {
			// Asks the billing service for an in-app buy intent for itemId, passing the current
			// developerPayload. Request code 1001 is the value onActivityResult checks to handle
			// the result.
			Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), itemId, "inapp", this.developerPayload);

            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(),
                    0, 0, 0);
        } catch (RemoteException e) {
			e.printStackTrace();
		} catch (IntentSender.SendIntentException e) {
			e.printStackTrace();
		}
	}


	@Override
    public void onStart() {
        super.onStart();
		try {
			
			// The button starts invisible each time, and the checks below decide whether it comes
			// back.
			View removeAds = getRemoveAdsButton();
			if (removeAds != null) {
				removeAds.setVisibility(View.INVISIBLE);
			}
			
			// The "retro" workflow skips all ad-visibility logic, leaving the banner as loaded.
			if(!getResources().getString(R.string.workflow).equals("retro")) {
				// The flag is true only when the app is not the full version, not unlocked by its
				// install version, has the banner enabled, supports billing and remove-ads has not
				// been bought.
				setShowRemoveAdsButton(!isFullVersion() && !isUnlockedByInstalledVersion() && isBannerEnabled() && isBillingSupported() && !isItemPurchased(this, getRemoveAdsPurchaseId()));
			}
			
			if(!getResources().getString(R.string.workflow).equals("retro")) {
				// getPurchasesCount counts only remove-ads, so buying other packs does not hide
				// ads here.
				if (!isFullVersion() && !isUnlockedByInstalledVersion() && GallerySplashActivity.getPurchasesCount(this) <= 0 && isBannerEnabled() ) {			
		    		
					// The button appears only after an ad has loaded, and not on the
					// processing-choice or preview screens.
					if(firstAdRecieved && currentFragmentTag != "ChooseProcessingFragment" && currentFragmentTag != "CameraPreviewFragment") {
						showRemoveAdsButton();
					}
								
					Utils.reportFlurryEvent("Ads", "show");
			    	
		    	}  else {
		    		hideAds();
		    	}
	    	}
			
			
		} catch (Exception e) {
			e.printStackTrace();
	        
			new ExceptionHandler(e, "OnStart_Error");			
			FlurryAgent.logEvent("OnStart_Error");
			throw new RuntimeException(e);
		}
		
		// This is paired with onEndSession in onStop. If the block above rethrows, the session is
		// not started.
		FlurryAgent.onStartSession(this, getString(R.string.flurryApiKey));
		
		MarketingHelper.reportRetantion(this, null);
	}

	@Override
	public void onResume() {		
		super.onResume();
		FlurryAgent.logEvent("OnResume");
		try {
			String hockeyAppId = getString(R.string.hockeyAppId);
			// Crash reporting is registered only when a non-empty id is configured.
			if(hockeyAppId != null && hockeyAppId.length() > 0) {
				CrashManager.register(this, hockeyAppId);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void onPause() {
		super.onPause();
		FlurryAgent.logEvent("OnPause");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		FlurryAgent.onEndSession(this);
	}

	
	@Override
	protected void onDestroy() {
		// Cleanup failures are reported, but super.onDestroy still runs afterwards.
		try {
			final AdView adView = getAdView();
			if (adView != null) {
				adView.destroy();			
			}
						
			if (mBillingService != null) {
	            mBillingService.unbind();                
			}
			
			ResponseHandler.unregister(mPurchaseObserver);
			stopService(new Intent(this, BillingService.class));
	        if(this.progressDialog != null){
	        	this.progressDialog.dismiss();
	        	progressDialog = null;
	        }

		} catch (Exception e) {
			e.printStackTrace();
			new ExceptionHandler(e, "BillingServiceUnbind");
		}
		
		super.onDestroy();
		// Clearing the static reference keeps the destroyed activity's view from being held by the
		// class.
		pager = null;

	}


    @Override
	protected void onItemPurchased(String itemId, boolean isPurchased) {
            Log.d("AAA", "----------- onItemPurchased");
            // Only a non-null, purchased item is recorded.
            if(itemId != null && isPurchased) {
                // Appends without checking for duplicates, so buying the same id twice stores it
                // twice.
                addProductId(this, itemId);
                // Reports the revenue string "3.99" for pack_all and "0.99" for any other item.
                AppsFlyerLib.sendTrackingWithEvent(this.getApplicationContext(), this.getString(R.string.appsFlyerKey),"Purchase", PACK_ALL_ID.equals(itemId)? "3.99" : "0.99");
                List<String> productIds = getProductIds(this);
                // Unlocks every stored id, not just the new one, so earlier purchases are applied
                // again.
                for (int i = 0; i < productIds.size(); i++) {
                    ChooseProcessingFragment.unlockByProductId(this, productIds.get(i));
                }
                if (REMOVE_ADS_ID.equals(itemId)) {
                    // Buying remove-ads also unlocks the "pack_bw" processing pack.
                    ChooseProcessingFragment.unlockByProductId(this, "pack_bw");
                }
                hideAds();

            }
	}

    /**
     * Reads "ProductIdsCount" and then the keys productId0 to productId(n−1) from the "productIds"
     * preferences. A missing key yields "", and a null context yields an empty list.
     */
    public static List<String> getProductIds(final Context context){
        List<String> productIds = new ArrayList<String>();
        if(context != null) {
            SharedPreferences sPref = context.getSharedPreferences("productIds", 0);

            int idsCount = sPref.getInt("ProductIdsCount", 0);
            for (int i = 0; i < idsCount; i++) {
                String productIdMapping = sPref.getString("productId"+i, "");
                productIds.add(productIdMapping);
            }
        }
        return productIds;

    }

    /**
     * Overwrites the count and the keys from 0 to size−1. Keys beyond the new size stay in the
     * file but are never read, because reading stops at the count. commit writes synchronously.
     */
    public static void setProductIds(final Context context, List<String> productIds){
        SharedPreferences sPref = context.getSharedPreferences("productIds", 0);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt("ProductIdsCount", productIds.size());
        for (int i = 0; i < productIds.size(); i++) {
            String productIdMapping = "productId"+i;
            ed.putString(productIdMapping, productIds.get(i));
        }
        ed.commit();
    }

    /**
     * Read–append–write: if [a] is stored, adding b writes count 2 and productId1 = b.
     */
    public static void addProductId(final Context context, String productId){
        List<String> productIds = getProductIds(context);
        productIds.add(productId);
        setProductIds(context,productIds);
    }

	@Override
	protected String getItemPurchasedNotification(final String purchaseId, final boolean isPurchased) {
		if (isPurchased) {
			return getString(R.string.remove_ads_purchased_ok);
		} else {
			return getString(R.string.remove_ads_purchased_error);
		}
	}

	@Override
	protected String getBillingUnavailableNotification() {
		return getString(R.string.remove_ads_purchased_error);		
	}



	@Override
	protected String getBString() {		
		return null;
	}

	/**
	 * All three layout hooks return the same layout, so orientation does not change the view tree.
	 */
	@Override
	protected int getRootLayout() {
		
		return R.layout.fragment;
	}

	@Override
	protected int getPortraitLayout() {		
		return R.layout.fragment;
	}

	@Override
	protected int getLandscapeLayout() {		
		return R.layout.fragment;
	}
	
	@Override
	protected View getRemoveAdsButton() {
		return this.findViewById(R.id.remove_ads_button);
	}

	@Override
	protected String getRemoveAdsPurchaseId() {		
		return REMOVE_ADS_ID;
	}
	
	private AdView getAdView() {
		return (AdView)findViewById(R.id.adView);
	}

	@Override
	protected String getFlurryKey() {		
		return getString(R.string.flurryApiKey);
	}

	protected void onRestoreFinished() {
	}

	/**
	 * Returns 0 or 1, since only the remove-ads item is counted.
	 */
	public static int getPurchasesCount(Context context) {
        int totalPurchasedItems = 0;
        if (isItemPurchased(context, REMOVE_ADS_ID)) totalPurchasedItems++;
        return totalPurchasedItems;
	}
	
    /**
     * Hides the banner and the button and clears the show flag, so later visibility checks keep
     * the button hidden.
     */
    private void hideAds() {    			
		FlurryAgent.logEvent("Hide Ads");
		final AdView adView = getAdView();
		if (adView != null) {
			adView.setVisibility(View.GONE);			
		}
		
		hideRemoveAdsButton();
		setShowRemoveAdsButton(false);
		Utils.reportFlurryEvent("Ads", "hide");
	}

	public boolean isBannerEnabled() {		
		return getResources().getBoolean(R.bool.banner_enabled);
	}

	
	public boolean isSplashBannerEnabled() {		
		return false;
	}

	/**
	 * Returns true on the first exact match between the stored install version and any entry in
	 * the unlocked_versionnames array.
	 */
	public boolean isUnlockedByInstalledVersion() {
		String appVersion = SettingsHelper.getString(getApplicationContext(), "APP_INSTALL_VERSION", "");
		String [] unlockedVersionNames = getResources().getStringArray(R.array.unlocked_versionnames);
		
		for(int i = 0; i < unlockedVersionNames.length; i++) {
			if(appVersion.equals(unlockedVersionNames[i])) {
				 return true;
			}
		}
		
		return false;
	}
	
	 @Override
		public void setShowRemoveAdsButton(boolean value) {
			this.showRemoveAdsButton = value;
			
		}
	 
	 
	 private boolean showRemoveAdsButton = false;
	 
	 /**
	  * Holds dialog ids passed to showDialog.
	  */
	 private final class Dialogs {

			private static final int RATE = 1;

	 }
		
	/**
	 * The checks are not chained with else, but each block sets a tag that only an earlier block
	 * tests, so at most one block applies per press. Reordering them would chain transitions.
	 * After the state is updated, super.onBackPressed pops the back stack.
	 */
	@Override
	public void onBackPressed() {
		try{
		  if(currentFragmentTag.equals(GallerySplashFragment.FRAGMENT_TAG)) {
			   currentFragmentTag = GallerySplashFragment.FRAGMENT_TAG;			
			   pager.setVisibility(View.GONE);			   
			   ads_show  = false;
					
					getRemoveAdsButton().setVisibility(View.INVISIBLE);
		   }
		   
			if(currentFragmentTag.equals("CameraListFragment")) {
			
				currentFragmentTag = GallerySplashFragment.FRAGMENT_TAG;
			
				pager.setVisibility(View.GONE);
			
				ads_show  = false;
			
				getRemoveAdsButton().setVisibility(View.INVISIBLE);
		   }

		   if(currentFragmentTag.equals("CameraPreviewFragment")) {
			   ads_show = true;
			   showRemoveAdsButton();
			   currentFragmentTag = "CameraListFragment"; 
		   }
		
			if(currentFragmentTag.equals("ChooseProcessingFragment")) {
				currentFragmentTag = "CameraPreviewFragment";
				ads_show = false;			
				// Leaving the processing chooser saves its current selection as the last used
				// processing.
				ChooseProcessingFragment.setLastUsedProcessing(getApplicationContext(),ChooseProcessingFragment.currentSelection);
				getRemoveAdsButton().setVisibility(View.INVISIBLE);
			}	
			super.onBackPressed();  
			
		} catch (Exception e) {
			e.printStackTrace();
				
		}
		
	}	
	
	/**
	 * Maps the attached fragment's tag to screen state: the current tag, ads_show, and the
	 * visibility of the pager and button. It runs only for tagged fragments when the remove-ads
	 * view exists. Tags matching none of the four screens leave the state unchanged.
	 */
	@Override
    public void onAttachFragment (Fragment fragment) {        
		super.onAttachFragment(fragment);
        String fragmentTag = fragment.getTag();
        if (fragmentTag != null) {
        	
        	View v = getRemoveAdsButton();
        	if (v != null) {
	        	if(fragmentTag.equals(GallerySplashFragment.FRAGMENT_TAG)) {
	   	     
	        		currentFragmentTag = GallerySplashFragment.FRAGMENT_TAG;			
	        		pager.setVisibility(View.GONE);			   
	        		ads_show  = false;				
					v.setVisibility(View.INVISIBLE);
	        	}
		   	     
	        	if(fragmentTag.equals("CameraListFragment")) {
					currentFragmentTag = "CameraListFragment";				
					ads_show = true;	

					// As in onStart, the button returns only once an ad has been loaded.
					if(firstAdRecieved){
						this.showRemoveAdsButton();
					}
					
		        }
		   	  if(fragmentTag.equals("CameraPreviewFragment")) {
	       		   
			   		currentFragmentTag = "CameraPreviewFragment"; 
					ads_show = false;
					v.setVisibility(View.INVISIBLE);	
					pager.setVisibility(View.GONE);
		   	  }
		
		   	  if(fragmentTag.equals("ChooseProcessingFragment")) {
					currentFragmentTag = "ChooseProcessingFragment";
					ads_show = false;
					v.setVisibility(View.INVISIBLE);
					pager.setVisibility(View.GONE);
		   	  }	
        	
        	}
			
        }
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
	    super.onActivityResult(requestCode, resultCode, data);

	    // 1001 is the request code used by purchaseItem.
	    if (requestCode == 1001) {
			int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

			if (resultCode == RESULT_OK) {
				try {
					// Ads are hidden before the purchase data is parsed, so they stay hidden even
					// if the JSON cannot be read.
					hideAds();
		            JSONObject jo = new JSONObject(purchaseData);
                    String id = jo.getString("productId");
                    if (id.equals(REMOVE_ADS_ID)) {

                    }

		            // The product id is taken from the "productId" field of the purchase JSON.
		            setItemPurchased(id, true);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	    } else if (resultCode == BUY_DIALOG_CODE) {
            try {
                String itemId = data.getStringExtra("product_id");
                purchaseItem(itemId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 when no camera has been saved or when reading fails.
     */
    public static int getLastUsedCamera(Context context) {
        int selectedCamera = 0;
        try {
        selectedCamera = SettingsHelper.getInt(context, LAST_USED_CAMERA, 0);
        }  catch (final Exception e) {
            e.printStackTrace();
        }
        return selectedCamera;
    }

    public static void setLastUsedCamera(Context context, int selectedCamera) {
        try {
        SettingsHelper.setInt(context, LAST_USED_CAMERA, selectedCamera);
        }  catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initiates Upsight tracking.
     */
    private void initUpsight() {
        try {
            // Specify a log level to see log messages from the Upsight SDK.
            PlayHaven.setLogLevel(2);
            // This is a common place to initialize Upsight.  You can do this wherever
            // makes the most sense. Here we initialize when the first activity starts.
            PlayHaven.configure(getApplicationContext(), getString(R.string.upsightToken),
                    getString(R.string.upsightSecret));
            // Automatically send an 'open' request.
            new OpenRequest().send(getApplicationContext());
        } catch (PlayHavenException pe) {
            // Something went wrong with the parameters used to configure Upsight.
            pe.printStackTrace();
        }
    }
}

/*
 * Fills one page of a preset thumbnail pager. Page n shows the processing presets from index
 * holders*n onward, one per holder slot, and clears any slot left over. The static fields are set
 * by LayoutPagerAdapter.setLayoutsInfo before pages are created, and every instance shares them.
 */
package com.dorsaria;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class LayoutPageFragment extends Fragment {

	public static int holders = 0;
	public static int layoutsTotal = 0;
	public static String packageName;
	public static Context context;
	/**
	 * View ids of the holder slots in page order. The loop in onCreateView indexes this array up
	 * to holders-1, so holders must be at most six.
	 */
	public static final int[] holderId = { R.id.lth01, R.id.lth02,
			R.id.lth03, R.id.lth04, R.id.lth05, R.id.lth06 };
	/**
	 * The argument key for the page number this fragment represents.
	 */
	public static final String ARG_PAGE = "page";

	public static void setHoldersNumber(int number) {
		holders = number;
	}

	public static void setLayoutsNumber(int number) {
		layoutsTotal = number;
	}

	public static void setPackagename(String name) {
		packageName = name;
	}

	public static void setContext(Context _context) {
		// Keeps the application context, so the static field does not hold on to the activity that
		// was passed in.
		context = _context.getApplicationContext();
	}

	public LayoutPageFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.layouts_fragment, container, false);
		int page = getArguments().getInt(ARG_PAGE);
		ImageView hld;
		// number of holders that get a preset image on this page
		int realholders = layoutsTotal - holders * page;
		if (realholders > holders) {
			realholders = holders;
		}
		for (int i = 0; i < holders; i++) {
			hld = (ImageView) rootView.findViewById(holderId[i]);
			if (i < realholders) {
				String fn;
				// The preset index is holders*page+i, so page 1, slot 3 with 6 holders reads
				// preset 9. The presets are fetched again for each filled slot.
				fn = CameraListFragment
						.getPresets(context, false)
						.getProcessingPresets()[holders * page + i]
						.getImageResourceName();
				// The drawable is looked up by the preset's resource name in packageName at run
				// time.
				int resId = getResources().getIdentifier(fn, "drawable",
						packageName);
				hld.setImageResource(resId);
			} else {
				// Slots past the last preset are cleared, so the final partial page shows empty
				// holders.
				hld.setImageDrawable(null);
			}
		}
		return rootView;
	}
}

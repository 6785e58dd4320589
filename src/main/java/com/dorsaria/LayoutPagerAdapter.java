/*
 * Pager adapter that makes a new LayoutPageFragment for each page, passing the page index as its
 * argument. setLayoutsInfo must run before the pager asks for pages, because it sets the page
 * count and the fragments' shared static settings.
 */
package com.dorsaria;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LayoutPagerAdapter extends FragmentPagerAdapter {

	private int pagesNumber = 0;

	public void setLayoutsInfo(int layoutsNumber, int layoutsPerPage,
			String packagename, Context context) {
		// set pages number
		pagesNumber = layoutsNumber / layoutsPerPage;
		// Ceiling division: 14 layouts at 6 per page gives 2 remainder 2, so 3 pages. A
		// layoutsPerPage of zero throws ArithmeticException.
		if (layoutsNumber % layoutsPerPage > 0)
			pagesNumber++;

		// setup layoutpagefragment
		LayoutPageFragment.setHoldersNumber(layoutsPerPage);
		LayoutPageFragment.setLayoutsNumber(layoutsNumber);
		LayoutPageFragment.setPackagename(packagename);
		LayoutPageFragment.setContext(context);
	}

	public int getPagesNumber() {
		return pagesNumber;
	}

	public LayoutPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = new LayoutPageFragment();
		Bundle args = new Bundle();
		args.putInt(LayoutPageFragment.ARG_PAGE, i);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return pagesNumber;
	}
}

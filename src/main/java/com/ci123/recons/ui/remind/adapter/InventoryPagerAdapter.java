/*
 * Pages between two InventoryFragment tabs whose titles come from the fixed titles array. getItem
 * passes a one-based category string, so page 0 gets "1" and page 1 gets "2", and the page count
 * follows the array length.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.recons.ui.remind.fragment.InventoryFragment;

public class InventoryPagerAdapter extends FragmentPagerAdapter {

	private final String[] titles = {"妈妈用品", "宝宝用品"};
	public InventoryPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return InventoryFragment.instance(String.valueOf(position + 1));
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}

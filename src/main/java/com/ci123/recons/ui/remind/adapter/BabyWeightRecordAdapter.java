/*
 * Pages a ViewPager between two WeightRecordFragment pages, height at position 0 and weight at
 * position 1, with matching tab titles. It keeps the fragment created or restored for each page in
 * an array, so callers can reach the live fragments through getFirstFragment and
 * getSecondFragment.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ci123.recons.ui.remind.fragment.WeightRecordFragment;

public class BabyWeightRecordAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the most recently created or restored fragment for each page. A slot stays null until
     * the pager instantiates that position.
     */
    private WeightRecordFragment[] mFragments = new WeightRecordFragment[2];


    public BabyWeightRecordAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Indexed by pager position in getPageTitle, so its length must match the fixed count of 2 in
     * getCount.
     */
    private String[] titles = {
            "身高",
            "体重"
    };

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 builds the weight page, so only positions 0 and 1 are
        // expected.
        if (position == 0) {
            mFragments[0] = WeightRecordFragment.newInstanceHeight();
            return mFragments[0];
        } else {
            mFragments[1] = WeightRecordFragment.newInstanceWeight();
            return mFragments[1];
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment it already holds, such as one restored from saved
        // state, without calling getItem; recording the result here keeps the array pointing at
        // the fragment actually shown.
        Object fragment = super.instantiateItem(container, position);
        mFragments[position] = (WeightRecordFragment) fragment;
        return fragment;
    }

    public WeightRecordFragment getFirstFragment() {
        // Null until the pager has instantiated page 0.
        return mFragments[0];
    }

    public WeightRecordFragment getSecondFragment() {
        // Null until the pager has instantiated page 1.
        return mFragments[1];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 2;
    }
}

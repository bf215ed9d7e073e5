/*
 * Pager adapter over SupportFragment pages created by the caller. It holds either a single page or
 * two pages.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.pb.babyremind.ui.PBRemindFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class PBRemindAdapter extends FragmentStatePagerAdapter {

    /**
     * Two slots. The single-page constructor fills only slot 0 and reports size 1, so slot 1 is
     * never requested.
     */
    private SupportFragment[] fragments = new SupportFragment[2];
    private final int size;

    public PBRemindAdapter(PBRemindFragment pbRemindFragment, SupportFragment item) {
        super(pbRemindFragment.getChildFragmentManager());
        fragments[0] = item;
        size = 1;

    }

    public PBRemindAdapter(PBRemindFragment pbRemindFragment, SupportFragment[] items) {
        super(pbRemindFragment.getChildFragmentManager());
        // The given array replaces the default one and size is fixed at 2. items therefore needs
        // at least two entries, and any entries after the second are never shown.
        fragments = items;
        size = 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance instead of building a new fragment.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return size;
    }

}

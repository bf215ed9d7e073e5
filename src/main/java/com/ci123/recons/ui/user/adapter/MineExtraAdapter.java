/*
 * Backs a two-page pager holding a liked page and a collected page, each titled by the matching
 * string in TITLES. getCount follows TITLES, so adding a page means adding both a title and a case
 * in getItem.
 */
package com.ci123.recons.ui.user.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment;

public class MineExtraAdapter extends FragmentPagerAdapter {
    /**
     * Index order must match getItem: 0 is the liked page and 1 is the collected page.
     */
    private final int[] TITLES = {R.string.label_extra_like, R.string.label_extra_collect};
    private final Context context;

    public MineExtraAdapter(MineExtraActivity context) {
        super(context.getSupportFragmentManager());
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and any position past 1 gives null.
        return (position == 0) ? MineExtraOfLikeFragment.create()
                : (1 == position) ? MineExtraOfCollectFragment.create()
                : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 1 throw ArrayIndexOutOfBoundsException.
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}

/*
 * Turns a finite page source into a long looping pager by repeating its pages and mapping each
 * pager position back to a real index. Subclasses supply the real count and one fragment per real
 * index.
 */
package com.ci123.recons.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public abstract class LooperFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final int MAX_PAGES = 200;
    public LooperFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each virtual position is folded to a real index first, so page 7 with 3 real items asks
        // for real fragment 1.
        return this.getRealFragment(this.getRealPosition(position));
    }

    public abstract Fragment getRealFragment(int position);

    public int getRealPosition(int position) {
        return position % this.getRealCount();
    }

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // Fewer than two items gives no loop. Otherwise the count is the largest multiple of the
        // real count up to 200, such as 66 * 3 = 198 for three items, so every real item repeats
        // the same number of times.
        return this.getRealCount() < 2?this.getRealCount():200 / this.getRealCount() * this.getRealCount();
    }
}

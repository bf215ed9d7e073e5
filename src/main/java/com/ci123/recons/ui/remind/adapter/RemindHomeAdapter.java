/*
 * Pages through RemindItemFragment instances, each built from its page index and hosted in the
 * child fragment manager of the given RemindHomeFragment. The page count is the
 * Commons.StatusCycle.CYCLE_PREGNANT value.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment;

public class RemindHomeAdapter extends FragmentStatePagerAdapter {

    public RemindHomeAdapter(RemindHomeFragment remindHomeFragment) {
        super(remindHomeFragment.getChildFragmentManager());
    }

    @Override
    public int getCount() {
        return Commons.StatusCycle.CYCLE_PREGNANT;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as POSITION_NONE makes notifyDataSetChanged rebuild all pages
        // rather than keeping existing fragments.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return RemindItemFragment.instance(i);
    }
}

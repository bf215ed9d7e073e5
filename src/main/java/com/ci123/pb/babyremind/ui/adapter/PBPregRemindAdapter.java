/*
 * Pager adapter for the pregnancy remind screen that creates one PBPregRemindItemFragment per
 * page, indexed by its position.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.ci123.recons.config.Commons;

public class PBPregRemindAdapter extends FragmentStatePagerAdapter {

    public PBPregRemindAdapter(PBPregRemindFragment pbPregRemindFragment) {
        // Uses the host fragment's child manager, so the page fragments live inside
        // PBPregRemindFragment.
        super(pbPregRemindFragment.getChildFragmentManager());

    }

    @Override
    public Fragment getItem(int position) {
        return PBPregRemindItemFragment.instance(position);
    }

    @Override
    public int getCount() {
        // The page count is the constant Commons.StatusCycle.CYCLE_PREGNANT, so positions run from
        // zero to one less than that value.
        return Commons.StatusCycle.CYCLE_PREGNANT;
    }



}

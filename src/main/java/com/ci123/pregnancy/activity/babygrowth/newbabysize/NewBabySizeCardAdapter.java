/*
 * Pager adapter that builds one NewBabySizeCardFragment per BabySizeEntity: page i gets entity i,
 * and the page count is the list size. As a FragmentStatePagerAdapter, it may destroy page
 * fragments that go off screen and save their state.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeEntity;

import java.util.List;

/**
 * 宝宝大小列表
 */
public class NewBabySizeCardAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, and both getItem and getCount read it.
     */
    private List<BabySizeEntity> babySizeEntities;
    public  NewBabySizeCardAdapter(FragmentManager fm,List<BabySizeEntity> babySizeEntities) {
        super(fm);
        this.babySizeEntities = babySizeEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return NewBabySizeCardFragment.newInstance(babySizeEntities.get(position));
    }

    @Override
    public int getCount() {
        return babySizeEntities.size();
    }
}

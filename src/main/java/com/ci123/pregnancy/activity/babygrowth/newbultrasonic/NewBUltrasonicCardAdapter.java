/*
 * Pager adapter that builds a new NewBUltrasonicCardFragment for the entity at each position; as a
 * state pager adapter, it lets pages far from view be destroyed and their saved state restored
 * later.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BUltrasonicEntity;

import java.util.List;

public class NewBUltrasonicCardAdapter extends FragmentStatePagerAdapter {

    private List<BUltrasonicEntity> bUltrasonicEntities;

    public NewBUltrasonicCardAdapter(FragmentManager fm, List<BUltrasonicEntity> bUltrasonicEntities) {
        super(fm);
        this.bUltrasonicEntities = bUltrasonicEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return NewBUltrasonicCardFragment.newInstance(bUltrasonicEntities.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        if (bUltrasonicEntities == null) {
            return 0;
        } else {
            return bUltrasonicEntities.size();
        }
    }
}

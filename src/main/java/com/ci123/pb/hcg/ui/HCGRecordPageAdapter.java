/*
 * Serves one FragmentHCGRecordItem per record position to a pager and remembers the instance shown
 * at each position, so callers can reach a page's fragment through getObject, for example to call
 * saveToAlbum.
 */
package com.ci123.pb.hcg.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import android.view.ViewGroup;

import java.util.HashMap;

public class HCGRecordPageAdapter extends FragmentStatePagerAdapter {
    private final int size;
    private HashMap<Integer, FragmentHCGRecordItem> mItems = new HashMap<>();
    public HCGRecordPageAdapter(FragmentManager fm, int num) {
        super(fm);
        this.size = num;
    }

    @Override
    public Fragment getItem(int position) {
        if (!mItems.containsKey(position)) {
            mItems.put(position, FragmentHCGRecordItem.newInstance(position));
        }
        return mItems.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The state adapter may return a fragment restored from saved state without calling
        // getItem, so the map is refreshed with whichever instance is actually attached.
        Object item = super.instantiateItem(container, position);
        if (item instanceof FragmentHCGRecordItem) {
            mItems.put(position, (FragmentHCGRecordItem) item);
        }
        return item;
    }

    /**
     * Returns null for positions the pager has not yet instantiated.
     */
    public FragmentHCGRecordItem getObject(int index) {
        return mItems.get(index);
    }

    @Override
    public int getCount() {
        return size;
    }
}

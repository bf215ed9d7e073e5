package com.ci123.recons.widget.calendar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * One CalendarFragment per month of the pregnancy calendar (page = month offset from the first
 * month). getItem hands back the fragment already made for a page, so the activity can refresh the
 * page that is shown.
 */
public class CalendarViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Passed to every CalendarFragment along with the page position.
     */
    private final int index;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public CalendarViewPagerAdapter(FragmentManager fm, int index) {
        super(fm);
        this.index = index;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment cached for the page, so code outside the pager can reach the live
        // fragment through getItem.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = CalendarFragment.newInstance(index, position);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // After a restore the FragmentManager hands back recreated fragments that getItem never
        // made. Caching them here keeps the map on the live instance.
        fragments.put(position, (Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped when the pager destroys the page, so a later getItem makes a new fragment.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return PregCalendarUtils.getViewPagerSize();
    }
}

/*
 * Feeds a ViewPager from a list of views. instantiateItem adds the view at a position to the
 * container and returns the view itself as the page key. isViewFromObject compares by identity,
 * and destroyItem removes the view again. A view can be added only while it has no parent, and
 * removing dropped pages keeps that true.
 */
package com.ci123.pregnancy.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of ready-made views (the guide pages of the splash screen).
 */
public class PageAdapter extends PagerAdapter {

    private final ArrayList<View> pageViews;

    public PageAdapter(ArrayList<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pageViews.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Supplies one PreferredFragment page per tab for a pager. The fragments are built once, in the
 * constructor, in tab order, and each gets the same refresh listener. Page count and titles come
 * from the tab list and those fragments, so the tab list and fragment list have to stay the same
 * length.
 */
package com.ci123.pregnancy.fragment.find.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ci123.pregnancy.fragment.find.PreferredFragment;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;

import java.util.List;
import java.util.Vector;

public class FindPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i holds the fragment for tabs.get(i); getItem and getPageTitle index into it directly.
     */
    private final Vector<PreferredFragment> fragments;
    private final List<PreferredTabList.PreferredTab> tabs;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FindPagerAdapter(FragmentManager fm, List<PreferredTabList.PreferredTab> tabs, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        super(fm);
        this.refreshListener = refreshListener;
        this.tabs = tabs;
        this.fragments = new Vector<>();
        initFragments();
    }

    /**
     * For each tab index, an existing fragment at that index is kept, while Vector.get throws
     * ArrayIndexOutOfBoundsException for an index past the end and leads to a new fragment for
     * that tab. Called only from the constructor, on an empty vector, so every tab gets a new
     * fragment with the refresh listener set.
     */
    private void initFragments() {
        int i = 0;
        for (PreferredTabList.PreferredTab tab : tabs) {
            PreferredFragment fragment;
            boolean isNewFragment = false;
            try {
                fragment = fragments.get(i);
            } catch (ArrayIndexOutOfBoundsException e) {
                fragment = PreferredFragment.newInstance(tab.id, tab.name);
                isNewFragment = true;
            }
            if (isNewFragment) {
                fragment.setRefreshListener(refreshListener);
                fragments.add(fragment);
            }
            i += 1;
        }
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Taken from the tab list; a tab list that grows after construction has no fragment at the
        // new positions.
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Each fragment receives its tab's name when created, and this returns the title reported
        // by that fragment.
        return fragments.get(position).getTitle();
    }
}

/*
 * Pager adapter that builds one posts-list page per group item. Each page's fragment is made from
 * the last path segment and the age_date query parameter of the item's url, and its tab title is
 * the item's name.
 */
package com.ci123.recons.ui.community;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ci123.recons.ui.community.fragment.PostsListFragment;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import java.util.List;

import okhttp3.HttpUrl;

public class CommunityHomeAdapter extends FragmentStatePagerAdapter {
    private List<BBSGroupListResponse.Item> titles;

    public CommunityHomeAdapter(CommunityHomeFragment fragment) {
        super(fragment.getChildFragmentManager());
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(titles.get(position).url);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).name;
    }

    @Override
    public int getCount() {
        return ListUtils.size(titles);
    }

    /**
     * Stores the list by reference. Call this before the adapter is set on a pager, because
     * getItem and getPageTitle index straight into it.
     */
    void setTitles(List<BBSGroupListResponse.Item> items) {
        titles = items;
    }

    private PostsListFragment createFragment(String url) {
        HttpUrl u = HttpUrl.parse(url);
        return PostsListFragment.create(u.pathSegments().get(u.pathSegments().size() - 1), u.queryParameter("age_date"));
    }
}

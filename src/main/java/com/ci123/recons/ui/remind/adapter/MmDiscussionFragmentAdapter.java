/*
 * Makes one page per discussion tag, titled with the tag name. Each page gets a new
 * MmDiscussionFragment built from that tag's id and the shared day value.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.vo.remind.DiscussionTagItem;

import java.util.List;

public class MmDiscussionFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so later changes to the caller's list show up after the pager is
     * refreshed; a null list gives no pages.
     */
    private List<DiscussionTagItem> discussionTags;
    private int day;

    public MmDiscussionFragmentAdapter(FragmentManager fm, List<DiscussionTagItem> discussionTags, int day) {
        super(fm);
        this.discussionTags = discussionTags;
        this.day = day;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.discussionTags.get(position).name;
    }

    @Override
    public Fragment getItem(int position) {
        return MmDiscussionFragment.newInstance(this.discussionTags.get(position).id, day);
    }

    @Override
    public int getCount() {
        // The null check keeps getItem and getPageTitle from ever being asked for a page when
        // there is no list.
        return this.discussionTags == null ? 0 : this.discussionTags.size();
    }
}

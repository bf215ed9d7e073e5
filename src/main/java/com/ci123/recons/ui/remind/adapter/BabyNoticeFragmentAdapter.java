/*
 * Supplies one BabyNoticeFragment page per DiscussionTagItem, titled with the tag name and created
 * from the tag id. A null list gives no pages.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.ci123.recons.vo.remind.DiscussionTagItem;

import java.util.List;

public class BabyNoticeFragmentAdapter extends FragmentPagerAdapter {

    private List<DiscussionTagItem> discussionTags;

    public BabyNoticeFragmentAdapter(
            FragmentManager fm,
            List<DiscussionTagItem> discussionTags) {

        super(fm);
        this.discussionTags = discussionTags;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return discussionTags.get(position).name;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager doesn't already hold the page's
        // fragment, so each page's fragment is built the first time it is needed.
        return BabyNoticeFragment.newInstance(discussionTags.get(position).id);
    }

    @Override
    public int getCount() {
        return discussionTags == null ? 0 : discussionTags.size();
    }
}

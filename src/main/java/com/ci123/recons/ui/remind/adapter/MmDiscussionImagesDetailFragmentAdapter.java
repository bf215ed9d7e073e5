package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.ci123.recons.vo.remind.Discussion;

/**
 * Two tabs over the same discussion: hot first, then newest, passing 2 and 1 as the fragment's
 * sort argument.
 */
public class MmDiscussionImagesDetailFragmentAdapter extends FragmentPagerAdapter {

    private final static int[] TITLES_ID = {
            R.string.hot,
            R.string.newest
    };

    private Context context;
    private Discussion discussion;
    private String commentId;

    public MmDiscussionImagesDetailFragmentAdapter(FragmentManager fm, Context context, Discussion discussion, String commentId) {
        super(fm);
        this.context = context;
        this.discussion = discussion;
        this.commentId = commentId;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? MmDiscussionImagesDetailFragment.newInstance(2, this.discussion, this.commentId) :
                position == 1 ? MmDiscussionImagesDetailFragment.newInstance(1, this.discussion, this.commentId) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES_ID[position]);
    }

    @Override
    public int getCount() {
        return TITLES_ID.length;
    }
}

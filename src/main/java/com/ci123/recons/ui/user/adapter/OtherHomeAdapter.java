/*
 * Supplies four pager pages for another user: comments, images, posts and replies, all for the
 * user id the hosting activity was started with. TITLES, getItem and getCount line up by index, so
 * positions 0 to 3 map to the same order of title resources and fragments, and getCount returns
 * the array length, 4.
 */
package com.ci123.recons.ui.user.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;

public class OtherHomeAdapter extends FragmentPagerAdapter {
    private final int[] TITLES;
    private final Context context;
    private final String userId;

    public OtherHomeAdapter(OtherHomeActivity otherHomeActivity) {
        super(otherHomeActivity.getSupportFragmentManager());
        TITLES = new int[]{R.string.label_post_comment, R.string.label_post_image, R.string.label_post_post, R.string.label_post_reply};
        context = otherHomeActivity;
        // Read once here from the "user_id" extra. If that extra is missing, null is passed to
        // every page fragment.
        userId = otherHomeActivity.getIntent().getStringExtra("user_id");
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 return null rather than a fragment.
        return position == 0 ? MinePostOfCommentFragment.create(userId) :
                1 == position ? MinePostOfImageFragment.create(userId) :
                        2 == position ? MinePostOfPostFragment.create(userId) :
                                3 == position ? MinePostOfReplyFragment.create(userId) :
                                        null;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes TITLES directly, so a position of 4 or more throws an
        // ArrayIndexOutOfBoundsException.
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}

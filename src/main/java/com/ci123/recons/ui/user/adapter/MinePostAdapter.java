/*
 * Backs a four-page pager of the current user's comments, images, posts and replies, each page a
 * fragment created with the current user's id. TITLES fixes both the page count and each tab
 * label, so getItem's positions 0 to 3 must follow the same order as the titles.
 */
package com.ci123.recons.ui.user.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.vo.user.UserController;

public class MinePostAdapter extends FragmentPagerAdapter {
    /**
     * Order is comment, image, post, reply, matching getItem.
     */
    private final int[] TITLES = {R.string.label_post_comment, R.string.label_post_image, R.string.label_post_post, R.string.label_post_reply};
    private final Context context;

    public MinePostAdapter(MinePostActivity context) {
        super(context.getSupportFragmentManager());
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call reads the user id again and builds a new fragment; any position past 3 gives
        // null.
        return (position == 0) ? MinePostOfCommentFragment.create(UserController.instance().getUserId())
                : (1 == position) ? MinePostOfImageFragment.create(UserController.instance().getUserId())
                : (2 == position) ? MinePostOfPostFragment.create(UserController.instance().getUserId())
                : (3 == position) ? MinePostOfReplyFragment.create(UserController.instance().getUserId())
                : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 3 throw ArrayIndexOutOfBoundsException.
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}

/*
 * Supplies the same four post pages as the other-user adapter: comments, images, posts and
 * replies. Here they are for the id held by UserController, which is fetched each time a page
 * fragment is built rather than stored in a field. Titles and fragments share index order 0 to 3,
 * and getCount is the TITLES length, 4.
 */
package com.ci123.recons.ui.user.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.vo.user.UserController;

public class PersonalHomeAdapter extends FragmentPagerAdapter {
    private final int[] TITLES;
    private final Context context;

    public PersonalHomeAdapter(PersonalHomeActivity personalHomeActivity) {
        super(personalHomeActivity.getSupportFragmentManager());
        TITLES = new int[]{R.string.label_post_comment, R.string.label_post_image, R.string.label_post_post, R.string.label_post_reply};
        context = personalHomeActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // Each branch calls UserController.instance().getUserId(), so a page created later picks
        // up whatever id is current at that moment. Positions outside 0 to 3 return null.
        return position == 0 ? MinePostOfCommentFragment.create(UserController.instance().getUserId()) :
                1 == position ? MinePostOfImageFragment.create(UserController.instance().getUserId()) :
                        2 == position ? MinePostOfPostFragment.create(UserController.instance().getUserId()) :
                                3 == position ? MinePostOfReplyFragment.create(UserController.instance().getUserId()) :
                                        null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws here, because TITLES is indexed directly.
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}

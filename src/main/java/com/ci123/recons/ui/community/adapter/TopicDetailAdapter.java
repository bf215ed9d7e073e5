/*
 * Supplies a two-page pager for one topic, both pages being TopicDetailFragment for the same id:
 * page 0 is built with "all" and page 1 with "identify". Page titles come from CONTENTS_ID in the
 * same order, and getCount uses that array's length, which keeps the titles and pages aligned.
 */
package com.ci123.recons.ui.community.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;

public class TopicDetailAdapter extends FragmentPagerAdapter {
    private static final int[] CONTENTS_ID = {R.string.topic_latest, R.string.topic_hot};
    private Context context;
    private String id;

    public TopicDetailAdapter(FragmentManager fm, Context context,String id) {
        super(fm);
        this.context = context;
        this.id=id;
    }

    @Override
    public Fragment getItem(int position) {
        // A position past 1 returns null; getCount keeps the pager from asking for one.
        return  position == 0 ? TopicDetailFragment.newInstance("all",id) :
                1 == position ? TopicDetailFragment.newInstance("identify",id) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(CONTENTS_ID[position]);
    }

    @Override
    public int getCount() {
        return CONTENTS_ID.length;
    }
}

/*
 * Supplies the four message tabs (reply, praise, push and notification), making a new fragment for
 * each position and taking tab titles from string resources through the stored context.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.ci123.recons.ui.remind.fragment.ReplyFragment;

public class MessageFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Order must match the positions in getItem; the array length also sets the page count.
     */
    private final static int[] TITLES_ID = {
            R.string.reply,
            R.string.praise ,
            R.string.push,
            R.string.notification ,
    };

    private Context context;

    public MessageFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }


    @Override
    public int getCount() {
        return TITLES_ID.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment, and FragmentPagerAdapter calls this only when it has
        // no fragment for that position yet. Positions outside 0 to 3 give null.
        return position == 0 ? ReplyFragment.newInstance() :
               position == 1 ? PraiseFragment.newInstance() :
               position == 2 ? PushFragment.newInstance() :
               position == 3 ? NotificationFragment.newInstance() : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES_ID[position]);
    }
}

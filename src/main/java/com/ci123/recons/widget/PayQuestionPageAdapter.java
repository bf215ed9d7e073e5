/*
 * Feeds the looping pager with one question-voice fragment per item in a list.
 */
package com.ci123.recons.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ci123.recons.ui.remind.fragment.PayQuestionVoiceFragment;
import com.ci123.recons.vo.remind.PayQuestionItem;

import java.util.ArrayList;
import java.util.List;

public class PayQuestionPageAdapter extends LooperFragmentStatePagerAdapter {
    private List<PayQuestionItem> items = new ArrayList<>();
    /**
     * Keeps the caller's list reference in place of the initial empty list, so the caller's later
     * changes show up in getRealCount.
     */
    public PayQuestionPageAdapter(FragmentManager fm,List items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getRealCount() {
        return this.items.size();
    }


    @Override
    public Fragment getRealFragment(int position) {
        // Creates a new fragment each time the pager asks for a real position.
        return PayQuestionVoiceFragment.newInstance(items.get(position));
    }
}

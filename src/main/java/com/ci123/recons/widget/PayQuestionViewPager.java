/*
 * A ViewPager that keeps a looping question adapter centred and reports the real item index to an
 * indicator listener. A page-change listener is registered and the pager jumps to the middle only
 * when the adapter is a PayQuestionPageAdapter. Other adapters get plain ViewPager behaviour.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PayQuestionViewPager extends ViewPager {
    private PayQuestionPageAdapter payQuestionPageAdapter;
    public PayQuestionViewPager(Context context) {
        super(context);
    }

    public PayQuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof PayQuestionPageAdapter){
            this.payQuestionPageAdapter = (PayQuestionPageAdapter)adapter;
            this.addOnPageChangeListener(this.onPageChangeListener);
            moveToMiddle();
        }
    }

    private OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // With fewer than two real items the adapter does not loop, so no recentring or
            // indicator updates happen.
            if (payQuestionPageAdapter.getRealCount() >= 2) {
                if (position == 0) {
                    // Reaching either end of the virtual range jumps back to the middle, which is
                    // real item 0, so the user can keep swiping both ways.
                    moveToMiddle();
                } else if (position == payQuestionPageAdapter.getCount() - 1) {
                    moveToMiddle();
                } else {
                    indicatorPositionSelected(position % payQuestionPageAdapter.getRealCount());
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private OnIndicatorListener indicatorListener ;
    public void setIndicatorListener(OnIndicatorListener indicatorListener) {
        this.indicatorListener = indicatorListener;
    }


    private void moveToMiddle(){
        // The middle is rounded down to a multiple of the real count so it maps to real item 0.
        // With 3 items the count is 198, so 99 / 3 * 3 = 99, and 99 % 3 = 0.
        int middle = payQuestionPageAdapter.getCount()/2;
        int realCount = payQuestionPageAdapter.getRealCount();
        if(realCount>=2){
            middle = (middle / realCount) * realCount;
            indicatorPositionSelected(middle%payQuestionPageAdapter.getRealCount());
            // The jump has no animation, so the user does not see the pager scroll across many
            // pages.
            setCurrentItem(middle,false);
        }
    }

    private void indicatorPositionSelected(int position) {
        // The indicator listener is optional. Updates are dropped until one is set.
        if (indicatorListener != null)
            indicatorListener.onPositionSelected(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    public interface OnIndicatorListener {
        void onPositionSelected(int position);
    }
}

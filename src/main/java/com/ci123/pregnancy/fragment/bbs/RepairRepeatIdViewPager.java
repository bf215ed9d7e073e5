package com.ci123.pregnancy.fragment.bbs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that takes a fresh id when another view of its window already carries its id.
 * FragmentPagerAdapter names its fragments after the pager id, so two pagers with the same id
 * (the same layout shown twice) would otherwise share their fragments.
 */
public class RepairRepeatIdViewPager extends ViewPager {

    public RepairRepeatIdViewPager(Context context) {
        super(context);
    }

    public RepairRepeatIdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pager with no id cannot clash.
        if (getId() != View.NO_ID) {
            // findViewById returns the first match in tree order. When this pager comes first,
            // found is this and a later duplicate is not detected here.
            View found = getRootView().findViewById(getId());
            if (found != null && found != this) {
                // generateViewId returns ids that do not collide with resource ids.
                setId(View.generateViewId());
            }
        }
    }
}

// Stand-in for UltraViewPager (com.tmall.ultraviewpager.UltraViewPager): a RelativeLayout around a ViewPager that can
// carry a dot indicator (initIndicator, then configured through getIndicator() and shown by build()).
// Only the members the app uses.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UltraViewPager extends RelativeLayout {

    public enum Orientation {
        HORIZONTAL
    }

    private final ViewPager viewPager;
    private UltraViewPagerIndicator indicator;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.invalidate();
        }
    }

    /** Creates the indicator (replacing an earlier one); it shows once build() is called on it. */
    public void initIndicator() {
        if (indicator != null) {
            removeView(indicator);
        }
        indicator = new UltraViewPagerIndicator(getContext(), this, viewPager);
    }

    public UltraViewPagerIndicator getIndicator() {
        return indicator;
    }
}

/*
 * A ViewPager whose horizontal scrolling is off until setCanScrollHorizontally(true) is called. A
 * page-change listener turns its parent pull-to-refresh layout off while a page is dragged and
 * back on when paging is idle. The parent must be a SmartRefreshLayout, or the cast throws on the
 * first scroll-state change.
 */
package com.ci123.pb.babyremind.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyViewPager extends ViewPager {
    private boolean canScrollHorizontally = false;//是否允许横向滑动
    public MyViewPager(@NonNull Context context) {
        super(context);
        // Both constructors register the same listener, so the parent toggle works however the
        // view is created.
        dealListener();
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dealListener();
    }

    private boolean canScrollVertical = false;//是否允许竖向滑动
    private void dealListener(){
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // SETTLING leaves the flag as it is, so refresh stays off from drag start until
                // idle.
                if (state == SCROLL_STATE_DRAGGING){
                    canScrollVertical = false;
                }else if (state == SCROLL_STATE_IDLE){
                    canScrollVertical = true;
                }
               ((SmartRefreshLayout)(getParent())).setEnabled(canScrollVertical);
            }
        });
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While disabled, it reports that no direction can scroll, whatever the adapter holds.
        return canScrollHorizontally ? super.canScrollHorizontally(direction) : false;
    }

    public void setCanScrollHorizontally(boolean canScrollHorizontally){
        this.canScrollHorizontally = canScrollHorizontally;
    }

}

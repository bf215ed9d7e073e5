/*
 * ViewPager whose touch swiping can be switched off. frozen starts true, so swiping stays disabled
 * until setFrozen(false).
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 重写viewpage，设置是否frozen滑动
 */
public class FrozenScrollViewPager extends ViewPager {

    private boolean frozen = true;

    public FrozenScrollViewPager(Context context) {
        super(context);
    }

    public FrozenScrollViewPager(Context context,
                                 @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * @param frozen 设置其为真，可以使其不执行滑动操作
     */
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * 拦截这个touch操作
     */
    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // When frozen, super is never called and false is returned, so the pager neither pages nor
        // consumes the touch. Only touch handling depends on this flag.
        return !frozen && super.onTouchEvent(arg0);
    }

    /**
     * 不截获次操作
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Not intercepting while frozen lets child views still receive their touches.
        return !frozen && super.onInterceptTouchEvent(arg0);
    }
}

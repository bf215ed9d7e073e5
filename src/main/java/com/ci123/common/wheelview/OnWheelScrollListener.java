package com.ci123.common.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingFinished() method is called when the wheel view stops scrolling
 * <p>The onScrollingStarted() method is called when the wheel view begins scrolling
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}

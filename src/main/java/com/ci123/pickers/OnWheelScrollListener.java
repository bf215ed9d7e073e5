package com.ci123.pickers;

/**
 *
 * 滚轮滚动时的监听接口
 *
 */
public interface OnWheelScrollListener {
    /**
     * 开始滚时调用的函数
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 滚动结束后调用的函数
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}

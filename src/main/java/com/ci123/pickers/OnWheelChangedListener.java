package com.ci123.pickers;

/**
 *
 * 在WheelView数据发生变化时的监听接口
 *
 */
public interface OnWheelChangedListener {
    /**
     * 当前项的改变回调这个方法
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

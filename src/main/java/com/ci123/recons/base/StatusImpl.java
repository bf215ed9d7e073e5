/*
 * Contract for switching a screen between load states and for showing brief tips.
 */
package com.ci123.recons.base;

/**
 * 加载状态接口
 */
public interface StatusImpl {
    /**
     * 显示加载中状态
     */
    void showLoading();

    /**
     * 显示空数据状态
     */
    void showEmpty();

    /**
     * 显示数据错误状态
     */
    void showError();

    /**
     * 显示没有网络状态
     */
    void showNoNet();

    /**
     * 显示成功状态
     */
    void showSuccess();

    /**
     * Brief message shown alongside any state; BaseFragment shows it as a toast.
     */
    void showTip(String s);

}

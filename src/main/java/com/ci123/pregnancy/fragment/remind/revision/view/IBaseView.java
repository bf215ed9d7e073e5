package com.ci123.pregnancy.fragment.remind.revision.view;

/**
 * description :  基类
 */

public interface IBaseView {
    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void dismissLoading();

    /**
     * 显示加载失败异常
     */
    void showError();

    /**
     * 显示空数据视图
     */

    void showEmpty();
}

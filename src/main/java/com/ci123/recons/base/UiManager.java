package com.ci123.recons.base;

/**
 * 通用状态管理接口
 */
public interface UiManager {
    /**
     * 错误状态
     */
    void onError();

    /**
     * 加载状态
     */
    void onLoading();

    /**
     * 加载完成 ， 适合不是直接一次显示的情况，划分加载和完成
     */
    void onComplete();

    /**
     * 空数据
     */
    void onEmpty();

}

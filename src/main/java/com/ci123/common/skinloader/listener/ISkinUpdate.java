package com.ci123.common.skinloader.listener;

/**
 * 页面中应接入的接口，只负责界面的UI刷新
 *
 */
public interface ISkinUpdate {

    /**
     *皮肤包变化时，会收到此接口的回调，具体地，应该在该回调方法中执行界面的换肤操作。
     */
    void onThemeUpdate();

}

package com.ci123.common.skinloader.listener;

/**
 * 换肤管理类需要实现的接口，在该接口中，观察者们可以订阅和取消订阅事件
 *
 */
public interface ISkinLoader {

    /**
     * 该方法用于订阅通知
     */
    void attach(ISkinUpdate observer);

    /**
     * 该方法用于取消订阅
     */
    void detach(ISkinUpdate observer);

    /**
     * 通知观察者，皮肤已更新，观察者执行onThemeUpdate方法。
     */
    void notifySkinUpdate();

}

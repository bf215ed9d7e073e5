package com.ci123.recons.bus;

import android.arch.lifecycle.MutableLiveData;

/**
 * App-wide event channel on LiveData: senders set an event (an EventDispatch, an ImageWrap.Type),
 * and observers bound to a lifecycle get the latest one while they are active.
 */
public class LiveBus extends MutableLiveData<Object> {

    /**
     * volatile keeps another thread from seeing a half-built instance through the unlocked first
     * check.
     */
    private static volatile LiveBus instance;

    private LiveBus() {
    }

    /**
     * As LiveData keeps only its last value, an observer that starts later still receives the most
     * recent event.
     */
    public static LiveBus getInstance() {
        if (instance == null) {
            synchronized (LiveBus.class) {
                if (instance == null) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }
}

/*
 * Keeps one process-wide registry of BaseBroadcastReceiver instances keyed by class name. It
 * creates and registers each class at most once, and unregisters them one at a time or all
 * together. Every registration uses the context passed to the first getInstance call.
 */
package com.ci123.pregnancy.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BroadcastRegisterFactory {

    @SuppressLint("StaticFieldLeak")
    private static BroadcastRegisterFactory instance = null;

    private Context mContext;
    private Map<String, BaseBroadcastReceiver> caches = new HashMap<>();

    private BroadcastRegisterFactory(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call's context is stored; the context argument of any later call is ignored.
     */
    public static BroadcastRegisterFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (BroadcastRegisterFactory.class) {
                if (instance == null) {
                    instance = new BroadcastRegisterFactory(context);
                }
            }
        }
        return instance;
    }


    public BroadcastRegisterFactory register(Class<? extends BaseBroadcastReceiver> clazz) {

        try {
            // A class already in the cache is skipped, so repeated calls never register it twice.
            // newInstance needs an accessible no-argument constructor; if that fails, the stack
            // trace is printed and nothing is cached or registered.
            if (caches.get(clazz.getName()) == null) {
                BaseBroadcastReceiver object = clazz.newInstance();
                caches.put(clazz.getName(), object);
                BaseBroadcastReceiver receiver = caches.get(clazz.getName());
                if (receiver != null) {
                    receiver.register(mContext);
                }
            }
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void unregisterAll() {
        // Each cached receiver is unregistered first, then the whole map is cleared.
        for (String key : caches.keySet()) {

            _unregister(key);

        }
        caches.clear();

    }

    public void unregister(Class<?> clazz) {
        String key = clazz.getName();
        // For a class that was never registered, this finds nothing to unregister and the remove
        // changes nothing.
        _unregister(key);
        caches.remove(key);
    }

    private void _unregister(String key) {
        BaseBroadcastReceiver receiver = caches.get(key);
        if (receiver != null) {
            receiver.unregister(mContext);
        }
    }

}

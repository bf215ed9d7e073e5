/*
 * Moves progress callbacks onto the Android main thread. onResponseProgress can be called on any
 * thread; it packs the values into a ProgressModel and sends it to a Handler bound to the main
 * Looper. That Handler's handleMessage unpacks the model and calls the subclass's
 * onUiProgressResponseListener, and it keeps only a weak reference to the listener.
 */
package com.ci123.pregnancy.core.util.utils.downloadfile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class UIProgressResponseListener implements ProgressResponseListener {
    private static final int UPDATE = 1;
    /**
     * Bound to the main Looper when the field is initialised, so the listener itself can be
     * created on a background thread.
     */
    private UIHandler handler = new UIHandler(Looper.getMainLooper(), this);

    @Override
    public void onResponseProgress(long down, long contentLength, boolean isFinished) {
        Message msg = Message.obtain();
        ProgressModel model = new ProgressModel(down, contentLength, isFinished);
        msg.what = UPDATE;
        msg.obj = model;
        handler.sendMessage(msg);
    }

    public abstract void onUiProgressResponseListener(long down, long contentLength, boolean isFinished);

    private static class UIHandler extends Handler {
        // handler 内部类持有 handler 的强引用, handler 本身又会持有外部类的强引用, 这样就不能正常释放外部类, 即 activity.
        private WeakReference<UIProgressResponseListener> reference;

        public UIHandler(Looper looper, UIProgressResponseListener listener) {
            super(looper);
            reference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE:
                    UIProgressResponseListener responseListener = reference.get();
                    // If the listener has been garbage collected, the update is dropped.
                    if (responseListener != null) {
                        ProgressModel model = (ProgressModel) msg.obj;
                        responseListener.onUiProgressResponseListener(model.getHasDown(), model.getContentLength(), model.isDowned());
                    }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}

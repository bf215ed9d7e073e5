/*
 * Moves progress callbacks from the reading thread onto the main thread. onResponseProgress packs
 * the three values into a ProgressModel inside a Message and sends it to a handler bound to the
 * main looper. That handler unpacks the model and calls the abstract onUiProgressResponseListener,
 * so subclasses implement only that method and may update views in it.
 */
package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public abstract class UIProgressResponseListener implements ProgressResponseListener {

    private static final int UPDATE = 1;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Built with each listener; the handler keeps only a weak reference back, so a queued message
     * does not by itself keep the listener alive.
     */
    private UIHandler handler = new UIHandler(Looper.getMainLooper(), this);

    @Override
    public void onResponseProgress(long hasDown, long contentLength, boolean isDowned) {
        if(!PatchProxy.proxy(new Object[]{new Long(hasDown),new Long(contentLength),new Byte(isDowned ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,4562,new Class[]{long.class,long.class,boolean.class},void.class).isSupported){
            // Message.obtain reuses a pooled message instead of allocating one per read.
            Message msg = Message.obtain();
            ProgressModel model = new ProgressModel(hasDown, contentLength, isDowned);
            msg.what = UPDATE;
            msg.obj = model;
            handler.sendMessage(msg);
        }

    }

    public abstract void onUiProgressResponseListener(long hasDown, long contentLength, boolean isDowned);

    private static class UIHandler extends Handler {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Once the listener has been collected, get() returns null and pending updates are dropped
         * without a callback.
         */
        private WeakReference<UIProgressResponseListener> reference;

        public UIHandler(Looper looper, UIProgressResponseListener subject) {
            super(looper);
            this.reference = new WeakReference<>(subject);
        }



        @Override
        public void handleMessage(Message msg) {
            if(!PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,4563,new Class[]{Message.class},void.class).isSupported){
                // Only UPDATE messages carry a ProgressModel; any other code is ignored here.
                switch (msg.what) {
                    case UPDATE:
                        UIProgressResponseListener listener = reference.get();
                        if (listener != null) {
                            ProgressModel mProgressModel = (ProgressModel) msg.obj;
                            listener.onUiProgressResponseListener(mProgressModel.getHasDown(),
                                    mProgressModel.getContentLength(),
                                    mProgressModel.isDowned());
                        }
                        break;
                    default:
                        break;
                }
                super.handleMessage(msg);
            }

        }
    }


}

/*
 * Starts a file download when constructed and restarts it whenever a connectivity broadcast
 * reports a network. The constructor launches the first DownloadTask, then registers a
 * NetWorkChangeReceiver on the activity plus a lifecycle observer that unregisters it on destroy.
 * Every restart goes through startDownLoad with the url, destination and callback kept in fields,
 * and a successful download unregisters the receiver so no further restarts happen.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;

import java.io.File;

public class ResumeFromBreakPointWork  {

    private DownloadTask task;
    private String url;
    private File destFile;
    private NetWorkChangeReceiver receiver;
    private FragmentActivity activity;
    private HttpCallback callback;

    public ResumeFromBreakPointWork(FragmentActivity activity, String url, File destFile, HttpCallback callback) {
        this.destFile = destFile;
        this.url = url;
        this.callback = callback;
        this.activity = activity;
        startDownLoad(url, destFile,callback);
        receiver = new NetWorkChangeReceiver();
        // The receiver stays registered until the download succeeds or the activity is destroyed.
        activity.registerReceiver(receiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                try {
                    ResumeFromBreakPointWork.this.activity.unregisterReceiver(receiver);
                } catch (IllegalArgumentException ignored) {
                    // already unregistered after a successful download
                }
            }
        });
    }

    private void startDownLoad(String url, File destFile, HttpCallback callback) {
        // The previous task is asked to cancel before the field is replaced, so this object only
        // tracks the newest download.
        if (task != null) task.cancel(true);
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onStart() {
                if(callback!=null) callback.onStart();
            }

            @Override
            public void onDownloadSuccess(File file) {
                // Skipped while finishing because the ON_DESTROY observer unregisters then; once
                // this path has unregistered, that later call throws IllegalArgumentException,
                // which the observer catches.
                if(activity!=null && !activity.isFinishing()){
                    activity.unregisterReceiver(receiver);
                }
                if(callback!=null)callback.onDownloadSuccess(file);
            }

            @Override
            public void onFail(String err) {
                if(callback!=null)callback.onFail(err);
            }

            @Override
            public void onProgress(long currentLength, long totalLength, float progress, long networkSpeed) {
                if(callback!=null)callback.onProgress(currentLength,totalLength,progress,networkSpeed);
            }
        };
        task = new DownloadTask(httpCallback);
        // Arguments are passed in the order url, then absolute destination path.
        task.execute(url,destFile.getAbsolutePath());
    }

    class NetWorkChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
                // Any type other than NONE counts as connected, so each such broadcast restarts
                // the download, even a repeat with no real change.
                if(NetworkUtils.getNetworkType(activity) != NetworkUtils.NetWorkState.NONE) {
                    startDownLoad(url,destFile,callback);
                }
            }
        }
    }
}

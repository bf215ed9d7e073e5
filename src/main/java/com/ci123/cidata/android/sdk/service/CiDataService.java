/*
 * An Android service that keeps the SDK's process-wide state (application context, user id, device
 * id, debug flag) in static fields and exposes it through the AIDL binder returned from onBind.
 * onCreate checks the config through AppConfig and, only when that passes, initializes the info,
 * filter, remote-config and sender singletons, restores the event id and reloads the cached user
 * id. Lifecycle callbacks and the binder's start and crash calls all go through the binder's
 * fireEvent. That method stamps the current device and user id on each event and hands it to the
 * shared BaseEventCollector. Start, pause and crash calls also drive EventSender.
 */
package com.ci123.cidata.android.sdk.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ci123.cidata.android.sdk.internal.AppConfig;
import com.ci123.cidata.android.sdk.internal.EventFilterResolver;
import com.ci123.cidata.android.sdk.internal.EventSender;
import com.ci123.cidata.android.sdk.internal.RemoteConfigResolver;
import com.ci123.cidata.android.sdk.internal.aidl.CiDataAidlInterface;
import com.ci123.cidata.android.sdk.internal.collector.BaseEventCollector;
import com.ci123.cidata.android.sdk.internal.utils.AppInfo;
import com.ci123.cidata.android.sdk.internal.utils.AppUtil;
import com.ci123.cidata.android.sdk.internal.utils.CacheUtil;
import com.ci123.cidata.android.sdk.internal.utils.DeviceInfo;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Main service class of SDK.
 */
public class CiDataService extends Service {

    public final static BaseEventCollector baseEventCollector = new BaseEventCollector();

    /**
     * Set in onCreate, so getContext and every static helper that uses it return null until the
     * service has been created.
     */
    @SuppressLint("StaticFieldLeak")//this is application's context for sure
    private static Context sContext;

    /**
     * An empty string means no user; setUserId and onCreate are the only writers.
     */
    private static String sUserId = "";
    private static String sDeviceId = "";

    private static boolean sDebug = false;

    /**
     * Main data interface of SDK.
     */
    CiDataAidlInterface.Stub mBinder = new CiDataAidlInterface.Stub() {

        @Override
        public void setUserId(String userId) throws RemoteException {
            // Null or empty clears the id in memory only. Ids over 100 characters throw. Any other
            // value is kept and persisted under user_id for the next onCreate.
            if (TextUtils.isEmpty(userId)) {
                sUserId = "";
            } else if (userId.length() > 100) {
                throw new RuntimeException("setUserId too long! max length:100");
            } else {
                sUserId = userId;
                CacheUtil.setString(CiDataService.this, "user_id", sUserId);
            }
        }

        @Override
        public String getUserId() throws RemoteException {
            return sUserId;
        }

        @Override
        public String getDeviceId() {
            // Looked up lazily and kept once non-empty; an empty lookup result is retried on the
            // next call.
            if (TextUtils.isEmpty(sDeviceId)) {
                sDeviceId = AppUtil.getDeviceIdSafe(getContext());
            }
            return sDeviceId;
        }

        @Override
        public void setDebug(boolean debug) throws RemoteException {
            sDebug = debug;
        }

        @Override
        public boolean isDebug() throws RemoteException {
            return sDebug;
        }

        @Override
        public void dumpEvents() throws RemoteException {
            EventSender.getInstance().dumpEvents();
        }

        @Override
        public void onAppStart(long appStartTime, String startArg) throws RemoteException {
            // Gathers app and device info plus an optional start_arg, records app/app_start, then
            // notifies EventSender.
            Map<String, String> params = new HashMap<>();
            AppInfo.getInstance().writeTo(params);
            DeviceInfo.getInstance().writeTo(params);
            if (!TextUtils.isEmpty(startArg)) {
                params.put("start_arg", startArg);
            }
            fireEvent("app", "app_start", appStartTime, params);
            EventSender.getInstance().onAppStart();
        }

        @Override
        public void onAppPause() throws RemoteException {
            EventSender.getInstance().onAppPause();
        }

        @Override
        public void onCrash(long crashTime, String stack)
                throws RemoteException {
            // The crash event is recorded first, so it is already queued when flushEvents runs.
            Map<String, String> params = new HashMap<>();
            params.put("stack", stack);
            AppInfo.getInstance().writeTo(params);
            DeviceInfo.getInstance().writeTo(params);
            fireEvent("app", "crash", crashTime, params);
            EventSender.getInstance().flushEvents();
        }

        @Override
        public void fireEvent(String category, String eventName, long timestamp, Map params)
                throws RemoteException {
            // Device and user ids are read at fire time, so a later setUserId does not change
            // events already fired.
            baseEventCollector.fireEvent(category, eventName, getDeviceId(), getUserId(), timestamp,
                    params);
        }

        @Override
        public void setActivityName(String id, String name) throws RemoteException {
            // Shares the CacheUtil store with user_id; getActivityName reads the name back by the
            // same id.
            CacheUtil.setString(getContext(), id, name);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this.getApplicationContext();//here we ensure that only application context will be allowed
        //check config
        if (!AppConfig.init(sContext)) {
            LogUtil.e("CiDataImp sdk init failed due to bad config");
            // On failure the context is already set, but no singleton is initialized and no
            // _service_create event is fired.
            return;
        }
        AppInfo.init(sContext);
        DeviceInfo.init(sContext);
        EventFilterResolver.getInstance().init();
        RemoteConfigResolver.getInstance().init();
        BaseEventCollector.restoreEventId();
        EventSender.getInstance().init();

        String userId = CacheUtil.getString(this, "user_id");
        // A non-empty cached id replaces the empty default, so events after a restart still carry
        // the user.
        if (!userId.isEmpty()) {
            sUserId = userId;
        }
        fireServiceEvent("_service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fireServiceEvent("_service_start_command");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        fireServiceEvent("_service_destroy");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        fireServiceEvent("_service_bind");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        fireServiceEvent("_service_unbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        fireServiceEvent("_service_rebind");
        super.onRebind(intent);
    }

    /**
     * Records a lifecycle event under category app with empty params and the current wall-clock
     * time. The call is made in-process on mBinder, and a RemoteException is only printed.
     */
    public void fireServiceEvent(String eventName) {
        long time = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        try {
            mBinder.fireEvent("app", eventName, time, params);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Returns an empty string rather than null when no name was stored for the id.
     */
    public static String getActivityName(String id) {
        String name = CacheUtil.getString(getContext(), id);
        if (TextUtils.isEmpty(name)) {
            name = "";//to avoid null
        }
        return name;
    }
}

/*
 * Client-side core of the SDK: it binds the process to CiDataService and turns each reporting call
 * into a ServiceCallFunc that is appended to callFuncs and later run against the AIDL interface.
 * init stores the application context, installs the crash handler, hooks activity lifecycle
 * callbacks and binds the service. When isAppStart holds, init also starts the service and queues
 * an app-start event. Once the binder connects outside the service process, a worker thread runs
 * the queued calls in order and stops when a disconnect clears sService.
 */
package com.ci123.cidata.android.sdk.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.ci123.cidata.android.sdk.CrashHandler;
import com.ci123.cidata.android.sdk.internal.aidl.CiDataAidlInterface;
import com.ci123.cidata.android.sdk.internal.collector.AppBasicEventCollector;
import com.ci123.cidata.android.sdk.internal.collector.CustomEventCollector;
import com.ci123.cidata.android.sdk.internal.utils.AppUtil;
import com.ci123.cidata.android.sdk.service.CiDataService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CiDataImp {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * appEvent receives the resume and pause callbacks registered by init. customEvent backs
     * CiData.CustomEvent.send.
     */
    public static final AppBasicEventCollector appEvent = new AppBasicEventCollector();
    public static final CustomEventCollector customEvent = new CustomEventCollector();
    /**
     * True once a bind has been requested, not when it has completed. It stops callService from
     * binding again and is reset only by onServiceDisconnected.
     */
    private static boolean sConnection = false;
    @SuppressLint({"StaticFieldLeak"})
    private static Context sContext = null;
    /**
     * Set when the service connects and cleared when it disconnects. The drain thread keeps
     * looping only while this is non-null.
     */
    private static CiDataAidlInterface sService = null;

    /**
     * One deferred call against the service. The implementations below use CiDataImp.sService,
     * which is the same object the drain thread passes in at the time it runs the call.
     */
    private interface ServiceCallFunc {
        void onCall(CiDataAidlInterface ciDataAidlInterface);
    }

    private static ServiceConnection connection = new ServiceConnection() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 26,
                    new Class[]{ComponentName.class}, void.class).isSupported) {
                return;
            }
            // A null sService ends the drain thread's loop, and a false sConnection lets the next
            // callService bind again. Calls still in callFuncs stay there until a later connection
            // drains them.
            CiDataImp.sService = null;
            CiDataImp.sConnection = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 27,
                    new Class[]{ComponentName.class, IBinder.class}, void.class).isSupported) {
                return;
            }
            CiDataImp.sService = CiDataAidlInterface.Stub.asInterface(service);
            // The debug flag set in this process before the connection existed is pushed to the
            // service as soon as the binder is available.
            if (CiDataImp.isDebug()) {
                try {
                    CiDataImp.sService.setDebug(true);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Only a non-service process starts the drain thread. In the service process
            // callService never adds to callFuncs, so there is nothing to drain.
            if (!AppUtil.isServiceProcess(CiDataImp.sContext)) {
                // Drains the queued service calls for as long as the service stays bound
                new Thread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        while (CiDataImp.sService != null) {
                            // isEmpty is checked before the lock is taken, which is enough because
                            // only this thread removes entries. The head is then removed and run
                            // while callFuncs is still locked, so an add from callService waits
                            // until that remote call returns.
                            if (!CiDataImp.callFuncs.isEmpty()) {
                                synchronized (CiDataImp.callFuncs) {
                                    ServiceCallFunc f = CiDataImp.callFuncs.get(0);
                                    CiDataImp.callFuncs.remove(0);
                                    if (f != null) {
                                        try {
                                            // Any exception from a call is printed and dropped.
                                            // The call is not retried, and the loop moves on to
                                            // the next entry.
                                            f.onCall(CiDataImp.sService);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                try {
                                    // An empty queue is polled every 100 ms rather than waited on,
                                    // so a newly queued call can sit for up to that long before it
                                    // runs.
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
            }
        }
    };
    /**
     * FIFO queue of pending service calls; callService adds and the drain thread removes, both
     * under this list's own lock.
     */
    private static final ArrayList<ServiceCallFunc> callFuncs = new ArrayList<>();

    /**
     * Synchronized on the class, so concurrent callers request the bind only once. Outside the
     * service process it binds CiDataService if no bind is pending and then appends f. Before
     * init, when sContext is null, it throws RuntimeException instead. Inside the service process
     * f is neither queued nor run.
     */
    private static synchronized void callService(ServiceCallFunc f) {
        if (PatchProxy.proxy(new Object[]{f}, null, changeQuickRedirect, true, 13,
                new Class[]{ServiceCallFunc.class}, void.class).isSupported) {
            return;
        }
        if (sContext == null || !AppUtil.isServiceProcess(sContext)) {
            if (!sConnection) {
                if (sContext != null) {
                    // startService keeps the service alive apart from this binding, and
                    // BIND_AUTO_CREATE creates it if it is not running yet.
                    Intent intent = new Intent(sContext, CiDataService.class);
                    sContext.startService(intent);
                    sContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    sConnection = true;
                } else {
                    throw new RuntimeException("please init CiDataImp sdk before use");
                }
            }
            synchronized (callFuncs) {
                callFuncs.add(f);
            }
        }
    }

    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 14, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        // Any Context may be passed, but only its application context is kept, so the static field
        // holds no Activity.
        sContext = context.getApplicationContext();
        CrashHandler.getInstance().init();
        try {
            // If the application context is not an Application, the cast throws
            // ClassCastException, which is a RuntimeException. It is printed here and init carries
            // on without lifecycle tracking.
            registerActivityLifecycleCallbacks((Application) sContext);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(sContext, CiDataService.class);
        // Flag 1 is Context.BIND_AUTO_CREATE. The bind happens in every process, but the service
        // is started and the app start is queued only when isAppStart holds.
        sContext.bindService(intent, connection, 1);
        sConnection = true;
        if (isAppStart()) {
            sContext.startService(intent);
            // The start time is taken here, not when the queued call later runs, and no start
            // argument is passed.
            onAppStart(System.currentTimeMillis(), null);
        }
    }

    private static void registerActivityLifecycleCallbacks(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 15,
                new Class[]{Application.class}, void.class).isSupported) {
            return;
        }
        // Only resume and pause are forwarded, both to appEvent. Resume passes an empty activity
        // name.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29,
                        new Class[]{Activity.class}, void.class).isSupported) {
                    return;
                }
                CiDataImp.appEvent.onResume(activity, "");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 30,
                        new Class[]{Activity.class}, void.class).isSupported) {
                    return;
                }
                CiDataImp.appEvent.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // True when this is the foreground main process, or a foreground process while no main process runs
    private static boolean isAppStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Example: the package-named process in the foreground returns true inside the loop. A
        // suffixed process in the foreground returns false while the package-named process is also
        // listed. The same suffixed process returns true when no package-named process is listed.
        boolean isCurrentProcessForeground = false;
        boolean isMainProcessExist = false;
        int currentPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
        assert activityManager != null;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The main process is the one named after the package.
            if (appProcess.pid == currentPid && appProcess.processName.equals(sContext.getPackageName()) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            if (appProcess.pid == currentPid & (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                isCurrentProcessForeground = true;
            }
            if (appProcess.processName.equals(sContext.getPackageName())) {
                isMainProcessExist = true;
            }
        }
        // Reached only when the current process is not the foreground main process. It returns
        // true just when no main process was listed and this process is in the foreground.
        return !isMainProcessExist & isCurrentProcessForeground;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setUserId(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, null, changeQuickRedirect, true, 17, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // The id is captured now and sent when the drain thread reaches this entry. Before that,
        // entries queued earlier run first.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 31,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.setUserId(userId);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void setDebug(boolean isDebug) {
        if (PatchProxy.proxy(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Goes straight to CiDataService's static setter instead of through the queue, so it works
        // before init. onServiceConnected also reads this flag back through isDebug.
        CiDataService.setDebug(isDebug);
    }

    public static boolean isDebug() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return CiDataService.isDebug();
    }

    public static void dumpEvents() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 20, new Class[0], void.class).isSupported) {
            return;
        }
        // Queued like the other calls, so the dump happens only after every call queued before it
        // has run.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 32,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.dumpEvents();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onAppStart(long time, String startArg) {
        if (PatchProxy.proxy(new Object[]{new Long(time), startArg}, null, changeQuickRedirect, true, 21,
                new Class[]{long.class, String.class}, void.class).isSupported) {
            return;
        }
        // The time and startArg are captured by the anonymous class and sent unchanged when the
        // queued call runs.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 33,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.onAppStart(time, startArg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onAppPause() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22, new Class[0], void.class).isSupported) {
            return;
        }
        // Takes no timestamp here. The service call carries no arguments at all.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 34,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.onAppPause();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void onCrash(Thread thread, Throwable exception) {
        if (PatchProxy.proxy(new Object[]{thread, exception}, null, changeQuickRedirect, true, 23,
                new Class[]{Thread.class, Throwable.class}, void.class).isSupported) {
            return;
        }
        // The stack trace is rendered to text now, on the crashing thread, so the queued call
        // carries a String rather than the Throwable.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        exception.printStackTrace(new PrintStream(stream));
        String trace = stream.toString();
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 35,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    // The crash time is read when the drain thread runs this call, not when the
                    // crash happened. Contrast onAppStart, which takes its time at queue time.
                    CiDataImp.sService.onCrash(System.currentTimeMillis(), trace);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void fireEvent(String type, String eventId, long time, Map<String, String> attrs) {
        if (PatchProxy.proxy(new Object[]{type, eventId, new Long(time), attrs}, null, changeQuickRedirect, true, 24,
                new Class[]{String.class, String.class, long.class, Map.class}, void.class).isSupported) {
            return;
        }
        // attrs is captured by reference, so any changes the caller makes to the map before the
        // drain thread runs this entry are part of what is sent.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 36,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.fireEvent(type, eventId, time, attrs);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void setActivityName(Activity activity, String activityName) {
        if (PatchProxy.proxy(new Object[]{activity, activityName}, null, changeQuickRedirect, true, 25,
                new Class[]{Activity.class, String.class}, void.class).isSupported) {
            return;
        }
        // The activity reference stays in the queue until this runs. AppUtil.getActivityName is
        // then evaluated on the drain thread, not on the caller's thread.
        callService(new ServiceCallFunc() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCall(CiDataAidlInterface ciDataAidlInterface) {
                if (PatchProxy.proxy(new Object[]{ciDataAidlInterface}, this, changeQuickRedirect, false, 37,
                        new Class[]{CiDataAidlInterface.class}, void.class).isSupported) {
                    return;
                }
                try {
                    CiDataImp.sService.setActivityName(AppUtil.getActivityName(activity), activityName);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

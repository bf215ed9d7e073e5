/*
 * onCreate sets sInstance and runs the ApplicationEx set-up. It then installs LeakCanary when
 * enabled and the crash handler, opens the Room database, and builds the Dagger component that
 * injects this object. Activity lifecycle callbacks then track live activities and inject each new
 * activity, or its Injectable fragments, from the dispatching injector. Reminder receivers are
 * registered and the alarms scheduled on every start, and again whenever ACTION_INIT arrives.
 * Push, analytics, InitializeService and the small tools start only if the privacy policy has been
 * agreed. The init flag is only stored and returned here.
 */
package com.ci123.pregnancy;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ci123.pregnancy.broadcast.BroadcastRegisterFactory;
import com.ci123.pregnancy.broadcast.ShowBabyDayKnowledgeReceiver;
import com.ci123.pregnancy.broadcast.ShowBabyNotifyReceiver;
import com.ci123.pregnancy.broadcast.ShowCheckInReceiver;
import com.ci123.pregnancy.broadcast.ShowDayNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowDiaperReceiver;
import com.ci123.pregnancy.broadcast.ShowFetalReceiver;
import com.ci123.pregnancy.broadcast.ShowMMWeightNotifyReceiver;
import com.ci123.pregnancy.broadcast.ShowPhysicalNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowPrePhotoNotifyReceiver;
import com.ci123.pregnancy.broadcast.ShowPrenatalReceiver;
import com.ci123.pregnancy.broadcast.ShowRaiseReceiver;
import com.ci123.pregnancy.broadcast.ShowRaisingReceiver;
import com.ci123.pregnancy.broadcast.ShowSleepReceiver;
import com.ci123.pregnancy.broadcast.ShowSleepingReceiver;
import com.ci123.pregnancy.broadcast.ShowVaccineNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowWaterReceiver;
import com.ci123.pregnancy.broadcast.ShowWeightHeightNotifyReceiver;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.CiAnalyticsHelper;
import com.ci123.pregnancy.helper.LinkedMeHelper;
import com.ci123.pregnancy.helper.SmallToolsHelper;
import com.ci123.pregnancy.helper.push.UmengPushPlatform;
import com.ci123.pregnancy.service.InitializeService;
import com.ci123.pregnancy.service.PregnancyService;
import com.ci123.recons.db.PregnancyDb;
import com.ci123.recons.di.DaggerAppComponent;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.util.AppCrashHandler;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: holds the Room database, builds the Dagger graph and injects activities (and
 * their Injectable fragments) as they are created, registers the local reminder receivers and
 * schedules the reminders. The push, analytics, slow background set-up (location, Baichuan,
 * RxJava error handler) and the records sync start only once the user has agreed to the privacy policy.
 */
public class CiApplication extends ApplicationEx implements HasActivityInjector {

    /** Action that UserController.initServices sends when the baby status has changed. */
    public static final String ACTION_INIT = "com.ci123.pregnancy.init";

    /**
     * Set at the very start of onCreate and null before that.
     */
    public static CiApplication sInstance;

    /**
     * Filled by the Dagger component built in onCreate; activityInjector returns it.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public PregnancyDb pregnancyDb;

    /**
     * Stays null unless BuildConfig.LEAK_ENABLE is set.
     */
    private RefWatcher refWatcher;

    /**
     * Marked volatile so a value written on one thread is seen by readers on other threads.
     */
    private volatile boolean init;

    public static CiApplication getInstance() {
        return sInstance;
    }

    /**
     * The leak watcher, or null when leak detection is off in this build.
     */
    public static RefWatcher getRefWatcher(Context context) {
        // Uses the application context of whatever context is given; a null context falls back to
        // sInstance.
        Context app = context == null ? sInstance : context.getApplicationContext();
        // Any other application class yields null, and so does a build with leak detection off.
        return app instanceof CiApplication ? ((CiApplication) app).refWatcher : null;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so getInstance works from this point on, including
        // during ApplicationEx's set-up.
        sInstance = this;
        super.onCreate();
        if (BuildConfig.LEAK_ENABLE) {
            // LeakCanary.install returns the watcher that getRefWatcher later hands out.
            refWatcher = LeakCanary.install(this);
        }
        AppCrashHandler.getInstance().init(this);

        pregnancyDb = PregnancyDb.initPregDB(this);
        // Builds the component with this application and injects dispatchingAndroidInjector into
        // this instance, which activityInjector then serves.
        DaggerAppComponent.builder().application(this).build().inject(this);
        // Registered during onCreate, so the callbacks see every activity created afterwards,
        // including the first one.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        registerReminderReceivers();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The baby status has changed: schedule the local reminders again.
                PregnancyService.setAlarm(context);
            }
        }, new IntentFilter(ACTION_INIT));
        // The alarms are scheduled on every start, whatever the privacy choice.
        PregnancyService.setAlarm(this);
        LinkedMeHelper.init(this);

        // When the privacy policy has not been agreed yet, none of these four start in this
        // onCreate.
        if (Utils.isHasAgreePrivacy()) {
            UmengPushPlatform.init(this, BuildConfig.DEBUG);
            CiAnalyticsHelper.init(this, BuildConfig.DEBUG);
            // The slower set-up is queued as work for InitializeService instead of running inside
            // onCreate.
            InitializeService.enqueueWork(this, new Intent(this, InitializeService.class));
            SmallToolsHelper.init(this);
        }
    }

    /**
     * The alarm receivers of the local reminders (day notice, vaccine, check-ups, records ...).
     */
    private void registerReminderReceivers() {
        // Each register call returns the factory, so the chain adds each receiver class in turn.
        BroadcastRegisterFactory.getInstance(this)
                .register(ShowDayNoticeReceiver.class)
                .register(ShowBabyDayKnowledgeReceiver.class)
                .register(ShowBabyNotifyReceiver.class)
                .register(ShowCheckInReceiver.class)
                .register(ShowDiaperReceiver.class)
                .register(ShowFetalReceiver.class)
                .register(ShowMMWeightNotifyReceiver.class)
                .register(ShowPhysicalNoticeReceiver.class)
                .register(ShowPrePhotoNotifyReceiver.class)
                .register(ShowPrenatalReceiver.class)
                .register(ShowRaiseReceiver.class)
                .register(ShowRaisingReceiver.class)
                .register(ShowSleepReceiver.class)
                .register(ShowSleepingReceiver.class)
                .register(ShowVaccineNoticeReceiver.class)
                .register(ShowWaterReceiver.class)
                .register(ShowWeightHeightNotifyReceiver.class);
    }

    /**
     * The distribution channel of this build (manifest meta-data UMENG_CHANNEL), else the flavor.
     */
    public String getChannel() {
        try {
            // The GET_META_DATA flag is needed for metaData to be filled in.
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data entries.
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                // A missing or empty value falls through to the flavor.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the stack trace is printed and the flavor is returned.
            e.printStackTrace();
        }
        return BuildConfig.FLAVOR;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Keeps the list of live activities (BaseActivity.sAllActivity) and injects an activity that
     * asks for it (Injectable, or a host of injected fragments) when it is created, and then its
     * Injectable fragments.
     */
    private static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Every created activity is added, whether or not it is injected, and removed again in
            // onActivityDestroyed.
            BaseActivity.sAllActivity.add(activity);
            // Only activities that implement Injectable or host injected fragments go through
            // AndroidInjection.
            if (activity instanceof Injectable || activity instanceof HasSupportFragmentInjector) {
                AndroidInjection.inject(activity);
            }
            // A FragmentActivity gets a fragment callback so its Injectable fragments are
            // injected. The true argument makes the callback apply to nested child fragments as
            // well.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                                if (f instanceof Injectable) {
                                    // onFragmentCreated runs after the fragment's own onCreate has
                                    // returned, so injected fields are not yet set inside that
                                    // onCreate.
                                    AndroidSupportInjection.inject(f);
                                }
                            }
                        }, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removes the entry so that sAllActivity holds only activities that have not been
            // destroyed.
            BaseActivity.sAllActivity.remove(activity);
        }
    }
}

package com.ci123.recons;

import com.ci123.pregnancy.tools.ToolsSupport;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.Gson;
import com.roughike.bottombar.BottomBar;

import org.robolectric.Robolectric;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The app state the community, search and mine jobs start from, and screen look-ups (not a test). */
public final class JobApp {

    /**
     * Static helpers only; never instantiated.
     */
    private JobApp() {
    }

    /**
     * The stand-in's user 10001 (data.json), signed in on this device as the app's sign-in leaves it: her user record
     * (id, forum id, nickname) and token over the stage the device holds (JobUsers.pregnant, ...; none: her due date
     * 120 days ahead), the token as token_data, and the privacy consent given.
     */
    public static void signedIn() {
        // An existing user is kept, so a stage stored earlier survives. Only with none is a new
        // one made: a fetus due 120 days from today.
        UserData user = CiApplication.getInstance().pregnancyDb.userDao().findUser();
        if (user == null) {
            user = new UserData();
            user.baby.status = BabyInfoObserve.BabyStatus.FETUS.status;
            user.baby.date = DateTime.now().plusDays(120).toString("yyyy-MM-dd");
        }
        user.userInfo.id = "10001";
        user.userInfo.bbs_id = "20001";
        user.userInfo.nickname = "小雨妈妈";
        user.token.token = "demo-token-10001";
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        Utils.setHasAgreePrivacy(true);
        // The token is stored twice: in the user record and as JSON under token_data.
        Utils.setSharedStr(CiApplication.getInstance(), "token_data", new Gson().toJson(user.token));
        // The controller is rebuilt and reset after every write, so it reads what was just stored
        // and not a cached user.
        ToolsSupport.freshController();
        UserController.instance().reset();
    }

    /**
     * Her next start of the app on this device: the application's onCreate runs again over what the device keeps,
     * then the work it queued runs as the system runs a JobIntentService's job, one job after another until none is
     * left (Robolectric's JobScheduler only keeps what is queued, without the work's intent, which these jobs don't read).
     * Returns the services whose work ran, in order.
     */
    public static List<String> nextStart() throws Exception {
        List<String> ran = new ArrayList<>();
        CiApplication app = CiApplication.getInstance();
        // a new process has no queue handles yet: JobIntentService keeps them statically, over an earlier test's app
        Field handles = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        handles.setAccessible(true);
        ((Map<?, ?>) handles.get(null)).clear();
        // Runs onCreate again on the same application instance; state held only in memory is not
        // cleared by it.
        app.onCreate();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Pending jobs are re-read each turn, so work queued by a job that just ran is picked up;
        // the loop ends once the queue is empty.
        for (List<JobInfo> queued; !(queued = scheduler.getAllPendingJobs()).isEmpty(); ) {
            JobInfo job = queued.get(0);
            // Cancelled before running so the same job is not taken again next turn.
            scheduler.cancel(job.getId());
            Class<? extends JobIntentService> cls = Class.forName(job.getService().getClassName()).asSubclass(JobIntentService.class);
            Method work = cls.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            // Runs onHandleWork synchronously on the test thread, with an empty intent.
            work.invoke(Robolectric.buildService(cls).create().get(), new Intent());
            ran.add(cls.getSimpleName());
        }
        return ran;
    }

    /** ToolsSupport.await, failing with what was awaited. */
    public static void await(String what, BooleanSupplier condition) {
        if (!ToolsSupport.await(condition)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** The shown TextView with exactly this text under the view, or null. */
    public static TextView text(View view, String text) {
        // Hidden views never match; contentEquals compares styled text by its characters.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order: the first match wins.
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the text is shown on the screen and returns its view. */
    public static TextView awaitText(Activity activity, String text) {
        await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> text(activity, text) != null);
        // Looked up again after the wait, so the view returned is the one shown now.
        return text(activity, text);
    }

    /** HomeActivity as the start leaves it, its tab fragments loaded, with the bottom-bar tab tabId tapped. */
    public static HomeActivity homeTab(int tabId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // At least four fragments means the tab fragments have been added.
        await("the home tabs", () -> home.getSupportFragmentManager().getFragments().size() >= 4);
        BottomBar bar = home.findViewById(R.id.bottom_bar);
        bar.getTabWithId(tabId).performClick();
        // Lets the tab switch's posted work run before the caller looks at the tab.
        ShadowLooper.idleMainLooper();
        return home;
    }
}

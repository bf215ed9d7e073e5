package com.ci123.pb.babyremind;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.robolectric.Shadows.shadowOf;

/** What the home-tab tests share (not a test): the user's stage, the home screen, waiting for content. */
final class HomeStage {

    private HomeStage() {
    }

    /** The manifest's providers, as a new process starts them (the lifecycle provider drives the fragments). */
    static void startLifecycleProvider() throws Exception {
        // Done again before each stage, because a new test application starts with no providers
        // running.
        LaunchMain.startProviders();
    }

    /**
     * Stores the stage as the status screens do, through UserController.addBaby (a logged-out user is kept
     * locally): status 0 pre-pregnancy with the last period's date, 1 pregnant with the due date, 2 baby
     * with the birthday. The controller singleton outlives the test's application: it is dropped first.
     */
    static void stage(int status, DateTime date) throws Exception {
        startLifecycleProvider();
        // Without this, the controller of an earlier test, tied to its application, would store
        // the stage.
        ToolsSupport.freshController();
        PBBabyInfo baby = new PBBabyInfo();
        baby.status = status;
        // The stage's date is stored as yyyy-MM-dd.
        baby.date = date.toString("yyyy-MM-dd");
        UserController.instance().addBaby(baby, null);
        // Runs the main-thread work addBaby queued, so the stage is stored before the home screen
        // is opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen as the app opens it after the start (RollbackUtil.getHomeIntent). */
    static Activity openHome() {
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                RollbackUtil.getHomeIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Each call takes one started intent off the queue, so the tests' next() sees only what
        // their own clicks start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the test's
        }
        return home;
    }

    /** The shown view whose text is the given text, or null. */
    static View shown(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are never
        // searched.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals also matches styled text such as a Spanned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first; the first match in child order wins.
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }
}

package com.ci123.pregnancy.moretools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.BabyCareScreensTest;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The users the other tools' jobs start with, and how a screen opens the next one (not a test). */
final class MoreTools {

    /**
     * signedIn derives the forum id from this by replacing the first character with "2": "10001"
     * gives "20001".
     */
    static final String USER = "10001";

    private MoreTools() {
    }

    /** A user of the data file (10001, 10002) signed in on this device, in the given stage (1 pregnant, 2 baby, 3 preparing) and date. */
    static void signedIn(String userId, int status, String date) {
        // Resets the controller before the user is written, so no earlier user survives in it.
        ToolsSupport.freshController();
        UserData user = new UserData();
        user.userInfo.id = userId;
        user.userInfo.bbs_id = "2" + userId.substring(1);
        user.token.token = "demo-token-" + userId;
        user.baby.status = status;
        user.baby.date = date;
        // A birth date is set only for status 2; every other status gets an empty string.
        user.baby.date_birth = status == 2 ? date : "";
        user.baby.cycle = "28";
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        Utils.setHasAgreePrivacy(true);
        // The stored token JSON must carry the same token as the database row.
        Utils.setSharedStr(CiApplication.getInstance(), "token_data", "{\"token\":\"demo-token-" + userId + "\"}");
        // Reset after the writes so the controller reads this user.
        UserController.instance().reset();
    }

    /**
     * The music player is a process-wide singleton (like the user controller, see ToolsSupport.freshController):
     * each test is a new app process, so the next getInstance() builds a new player without a list or listeners.
     */
    static void freshPlayer() {
        try {
            // The field is looked up by name; if Player renames it, this throws
            // IllegalStateException.
            java.lang.reflect.Field f = com.ci123.pregnancy.activity.music.player.Player.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's preferences helper keeps the preferences of the first application it served (a process-wide
     * singleton, like the player): each test is a new app process, so the next use opens this test's preferences
     * (the home's cards as a new install has them).
     */
    static void freshPreferences() {
        try {
            java.lang.reflect.Field f = SharedPreferenceHelper.class.getDeclaredField("sSharedPreferences");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the given one started last, built and shown as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off the recorded list, so a second call does not return it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        if (intent.getComponent() == null) {
            android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo;
            intent.setComponent(new android.content.ComponentName(info.packageName, info.name));
        }
        // The check compares exact class names, so a subclass of type does not match.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        // Built with the started intent, so its extras and data reach the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen a ci123apps:// link (as the tools grid sends it) opens, resolved by the package manager. */
    static <T extends Activity> T link(String url, Class<T> type) {
        // A bare activity launches the link through startActivity, the same way a real screen
        // does.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        from.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        return next(from, type);
    }

    /** The home opened, its tool of this title tapped (scrolling to it as a user does), and the screen that opens. */
    static <T extends Activity> T homeTool(String title, Class<T> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BabyCareScreensTest.scrollUntil(home, "the " + title + " tool", () -> JobApp.text(home, title) != null);
        // Drains every intent the home started on its own, so next() below sees only the tap's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the tap's
        }
        tapRow(JobApp.text(home, title));
        return next(home, type);
    }

    /** Lets the main looper run what the last tap posted (ButterKnife takes the next tap only after that). */
    static void idle() {
        // Runs only the tasks that are due now on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** A tap on the row holding the view: the nearest view up the tree that handles clicks. */
    static void tapRow(View view) {
        View v = view;
        // Stops at the root, whose parent is not a View, and then fails below.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing handles a tap on " + view);
        }
        v.performClick();
    }

}

package com.ci123.pregnancy;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.tools.ToolsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app, outside the test pass: starts the API stand-in, finds the launcher Activity through the
 * package manager (from the manifest), launches it under Robolectric and prints every TextView on the screen; then
 * goes the new user's way: agrees to the privacy policy, follows the started activities, picks the status
 * "pregnant", enters a due date about 120 days ahead and prints the home screen. Run it with
 *     mvn -q test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CiApplication.class)
public class LaunchMain {

    /**
     * The application whose providers were last started, compared by identity: each test gets a
     * new application, so a new one means the providers must be started again.
     */
    private static android.app.Application providersStartedFor;

    /** Days from today to the due date that the start enters. */
    static final int DUE_IN_DAYS = 120;

    /**
     * Runs the whole path and prints every screen; it ends without failing when the launcher class
     * is not in the build.
     */
    @Test
    public void start() throws Exception {
        startApiStandIn();
        Activity home = startPath(true);
        if (home == null) {
            return;
        }
        // tap the other tabs of the bottom bar, then the first again, and print what each shows
        com.roughike.bottombar.BottomBar bar = home.findViewById(R.id.bottom_bar);
        // Tab 0 is the one already shown when home opens, so it comes last, to be shown again
        // after the others.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            com.roughike.bottombar.BottomBarTab tab = bar.getTabAtPosition(i);
            tab.performClick();
            // its content comes from the stand-in: give the requests up to 3 s
            for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            System.out.println("=== tab " + i + " " + home.getResources().getResourceEntryName(tab.getId()) + " ===");
            dump(home.getWindow().getDecorView(), "");
        }
        System.out.println("=== end of start ===");
    }

    /** The API stand-in (stubs/com/ci123/apistub), when it is in the build: it sets ci123.api.local. */
    static void startApiStandIn() {
        try {
            // Reached by name through reflection, so this class compiles and runs with or without
            // the stub in the build.
            Class.forName("com.ci123.apistub.ApiStandIn").getMethod("start").invoke(null);
            System.out.println("=== API stand-in at " + System.getProperty("ci123.api.local") + " ===");
        } catch (ClassNotFoundException e) {
            // A missing stub is not a failure: the start goes on against the app's own hosts.
            System.out.println("=== API stand-in is not in the build: the app calls its own hosts ===");
        } catch (ReflectiveOperationException e) {
            // A stub that is present but fails to start stops the run.
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    /**
     * Splash → privacy consent → status selection → due date → HomeActivity; returns the HomeActivity (null when
     * the launcher is not in the build yet). print: print each screen.
     */
    static Activity startPath(boolean print) throws Exception {
        // The package restriction keeps the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        // Only the first match the package manager returns is launched.
        String name = found.get(0).activityInfo.name;
        Class<?> cls;
        try {
            // Loaded by name, so the test compiles even when the launcher class is not built.
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("=== launcher " + name + " is not in the build yet ===");
            return null;
        }
        // as a device does when the app's process starts, create the manifest's content providers (Robolectric
        // does not): the lifecycle provider drives the lifecycles of the app's fragments
        // Robolectric gives every test a new application and database, while UserController is a process-wide
        // singleton: drop it, as a new process has none, so that it is built again on this start's fresh install
        ToolsSupport.freshController();
        startProviders();
        // the splash asks for storage access after consent; the user grants it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The launch intent is kept as ACTION_MAIN with the launcher category, so the splash
        // starts as it would from the home screen. setup() takes it through create, start and
        // resume.
        Activity splash = Robolectric.buildActivity(cls.asSubclass(Activity.class), launcher.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        if (print) {
            System.out.println("=== launched " + name + " (application "
                    + RuntimeEnvironment.getApplication().getClass().getName() + ") ===");
            dump(splash.getWindow().getDecorView(), "");
        }

        // the privacy dialog: tick "agree" and press the agree button
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so the privacy dialog must be the last one the splash
        // has shown by now.
        if (privacy == null) {
            throw new AssertionError("the splash shows no privacy dialog");
        }
        if (print) {
            System.out.println("=== privacy dialog ===");
            dump(privacy.getWindow().getDecorView(), "");
        }
        // The tick comes before the agree button, in the order a user takes.
        click(privacy.getWindow().getDecorView(), R.id.ll_check_container);
        click(privacy.getWindow().getDecorView(), R.id.tv_agree);
        // the splash ad countdown (no ad stored: one second) ends the splash
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        Activity select = next(splash, print);
        click(select.getWindow().getDecorView(), R.id.iv_pregnancy);
        ShadowLooper.idleMainLooper();

        Activity dueDate = next(select, print);
        View screen = dueDate.getWindow().getDecorView();
        click(screen, R.id.tv_input_due_date);
        ShadowLooper.idleMainLooper();
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, DUE_IN_DAYS);
        // Year, then month, then day, so each wheel is matched after the ones above it are set.
        // The 120 days may cross a month or year end; Calendar.add carries the excess into the
        // higher fields.
        scrollWheel(screen, "year", due.get(Calendar.YEAR));
        // Calendar months count from 0 and the wheel shows them from 1. For example, a due date in
        // March has MONTH 2 and sits under the wheel item "3".
        scrollWheel(screen, "month", due.get(Calendar.MONTH) + 1);
        scrollWheel(screen, "day", due.get(Calendar.DAY_OF_MONTH));
        clickText(screen, "确定");
        ShadowLooper.idleMainLooper();
        if (print) {
            System.out.println("=== due date entered ===");
            dump(screen, "");
        }
        click(screen, R.id.tv_complete);
        ShadowLooper.idleMainLooper();

        Activity home = next(dueDate, print);
        // the first tab loads its days from the stand-in: wait until it shows the week
        ToolsSupport.await(() -> home.findViewById(R.id.tv_week) != null && home.findViewById(R.id.tv_week).isShown());
        if (print) {
            System.out.println("=== home screen after the start ===");
            dump(home.getWindow().getDecorView(), "");
        }
        return home;
    }

    /** Launches the activity that the given one started last (and prints it). */
    static Activity next(Activity from, boolean print) throws Exception {
        // background work (RxJava io, requests to the stand-in) posts to the main looper in real time
        ToolsSupport.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The peek in the wait leaves the intent queued; this call takes it off, so the same start
        // is never returned twice.
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        // The started intent must name its component; one without a component fails here.
        Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        // Built from the started intent, so its extras reach the new activity.
        Activity activity = Robolectric.buildActivity(cls, started).setup().get();
        ShadowLooper.idleMainLooper();
        if (print) {
            System.out.println("=== " + cls.getName() + " ===");
            dump(activity.getWindow().getDecorView(), "");
        }
        return activity;
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id) + " on the screen");
        }
        view.performClick();
    }

    static void clickText(View view, String text) {
        View found = findText(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        found.performClick();
    }

    static View findText(View view, String text) {
        // Only an exact, visible match counts. Children of hidden views are still visited but
        // never match, since isShown needs every ancestor to be visible. The first match, depth
        // first, wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the picker wheel (R.id.year / month / day) to the item showing value, as a finished scroll does. */
    static void scrollWheel(View root, String wheelId, int value) throws Exception {
        int id = root.getResources().getIdentifier(wheelId, "id", root.getContext().getPackageName());
        com.bigkoo.pickerview.lib.WheelView wheel = root.findViewById(id);
        if (wheel == null) {
            throw new AssertionError("no wheel " + wheelId + " on the screen");
        }
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            // Compared as strings, so an Integer item 5 and a String item "5" both match 5. A
            // zero-padded "05" does not.
            if (String.valueOf(value).equals(String.valueOf(wheel.getAdapter().getItem(i)))) {
                wheel.setCurrentItem(i);
                // setCurrentItem only moves the wheel. The picker learns the choice through the
                // listener that a finished scroll calls, taken here from its private field.
                Field listener = com.bigkoo.pickerview.lib.WheelView.class.getDeclaredField("onItemSelectedListener");
                listener.setAccessible(true);
                Object l = listener.get(wheel);
                if (l != null) {
                    ((com.bigkoo.pickerview.listener.OnItemSelectedListener) l).onItemSelected(i);
                }
                return;
            }
        }
        // No item shows the value, for example a day past the end of the month shown.
        throw new AssertionError("wheel " + wheelId + " has no " + value);
    }

    static void dump(View view, String indent) {
        // Prints visible, non-empty text only, indented two spaces more for each level of depth.
        // Buttons and edit fields are TextViews, so they are printed too.
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Android creates the manifest's content providers before the application; Robolectric does so only on demand.
     * One test JVM keeps the lifecycle library's "initialised" flag from an earlier test's application, which a new
     * process has cleared: it is cleared, so that its provider hooks this application too. Once per application:
     * TestCiApplication runs it before every test, and the start runs it itself.
     */
    public static void startProviders() throws Exception {
        if (providersStartedFor == RuntimeEnvironment.getApplication()) {
            return;
        }
        // Set before the work below, so if it throws, later calls for the same application skip
        // it.
        providersStartedFor = RuntimeEnvironment.getApplication();
        // Cleared before the providers are created, so that the lifecycle provider's start takes
        // effect for this application.
        Field initialised = Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialised.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) initialised.get(null)).set(false);
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // providers is null when the manifest declares none.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider is created under the authority the manifest gives it.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
    }

}

package com.ci123.pregnancy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.ci123.pregnancy.tools.ToolsSupport;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start on a phone of 360 x 740 dp, laid out and drawn with native graphics and walked by touch: consent, status
 * "pregnant", due date, the first-start guide, the five tabs, the sign-in screen from the mine tab, asking a doctor from
 * the expert tab and a post from the forum tab. Every control that the walk taps, and every control shown on a screen it reaches, must have a size and
 * lie on the screen, and a touch at a tapped control's centre must reach that control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWayFromTheStartIsPlacedAndTakesTouches() throws Exception {
        LaunchMain.startApiStandIn();
        ToolsSupport.freshController();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), Splash.class);
        Activity splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();

        // The privacy dialog is read from Robolectric's record of the latest shown dialog, not
        // from the splash's views.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("the splash shows no privacy dialog", privacy);
        View consent = privacy.getWindow().getDecorView();
        checkControls(consent);
        // the tick box; the line's text beside it holds the policy's links
        tap(consent, R.id.iv_agree);
        tap(consent, R.id.tv_agree);
        // Three seconds of main-looper time, so work posted with a delay after consent runs before
        // the next screen is awaited.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Activity select = next(splash);
        tap(select.getWindow().getDecorView(), R.id.iv_pregnancy);

        Activity dueDate = next(select);
        View screen = dueDate.getWindow().getDecorView();
        tap(screen, R.id.tv_input_due_date);
        // Today plus LaunchMain.DUE_IN_DAYS, set on the three wheels.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, LaunchMain.DUE_IN_DAYS);
        LaunchMain.scrollWheel(screen, "year", due.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so January is 0 and the month wheel is given 1.
        LaunchMain.scrollWheel(screen, "month", due.get(Calendar.MONTH) + 1);
        LaunchMain.scrollWheel(screen, "day", due.get(Calendar.DAY_OF_MONTH));
        // The picker's 确定 has no id here; it is found by its text.
        tap(screen, LaunchMain.findText(screen, "确定"));
        tap(screen, R.id.tv_complete);

        Activity home = next(dueDate);
        View window = home.getWindow().getDecorView();
        // Waits for the week header, which shows that the home tab has its content; the result
        // isn't asserted, and if the wait runs out the taps below fail instead.
        ToolsSupport.await(() -> home.findViewById(R.id.tv_week) != null && home.findViewById(R.id.tv_week).isShown());
        settle();
        // the first-start guide: its picture moves on to the second step, and that one's picture ends the guide
        tap(window, R.id.img_guide);
        tap(window, R.id.img_guide);
        // shown returns null once no visible view has that id, so null means the guide is gone.
        assertEquals("the guide is still shown", null, shown(window, R.id.img_guide));

        BottomBar bar = home.findViewById(R.id.bottom_bar);
        // Tab 0 is the home tab already shown; each other tab is tapped, must become selected and
        // must have all its shown controls placed.
        for (int i : new int[]{1, 2, 3, 4}) {
            tap(window, bar.getTabAtPosition(i));
            settle();
            assertTrue(bar.getTabAtPosition(i).isSelected());
            checkControls(window);
        }
        // The loop leaves tab 4 selected, and its rlayout_offline control opens the sign-in
        // screen.
        tap(window, R.id.rlayout_offline);
        Activity login = next(home);
        assertEquals("com.ci123.pregnancy.activity.UserActivityLogin", login.getClass().getName());

        // Tab 3 holds 问医生, whose answer is a web view screen.
        tap(window, bar.getTabAtPosition(3));
        settle();
        tap(window, LaunchMain.findText(window, "问医生"));
        assertEquals("com.ci123.common.webview.XWebViewActivity", next(home).getClass().getName());

        tap(window, bar.getTabAtPosition(1));
        settle();
        // Tab 1 lists posts; the first visible R.id.title is tapped to open one.
        tap(window, R.id.title);
        assertEquals("com.ci123.recons.ui.community.activity.PostDetailActivity", next(home).getClass().getName());

        // Back on tab 0, the home tab is checked once more after the other tabs have been visited.
        tap(window, bar.getTabAtPosition(0));
        settle();
        assertTrue(bar.getTabAtPosition(0).isSelected());
        checkControls(window);
    }

    /** Starts the activity that the given one started last, lets its content load and checks its controls. */
    private static Activity next(Activity from) throws Exception {
        // Peeking leaves the intent in place while the wait polls; getting it then removes it, so
        // a later next sees only newer starts.
        ToolsSupport.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        // The class is loaded from the intent's component name; asSubclass fails if it is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        settle();
        checkControls(activity.getWindow().getDecorView());
        return activity;
    }

    /** Background work posts to the main looper in real time: a second for the stand-in's answers. */
    private static void settle() throws InterruptedException {
        ToolsSupport.settle(1_000);
    }

    /** Taps the shown view with the id (hidden tabs hold views with the same ids). */
    private static void tap(View window, int id) {
        // The window is searched depth-first and the first visible match wins.
        View control = shown(window, id);
        assertNotNull("no " + name(window, id) + " on the screen", control);
        tap(window, control);
    }

    private static View shown(View view, int id) {
        // Visibility is checked at every level, so a view under an INVISIBLE or GONE parent is
        // never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's touch at the control's centre, given to the window as the device gives it. */
    private static void tap(View window, View control) {
        assertNotNull("no such control on the screen", control);
        assertTrue(name(control) + " is not shown", control.isShown());
        assertPlaced(window, control);
        int[] at = new int[2];
        // The control's top-left in window pixels; e.g. a control at (20, 100) of 80 x 40 px is
        // touched at (60, 120).
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View reached = touchTarget(window, x, y);
        assertTrue("a touch on " + name(control) + " reaches " + (reached == null ? "nothing" : name(reached)),
                reached != null && (reached == control || within(reached, control) || within(control, reached)));
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up follows 50 ms later, making one short
        // tap; the last argument is no meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        // MotionEvents come from a pool, so each is recycled once the window has handled it.
        down.recycle();
        up.recycle();
        // a frame's time, so that what the tap shows is laid out
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Every control shown in the window (a view with a click listener) has a size and lies in the window. */
    private static void checkControls(View window) {
        // Starts unscrolled, since the window itself is not inside a scrolling container.
        check(window, window, false);
    }

    private static void check(View window, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a click listener count as controls.
        if (view.hasOnClickListeners()) {
            // Inside a scrolling container a control may be scrolled out of the window, so there
            // it only needs a non-zero size; outside one it must lie wholly within the window.
            if (scrolled) {
                assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            } else {
                assertPlaced(window, view);
            }
        }
        if (view instanceof ViewGroup) {
            // Once any ancestor scrolls, every view below it is checked as scrolled, including
            // those in nested containers.
            boolean scrolling = scrolled || view instanceof ScrollView || view instanceof AbsListView
                    || view instanceof android.support.v4.widget.NestedScrollView
                    || view instanceof android.support.v7.widget.RecyclerView
                    || view instanceof android.support.v4.view.ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), scrolling);
            }
        }
    }

    private static void assertPlaced(View window, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Zero width or height fails before the bounds check, since a 0 px control can't be
        // touched even when it lies inside.
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            fail(name(control) + " is 0 px: " + control.getWidth() + " x " + control.getHeight());
        }
        // The control must fit wholly in the window: a 100 px wide control at x 300 in a 360 px
        // window ends at 400 and fails.
        if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > window.getWidth()
                || at[1] + control.getHeight() > window.getHeight()) {
            fail(name(control) + " at " + at[0] + "," + at[1] + " (" + control.getWidth() + " x "
                    + control.getHeight() + ") is off the screen of " + window.getWidth() + " x " + window.getHeight());
        }
    }

    /** The topmost view at the point that takes touches, as a window hands a touch down its views. */
    private static View touchTarget(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom edges are exclusive: a view 100 px wide at x 0 covers x 0 to 99, and x
        // 100 misses it.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, since later children are drawn above earlier
            // ones and take the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = touchTarget(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view that the point hits but that isn't clickable returns null, so the parent's loop
        // goes on to earlier siblings; a group none of whose children took the point is the target
        // only if it is clickable itself.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View group) {
        // Walks up through View parents only; the chain ends at the window's root, whose parent is
        // not a View.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }

    /** The view's resource id, or its class and the nearest resource id around it. */
    private static String name(View view) {
        // Ids above 0xFFFFFF are taken as resource ids, which carry a package byte in their top
        // bits; NO_ID (-1) and small generated ids fall through to the class name.
        if (view.getId() > 0xFFFFFF) {
            return name(view, view.getId());
        }
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).getId() > 0xFFFFFF) {
                // E.g. an ImageView with no resource id inside a layout with id layout_x is named
                // "ImageView in layout_x".
                return view.getClass().getSimpleName() + " in " + name((View) parent);
            }
        }
        return view.getClass().getSimpleName();
    }

    private static String name(View window, int id) {
        // getResourceEntryName throws for an id that is not a resource, so this is only given
        // resource ids.
        return window.getResources().getResourceEntryName(id);
    }
}

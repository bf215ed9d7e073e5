package com.ci123.pregnancy.tools;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The users the tool jobs start with, and small screen helpers (not a test). */
public final class ToolsSupport {

    /** The data file's user 10001 (token demo-token-10001), signed in on this device. */
    static final String USER = "10001";

    private ToolsSupport() {
    }

    /** A signed-in user, pregnant with the due date the given number of days ahead. */
    static void signedInPregnant(int dueInDays) {
        store(USER, BabyInfoObserve.BabyStatus.FETUS.status, DateTime.now().plusDays(dueInDays).toString("yyyy-MM-dd"), "");
    }

    /** A signed-in mother whose baby was born the given number of days ago. */
    static void signedInMother(int bornDaysAgo) {
        String birth = DateTime.now().minusDays(bornDaysAgo).toString("yyyy-MM-dd");
        store(USER, BabyInfoObserve.BabyStatus.INFANT.status, birth, birth);
    }

    /**
     * Resets the controller before the insert, so both the insert and the later reset use this
     * test's database. The cycle is always "28".
     */
    static void store(String userId, int status, String date, String birth) {
        freshController();
        UserData user = new UserData();
        user.userInfo.id = userId;
        user.baby.status = status;
        user.baby.date = date;
        user.baby.date_birth = birth;
        user.baby.cycle = "28";
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        // No token is written for an empty id, so such a user counts as not signed in.
        if (!userId.isEmpty()) {
            Utils.setSharedStr(CiApplication.getInstance(), "token_data", "{\"token\":\"demo-token-" + userId + "\"}");
        }
        // Reset after the insert, so the controller reads the user just stored.
        UserController.instance().reset();
    }

    /**
     * The user controller is a process-wide singleton holding the database of the application it was built with; each
     * test has a new application, so the next instance() builds it again over this test's database. Likewise the
     * click debouncer re-enables clicks from a posted task, which the end of the previous test may have dropped.
     */
    public static void freshController() {
        try {
            // Both fields are reached by name through reflection. If either is renamed, every test
            // fails here with IllegalStateException.
            Field f = UserController.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The one wait of the tests: idles the main looper until the condition holds. Requests go over HTTP to the API
     * stand-in on other threads; the limit (30 s of real time) is reached only by a broken job, not by a slow machine.
     */
    public static boolean await(BooleanSupplier condition) {
        // The 30 s limit is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Each round moves the looper clock 50 ms but sleeps only 20 ms of real time. Delayed
            // tasks therefore fire sooner than they would on a device: up to about 1500 rounds, or
            // 75 s of looper time, within the 30 s limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and gives the condition one last check instead of
                // failing outright.
                Thread.currentThread().interrupt();
                return condition.getAsBoolean();
            }
        }
        return true;
    }

    /** Idles the main looper for about the given real time (background work may finish meanwhile). */
    public static void settle(long millis) throws InterruptedException {
        // Like await(), this advances the looper about 50 ms per round. settle(1600) therefore
        // moves the looper clock well past 1.5 s.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Matches the whole text of shown views only. Returns the first match, depth-first in child
     * order.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches a part of the text. Hidden views never count, so text in views that are not shown
     * does not satisfy a check.
     */
    public static boolean containsText(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Turns the n-th shown picker wheel (in screen order) to the item showing value, as a finished scroll does. */
    public static void turnWheel(View root, int n, Object value) throws Exception {
        // The one-element array is a counter shared across the recursion; each shown wheel takes
        // one from it.
        WheelView wheel = wheel(root, new int[]{n});
        if (wheel == null) {
            throw new AssertionError("no wheel " + n + " on the screen");
        }
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            String item = String.valueOf(wheel.getAdapter().getItem(i)).trim();
            // Numbers are also compared as integers, so an item such as "05" matches the value 5.
            if (String.valueOf(value).equals(item) || (value instanceof Integer && item.matches("\\d+")
                    && Integer.parseInt(item) == (Integer) value)) {
                wheel.setCurrentItem(i);
                // The selection listener is read by reflection and called directly, so the screen
                // reacts as it would to a finished scroll. A wheel without a listener is only
                // moved.
                Field f = WheelView.class.getDeclaredField("onItemSelectedListener");
                f.setAccessible(true);
                Object l = f.get(wheel);
                if (l != null) {
                    ((OnItemSelectedListener) l).onItemSelected(i);
                }
                return;
            }
        }
        throw new AssertionError("wheel " + n + " has no " + value);
    }

    private static WheelView wheel(View view, int[] n) {
        if (view instanceof WheelView && view.isShown()) {
            // A shown wheel that is not the n-th one returns null, and the search goes on with the
            // next sibling.
            if (n[0]-- == 0) {
                return (WheelView) view;
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) view).getChildAt(i), n);
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * Walks up the superclasses, so inherited private fields are found. NoSuchFieldException is
     * thrown only when no class declares the name.
     */
    static Object field(Object target, String name) throws Exception {
        Class<?> c = target.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}

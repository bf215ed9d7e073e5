package com.ci123.pb.babyremind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pb.babyremind.ui.PregnancyCalendarActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.health.healthanalysis.HealthAnalysis;
import com.ci123.pregnancy.fragment.calendar.CalendarAdapter;
import com.ci123.pregnancy.fragment.calendar.CalendarItemEntity;
import com.ci123.pregnancy.fragment.calendar.PregnancyCalendar;
import com.ci123.pregnancy.fragment.record.view.RippleProgress;
import com.ci123.recons.JobApp;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.ci123.pb.babyremind.HomeStage.openHome;
import static com.ci123.pb.babyremind.HomeStage.shows;
import static com.ci123.pb.babyremind.HomeStage.stage;
import static com.ci123.pregnancy.tools.ToolsSupport.await;
import static com.ci123.pregnancy.tools.ToolsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pre-pregnancy calendar, opened from the conception ring of the pre-pregnancy home. */
@RunWith(RobolectricTestRunner.class)
public class PrePregnancyCalendarTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Last period 10 days ago, 28-day cycle: the calendar shows this month with today in the fertile days, switches
     * months, records today's intercourse (refused first without a choice) and shows it after the reload.
     */
    @Test
    public void recordsTodayInTheMonth() throws Exception {
        // With a 28-day cycle and the last period 10 days back, the next period is 28 − 10 = 18
        // days ahead, which is the figure the header check waits for.
        stage(0, DateTime.now().minusDays(10));
        Activity home = openHome();
        assertTrue("no cycle header", await(() -> shows(home, "下次月经期 18 天后")));
        // The ring is clicked only after sign-in.
        JobApp.signedIn();
        find(home.getWindow().getDecorView(), RippleProgress.class).performClick();
        assertTrue("the ring opened nothing", await(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PregnancyCalendarActivity.class.getName(), next.getComponent().getClassName());
        // The calendar is built from the started intent itself, so it gets whatever extras the
        // home put on it.
        FragmentActivity calendar = (FragmentActivity) Robolectric.buildActivity(PregnancyCalendarActivity.class, next).setup().get();

        String today = DateTime.now().toString("yyyy年M月d日");
        assertTrue("no month page", await(() -> shows(calendar, today)));
        assertTrue(shows(calendar, DateTime.now().toString("yyyy年MM月")));
        assertEquals(1, day(calendar, DateTime.now()).getIs_ovu_phase());
        CalendarItemEntity periodDay = day(calendar, DateTime.now().minusDays(10));
        // Early in a month, the day 10 days back can lie outside this page's grid, so null is
        // accepted; when it is present, it must be marked as a period day.
        assertTrue(periodDay == null || periodDay.getIs_menses() == 1);

        calendar.findViewById(R.id.next).performClick();
        String nextMonth = DateTime.now().plusMonths(1).withDayOfMonth(1).toString("yyyy年M月d日");
        assertTrue("no next month", await(() -> shows(calendar, nextMonth)));
        // The today button must bring back the page that holds today's date.
        calendar.findViewById(R.id.today).performClick();
        assertTrue(await(() -> shows(calendar, today)));

        page(calendar).findViewById(R.id.sex_solution_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // the clicks' debouncer lets the next click through
        dialog.findViewById(R.id.confirm).performClick();
        // The first confirm comes with no type or posture picked, so it must be refused with a
        // toast and must leave the dialog open.
        assertEquals("请选择措施和体位", ShadowToast.getTextOfLatestToast());
        // Idles again so the debouncer lets the following clicks through.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.mt_sex_type_1).performClick();
        dialog.findViewById(R.id.mt_sex_posture_1).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        // The label changes only after the page reloads, so the test waits for it, and the grid is
        // read again afterwards.
        assertTrue("no intercourse after the reload", await(() -> "未避孕 传统".contentEquals(
                ((TextView) page(calendar).findViewById(R.id.sex_solution_tv)).getText())));
        assertEquals(1, day(calendar, DateTime.now()).getIs_sex());

        page(calendar).findViewById(R.id.analysis).performClick();
        assertEquals(HealthAnalysis.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    /** A day is tapped and the calendar closed before that day's month comes back: the answer no longer reaches the closed page. */
    @Test
    public void closedWhileADayLoads() throws Exception {
        stage(0, DateTime.now().minusDays(10));
        JobApp.signedIn();
        ActivityController<PregnancyCalendarActivity> screen = Robolectric.buildActivity(PregnancyCalendarActivity.class).setup();
        assertTrue("no month page", await(() -> shows(screen.get(), DateTime.now().toString("yyyy年M月d日"))));
        ((android.widget.AdapterView<?>) page(screen.get()).findViewById(R.id.fixedGridView)).performItemClick(null, 0, 0);
        // The page is destroyed while the day's request is still in flight.
        screen.pause().stop().destroy();
        List<Throwable> failed = new ArrayList<>();
        Consumer<? super Throwable> before = RxJavaPlugins.getErrorHandler();
        // Errors that RxJava cannot deliver go to the global handler; collecting them shows
        // whether the late answer still tried to reach the page.
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            settle(2000);
        } finally {
            // The old handler is put back in finally so later tests are not affected.
            RxJavaPlugins.setErrorHandler(before);
        }
        // Compared as a string so that a failure prints every collected error.
        assertEquals("[]", failed.toString());
    }

    /** The view of the month page on screen. */
    private static View page(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The manager can hold several month fragments at once; the user-visible hint picks
            // the one on screen.
            if (f instanceof PregnancyCalendar && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no month page");
    }

    /** The grid's day of the page on screen, or null when the grid does not hold it. */
    private static CalendarItemEntity day(FragmentActivity activity, DateTime date) {
        CalendarAdapter adapter = (CalendarAdapter) ((android.widget.AdapterView<?>) page(activity).findViewById(R.id.fixedGridView)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Grid items keep their dates as yyyy-MM-dd text, so the date is formatted the same
            // way before the scan. The first match is returned.
            if (adapter.getItem(i).getDate().equals(date.toString("yyyy-MM-dd"))) {
                return adapter.getItem(i);
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, and the root itself counts; returns null when no view in the
        // tree has the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

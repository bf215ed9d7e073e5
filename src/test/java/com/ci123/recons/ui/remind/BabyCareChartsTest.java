package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.broadcast.FeedCountingReceiver;
import com.ci123.pregnancy.broadcast.RaiseReceiver;
import com.ci123.pregnancy.broadcast.ShowRaisingReceiver;
import com.ci123.pregnancy.service.FloatViewService;
import com.ci123.recons.JobApp;
import com.ci123.recons.datacenter.data.source.SynchronousFeedDataSource;
import com.ci123.recons.datacenter.data.source.SynchronousNappyDataSource;
import com.ci123.recons.datacenter.data.source.SynchronousSleepDataSource;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.baby.RectChart;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;
import com.ci123.recons.ui.remind.view.baby.SingleDirectionRectChart;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feeding card's charts show what was recorded; the breast timer, left running, is brought back and saved. */
@RunWith(RobolectricTestRunner.class)
public class BabyCareChartsTest {

    /**
     * The one application object that all helpers use, both for reading started activities and as
     * the context passed to receivers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        LaunchMain.startProviders();
        BabyCareRecordsTest.infantSignedIn();
        // Syncs the baby list and then waits until the selected list is non-empty, so each test
        // starts with a baby already loaded.
        UserController.instance().syncBabyInfoList(null, false, false);
        JobApp.await("the baby list", () -> !UserController.instance().getSelectedBabyInfoList().isEmpty());
    }

    @After
    public void tearDown() {
        // Joda's clock offset is global to the process, so it is reset here; otherwise the timer
        // test's offset would shift every test run after it.
        DateTimeUtils.setCurrentMillisSystem();
        api.stop();
    }

    /**
     * The empty loop drains the started-activity queue, since each getNextStartedActivity call
     * removes one intent; afterwards only intents caused by the test's own taps remain.
     */
    private Activity home() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, RollbackUtil.getHomeIntent(app)).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the home screen opened by itself are not the test's
        }
        return home;
    }

    /** The shown view of this id with this text under the view, or null. */
    private static View find(View view, int id, String text) {
        // A view matches only when it has the id, is a TextView, is shown, and has exactly this
        // text; contentEquals compares against any CharSequence. The search is depth-first and
        // returns the first match in child order.
        if (view.getId() == id && view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view runs no iterations and
        // the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the home lists a row at a time, as a user does, until the feeding card's view of this id is shown. */
    private static View card(Activity home, int id) {
        View root = home.getWindow().getDecorView();
        BabyCareScreensTest.scrollUntil(home, "the feeding card", () -> find(root, id, "喂养记录") != null);
        // The predicate's result is not kept, so the view is searched again once it is known to be
        // shown.
        return find(root, id, "喂养记录");
    }

    /** Taps the view or, if it takes no taps, the nearest parent that does. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted, so a started activity is already recorded when the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches a point by its x label, which is the day formatted as month and day with two digits
     * each; the first match wins, and the test fails if no point has that label.
     */
    private static float y(List<Data> points, DateTime day) {
        for (Data d : points) {
            if (day.toString("MM/dd").equals(d.getxLabelName())) {
                return d.getY();
            }
        }
        throw new AssertionError("no point for " + day.toString("MM/dd"));
    }

    private static List<Data> shown(Activity screen, int chart) throws Exception {
        // The data set is a private field of RectChart, so it is read by reflection from the chart
        // view found by its id.
        Field f = RectChart.class.getDeclaredField("dataSet");
        f.setAccessible(true);
        return ((RectangleDataSet) f.get(screen.findViewById(chart))).getDataList();
    }

    /** Two days of feeds, diapers and sleeps; the home tab's feeding card opens the charts, which show them by day. */
    @Test
    @Config(qualifiers = "h800dp") // the card sits below the loaded pictures
    public void chartsShowRecordsByDayFromHomeCard() throws Exception {
        DateTime d1 = DateTime.now().minusDays(1);
        DateTime d2 = DateTime.now().minusDays(2);
        String t1 = d1.toString("yyyy-MM-dd"), t2 = d2.toString("yyyy-MM-dd");
        SynchronousFeedDataSource feed = new SynchronousFeedDataSource();
        // blockingFirst waits for each write, so all records are stored before the home screen
        // opens.
        feed.putBabyFeedRecord(t1 + " 08:00:00", "1", "600", "480", "0", "1", t1 + " 08:00:00").blockingFirst();
        feed.putBabyFeedRecord(t1 + " 12:00:00", "1", "300", "0", "0", "1", t1 + " 12:00:00").blockingFirst();
        feed.putBabyFeedRecord(t2 + " 09:00:00", "2", "", "", "120", "2", t2 + " 09:00:00").blockingFirst();
        SynchronousNappyDataSource nappy = new SynchronousNappyDataSource();
        nappy.putNappyRecord("1", "1", "1", t1 + " 07:00:00").blockingFirst();
        nappy.putNappyRecord("1", "0", "0", t1 + " 10:00:00").blockingFirst();
        nappy.putNappyRecord("0", "1", "2", t2 + " 10:00:00").blockingFirst();
        SynchronousSleepDataSource sleep = new SynchronousSleepDataSource();
        sleep.putBabySleepRecord(t1 + " 13:00:00", t1 + " 13:00:00", t1 + " 14:30:00").blockingFirst();
        sleep.putBabySleepRecord(t2 + " 20:00:00", t2 + " 20:00:00", t2 + " 22:00:00").blockingFirst();

        Activity home = home();
        tap(card(home, R.id.txt_title));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyFeedRecordActivity.class.getName(), started.getComponent().getClassName());
        BabyFeedRecordActivity charts = Robolectric.buildActivity(BabyFeedRecordActivity.class, started).setup().get();
        // The main looper is idled on every poll, so posted view work runs before the chart is
        // looked up again.
        JobApp.await("the breast chart", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return charts.findViewById(R.id.rect_double) != null;
        });

        List<Data> breast = shown(charts, R.id.rect_double); // left, right minutes per day
        assertEquals(16, breast.size());
        // Expected 15 and 8 are d1's summed third arguments (600 + 300 = 900) and fourth arguments
        // (480 + 0 = 480), each divided by 60.
        assertEquals(15f, breast.get(12).getY(), 0f);
        assertEquals(8f, breast.get(13).getY(), 0f);
        // 120 is the fifth argument of d2's only feed record.
        assertEquals(120f, y(charts.getList("baby_feed"), d2), 0f);
        // d1's sleep runs from 13:00 to 14:30, giving 1.5 hours; d2's sleep runs from 20:00 to
        // 22:00, giving 2 hours.
        assertEquals(1.5f, y(charts.getList("baby_sleep"), d1), 0f);
        assertEquals(2f, y(charts.getList("baby_sleep"), d2), 0f);

        TabLayout tabs = charts.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // d1 has two diaper records whose first argument is "1", giving 2.
        assertEquals(2f, y(shown(charts, R.id.rect_single), d1), 0f); // urine first
        charts.findViewById(R.id.rb_shit).performClick();
        // After the switch, d1's second arguments "1" and "0" sum to 1, and d2's single "1" also
        // gives 1.
        assertEquals(1f, y(shown(charts, R.id.rect_single), d1), 0f);
        assertEquals(1f, y(shown(charts, R.id.rect_single), d2), 0f);
    }

    /** A bar chart given fewer days than one screen of columns draws those days and leaves the other columns empty. */
    @Test
    public void chartOfFewerDaysThanAScreenDraws() {
        // Three data items are well under a screen of columns. The test has no assertion, so it
        // passes as long as measuring, laying out and drawing at 1080 by 1080 throw nothing.
        SingleDirectionRectChart chart = new SingleDirectionRectChart(app);
        chart.setDataSet(new RectangleDataSet(Data.generateNData(3)));
        int side = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        chart.measure(side, side);
        chart.layout(0, 0, 1080, 1080);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)));
    }

    /** Taps the posted reminder: its broadcast reaches the receiver, which opens the record screen. */
    private ActivityController<RaiseActivity> open(Intent tapped, BroadcastReceiver receiver) {
        receiver.onReceive(app, tapped);
        Intent started;
        // Drains started activities until one names RaiseActivity, either as its component or in
        // its "class_name" extra; any activity started before that one is dropped.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            String name = started.getComponent() != null ? started.getComponent().getClassName() : "";
            if (RaiseActivity.class.getName().equals(name) || RaiseActivity.class.getName().equals(started.getStringExtra("class_name"))) {
                // A new explicit intent is built with the matched intent's extras, because the
                // match may have come only through the extra and have no usable component.
                return Robolectric.buildActivity(RaiseActivity.class, new Intent(app, RaiseActivity.class).putExtras(started)).setup();
            }
        }
        throw new AssertionError("RaiseActivity not opened");
    }

    /**
     * The feeding card's record button opens the breast timer; left is started, the user leaves (the floating icon
     * is put up); 12 minutes on, the "feeding not finished" reminder brings her back, she switches to right and leaves;
     * 8 minutes on, the floating icon brings her back; she ends and saves: the server gets both sides' seconds.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void breastTimerLeftRunningIsSavedWhenStopped() {
        // Settings.canDrawOverlays now returns true, which the floating icon below needs.
        ShadowSettings.setCanDrawOverlays(true);
        tap(card(home(), R.id.txt_feed_record));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RaiseActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RaiseActivity> first = Robolectric.buildActivity(RaiseActivity.class, started).setup();
        RaiseActivity raise = first.get();

        raise.findViewById(R.id.end_txt).performClick(); // ending with no time: nothing to save
        // Ending with no time counted leaves the end button disabled.
        assertFalse(raise.findViewById(R.id.end_txt).isEnabled());
        raise.findViewById(R.id.left_time_llyout).performClick();
        // Pausing and stopping the activity is how leaving the screen is simulated; the service it
        // starts must carry the FEED type.
        first.pause().stop();
        Intent icon = shadowOf(app).getNextStartedService();
        assertEquals(FloatViewService.FEED, icon.getIntExtra("type", -1));

        // Joda time now runs 12 minutes (720000 ms) ahead of the system clock while the left side
        // is timing.
        DateTimeUtils.setCurrentMillisOffset(12 * 60_000L);
        new ShowRaisingReceiver().onReceive(app, new Intent(ShowRaisingReceiver.ALARM_ACTION));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(AlarmHelper.Type.RAISE.nativeInt);
        assertNotNull("no reminder posted", n);
        // The intent saved in the notification's PendingIntent is the one a tap would send, and
        // here it is passed straight to RaiseReceiver.
        ActivityController<RaiseActivity> second = open(shadowOf(n.contentIntent).getSavedIntent(), new RaiseReceiver());
        second.get().findViewById(R.id.right_time_llyout).performClick();
        second.pause().stop();

        // The offset is now 20 minutes in total, so the right side has run for 20 - 12 = 8
        // minutes.
        DateTimeUtils.setCurrentMillisOffset(20 * 60_000L);
        raise = open(new Intent(app, FeedCountingReceiver.class).putExtra("type", FeedCountingReceiver.FEED), new FeedCountingReceiver()).get();
        raise.findViewById(R.id.end_txt).performClick();
        raise.findViewById(R.id.end_txt).performClick();

        JobApp.await("the feeding on the server", () -> !api.state().recordsCopy("10002", "feeding").isEmpty());
        List<JsonObject> records = api.state().recordsCopy("10002", "feeding");
        assertEquals(1, records.size());
        JsonObject r = records.get(0);
        assertEquals("1", r.get("type").getAsString());
        int left = Integer.parseInt(r.get("left").getAsString());
        int right = Integer.parseInt(r.get("right").getAsString());
        // 12 minutes is 720 seconds and 8 minutes is 480; each range allows up to one extra minute
        // for real time passing during the test.
        assertTrue("left " + left, left >= 720 && left < 780);
        assertTrue("right " + right, right >= 480 && right < 540);
    }
}

/*
 * Follows a water reminder from the alarm receiver to the water page and back to the home's water
 * card. setUp clears the preferences helper's cached instance so the home's cards start as on a
 * new install, then signs in a pregnant user. The test shows the home at 0 ml, pauses it, runs
 * ShowWaterReceiver directly, reads the notification it posts under the water alarm's id, fires
 * its content intent and builds the water page from the intent that was started. Marking two cups
 * and then taking the first back brings the day's total to 250, 450 and then 200 ml, and the home,
 * once resumed, shows the same amount.
 */
package com.ci123.pregnancy.moretools;

import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.BabyCareScreensTest;
import com.ci123.pregnancy.broadcast.ShowWaterReceiver;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The water reminder: from its notification, two cups are marked drunk and one taken back; the server and the home's water card count them. */
@RunWith(RobolectricTestRunner.class)
public class WaterReminderTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        // Must come before the home is built, or the helper would keep preferences cached by an
        // earlier test's application.
        MoreTools.freshPreferences();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void cupsAreMarkedDrunk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // her home is open: its water card counts no cup yet; then the reminder comes
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        BabyCareScreensTest.scrollUntil(home, "the water card", () -> JobApp.text(home, "0 ml") != null);
        // Pausing here and resuming at the end model the home sitting behind the water page while
        // the cups are tapped.
        homeScreen.pause();
        new ShowWaterReceiver().onReceive(app, new Intent(ShowWaterReceiver.ALARM_ACTION)
                .putExtra(ShowWaterReceiver.PUSH_TITLE, "喝水提醒").putExtra(ShowWaterReceiver.PUSH_CONTENT, "该喝水了"));
        // The receiver posts under the id of the WATER alarm type; a null here means no reminder
        // was shown.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(AlarmHelper.Type.WATER.nativeInt);
        assertNotNull("no water reminder posted", n);
        // send() fires the notification's PendingIntent; idling the main looper runs whatever that
        // posted.
        n.contentIntent.send();
        MoreTools.idle();
        // Drains the application's started-activity queue, skipping other screens until the water
        // page; started ends null if the queue empties without one.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && !WaterNoticeActivity.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the reminder opened no water page", started);
        WaterNoticeActivity water = Robolectric.buildActivity(WaterNoticeActivity.class, started).setup().get();
        JobApp.awaitText(water, "第1杯 250ml");
        JobApp.awaitText(water, "今日建议饮水1800ml");

        // Totals run 250 after the first cup and 450 after the second, so the second cup counts
        // 200 ml; taking the first back leaves 450 - 250 = 200.
        cup(water, 0).performClick();
        JobApp.awaitText(water, "250ml");
        cup(water, 1).performClick();
        JobApp.awaitText(water, "450ml");
        // the first cup tapped again: not drunk after all (a cup takes one tap per 1.5 s)
        ToolsSupport.settle(1600);
        cup(water, 0).performClick();
        JobApp.awaitText(water, "200ml");

        // back on the home, the water card counts the cup drunk
        homeScreen.resume();
        BabyCareScreensTest.scrollUntil(home, "the cup on the water card", () -> JobApp.text(home, "200 ml") != null);
    }

    /** The cup picture of the n-th row of the day's list. */
    private static View cup(WaterNoticeActivity water, int n) {
        // The first cup's label locates a row; the row's parent is the day's list, whose n-th
        // child holds that cup's picture.
        View first = JobApp.text(water, "第1杯 250ml");
        ViewGroup list = (ViewGroup) rowOf(first).getParent();
        return list.getChildAt(n).findViewById(R.id.water_img);
    }

    /**
     * Climbs parents until the parent is the LinearLayout with id detail_layout; the view must lie
     * inside that layout, since above the window's root getParent is no longer a View and the cast
     * fails.
     */
    private static View rowOf(View v) {
        View row = v;
        while (!(row.getParent() instanceof LinearLayout) || ((View) row.getParent()).getId() != R.id.detail_layout) {
            row = (View) row.getParent();
        }
        return row;
    }
}

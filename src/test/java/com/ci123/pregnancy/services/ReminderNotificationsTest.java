/*
 * Triggers reminder receivers directly and inspects what the notification manager and alarm
 * manager shadows record. A pregnant or infant user is stored first, send hands a receiver its
 * alarm intent, and the posted notification is read back by its id and text. For baby checks,
 * nextAlarm reinitialises the app's services and picks the earliest alarm aimed at a receiver;
 * that alarm's saved intent is then replayed into the receiver. There is no shared setup or
 * teardown, so tests that need server data start an ApiStandIn themselves and stop it in finally.
 */
package com.ci123.pregnancy.services;

import android.app.AlarmManager;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.Splash;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalDetail;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.activity.weight.WeightMain;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.broadcast.PhysicalNoticeReceiver;
import com.ci123.pregnancy.broadcast.DayNoticeReceiver;
import com.ci123.pregnancy.broadcast.PushNotifyAndMsgReceiver;
import com.ci123.pregnancy.broadcast.ShowDayNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowFetalReceiver;
import com.ci123.pregnancy.broadcast.ShowMMWeightNotifyReceiver;
import com.ci123.pregnancy.broadcast.ShowPhysicalNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowPrenatalReceiver;
import com.ci123.pregnancy.broadcast.ShowRaiseReceiver;
import com.ci123.pregnancy.broadcast.ShowVaccineNoticeReceiver;
import com.ci123.pregnancy.broadcast.VaccineNoticeReceiver;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.remind.BabyCareRecordsTest;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each "Show*" receiver gets the broadcast its alarm sends and posts the reminder for the stored user;
 * the baby's checkup and vaccine reminders are set from the device's table and open their check; a tapped push is
 * routed to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationsTest {

    /**
     * The Robolectric application, used by every helper for system services and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowNotificationManager notifications() {
        // Notifications are looked up by id, so a later post under the same id replaces the
        // earlier one; the day 200 read relies on this.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The receiver gets the broadcast its alarm sends (the application registers one of each for its action). */
    private void send(BroadcastReceiver receiver, Intent alarm) {
        // onReceive is called on the instance directly instead of sending a broadcast.
        receiver.onReceive(app, alarm);
        // Idling the main looper runs any work the receiver posted, so its notification exists by
        // the time it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text into the string "null" instead of throwing, so a
        // missing text shows up as an assertion mismatch.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * On pregnancy day 140 (due date 140 days ahead) the day's notice from daynotice.db is shown; on day 200 its
     * own one, which tapped opens its detail from the server.
     */
    @Test
    public void dayNoticeShowsTodaysNotice() throws Exception {
        JobUsers.pregnant(140);
        send(new ShowDayNoticeReceiver(), new Intent(ShowDayNoticeReceiver.ALARM_ACTION));
        // The day notice is posted under the NOTICE type's numeric id, which the second post below
        // reuses.
        Notification n = notifications().getNotification(AlarmHelper.Type.NOTICE.nativeInt);
        assertNotNull("no day notice posted", n);
        assertEquals("孕20周，留意胎动", text(n));

        // With the due date 80 days ahead it is day 200, matching the count in the doc above.
        JobUsers.pregnant(80);
        send(new ShowDayNoticeReceiver(), new Intent(ShowDayNoticeReceiver.ALARM_ACTION));
        Notification day200 = notifications().getNotification(AlarmHelper.Type.NOTICE.nativeInt);
        assertEquals("孕29周，每天数胎动", text(day200));
        // The server is needed only for the tap, which loads the notice detail.
        ApiStandIn api = ApiStandIn.start();
        try {
            // Replays the notification's content intent into DayNoticeReceiver, as a tap would
            // deliver it.
            send(new DayNoticeReceiver(), shadowOf(day200.contentIntent).getSavedIntent());
            // the app is not running: the start takes the notice on to the home, which opens the screen it names
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(NoticeDetailActivity.class.getName(), started.getStringExtra("class_name"));
            // The detail is built by hand from the id carried in the started intent, because the
            // home that would open it is not run here.
            Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                    new Intent(app, NoticeDetailActivity.class).putExtra("id", started.getStringExtra("id"))).setup().get();
            JobApp.awaitText(detail, "孕29周，每天数胎动");
        } finally {
            api.stop();
        }
    }

    /** The fetal movement reminder comes from week 28 on, and not for a slot the user switched off. */
    @Test
    public void fetalReminderFromWeek28UnlessSlotOff() {
        JobUsers.pregnant(200);  // week 11
        send(new ShowFetalReceiver(), new Intent(ShowFetalReceiver.ALARM_ACTION));
        // No notification under FETAL's id means the receiver posted nothing at this stage.
        assertNull(notifications().getNotification(AlarmHelper.Type.FETAL.nativeInt));

        JobUsers.pregnant(60);   // week 31
        // With the fetalalarm_15 slot switched off, the position 1 alarm is expected to post
        // nothing, while position 0 still posts.
        Utils.setSharedBoolean(app, "fetalalarm_15", false);
        send(new ShowFetalReceiver(), new Intent(ShowFetalReceiver.ALARM_ACTION).putExtra("position", 1));
        assertNull(notifications().getNotification(AlarmHelper.Type.FETAL.nativeInt));
        send(new ShowFetalReceiver(), new Intent(ShowFetalReceiver.ALARM_ACTION).putExtra("position", 0));
        assertNotNull(notifications().getNotification(AlarmHelper.Type.FETAL.nativeInt));
    }

    /** A prenatal check reminder carries the check's title under its id. */
    @Test
    public void prenatalCheckReminder() {
        JobUsers.pregnant(100);
        // This receiver posts under the id passed in the intent, 7 here, rather than under a fixed
        // type id.
        send(new ShowPrenatalReceiver(), new Intent(ShowPrenatalReceiver.ALARM_ACTION)
                .putExtra(ShowPrenatalReceiver.ID, 7).putExtra(ShowPrenatalReceiver.TITLE, "第四次产检"));
        Notification n = notifications().getNotification(7);
        assertNotNull("no prenatal reminder", n);
        assertEquals("第四次产检", text(n));
    }

    /**
     * The baby's stage is stored and the app told (UserController.initServices, as after it changes): it sets its
     * reminders again; the earliest alarm set for the receiver.
     */
    private ShadowAlarmManager.ScheduledAlarm nextAlarm(Class<? extends BroadcastReceiver> receiver) {
        // initServices sets every reminder again for the stored user, so the alarms inspected
        // afterwards reflect her current stage.
        UserController.instance().initServices();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // A one-element array lets the polling lambda keep the best alarm found so far, since a
        // lambda cannot assign a local variable.
        ShadowAlarmManager.ScheduledAlarm[] next = {null};
        JobApp.await(receiver.getSimpleName() + "'s alarm", () -> {
            for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
                // Each alarm's PendingIntent is unwrapped to its saved intent to see which
                // receiver it targets.
                Intent sent = shadowOf(a.operation).getSavedIntent();
                // Alarms without an explicit component are skipped; among the matches the smallest
                // triggerAtTime wins, so later repeats cannot hide the soonest one.
                if (sent.getComponent() != null && receiver.getName().equals(sent.getComponent().getClassName())
                        && (next[0] == null || a.triggerAtTime < next[0].triggerAtTime)) {
                    next[0] = a;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The checkup reminder of a mother whose baby is 200 days old comes the day before the 8-month check and opens it; she marks it done. */
    @Test
    public void checkupReminderOpensTheNextCheck() {
        ApiStandIn api = ApiStandIn.start();
        try {
            BabyCareRecordsTest.infantSignedIn();
            ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm(ShowPhysicalNoticeReceiver.class);
            // For a birth 200 days ago, the alarm is expected at 10:00 on the day before the birth
            // date plus 8 months.
            assertEquals(DateTime.now().minusDays(200).plusMonths(8).minusDays(1).toString("yyyy-MM-dd 10:00"),
                    new DateTime(alarm.triggerAtTime).toString("yyyy-MM-dd HH:mm"));
            // The alarm's own saved intent is replayed, so the receiver sees exactly what the
            // alarm would send.
            send(new ShowPhysicalNoticeReceiver(), shadowOf(alarm.operation).getSavedIntent());
            assertEquals("宝宝第4次体检快到了", text(notifications().getNotification(AlarmHelper.Type.PHYSICAL.nativeInt)));

            PhysicalDetail detail = BabyCareRecordsTest.tapReminder(AlarmHelper.Type.PHYSICAL.nativeInt,
                    new PhysicalNoticeReceiver(), PhysicalDetail.class);
            JobApp.awaitText(detail, "8月龄体检");
            detail.findViewById(R.id.complete).performClick();
            JobApp.awaitText(detail, "已完成");
            // Marking the check done saves a physical record on the server for user 10002 with
            // health_id 4, the fourth check.
            assertEquals("4", api.state().recordsCopy("10002", "physical").get(0).get("health_id").getAsString());
        } finally {
            api.stop();
        }
    }

    /** Past three months (200 days) the vaccine reminder is set for the 8-month vaccine and opens it. */
    @Test
    public void vaccineReminderPastThreeMonths() {
        ApiStandIn api = ApiStandIn.start();
        try {
            BabyCareRecordsTest.infantSignedIn();
            ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm(ShowVaccineNoticeReceiver.class);
            // Replays the earliest vaccine alarm; for a 200-day-old baby it is expected to name
            // the 8-month vaccine.
            send(new ShowVaccineNoticeReceiver(), shadowOf(alarm.operation).getSavedIntent());
            assertEquals("麻腮风疫苗（第1剂）", text(notifications().getNotification(AlarmHelper.Type.VACCINE.nativeInt)));

            VaccineDetail detail = BabyCareRecordsTest.tapReminder(AlarmHelper.Type.VACCINE.nativeInt,
                    new VaccineNoticeReceiver(), VaccineDetail.class);
            JobApp.awaitText(detail, "麻腮风疫苗");
            JobApp.awaitText(detail, "8月龄");
        } finally {
            api.stop();
        }
    }

    /** The weight reminder is posted for a pregnant user. */
    @Test
    public void weightReminder() {
        JobUsers.pregnant(100);
        send(new ShowMMWeightNotifyReceiver(), new Intent(ShowMMWeightNotifyReceiver.ALARM_ACTION));
        // Only the notification's presence is checked, not its text.
        assertNotNull(notifications().getNotification(AlarmHelper.Type.WEIGHT.nativeInt));
    }

    /** With no feeding recorded, a mother of a 2-month-old baby is reminded to record feeding. */
    @Test
    public void feedingReminderWithoutRecords() {
        // No feeding records are stored for this baby, so the receiver is expected to post the
        // prompt to start recording.
        JobUsers.infant(60);
        send(new ShowRaiseReceiver(), new Intent(ShowRaiseReceiver.ALARM_ACTION));
        Notification n = notifications().getNotification(AlarmHelper.Type.RAISE.nativeInt);
        assertNotNull("no feeding reminder", n);
        assertEquals("科学记录宝宝喝奶情况有助于宝宝健康哦 ~", text(n));
    }

    /** A tapped push for the weight screen, while the app is not running, opens the splash carrying the target. */
    @Test
    public void pushOpensSplashWithTarget() {
        // An explicit broadcast to PushNotifyAndMsgReceiver carries the push JSON in its message
        // extra; idling the looper below delivers it.
        app.sendBroadcast(new Intent(app, PushNotifyAndMsgReceiver.class).putExtra("message",
                "{\"type\":\"4\",\"scheme\":\"ci123apps://app/weight?from=push\",\"selected_tab\":\"0\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opened nothing", started);
        // The push starts the Splash, which carries the target screen's class name and the
        // scheme's from value as extras.
        assertEquals(Splash.class.getName(), started.getComponent().getClassName());
        assertEquals(WeightMain.class.getName(), started.getStringExtra("class_name"));
        assertEquals("push", started.getStringExtra("from"));
    }
}

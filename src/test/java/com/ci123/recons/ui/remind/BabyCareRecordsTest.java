package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.broadcast.ShowDiaperReceiver;
import com.ci123.pregnancy.broadcast.ShowSleepingReceiver;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.util.timepickview.CustomizeWheelTime;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sleep and diaper reminders open the screens that record them, and what is entered reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class BabyCareRecordsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        infantSignedIn();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The stand-in's user 10002 (data.json, baby born 200 days ago), signed in on this device. */
    public static void infantSignedIn() {
        // The controller is freshened before the user row is written, and UserController is reset
        // only after the database row and the stored token are both in place.
        ToolsSupport.freshController();
        // Both the baby's date and date_birth are 200 days before now, in yyyy-MM-dd form.
        String birth = DateTime.now().minusDays(200).toString("yyyy-MM-dd");
        UserData user = new UserData();
        user.userInfo.id = "10002";
        user.token.token = "demo-token-10002";
        user.baby.status = BabyInfoObserve.BabyStatus.INFANT.status;
        user.baby.date = birth;
        user.baby.date_birth = birth;
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        Utils.setHasAgreePrivacy(true);
        // The stored token JSON carries the same token value as the inserted user row.
        Utils.setSharedStr(CiApplication.getInstance(), "token_data", "{\"token\":\"demo-token-10002\"}");
        UserController.instance().reset();
    }

    /** Taps the posted reminder: its broadcast reaches the receiver, which opens the record screen. */
    public static <T extends Activity> T tapReminder(int id, BroadcastReceiver tapReceiver, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertNotNull("no reminder posted", n);
        // The intent saved in the notification's content PendingIntent is passed straight to the
        // tap receiver, as a tap would deliver it.
        tapReceiver.onReceive(app, shadowOf(n.contentIntent).getSavedIntent());
        Intent started;
        // Drains started activities until one names the wanted screen, either as its component or
        // in its "class_name" extra; screens started before it are dropped, and the test fails if
        // none matches.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            String name = started.getComponent() != null ? started.getComponent().getClassName() : "";
            if (screen.getName().equals(name) || screen.getName().equals(started.getStringExtra("class_name"))) {
                // A new explicit intent carries the matched intent's extras, because the match may
                // have come only through the extra.
                return Robolectric.buildActivity(screen, new Intent(app, screen).putExtras(started)).setup().get();
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not opened");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sleep timer started an hour ago; its reminder opens the sleep screen, where stopping and saving it sends the sleep. */
    @Test
    public void runningSleepTimerIsSavedWhenStopped() {
        long started = DateTime.now().minusHours(1).getMillis();
        // The running timer is represented by its start time, one hour ago, stored under
        // baby_sleep_record.
        SharedPreferenceHelper.putLong("baby_sleep_record", started);
        new ShowSleepingReceiver().onReceive(app, new Intent(ShowSleepingReceiver.ALARM_ACTION));
        // Runs the work the receiver posted, so the notification is in place before it is looked
        // up.
        idle();
        Activity sleep = tapReminder(AlarmHelper.Type.SLEEP.nativeInt, new com.ci123.pregnancy.broadcast.SleepReceiver(),
                com.ci123.recons.ui.remind.activity.SleepRecordActivity.class);
        JobApp.awaitText(sleep, "宝宝睡着了");

        // Switching to manual entry and saving with no times picked must show the toast; the flow
        // then switches back to the counting mode.
        sleep.findViewById(R.id.txt_to_handle_mode).performClick();
        sleep.findViewById(R.id.rlayout_handle_save).performClick();
        assertEquals("请选择入睡和醒来时间", ShadowToast.getTextOfLatestToast());
        sleep.findViewById(R.id.txt_to_count_mode).performClick();

        sleep.findViewById(R.id.rlayout_count_pause).performClick();
        sleep.findViewById(R.id.rlayout_count_save).performClick();
        JobApp.await("the sleep on the server", () -> !api.state().recordsCopy("10002", "sleep").isEmpty());
        JsonObject r = api.state().recordsCopy("10002", "sleep").get(0);
        // Both values are formatted to whole seconds, so the stored start has to match the
        // preference value to the second.
        assertEquals(new DateTime(started).toString("yyyy-MM-dd HH:mm:ss"), r.get("start").getAsString());
        // Fixed-width yyyy-MM-dd HH:mm:ss strings sort in time order, so string comparison proves
        // that the end comes after the start.
        assertTrue(r.get("end").getAsString().compareTo(r.get("start").getAsString()) > 0);
        // After saving, the preference returns to 0, which means no timer is left running.
        JobApp.await("the timer cleared", () -> SharedPreferenceHelper.getLong("baby_sleep_record") == 0L);
    }

    /** The diaper reminder (no diaper record yet) opens the diaper screen; pee and stool at a picked time are sent. */
    @Test
    public void diaperChangeFromReminderIsSaved() {
        new ShowDiaperReceiver().onReceive(app, new Intent(ShowDiaperReceiver.ALARM_ACTION));
        idle();
        Activity diaper = tapReminder(AlarmHelper.Type.DIAPER.nativeInt, new com.ci123.pregnancy.broadcast.DiaperReceiver(),
                com.ci123.recons.ui.remind.activity.DiaperActivity.class);
        View save = diaper.findViewById(R.id.save_txt);
        diaper.findViewById(R.id.mixture_txt).performClick();
        // Choosing a kind alone does not enable saving; a time must be picked as well.
        assertFalse("save without a time", save.isEnabled());
        diaper.findViewById(R.id.date_rellyou).performClick();
        idle();
        JobApp.awaitText(diaper, "确定").performClick();
        idle();
        assertTrue("save not enabled with kind and time", save.isEnabled());
        save.performClick();

        JobApp.await("the diaper change on the server", () -> !api.state().recordsCopy("10002", "nappy").isEmpty());
        List<JsonObject> records = api.state().recordsCopy("10002", "nappy");
        JsonObject r = records.get(0);
        // The mixture choice is sent as pee 1, shit 1 and shit_type 1.
        assertEquals("1", r.get("pee").getAsString());
        assertEquals("1", r.get("shit").getAsString());
        assertEquals("1", r.get("shit_type").getAsString());
        assertTrue(r.get("record_date").getAsString().startsWith(DateTime.now().toString("yyyy-MM-dd")));
    }

    /** The date and time picker's own wheels show the given hour and minute and read them back. */
    @Test
    public void pickerWheelsShowTheTime() {
        // Five bare WheelViews carrying the year, month, day, hour and minute ids stand in for the
        // picker's layout.
        LinearLayout picker = new LinearLayout(app);
        for (int id : new int[]{R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min}) {
            WheelView wheel = new WheelView(app);
            wheel.setId(id);
            picker.addView(wheel);
        }
        CustomizeWheelTime wheelTime = new CustomizeWheelTime(picker, TimePickerView.Type.ALL);
        wheelTime.setStartMilliseconds(new DateTime(2020, 1, 1, 0, 0).getMillis());
        wheelTime.setEndMilliseconds(new DateTime(2030, 12, 31, 0, 0).getMillis());
        // The month argument is zero-based, so 4 reads back as 5, and the output has no zero
        // padding: 9 and 5 come back as "9:5".
        wheelTime.setPicker(2024, 4, 18, 9, 5);
        assertEquals("2024-5-18 9:5", wheelTime.getTime());
    }
}

/*
 * Tests the fetal-movement counter at several levels: the countdown timer's callbacks, the
 * interactor's device store behind the week strip, the FxService floating button and
 * CountdownHelper that tally taps and post a session, and the reminder settings screen. setUp
 * starts the api server, whose state() exposes the records it received per user and kind, and
 * signs in a pregnant user. Several tests shift Joda's clock with setCurrentMillisOffset, so
 * session minutes pass without waiting. tearDown must reset that clock and stop the server, or the
 * offset and the server would leak into later tests.
 */
package com.ci123.pregnancy.tools;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.kotlin.util.IFetalMovementCallback;
import com.ci123.kotlin.vo.FetalEventMessager;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementIntractorImpl;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementSet;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementSetUtils;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.countdown.CountdownHelper;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.pregnancy.service.FxService;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A one-hour count with the floating button, sent to the server, and the three reminder times. */
@RunWith(RobolectricTestRunner.class)
public class FetalMovementTest {

    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        ToolsSupport.signedInPregnant(100);
    }

    @After
    public void tearDown() {
        // Restores Joda's real clock; offsets set by a test would otherwise shift "now" in every
        // later test.
        DateTimeUtils.setCurrentMillisSystem();
        api.stop();
    }

    /** The count's timer reaching its end tells its listeners that the session finished, not that it ticked. */
    @Test
    public void countdownTimerReportsItsEnd() {
        // The timer runs for 2000 ms in total and ticks every 1000 ms.
        com.ci123.kotlin.util.FetalCountDownTimer timer = new com.ci123.kotlin.util.FetalCountDownTimer(2000L, 1000L);
        // This messager is the one passed to both callbacks.
        timer.fetalEventMessager = new FetalEventMessager(2000L, 1000L, DateTime.now());
        List<String> heard = new ArrayList<>();
        timer.callbacks = new IFetalMovementCallback[]{new IFetalMovementCallback() {
            @Override
            public void onTick(long millisUntilFinished, FetalEventMessager messager) {
                heard.add("tick");
            }

            @Override
            public void onFinish(long millisUntilFinished, FetalEventMessager messager) {
                heard.add("finish");
            }
        }};
        timer.start();
        // Robolectric's main looper is paused, so nothing runs until it is idled; 3 s covers the 2
        // s run. Only the last entry is checked, because the number of ticks may vary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("finish", heard.get(heard.size() - 1));
    }

    /** A movement added through the week strip's interactor is kept on the device, so today's slot shows a record. */
    @Test
    public void addedMovementIsKeptForTheWeekStrip() {
        FetalMovementIntractorImpl intractor = new FetalMovementIntractorImpl();
        SmallToolEntity movement = new SmallToolEntity();
        movement.setType(SmallToolEntity.FETAL);
        movement.setTimeDate(DateTime.now().toString("yyyy-MM-dd"));
        // The record holds one click, of which one is counted.
        movement.setData("{\"click\":\"1\",\"useful_click\":\"1\"}");
        movement.setTimeInterval(String.valueOf(DateTime.now().getMillis()));
        intractor.addFetal(movement);

        List<SmallToolEntity> week = intractor.getWeekEntities().blockingFirst();
        // Joda numbers Monday 1 to Sunday 7, so the strip's list starts at Monday with index 0.
        SmallToolEntity today = week.get(DateTime.now().getDayOfWeek() - 1);
        assertEquals(movement.getTimeDate(), today.getTimeDate());
        // A day with a record shows the marker "DATA" in its slot, not the stored JSON.
        assertEquals("DATA", today.getData());
    }

    /** Start a count, tap the floating button once, end it after 31 minutes: the session reaches the server. */
    @Test
    public void countedSessionIsSentToTheServer() throws Exception {
        // A 60-minute count with 1-second ticks.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FxService.class)
                .putExtra(FxService.MILLISINFUTURE, 60 * 60 * 1000L).putExtra(FxService.INTERVAL, 1000L);
        ServiceController<FxService> service = Robolectric.buildService(FxService.class, start).create().startCommand(0, 1);
        // The floating button is held in a private field, so it is read by reflection.
        View button = (View) ToolsSupport.field(service.get(), "mFloatView");
        assertNotNull("no floating button", button);
        button.performClick();

        // Moves Joda's "now" 31 minutes ahead, past the 30-minute minimum, so the ended session is
        // sent; the Android clock is not moved.
        DateTimeUtils.setCurrentMillisOffset(31 * 60 * 1000L);
        service.withIntent(new Intent(start).putExtra(FxService.TYPE, FxService.CONFIRM_TERMINATE)).startCommand(0, 2);
        // The upload is asynchronous, so this polls the server's records.
        assertTrue("no fetal movement record on the server",
                ToolsSupport.await(() -> !api.state().recordsCopy(ToolsSupport.USER, "fetalMovement").isEmpty()));
        JsonObject record = api.state().recordsCopy(ToolsSupport.USER, "fetalMovement").get(0);
        assertEquals("1", record.get("click").getAsString());
        assertEquals("1", record.get("useful_click").getAsString());
        service.destroy();
    }

    /** Taps closer than five minutes to the last counted one add to the clicks only; a session under 30 minutes is not sent. */
    @Test
    public void movementsCountOncePerFiveMinutesAndShortSessionsStayLocal() throws Exception {
        Taps listener = new Taps();
        EventBus.getDefault().register(listener);
        try {
            CountdownHelper counter = CountdownHelper.with(60 * 60 * 1000L, 1000L);
            counter.start();
            // Each row is {minute, total clicks, counted movements}. Taps at 2 and 4 fall within
            // five minutes of the one counted at 0, so they add clicks only. Minute 6 is counted,
            // and minute 11 is exactly five minutes after 6, so it is counted too.
            int[][] taps = {{0, 1, 1}, {2, 2, 1}, {4, 3, 1}, {6, 4, 2}, {11, 5, 3}};
            for (int[] tap : taps) {
                // The offset is from the real now, not added to the previous one, so each row's
                // minute is absolute.
                DateTimeUtils.setCurrentMillisOffset(tap[0] * 60 * 1000L);
                counter.onFetal();
                assertEquals("clicks at minute " + tap[0], tap[1], listener.last.getTotalClicks());
                assertEquals("counted at minute " + tap[0], tap[2], listener.last.getValidFetalEntities().size());
            }
            counter.confirmTerminate();
            // Gives any upload time to happen, so the empty check means none was sent rather than
            // none yet.
            ToolsSupport.settle(500);
            assertTrue("a 12-minute session was sent", api.state().recordsCopy(ToolsSupport.USER, "fetalMovement").isEmpty());
            assertTrue(!counter.isUnderway());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Dragging the floating button straight sideways moves it and counts no movement. */
    @Test
    public void sidewaysDragOfTheFloatingButtonCountsNoMovement() throws Exception {
        Taps listener = new Taps();
        EventBus.getDefault().register(listener);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FxService.class)
                .putExtra(FxService.MILLISINFUTURE, 60 * 60 * 1000L).putExtra(FxService.INTERVAL, 1000L);
        ServiceController<FxService> service = Robolectric.buildService(FxService.class, start).create().startCommand(0, 1);
        View button = (View) ToolsSupport.field(service.get(), "mFloatView");
        try {
            long t = SystemClock.uptimeMillis();
            // x goes from 100 to 200 while y stays at 300, so the drag is purely horizontal.
            int[][] drag = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}};
            for (int[] step : drag) {
                // The arguments are down time, event time, action, x, y and meta state.
                MotionEvent event = MotionEvent.obtain(t, t, step[0], step[1], 300, 0);
                event.setLocation(5, 5); // the button follows the finger
                button.dispatchTouchEvent(event);
                event.recycle();
            }
            ToolsSupport.settle(500);
            // Still null means no COUNTDOWN_ONFETAL event was posted.
            assertNull("the drag counted a movement", listener.last);
        } finally {
            EventBus.getDefault().unregister(listener);
            service.destroy();
        }
    }

    /** A tapped session ended under 30 minutes is not brought back as running when the app starts again. */
    @Test
    public void endedShortSessionIsNotRestoredOnNextStart() throws Exception {
        CountdownHelper counter = CountdownHelper.with(60 * 60 * 1000L, 1000L);
        counter.start();
        counter.onFetal();
        ToolsSupport.settle(500);
        // Twelve minutes is under the 30-minute minimum, so the session ends without an upload.
        DateTimeUtils.setCurrentMillisOffset(12 * 60 * 1000L);
        counter.confirmTerminate();
        // Clears the static singleton so that with() builds a new helper from stored state, as on
        // a fresh app start.
        Field single = CountdownHelper.class.getDeclaredField("countdownHelper");
        single.setAccessible(true);
        single.set(null, null);
        CountdownHelper next = CountdownHelper.with(60 * 60 * 1000L, 1000L);
        // Cleared again so the restored helper does not carry over into other tests.
        single.set(null, null);
        assertFalse("the ended session came back as running", next.isUnderway());
    }

    /** Keeps the last tap update the counter posts. */
    public static class Taps {
        /**
         * Stays null until a tap event arrives.
         */
        EventEntity last;

        /**
         * greenrobot EventBus 2 finds this handler by its name onEvent and its parameter type once
         * the object is registered.
         */
        public void onEvent(EventDispatch event) {
            if (event.getType() == EventDispatch.Type.COUNTDOWN_ONFETAL) {
                last = event.getEventEntity();
            }
        }
    }

    /** Change the first reminder to 08:30 and finish: the times are kept and the next reminder is set. */
    @Test
    public void changedReminderTimeIsKeptAndScheduled() throws Exception {
        // The first reminder defaults to 09:00.
        FetalMovementSet activity = Robolectric.buildActivity(FetalMovementSet.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals("09:00", ((TextView) activity.findViewById(R.id.txt_first)).getText().toString());

        // txt_modify is tapped once here to enter editing and again below to finish, which saves
        // the times.
        activity.findViewById(R.id.txt_modify).performClick();
        activity.findViewById(R.id.rl_first).performClick();
        // Wheels 0 and 1 are hour and minute.
        ToolsSupport.turnWheel(screen, 0, 8);
        ToolsSupport.turnWheel(screen, 1, 30);
        ToolsSupport.clickText(screen, "确定");
        assertEquals("08:30", ((TextView) activity.findViewById(R.id.txt_first)).getText().toString());
        // Toggles the sound switch, read back below under the "fetalalarm_volume" key.
        activity.findViewById(R.id.sb_volume).performClick();
        activity.findViewById(R.id.txt_modify).performClick();

        // The three reminder times are stored joined by "&".
        assertEquals("08:30&15:00&21:00", FetalMovementSetUtils.getContent());
        assertTrue(Utils.getSharedBoolean(activity, "fetalalarm_volume", false));
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Keeps the last alarm whose intent carries the fetal reminder action.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if ("com.ci123.alarm.fetal".equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                alarm = a;
            }
        }
        assertNotNull("no fetal movement reminder scheduled", alarm);
        DateTime at = new DateTime(alarm.triggerAtTime);
        List<String> slots = Arrays.asList("08:30", "15:00", "21:00");
        // The scheduled reminder must be one of the three times, still ahead, and less than a day
        // away.
        assertTrue("reminder at " + at, slots.contains(at.toString("HH:mm")) && at.isAfterNow() && at.isBefore(DateTime.now().plusDays(1)));
    }
}

/*
 * Schedules and cancels one-shot reminder broadcasts through AlarmManager for pregnancy and
 * baby-care features. Each public notice method first cancels its earlier alarm by rebuilding a
 * matching PendingIntent. Then, depending on the baby status read from UserController, it computes
 * the next trigger time from stored preferences, database records or fixed hours and hands it to
 * setAlarm. Per-record reminders (prenatal, vaccine, physical) use the record id as request code,
 * while single reminders use a constant from the Type enum. Cancel and set must agree on action or
 * receiver class and on request code, or the old alarm stays scheduled.
 */
package com.ci123.pregnancy.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovementSetUtils;
import com.ci123.pregnancy.bean.PhysicalDbEntity;
import com.ci123.pregnancy.bean.RemindEntity;
import com.ci123.pregnancy.bean.VaccineDbEntity;
import com.ci123.pregnancy.broadcast.ShowPhysicalNoticeReceiver;
import com.ci123.pregnancy.broadcast.ShowVaccineNoticeReceiver;
import com.ci123.pregnancy.core.io.RemindHandler;
import com.ci123.pregnancy.core.io.VaccineAndPhysicalHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.remind.RaiseBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

/**
 * Holds only a Context. Every notice method reads preferences and user state afresh when it runs,
 * so an alarm reflects the settings at the moment its method last ran.
 */
public class AlarmHelper {


    /**
     * Overwritten by each call to with(); the instance methods work on their own context, not on
     * this field.
     */
    private static AlarmHelper mAlarmHelper;

    private AlarmHelper(Context context) {
        this.context = context;
    }

    /**
     * Used for the alarm service, shared preferences, resources and the database handlers in every
     * instance method.
     */
    private Context context;

    /**
     * Builds a new instance on every call rather than reusing the stored one, so the returned
     * helper is always bound to the context passed here.
     */
    public static AlarmHelper with(Context context) {
        mAlarmHelper = new AlarmHelper(context);
        return mAlarmHelper;
    }

    /**
     * set alarm anytime
     *
     * @param context
     * @param id           id
     * @param timeInMillis time
     * @param intent       intent
     */
    public static void setAlarm(Context context, int id, long timeInMillis, Intent intent) {
        //1、取得AlarmManager对象
        AlarmManager am = (AlarmManager) context.
                getSystemService(Context.ALARM_SERVICE);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code and an
        // equal intent (action, component, data; extras ignored) is reused and gets the new
        // extras. Setting again with the same id therefore replaces the pending alarm instead of
        // adding a second one.
        PendingIntent sender = PendingIntent.getBroadcast(context,
                id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // From KitKat on, plain set() may be deferred and batched by the system, so setExact keeps
        // the reminder at the computed minute. RTC_WAKEUP uses wall-clock time and wakes the
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            am.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
        else
            am.set(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
    }

    /**
     * cancel alarm anytime
     *
     * @param context
     * @param action
     * @param id
     */
    public static void cancelAlarm(Context context, String action, int id) {
        // Must use the same action as the alarm being cancelled. Extras are ignored when
        // PendingIntents are matched, so this bare intent still finds an alarm that was set with
        // extras.
        Intent intent = new Intent(action);
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // If no alarm matches, nothing is removed and the call has no effect.
        am.cancel(pi);
    }

    /**
     * Variant for alarms whose intent names an explicit receiver class instead of an action. An
     * action-only intent would not match those, so both cancel forms are needed.
     */
    private static void cancelAlarm(Context context, Class<?> receiver, int id) {
        Intent intent = new Intent(context, receiver);
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    /**
     * Reschedules one prenatal record after its date changes. It cancels the alarm under this id
     * and, only in FETUS status, rearms it at the configured time of day, the configured number of
     * days before dateTime.
     */
    public void modifyPrenatal(int id, DateTime dateTime) {
        /**
         * cancel first
         */
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.prenatal", id);
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            Intent noticeIntent = new Intent("com.ci123.alarm.prenatal");
            // Reloads the record so the broadcast carries its stored id and title.
            RemindEntity remindEntity = new RemindHandler(context).getPregnancyById(id);
            noticeIntent.putExtra("id", remindEntity.getId());
            noticeIntent.putExtra("title", remindEntity.getRemind_title());
            /**
             * 次日检查提醒时间计算,首先获取开始的日期
             */
            String time = Utils.getSharedStr(context, "time_notify_inspection", "10:00");
            // The preference holds an HH:mm string that defaults to 10:00. Only its hour and
            // minute are used; the parsed date part is discarded.
            DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            int hour = noticeDate.getHourOfDay();
            int minute = noticeDate.getMinuteOfHour();
            // Example: with dateTime on day D, a time of 10:00 and day_before 1, the alarm is set
            // for 10:00 on day D-1. With day_before 0 it falls on day D itself.
            DateTime noticeTime = dateTime.withTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute)
                    .minusDays(Utils.getSharedInt(context, "day_before_notify_inspection", 1));// 前日提醒
            // isAfter is strict, so a notice time exactly equal to now is still set. A past time
            // is skipped, and the record is left with no reminder.
            if (!DateTime.now().isAfter(noticeTime)) {
                AlarmHelper.setAlarm(context, id, noticeTime.getMillis(), noticeIntent);
            }
        }
    }

    /**
     * as regard prenatal alarm
     */
    public void prenatalNotice() {
        /**
         * 获取所有的产检信息
         */
        DateTime bingoDate = UserController.instance().reset().getBingo();
        String time = Utils.getSharedStr(context, "time_notify_inspection", "10:00");
        DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
        int hour = noticeDate.getHourOfDay();
        int minute = noticeDate.getMinuteOfHour();
        // The time of day is read once before the loop, so every record in this pass shares it.
        List<RemindEntity> remindEntities = new RemindHandler(context).getPregnancy();
        for (RemindEntity remindEntity : remindEntities) {
            // Cancelling comes before the status check. As a result, once the status is no longer
            // FETUS, every prenatal alarm is cleared rather than left pending.
            AlarmHelper.cancelAlarm(context, "com.ci123.alarm.prenatal", remindEntity.getId());   // cancel first
            if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
                // Example: a record with getDay() 84 and day_before 1 fires at the configured time
                // on day 83 counted from the bingo date.
                DateTime noticeDateTime = bingoDate.plusDays(remindEntity.getDay())
                        .withTimeAtStartOfDay() // all start of one day
                        .withHourOfDay(hour).withMinuteOfHour(minute)
                        .minusDays(Utils.getSharedInt(context, "day_before_notify_inspection", 1));// 前日提醒
                // Past reminders are dropped, not moved forward.
                if (!DateTime.now().isAfter(noticeDateTime)) { //现在要小于通知的时间才需再提醒
                    Intent noticeIntent = new Intent("com.ci123.alarm.prenatal");
                    noticeIntent.putExtra("id", remindEntity.getId());
                    noticeIntent.putExtra("title", remindEntity.getRemind_title());
                    // The record id doubles as request code, so each record keeps its own alarm,
                    // and a repeated run replaces it instead of duplicating it.
                    AlarmHelper.setAlarm(context, remindEntity.getId(), noticeDateTime.getMillis(), noticeIntent);
                }
            }
        }
    }

    /**
     * as regard vaccine alarm
     */
    public void vaccineNotice() {
        /**
         * 获取所有的需要提醒的接种数据，宝宝期状态下才需提醒
         */
        DateTime birth = DateTime.parse(UserController.instance().reset().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        String time = Utils.getSharedStr(context, "time_notify_vaccine", "10:00");
        DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
        int hour = noticeDate.getHourOfDay();
        int minute = noticeDate.getMinuteOfHour();
        List<VaccineDbEntity> vaccineList = new VaccineAndPhysicalHandler(context).getVaccineList();
        for (VaccineDbEntity data : vaccineList) {
            // Vaccine alarms are addressed to ShowVaccineNoticeReceiver rather than to an action,
            // so the class-based cancel is the one that matches them.
            AlarmHelper.cancelAlarm(context, ShowVaccineNoticeReceiver.class, data.getId()); // cancel first
            if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
                // The base is birth at the configured time, minus the lead days; the record's slot
                // offset is added afterwards.
                DateTime noticeDateTime = birth.withTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute)
                        .minusDays(Utils.getSharedInt(context, "day_before_notify_vaccine", 1));// 前日提醒
                int slot = data.getSlot();
                // Example: slot 2 in MONTH units with a 1-day lead gives the day before birth,
                // moved two months later. A unit that is neither DAY nor MONTH adds nothing, which
                // leaves the time on the day before birth.
                if (data.getUnit().equals(Commons.SlotType.DAY)) {
                    noticeDateTime = noticeDateTime.plusDays(slot);
                } else if (data.getUnit().equals(com.ci123.recons.config.Commons.SlotType.MONTH)) {
                    noticeDateTime = noticeDateTime.plusMonths(slot);
                }
                if (!DateTime.now().isAfter(noticeDateTime)) { // 如果现在时间晚于预定的时间,不需要提醒
                    Intent noticeIntent = new Intent(context, ShowVaccineNoticeReceiver.class);
                    // check_id is sent as a String here, whereas prenatal intents carry an int id
                    // under "id".
                    noticeIntent.putExtra("check_id", String.valueOf((data.getId())));
                    noticeIntent.putExtra("title", data.getVaccine_name());
                    AlarmHelper.setAlarm(context, data.getId(), noticeDateTime.getMillis(), noticeIntent);
                }
            }
        }
    }


    public void modifyPhysical(int id, DateTime dateTime) {
        /**
         * 1、先取消掉该提醒
         * 2、再根据存储的宝宝状态来是否继续提醒
         * 3、如果当前的时间已经超过提醒时间，不需要继续提醒
         **/
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.physical", id);
        // Both cancels are needed. This method sets an action-based alarm, while physicalNotice
        // sets one addressed to ShowPhysicalNoticeReceiver, and either kind may exist under the
        // same id.
        AlarmHelper.cancelAlarm(context, ShowPhysicalNoticeReceiver.class, id);
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
            /**
             * 次日体检提醒时间计算,首先获取开始的日期
             */
            Intent noticeIntent = new Intent("com.ci123.alarm.physical");
            PhysicalDbEntity physicalDbEntity = new VaccineAndPhysicalHandler(context).getPhysicalById(id);
            noticeIntent.putExtra("check_id", String.valueOf(physicalDbEntity.getId()));
            String time = Utils.getSharedStr(context, "time_notify_physical", "10:00");
            DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            int hour = noticeDate.getHourOfDay();
            int minute = noticeDate.getMinuteOfHour();
            DateTime noticeTime = dateTime.withTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute)
                    .minusDays(Utils.getSharedInt(context, "day_before_notify_physical", 1));// 前日提醒
            if (!DateTime.now().isAfter(noticeTime)) {
                AlarmHelper.setAlarm(context, id, noticeTime.getMillis(), noticeIntent);
            }
        }
    }


    /**
     * 取消全部的提醒，根据当前的设置重新设置
     */
    public void physicalNotice() {
        /**
         * 获取所有的需要提醒的体检数据，宝宝期状态下才需提醒
         */
        DateTime birth = DateTime.parse(UserController.instance().reset().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        String time = Utils.getSharedStr(context, "time_notify_physical", "10:00");
        DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
        int hour = noticeDate.getHourOfDay();
        int minute = noticeDate.getMinuteOfHour();
        List<PhysicalDbEntity> physicalList = new VaccineAndPhysicalHandler(context).getPhysicalList();
        for (PhysicalDbEntity data : physicalList) {
            // Both kinds are cancelled before the status check, so a status other than INFANT
            // leaves no physical alarms from an earlier run of this method or of modifyPhysical.
            AlarmHelper.cancelAlarm(context, "com.ci123.alarm.physical", data.getId());   // cancel first
            AlarmHelper.cancelAlarm(context, ShowPhysicalNoticeReceiver.class, data.getId());
            if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
                DateTime bingoDate = birth;
                DateTime noticeDateTime;
                // An explicit checkup date overrides the slot offset. Without one, the date is
                // birth plus slot days or months, and an unknown unit leaves it at birth.
                if (!TextUtils.isEmpty(data.getCheckup_date())) {
                    bingoDate = DateTime.parse(data.getCheckup_date(),DateTimeFormat.forPattern("yyyy-MM-dd"));
                } else {
                    int slot = data.getSlot();
                    if (data.getUnit().equals(Commons.SlotType.DAY)) {
                        bingoDate = bingoDate.plusDays(slot);
                    } else if (data.getUnit().equals(com.ci123.recons.config.Commons.SlotType.MONTH)) {
                        bingoDate = bingoDate.plusMonths(slot);
                    }
                }
                // Example: a checkup on day D with a time of 10:00 and a lead of 1 gives 10:00 on
                // day D-1. The lead is subtracted after the checkup date is fixed.
                noticeDateTime = bingoDate.withTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute)
                        .minusDays(Utils.getSharedInt(context, "day_before_notify_physical", 1));// 前日提醒
                if (!DateTime.now().isAfter(noticeDateTime)) { // 如果现在时间晚于预定的时间,不需要提醒
                    Intent noticeIntent = new Intent(context, ShowPhysicalNoticeReceiver.class);
                    noticeIntent.putExtra("check_id", String.valueOf(data.getId()));
                    // The title is the physical_push_content resource formatted with the record's
                    // checkup id.
                    noticeIntent.putExtra("title", String.format(context.getString(R.string.physical_push_content), data.getCheckup_id()));
                    AlarmHelper.setAlarm(context, data.getId(), noticeDateTime.getMillis(), noticeIntent);
                }
            } else {
                // A non-infant status sets nothing, so each entry is only cancelled.
                continue;
            }
        }
    }

    /**
     * as regard day notice
     */
    public void dayNotice() {
        // Uses a fixed request code, so at most one daily notice is pending at a time.
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.daynotice", AlarmHelper.Type.NOTICE.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            DateTime pregDateTime = DateTime.parse(UserController.instance().reset().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            // Arms only while today is on or before the stored baby date. After that date nothing
            // is set, and the alarm just cancelled stays cancelled.
            if (!DateTime.now().withTimeAtStartOfDay().isAfter(pregDateTime.withTimeAtStartOfDay())) {
                Intent noticeIntent = new Intent("com.ci123.alarm.daynotice");
                long triggerAtMillis = 0;
                // Targets 9:10 today with a random second from 0 to 59, which spreads triggers
                // across that minute.
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(9).withMinuteOfHour(10).withSecondOfMinute(new Random().nextInt(60)).getMillis();
                // Moves to tomorrow when 9:10:xx has already passed, or when the notice_date
                // preference already holds today's date in yyyy-MM-dd form. Example: a call at
                // 8:00 with notice_date equal to today gives tomorrow at 9:10:xx.
                if (triggerAtMillis < DateTime.now().getMillis() || DateTime.now().toString("yyyy-MM-dd").equals(Utils.getSharedStr(context, "notice_date", ""))) {
                    triggerAtMillis += AlarmManager.INTERVAL_DAY;
                }
                AlarmHelper.setAlarm(context, AlarmHelper.Type.NOTICE.nativeInt, triggerAtMillis, noticeIntent);
            }
        }
    }


    /**
     * as regard baby notice
     */
    @Deprecated
    public void babyNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.baby", AlarmHelper.Type.BABY.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            DateTime pregDateTime = DateTime.parse(UserController.instance().reset().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            // daysBetween counts whole days from the stored date to today's midnight and is
            // negative before that date. So the alarm is set only from seven days after it onward.
            Days interval = Days.daysBetween(pregDateTime, DateTime.now().withTimeAtStartOfDay());
            if (interval.getDays() >= 7) {
                Intent noticeIntent = new Intent("com.ci123.alarm.baby");
                // Targets 9:59 today, or the same time tomorrow if that has already passed.
                long triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(9).withMinuteOfHour(59).getMillis();
                if (triggerAtMillis < DateTime.now().getMillis()) {
                    triggerAtMillis += AlarmManager.INTERVAL_DAY;
                }
                /**
                 * 这里id设置为常量
                 */
                AlarmHelper.setAlarm(context, AlarmHelper.Type.BABY.nativeInt, triggerAtMillis, noticeIntent);
            }
        }
    }

    /**
     * as regard photo notice by every week
     */
    public void photoNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.photo", AlarmHelper.Type.PHOTO.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            long triggerAtMillis = 0;
            // Joda's day of week runs from 1 (Monday) to 7 (Sunday). The preferred day defaults to
            // 5 and the time to 19:00.
            int dayOfWeek = DateTime.now().dayOfWeek().get();
            String time = Utils.getSharedStr(context, "time_notify_potbellied", "19:00");
            DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            int hour = noticeDate.getHourOfDay();
            int minute = noticeDate.getMinuteOfHour();
            int dayofweek_notify_potbellied = Utils.getSharedInt(context, "dayofweek_notify_potbellied", 5);
            // Example: today is 3 and the preferred day is 5, so the alarm is two days ahead. If
            // today is 5 and the time has passed, seven days are added, giving the same weekday
            // next week.
            if (dayOfWeek <= dayofweek_notify_potbellied) {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(dayofweek_notify_potbellied - dayOfWeek).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
                if (triggerAtMillis < DateTime.now().getMillis()) {
                    triggerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
                }
            } else {
                // Example: today is 6 and the preferred day is 5, so 7-6+5 = 6 days ahead. No
                // past-time check is needed because the target is at least one day away.
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(7 - dayOfWeek + dayofweek_notify_potbellied).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            }
            Intent noticeIntent = new Intent("com.ci123.alarm.photo");
            AlarmHelper.setAlarm(context, AlarmHelper.Type.PHOTO.nativeInt, triggerAtMillis, noticeIntent);
        }

    }

    /**
     * as regard fetal movement notice
     */
    public void fetalMovementNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.fetal", AlarmHelper.Type.FETAL.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            int position = 0;
            long triggerAtMillis = 0;
            // Three [hour, minute] slots. The cascade below assumes they ascend through the day
            // and picks the first slot not yet passed; position tells the receiver which slot
            // fired.
            int times[][] = FetalMovementSetUtils.getTime();
            // Example with slots at 9:00, 14:00 and 21:00: at 22:00 the alarm is tomorrow 9:00
            // (position 0), at 15:00 it is 21:00 (2), at 10:00 it is 14:00 (1), and at 8:00 it is
            // 9:00 today (0).
            if (DateTime.now().getMillis() > DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[2][0]).withMinuteOfHour(times[2][1]).getMillis()) {
                triggerAtMillis = DateTime.now().plusDays(1).withTimeAtStartOfDay().withHourOfDay(times[0][0]).withMinuteOfHour(times[0][1]).getMillis();
                position = 0;
            } else if (DateTime.now().getMillis() > DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[1][0]).withMinuteOfHour(times[1][1]).getMillis()) {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[2][0]).withMinuteOfHour(times[2][1]).getMillis();
                position = 2;
            } else if (DateTime.now().getMillis() > DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[0][0]).withMinuteOfHour(times[0][1]).getMillis()) {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[1][0]).withMinuteOfHour(times[1][1]).getMillis();
                position = 1;
            } else {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(times[0][0]).withMinuteOfHour(times[0][1]).getMillis();
                position = 0;
            }
            Intent noticeIntent = new Intent("com.ci123.alarm.fetal");
            noticeIntent.putExtra("position", position);
            AlarmHelper.setAlarm(context, AlarmHelper.Type.FETAL.nativeInt, triggerAtMillis, noticeIntent);
        }

    }

    /**
     * as regard weight alarm by every week
     */
    public void weightNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.mmweight", AlarmHelper.Type.WEIGHT.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            long trigerAtMillis = 0;
            String time = Utils.getSharedStr(context, "time_notify_weight", "08:00");
            DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            int hour = noticeDate.getHourOfDay();
            int minute = noticeDate.getMinuteOfHour();
            int dayOfWeek = DateTime.now().dayOfWeek().get();
            // Same weekly calculation as photoNotice, defaulting to day 3 at 08:00 and armed only
            // in FETUS status.
            int dayofweek_notify_weight = Utils.getSharedInt(context, "dayofweek_notify_weight", 3);
            if (dayOfWeek <= dayofweek_notify_weight) {
                trigerAtMillis = DateTime.now().withTimeAtStartOfDay()
                        .plusDays(dayofweek_notify_weight - dayOfWeek)
                        .withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
                if (trigerAtMillis < DateTime.now().getMillis()) {
                    trigerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
                }
            } else {
                trigerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(7 - dayOfWeek + dayofweek_notify_weight).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            }
            Intent noticeIntent = new Intent("com.ci123.alarm.mmweight");
            AlarmHelper.setAlarm(context, AlarmHelper.Type.WEIGHT.nativeInt, trigerAtMillis, noticeIntent);
        }
    }

    /**
     * as regard weight and height alarm by every week
     */
    public void weightHeightNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.weightheight", AlarmHelper.Type.WEIGHT_HEIGHT.nativeInt);   // cancel first
        // The INFANT-status counterpart of weightNotice, with its own preference keys and request
        // code. In any other status the alarm is only cancelled.
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
            long triggerAtMillis = 0;
            String time = Utils.getSharedStr(context, "time_notify_weight_height", "08:00");
            DateTime noticeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            int hour = noticeDate.getHourOfDay();
            int minute = noticeDate.getMinuteOfHour();
            int dayOfWeek = DateTime.now().dayOfWeek().get();
            int dayofweek_notify_weight = Utils.getSharedInt(context, "dayofweek_notify_weight_height", 3);
            if (dayOfWeek <= dayofweek_notify_weight) {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay()
                        .plusDays(dayofweek_notify_weight - dayOfWeek)
                        .withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
                if (triggerAtMillis < DateTime.now().getMillis()) {
                    triggerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
                }
            } else {
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(7 - dayOfWeek + dayofweek_notify_weight).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            }
            Intent noticeIntent = new Intent("com.ci123.alarm.weightheight");
            AlarmHelper.setAlarm(context, AlarmHelper.Type.WEIGHT_HEIGHT.nativeInt, triggerAtMillis, noticeIntent);
        }
    }

    /**
     * as regard checkIn notice by every day
     */
    @Deprecated
    public void checkInNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.checkin", AlarmHelper.Type.CHECKIN.nativeInt);   // cancel first
        Intent noticeIntent = new Intent("com.ci123.alarm.checkin");
        // No status check here, so this alarm is set in any status. It targets 12:00 today with a
        // random second, and moves one day ahead once that time has passed.
        long triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(12).withSecondOfMinute(new Random().nextInt(60)).getMillis();
        if (triggerAtMillis < DateTime.now().getMillis()) {
            triggerAtMillis += AlarmManager.INTERVAL_DAY;
        }
        AlarmHelper.setAlarm(context, AlarmHelper.Type.CHECKIN.nativeInt, triggerAtMillis, noticeIntent);
    }

    /**
     * as regard water notice by every day
     */
    public void waterNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.water", AlarmHelper.Type.WATER.nativeInt);   // this is one shot alarm,cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            long triggerAtMillis = 0;
            int index = 0;
            DateTime noticeTime = null;
            // Each entry is an HH:mm string. The loop keeps the first entry strictly later than
            // now, so the table is expected in ascending order.
            String[] waterTimeTable = context.getResources().getStringArray(R.array.water_time_table);
            for (int i = 0; i < waterTimeTable.length; i++) {
                String time = waterTimeTable[i];
                DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
                DateTime guessNoticeTime = DateTime.now().withTimeAtStartOfDay().withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
                if (DateTime.now().isBefore(guessNoticeTime)) {
                    noticeTime = guessNoticeTime;
                    index = i;
                    break;
                }
            }
            if (noticeTime == null) { // no time left today, use the first one tomorrow
                // With an empty table the loop finds nothing and this access throws
                // ArrayIndexOutOfBoundsException. Otherwise index stays 0, matching the first
                // entry used for tomorrow.
                String time = waterTimeTable[0];
                DateTime dateTime = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
                noticeTime = DateTime.now().withTimeAtStartOfDay().plusDays(1).withHourOfDay(dateTime.getHourOfDay()).withMinuteOfHour(dateTime.getMinuteOfHour());
            }
            triggerAtMillis = noticeTime.getMillis();
            Intent noticeIntent = new Intent("com.ci123.alarm.water");
            noticeIntent.putExtra("ticker", context.getString(R.string.water_notice));
            noticeIntent.putExtra("title", context.getString(R.string.water_notice));
            noticeIntent.putExtra("position", index);
            // Content is picked with the same index as the time, so water_notice_content needs at
            // least as many entries as water_time_table.
            noticeIntent.putExtra("content", context.getResources().getStringArray(R.array.water_notice_content)[index]);
            AlarmHelper.setAlarm(context, AlarmHelper.Type.WATER.nativeInt, triggerAtMillis, noticeIntent);
        }
    }

    @Deprecated
    public void dayKnowledgeNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.dayknowledge", AlarmHelper.Type.KNOWLEDGE.nativeInt);   // cancel first
        if ((int) UserController.instance().reset().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            DateTime pregDateTime = DateTime.parse(UserController.instance().reset().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            if (!DateTime.now().withTimeAtStartOfDay().isAfter(pregDateTime.withTimeAtStartOfDay())) {
                Intent noticeIntent = new Intent("com.ci123.alarm.dayknowledge");
                long triggerAtMillis = 0;
                // Same 9:10 plus random second as dayNotice, but without the notice_date check.
                triggerAtMillis = DateTime.now().withTimeAtStartOfDay().withHourOfDay(9).withMinuteOfHour(10).withSecondOfMinute(new Random().nextInt(60)).getMillis();
                if (triggerAtMillis < DateTime.now().getMillis()) {
                    triggerAtMillis += AlarmManager.INTERVAL_DAY;
                }
                AlarmHelper.setAlarm(context, AlarmHelper.Type.KNOWLEDGE.nativeInt, triggerAtMillis, noticeIntent);
            }
        }
    }

    /**
     ######################################宝宝记录 - 母乳#################################################################
     */

    /**
     * set the latest delay alarm for remind the end of milking
     */
    public void raiseTimingNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.raising", AlarmHelper.Type.RAISE.nativeInt);   // cancel first,these alarm is one shot alarm
        // Fires 30 minutes from now only while RaiseBean.isGoingOn() is true. Because the old
        // alarm is cancelled first, each call restarts the 30 minutes.
        if (RaiseBean.isGoingOn()) {
            Intent noticeIntent = new Intent("com.ci123.alarm.raising");
            long triggerAtMillis = DateTime.now().plusMinutes(30).getMillis();
            AlarmHelper.setAlarm(context, AlarmHelper.Type.RAISE.nativeInt, triggerAtMillis, noticeIntent);
        }
    }

    public void raiseNotice() {
        // Shares RAISE's request code with raiseTimingNotice but uses another action.
        // PendingIntent matching includes the action, so the two alarms coexist and this cancel
        // leaves the timing alarm alone.
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.raise", AlarmHelper.Type.RAISE.nativeInt);   // cancel first
        long trigerAtMillis = 0;
        int hour = 8;
        int minute = 0;
        int dayOfWeek = DateTime.now().dayOfWeek().get();
        // Fixed target of weekday 2 at 08:00, set in any baby status. The weekly calculation is
        // the same as in photoNotice.
        int dayofweek_notify_weight = 2;
        if (dayOfWeek <= dayofweek_notify_weight) {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay()
                    .plusDays(dayofweek_notify_weight - dayOfWeek)
                    .withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            if (trigerAtMillis < DateTime.now().getMillis()) {
                trigerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
            }
        } else {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(7 - dayOfWeek + dayofweek_notify_weight).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
        }
        Intent noticeIntent = new Intent("com.ci123.alarm.raise");
        AlarmHelper.setAlarm(context, AlarmHelper.Type.RAISE.nativeInt, trigerAtMillis, noticeIntent);
    }


    /**
     ######################################宝宝记录 - 睡眠#################################################################
     */

    /**
     * set the weekly sleep record notice
     */
    public void sleepNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.sleep", AlarmHelper.Type.SLEEP.nativeInt);   // cancel first
        long trigerAtMillis = 0;
        int hour = 8;
        int minute = 0;
        int dayOfWeek = DateTime.now().dayOfWeek().get();
        // Fixed target of weekday 3 at 08:00, set in any status.
        int dayofweek_notify_weight = 3;
        if (dayOfWeek <= dayofweek_notify_weight) {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay()
                    .plusDays(dayofweek_notify_weight - dayOfWeek)
                    .withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            if (trigerAtMillis < DateTime.now().getMillis()) {
                trigerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
            }
        } else {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay()
                    .plusDays(7 - dayOfWeek + dayofweek_notify_weight)
                    .withHourOfDay(hour)
                    .withMinuteOfHour(minute)
                    .getMillis();
        }
        Intent noticeIntent = new Intent("com.ci123.alarm.sleep");
        AlarmHelper.setAlarm(context, AlarmHelper.Type.SLEEP.nativeInt, trigerAtMillis, noticeIntent);
    }

    /**
     * set the weekly diaper record notice
     */
    public void diaperNotice() {
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.diaper", AlarmHelper.Type.DIAPER.nativeInt);   // cancel first
        long trigerAtMillis = 0;
        int hour = 8;
        int minute = 0;
        int dayOfWeek = DateTime.now().dayOfWeek().get();
        // Fixed target of weekday 4 at 08:00, set in any status.
        int dayofweek_notify_weight = 4;
        if (dayOfWeek <= dayofweek_notify_weight) {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay()
                    .plusDays(dayofweek_notify_weight - dayOfWeek)
                    .withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
            if (trigerAtMillis < DateTime.now().getMillis()) {
                trigerAtMillis += 7 * AlarmManager.INTERVAL_DAY;
            }
        } else {
            trigerAtMillis = DateTime.now().withTimeAtStartOfDay().plusDays(7 - dayOfWeek + dayofweek_notify_weight).withHourOfDay(hour).withMinuteOfHour(minute).getMillis();
        }
        Intent noticeIntent = new Intent("com.ci123.alarm.diaper");
        AlarmHelper.setAlarm(context, AlarmHelper.Type.DIAPER.nativeInt, trigerAtMillis, noticeIntent);
    }


    /**
     * 6小时后提醒补记录
     */
    public void sleepTimingNotice() {
        // Shares SLEEP's request code with sleepNotice, but the different action keeps the two
        // alarms separate.
        AlarmHelper.cancelAlarm(context, "com.ci123.alarm.sleeping", AlarmHelper.Type.SLEEP.nativeInt);   // cancel first,these alram is one shot alarm
        // Arms only when the stored baby_sleep_record value is nonzero. The reminder fires six
        // hours after this call, and each call restarts that count.
        if (SharedPreferenceHelper.getLong("baby_sleep_record") != 0L) {
            Intent noticeIntent = new Intent("com.ci123.alarm.sleeping");
            long triggerAtMillis = DateTime.now().plusHours(6).getMillis();
            AlarmHelper.setAlarm(context, AlarmHelper.Type.SLEEP.nativeInt, triggerAtMillis, noticeIntent);
        }
    }

    /**
     * Request codes for the single-instance reminders. Each is passed to both setAlarm and
     * cancelAlarm, so rescheduling replaces the previous alarm of that kind. All sixteen values
     * are distinct.
     */
    public enum Type {
        BABY(0x10000000),
        PHOTO(0x10000001),
        PRENATL(0x10000010),
        KNOWLEDGE(0x10000011),
        VOICE(0x10000100),
        FETAL(0x10000101),
        WEIGHT(0x10000110),
        WATER(0x10000111),
        CHECKIN(0x10001000),
        NOTICE(0x10001001),
        WEIGHT_HEIGHT(0x10001010),
        VACCINE(0x10001011),
        PHYSICAL(0x10001100),
        RAISE(0x10001101),
        SLEEP(0x10001110),
        DIAPER(0x10001111);
        public final int nativeInt;

        private Type(int i) {
            this.nativeInt = i;
        }
    }
}

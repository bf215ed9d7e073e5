/*
 * Schedules the app's reminder alarms. setAlarm reads the baby date on the caller's thread and
 * returns when the date is empty or "0000-00-00". Otherwise a new thread schedules each notice in
 * turn, making one AlarmHelper.with(context) call per reminder.
 */
package com.ci123.pregnancy.service;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.recons.vo.user.UserController;

public class PregnancyService {

    public static void setAlarm(final Context context) {
        String babyDate = UserController.instance().reset().getBabyDate().get();
        if (TextUtils.isEmpty(babyDate) || "0000-00-00".equals(babyDate)) {
            return;
        }
        // Each call starts its own thread, and nothing here waits for it or keeps a reference to
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AlarmHelper.with(context).dayNotice();
                AlarmHelper.with(context).vaccineNotice();
                AlarmHelper.with(context).physicalNotice();
                AlarmHelper.with(context).fetalMovementNotice();
                AlarmHelper.with(context).weightNotice();
                AlarmHelper.with(context).photoNotice();
                AlarmHelper.with(context).weightHeightNotice();
                AlarmHelper.with(context).waterNotice();
                AlarmHelper.with(context).raiseNotice();
                AlarmHelper.with(context).sleepNotice();
                AlarmHelper.with(context).diaperNotice();
            }
        }).start();
    }
}

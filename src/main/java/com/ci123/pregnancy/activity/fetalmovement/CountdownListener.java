/*
 * Callback contract through which a countdown reports each tick with its start time and remaining
 * milliseconds, and whether it ended normally or early.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import com.ci123.pregnancy.countdown.EventEntity;

import org.joda.time.DateTime;

public interface CountdownListener {

    void onTick(DateTime startDate, long millisUntilFinished);

    /**
     *  当倒计时正常结束的时候，调用onFinish()
     */
    void onFinish(EventEntity event);

    /**
     *  当倒计时被提前结束时，调用onTerminate()
     */
    void onTerminate(EventEntity event);
}

package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ActivitySleepRecordBinding;
import com.ci123.pregnancy.service.FloatViewService;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.datacenter.presenter.sciencefeed.BabySleepPresenter;
import com.ci123.recons.datacenter.presenter.sciencefeed.IBabySleepContraction;

import org.joda.time.DateTime;

import java.util.Date;


/**
 * Recording the baby's sleep, timed or entered by hand. The running timer's start is kept in
 * "baby_sleep_record" (the floating timer and the reminders read it) until the record is saved.
 */
public class SleepRecordActivity extends BaseActivity<ActivitySleepRecordBinding>
        implements IBabySleepContraction.IView, View.OnClickListener {

    private IBabySleepContraction.IPresenter presenter;
    /**
     * countEnd stays null while the timer runs; running means a start is set and no end.
     */
    private DateTime countStart;
    private DateTime countEnd;
    private DateTime handleStart;
    private DateTime handleEnd;

    @Override
    protected int layoutId() {
        return R.layout.activity_sleep_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        initData();
    }

    @Override
    protected void initData() {
        presenter = new BabySleepPresenter(this);
        ActivitySleepRecordBinding b = getDataBinding();
        for (View v : new View[]{b.rlayoutCountPlay, b.rlayoutCountPause, b.rlayoutCountBegin, b.rlayoutCountEnd,
                b.rlayoutCountSave, b.rlayoutHandleBegin, b.rlayoutHandleEnd, b.rlayoutHandleSave,
                b.txtToHandleMode, b.txtToCountMode}) {
            v.setOnClickListener(this);
        }
        // A stored 0 means no timer is running. Otherwise the saved start resumes, and with no end
        // it shows as running.
        long start = SharedPreferenceHelper.getLong("baby_sleep_record");
        if (start != 0) {
            countStart = new DateTime(start);
            runChronometer();
        }
        showCountState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_count_play:
                countStart = DateTime.now();
                countEnd = null;
                // Saved so the floating timer, the reminders and a later reopening all see the
                // same start.
                SharedPreferenceHelper.putLong("baby_sleep_record", countStart.getMillis());
                FloatViewService.startSleepFeedCountingService(this);
                AlarmHelper.with(this).sleepTimingNotice();
                runChronometer();
                showCountState();
                break;
            case R.id.rlayout_count_pause:
                // Pausing stops the display only; the stored start stays.
                countEnd = DateTime.now();
                getDataBinding().chronometer.stop();
                showCountState();
                break;
            case R.id.rlayout_count_begin:
                pickTime(countStart, date -> {
                    countStart = date;
                    // Moving the start while running also moves the stored start and restarts the
                    // clock from it. Once an end is set, only the field changes.
                    if (countEnd == null) {
                        SharedPreferenceHelper.putLong("baby_sleep_record", countStart.getMillis());
                        runChronometer();
                    }
                    showCountState();
                });
                break;
            case R.id.rlayout_count_end:
                pickTime(countEnd, date -> {
                    countEnd = date;
                    // Choosing an end also stops the running clock.
                    getDataBinding().chronometer.stop();
                    showCountState();
                });
                break;
            case R.id.rlayout_count_save:
                save(countStart, countEnd);
                break;
            case R.id.rlayout_handle_begin:
                pickTime(handleStart, date -> {
                    handleStart = date;
                    showTime(getDataBinding().txtHandleStartTime, handleStart);
                });
                break;
            case R.id.rlayout_handle_end:
                pickTime(handleEnd, date -> {
                    handleEnd = date;
                    showTime(getDataBinding().txtHandleEndTime, handleEnd);
                });
                break;
            case R.id.rlayout_handle_save:
                save(handleStart, handleEnd);
                break;
            case R.id.txt_to_handle_mode:
                getDataBinding().conslayoutCount.setVisibility(View.GONE);
                getDataBinding().conslayoutHandle.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_to_count_mode:
                getDataBinding().conslayoutHandle.setVisibility(View.GONE);
                getDataBinding().conslayoutCount.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void save(DateTime start, DateTime end) {
        if (start == null || end == null) {
            showToast(R.string.sleep_record_need_time);
            return;
        }
        // Equal start and end times are refused too.
        if (!end.isAfter(start)) {
            showToast(R.string.sleep_record_end_before_start);
            return;
        }
        // The date comes from the start, so a sleep that crosses midnight is filed under the start
        // day.
        presenter.saveSleepRecord(start.toString("yyyy-MM-dd"), start.toString(SmallToolHandler.startEndTimeFormat),
                end.toString(SmallToolHandler.startEndTimeFormat));
    }

    private void runChronometer() {
        // The base is set back by the time since the start, so the display counts from countStart.
        // A start 90 s ago shows 01:30.
        getDataBinding().chronometer.setBase(SystemClock.elapsedRealtime() - (DateTime.now().getMillis() - countStart.getMillis()));
        getDataBinding().chronometer.start();
    }

    private void showCountState() {
        ActivitySleepRecordBinding b = getDataBinding();
        boolean running = countStart != null && countEnd == null;
        b.rlayoutCountPlay.setVisibility(running ? View.GONE : View.VISIBLE);
        b.rlayoutCountPause.setVisibility(running ? View.VISIBLE : View.GONE);
        b.txtBabySleep.setText(running ? R.string.sleep_record_sleeping : R.string.sleep_record_awake);
        showTime(b.txtStartTime, countStart);
        showTime(b.txtEndTime, countEnd);
    }

    private void showTime(TextView view, DateTime time) {
        if (time == null) {
            view.setText(R.string.click_add);
        } else {
            view.setText(time.toString("MM-dd HH:mm"));
        }
    }

    private void pickTime(DateTime current, OnTimePicked picked) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        // Only the last 700 days up to now can be picked; future times cannot.
        pvTime.setDateRange(DateTime.now().minusDays(700).getMillis(), DateTime.now().getMillis());
        // The picker opens on the current value, or on now if there is none.
        pvTime.setTime(current != null ? current.toDate() : new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> picked.onPicked(new DateTime(date)));
        pvTime.show();
    }

    private interface OnTimePicked {
        void onPicked(DateTime date);
    }
}

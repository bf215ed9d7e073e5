/*
 * Shows a loading view until the presenter, built with check_id, fills the fields through the
 * PrenatalDetailView setters and calls finishInflate. checkTime and isFinish are the shared state:
 * setTime records the date and setFinish the done flag. showDatePicker reads both, opens only when
 * a date is known, and moves the date only while the check is not done. A picked date goes to the
 * presenter to complete or move the check, and shows at once. COMPLETE_PVP and UNCOMPLETE_PVP
 * events keep the done state in step, and onResume refreshes the reminder text from preferences.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityPrenataldetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;

import de.greenrobot.event.EventBus;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

/**
 * Prenatal check detail. The intent carries check_id. The screen shows the check's number, week,
 * date and description; the date row moves the check, the clock row opens the reminder settings,
 * the hospital row the chosen hospital, the list row all checks, the report row the B-ultrasound
 * report of the week, and the bottom button marks the check done.
 */
public class PrenatalDetail extends BaseActivity<ActivityPrenataldetailBinding> implements PrenatalDetailView {

    private PrenatalDetailPresent mPrenatalDetailPresent;
    private TimePickerView mTimePickerView;
    private boolean isFinish;
    private String checkTime;
    private String prevTime;
    private String nextTime;

    @Override
    protected int layoutId() {
        return R.layout.activity_prenataldetail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        // Stays loading until the presenter calls finishInflate.
        showLoading();
        // The lambda reads the field when clicked, so it can be registered before the presenter is
        // created on the next line.
        ViewClickHelper.durationDefault(getDataBinding().alysisprenatalreport, v -> mPrenatalDetailPresent.reportClick());
        mPrenatalDetailPresent = new PrenatalDetailPresentImpl(this, getCheckId());
        mPrenatalDetailPresent.onCreate();
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The id arrives as a String from lists and notices, or as a number from the home cards.
     */
    private String getCheckId() {
        // get returns the value in whatever type it was put; String.valueOf turns the Integer 12
        // into "12", and a missing extra or bundle gives null.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("check_id");
        return id == null ? null : String.valueOf(id);
    }

    public void datelayout() {
        // Move mode: showDatePicker does nothing once the check is done.
        showDatePicker(false);
    }

    public void clocklayout() {
        Intent intent = new Intent(this, PushSet.class);
        // Opens the reminder settings for inspections; onResume shows the changed values on
        // return.
        intent.putExtra(PushSet.TAG, "inspection");
        startActivity(intent);
    }

    /**
     * Asks for the day the check was done (the planned day preselected), then marks it done.
     */
    public void complete() {
        // The button is ignored on a done check; setFinish changes its text and background.
        if (!isFinish) {
            showDatePicker(true);
        }
    }

    public void hospital() {
        mPrenatalDetailPresent.hospitalClick();
    }

    public void prenatallayout() {
        mPrenatalDetailPresent.prenatalListClick();
    }

    private void showDatePicker(final boolean complete) {
        // No picker without a date, since checkTime is parsed below, and a done check cannot be
        // moved.
        if (checkTime == null || (isFinish && !complete)) {
            return;
        }
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setCyclic(true);
        mTimePickerView.setTitle(getString(complete ? R.string.prenataldetail_complete : R.string.prenatalnotice));
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Formatted yyyy-MM-dd, the pattern checkTime is parsed with, so the next picker
                // opens on the picked date.
                String time = new DateTime(date.getTime()).toString("yyyy-MM-dd");
                if (complete) {
                    mPrenatalDetailPresent.completePrenatal(time);
                } else {
                    mPrenatalDetailPresent.modifyPrenatalTime(time);
                }
                // The date shows at once; the done look changes only through setFinish or a
                // COMPLETE_PVP event.
                setTime(time);
            }
        });
        // Preselects the stored date; checkTime must be in yyyy-MM-dd form, or the parse throws.
        mTimePickerView.setTime(DateTime.parse(checkTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toDate());
        mTimePickerView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When nothing is saved, the defaults are 10:00 and one day before.
        String time_notify_inspection = Utils.getSharedStr(this, "time_notify_inspection", "10:00");
        int day_before_notify_inspection = Utils.getSharedInt(this, "day_before_notify_inspection", 1);
        // The day setting starts at 1: a value of 1 picks entry 0 of days_before.
        getDataBinding().noticetime.setText(String.format(getString(R.string.inspection_info),
                getResources().getStringArray(R.array.days_before)[day_before_notify_inspection - 1], time_notify_inspection));
    }

    /**
     * A check completed here or elsewhere shows as done.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.COMPLETE_PVP) {
            setFinish(true);
        } else if (event.getType() == EventDispatch.Type.UNCOMPLETE_PVP) {
            setFinish(false);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    @Override
    public void setPrevPrenatalTime(String s) {
        prevTime = s;
    }

    @Override
    public void setNextPrenatalTime(String s) {
        nextTime = s;
    }

    @Override
    public void setFinish(boolean isFinish) {
        // Done hides the date arrow and disables the date row; not done shows the arrow and
        // enables the row.
        this.isFinish = isFinish;
        if (isFinish) {
            getDataBinding().complete.setText(R.string.havacompleted);
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_complete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            getDataBinding().complete.setText(R.string.prenataldetail_complete);
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_cancelcomplete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_prenataldetail_arrow, 0);
        }
        getDataBinding().datelayout.setEnabled(!isFinish);
    }

    @Override
    public void setName(String s) {
        getDataBinding().name.setText(s);
    }

    @Override
    public void setIndex(String s) {
        setToolbarTitle(s);
    }

    private void setToolbarTitle(String s) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(s);
        }
    }

    @Override
    public void setWeek(String s) {
        getDataBinding().week.setText(s);
    }

    /**
     * Shows the date with its weekday and how many days it is away.
     */
    @Override
    public void setTime(String s) {
        // Stored before the empty check, so the next picker opens on this value.
        checkTime = s;
        if (TextUtils.isEmpty(s)) {
            return;
        }
        DateTime dateTime = TimeUtils.getDateTime(s);
        getDataBinding().time.setText(s + " " + TimeUtils.getChinesWeek(dateTime));
        // Days from today's midnight to the date: 3 days ago gives -3 and shows "3天前", and today
        // gives 0 and shows "0天后".
        int days = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), dateTime).getDays();
        getDataBinding().day.setText(Math.abs(days) + (days < 0 ? "天前" : "天后"));
    }

    @Override
    public void setNoticeTime(String noticeTime) {
    }

    @Override
    public void setHospital(String s) {
        getDataBinding().hospital.setText(TextUtils.isEmpty(s) ? getString(R.string.sethospital) : s);
    }

    @Override
    public void setAfterNextPrenatalTime(String s) {
        // Writes the same field as setNextPrenatalTime, so the later of the two calls wins.
        nextTime = s;
    }

    @Override
    public void addItem(View v) {
        // Views from the presenter are appended to the container in call order.
        getDataBinding().container.addView(v);
    }

    @Override
    public void finishInflate() {
        showSuccess();
    }

    @Override
    public String dealNoticeTime(DateTime s) {
        // null gives an empty string; any other value shows month, day and 24-hour time.
        return s == null ? "" : s.toString("MM月dd日 HH:mm");
    }
}

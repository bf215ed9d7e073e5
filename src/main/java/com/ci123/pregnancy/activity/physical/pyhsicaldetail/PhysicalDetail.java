/*
 * Shows one baby physical check and lets the user move its date, open the reminder settings or
 * mark the check done. onCreate takes the done state from the intent, shows the loading layout and
 * hands the check id to PhysicalDetailPresentImpl. The presenter then fills the screen through the
 * PhysicalDetailView setters and calls finishInflate when it is done. The checkTime and isFinish
 * fields, written by those setters, decide whether the date picker opens and whether the
 * completion request is sent.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityPhysicalDetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

/**
 * Baby physical check detail. The intent carries check_id (the check) and is_selected (0 when the
 * check is done). The date row moves the check to another day, the clock row opens the reminder
 * settings and the bottom button marks the check done.
 */
public class PhysicalDetail extends BaseActivity<ActivityPhysicalDetailBinding> implements PhysicalDetailView {

    private PhysicalDetailPresent mPhysicalDetailPresent;
    private TimePickerView mTimePickerView;
    /**
     * Once true, the date picker and the completion request do nothing until setFinish(false)
     * runs.
     */
    private boolean isFinish;
    /**
     * The check date as yyyy-MM-dd, taken from setTime; it stays null until the presenter or the
     * picker supplies one.
     */
    private String checkTime;
    private String nextTime;

    @Override
    protected int layoutId() {
        return R.layout.activity_physical_detail;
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
        // With default 1, a missing extra counts as not done; only an explicit 0 shows the check
        // as done before any data arrives.
        if (getIntent().getIntExtra("is_selected", 1) == 0) {
            setFinish(true);
        }
        showLoading();
        // The presenter receives this view and the id as a String, which may be null when the
        // intent carries no check_id.
        mPhysicalDetailPresent = new PhysicalDetailPresentImpl(this, getCheckId());
        mPhysicalDetailPresent.onCreate();
    }

    /**
     * The id arrives as a String from lists and notices, or as a number from the home card.
     */
    private String getCheckId() {
        // Extras.get returns the value whatever its type, so an Integer 12 and the String "12"
        // both become "12".
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("check_id");
        return id == null ? null : String.valueOf(id);
    }

    public void datelayout() {
        if (isFinish || checkTime == null) {
            return;
        }
        // The picker and its listener are built once and then reused for each later show.
        if (mTimePickerView == null) {
            mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mTimePickerView.setCancelable(true);
            mTimePickerView.setCyclic(true);
            mTimePickerView.setTitle(getString(R.string.physical_notice));
            mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    String time = new DateTime(date.getTime()).toString("yyyy-MM-dd");
                    // The server call goes through the presenter; the screen is updated at once
                    // without waiting for its answer.
                    mPhysicalDetailPresent.modifyPhysicalTime(time);
                    // setTime runs before setFinish(false) so that the day count on the button is
                    // computed from the newly picked date.
                    setTime(time);
                    setFinish(false);
                }
            });
        }
        // Each time it opens, the picker starts at the current check date.
        mTimePickerView.setTime(DateTime.parse(checkTime, DateTimeFormat.forPattern("yyyy-MM-dd")).toDate());
        mTimePickerView.show();
    }

    public void clocklayout() {
        Intent intent = new Intent(this, PushSet.class);
        intent.putExtra(PushSet.TAG, "physical");
        startActivity(intent);
    }

    /**
     * Marks the check done on the server for its date; a done check stays done.
     */
    public void complete() {
        if (isFinish) {
            return;
        }
        showProgressBar();
        // When no date is known, today's date is sent in its place.
        RetrofitFactory.requestServiceV1()
                .dealVaccinePhysical(UserController.instance().getUserId(), getCheckId(), "2",
                        checkTime == null ? DateTime.now().toString("yyyy-MM-dd") : checkTime, "", "confirm")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            // Either code 1 or status "success" counts as done. Any other answer
                            // leaves the screen unchanged and shows no toast.
                            if (obj.optInt("code") == 1 || "success".equals(obj.optString("status"))) {
                                ToastUtils.showShort(R.string.havacompleted);
                                setFinish(true);
                                // The event tells other listeners on the EventBus that a check was
                                // completed.
                                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COMPLETE_PVP));
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON is only logged, and the check stays
                            // open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete both hide the progress bar, whatever the answer
                        // was.
                        hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressBar();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume, so reminder settings changed in PushSet show up on return. The
        // defaults are 10:00 and 1.
        String time_notify_physical = Utils.getSharedStr(this, "time_notify_physical", "10:00");
        int day_before_notify_physical = Utils.getSharedInt(this, "day_before_notify_physical", 1);
        // The stored day count is a 1-based index into days_before: the value 1 picks entry 0. A
        // value of 0 or one past the array's end throws.
        getDataBinding().noticetime.setText(String.format(getString(R.string.inspection_info),
                getResources().getStringArray(R.array.days_before)[day_before_notify_physical - 1], time_notify_physical));
    }

    @Override
    public void setName(String name) {
        getDataBinding().name.setText(name);
    }

    @Override
    public void setIndex(String index) {
        // The V2 data has no index; the screen shows none.
    }

    @Override
    public void setMonth(String month) {
        getDataBinding().month.setText(month);
    }

    @Override
    public void setPrice(String price) {
        // Physical checks show no price.
    }

    @Override
    public void setTime(String time) {
        // The date is stored even when it is null, which keeps the date picker closed.
        checkTime = time;
        if (time == null) {
            return;
        }
        getDataBinding().time.setText(time + " " + TimeUtils.getChinesWeek(TimeUtils.getDateTime(time)));
    }

    @Override
    public void setNoticeTime(String time) {
    }

    @Override
    public void setFinish(boolean b) {
        isFinish = b;
        if (b) {
            getDataBinding().complete.setText(R.string.havacompleted);
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_complete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            String text = getString(R.string.physical_notice);
            if (checkTime != null) {
                // Counts whole days from the start of today to the check date. For example, a
                // check 3 days ahead gives 3 and the "after" suffix, 2 days back gives -2 and
                // shows "2" with the "before" suffix, and today gives 0 with the "after" suffix.
                int days = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), TimeUtils.getDateTime(checkTime)).getDays();
                text = Math.abs(days) + (days < 0 ? "天前" : "天后");
            }
            getDataBinding().complete.setText(text);
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_cancelcomplete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_prenataldetail_arrow, 0);
        }
        // The date row can be tapped only while the check is not done.
        getDataBinding().datelayout.setEnabled(!b);
    }

    @Override
    public void setNextPrenatalTime(String time) {
        nextTime = time;
    }

    @Override
    public void addItem(View v) {
        getDataBinding().container.addView(v);
    }

    @Override
    public void finishInflate() {
        showSuccess();
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }
}

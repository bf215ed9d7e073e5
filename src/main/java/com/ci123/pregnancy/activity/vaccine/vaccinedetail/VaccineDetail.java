/*
 * Shows one vaccine's detail page and lets the user mark it as received on a chosen date, or undo
 * that. onCreate reads the check_id and baby_id extras and builds VaccineDetailPresentImpl, which
 * loads the record and fills the page through the VaccineDetailView setters. The loading layout
 * stays up until the presenter calls finishInflate. Marking as received goes through this class's
 * own data source after a date picker; undoing goes through the presenter, whose UNCOMPLETE_PVP
 * event reaches onEventMainThread. The fields isFinish and completeTime are shared by the button
 * label, the day-count text and the picker's starting date.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pb.event.EventVaccine;
import com.ci123.pb.vaccine.data.IVaccineCompleteDataSource;
import com.ci123.pb.vaccine.data.source.VaccineCompleteDataSource;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityVaccinedetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.SimpleResultBean;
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

public class VaccineDetail extends BaseActivity<ActivityVaccinedetailBinding> implements
        VaccineDetailView, View.OnClickListener {

    private VaccineDetailPresent mVaccineDetailPresent;
    private TimePickerView mTimePickerView;
    /**
     * Intent extra keys. onCreate and complete() look up the same literal strings, so renaming
     * these constants alone would split the lookups.
     */
    public static final String CHECK_ID = "check_id";
    public static final String BABY_ID = "baby_id";
    /**
     * Mirrors the last setFinish call. complete() uses it to choose between undoing and opening
     * the picker.
     */
    private boolean isFinish;
    /**
     * Date string in yyyy-MM-dd form. It is set by setTime, by the picker and by COMPLETE_PVP
     * events. showSelectBeginTime parses it with that pattern, and completeVaccine sends it to the
     * server.
     */
    private String completeTime;
    private String nexttime;

    /**
     * Used directly by completeVaccine, so the date-picker path does not go through the presenter.
     */
    private IVaccineCompleteDataSource mCompleteDataSource = new VaccineCompleteDataSource();


    /**
     * Opens the reminder settings screen tagged "vaccine". onResume rereads the reminder
     * preferences when the user comes back.
     */
    public void clocklayout() {
        Intent intent = new Intent(this, PushSet.class);
        intent.putExtra("tag", "vaccine");
        startActivity(intent);
    }

    @Override
    public void setNextPrenatalTime(String time) {
        nexttime = time;
    }

    /**
     * When already finished, asks the presenter to cancel the record. Otherwise it opens the
     * picker, whose selection calls completeVaccine.
     */
    public void complete() {
        if (isFinish) {
            // 取消完成
            mVaccineDetailPresent.unCompleteVaccine(getIntent().getStringExtra("check_id"), getIntent().getStringExtra("baby_id"));
        } else {
            showSelectBeginTime();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vaccinedetail;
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
        //is_selected为0表示已接种
        if (getIntent().getIntExtra("is_selected", 0) == 0) {
            setFinish(true);
        }
        // Stays in the loading state until bindData ends with finishInflate.
        showLoading();

        //注册点击事件
        ViewClickHelper.durationDefault(getDataBinding().complete, this);
        ViewClickHelper.durationDefault(getDataBinding().datelayout, this);
        ViewClickHelper.durationDefault(getDataBinding().clocklayout, this);

        //创建Presenter
        mVaccineDetailPresent = new VaccineDetailPresentImpl(this, getIntent().getStringExtra
                ("check_id"), getIntent().getStringExtra("baby_id"));
        mVaccineDetailPresent.onCreate();

        //注册EventBus
        EventBus.getDefault().register(this);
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
    public void addItem(View view) {
        getDataBinding().container.addView(view);
    }

    @Override
    public void setMonth(String monthStr) {
        getDataBinding().month.setText(monthStr);
    }

    @Override
    public void setPrice(boolean is_plan) {
        if (is_plan) {
            getDataBinding().price.setText(getString(R.string.vaccine_free));
        } else {
            getDataBinding().price.setText(getString(R.string.vaccine_charge));
        }
    }

    /**
     * A day of 0 or less hides the price view. A value such as 3 shows "3天后". If setFinish(true)
     * already hid the view, the text changes but the view stays hidden.
     */
    @Override
    public void setDay(int day) {
        if (day <= 0) {
            getDataBinding().price.setVisibility(View.GONE);
        } else {
            getDataBinding().price.setText(day + "天后");
        }
    }

    @Override
    public void setPrevPrenatalTime(String time) {

    }

    /**
     * The status argument is not read. Both outcomes post the same CHARGE_VACCINE event.
     */
    @Override
    public void updateVaccineStatus(boolean status) {
        EventBus.getDefault().post(new EventVaccine(EventVaccine.Event.CHARGE_VACCINE));
    }

    @Override
    public void setTag(boolean isPlan) {
        if (isPlan) {
            getDataBinding().tvVaccineCategory.setText(R.string.category_1);
            getDataBinding().tvVaccineTag.setText(R.string.free);
            BindingAdapters.diyShape(getDataBinding().tvVaccineTag, "#65C4AA,#65C4AA,5,0");
        }else {
            getDataBinding().tvVaccineCategory.setText(R.string.category_2);
            getDataBinding().tvVaccineTag.setText(R.string.self_cost);
            BindingAdapters.diyShape(getDataBinding().tvVaccineTag, "#FFB800,#FFB800,5,0");
        }
    }

    @Override
    public void setName(String nameStr) {
        getDataBinding().name.setText(nameStr);
    }


    @Override
    public void setIndex(String indexStr) {
        getDataBinding().index.setText(indexStr);
    }


    @Override
    public void setNoticeTime(String noticeTimeStr) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The defaults are "10:00" and 1. The day value indexes days_before at value-1, so it must
        // be between 1 and the array length. For example, the default 1 picks element 0.
        String time_notify_vaccine = Utils.getSharedStr(this, "time_notify_vaccine", "10:00");
        int day_before_notify_vaccine = Utils.getSharedInt(this, "day_before_notify_vaccine", 1);
        getDataBinding().noticetime.setText(String.format(getString(R.string.inspection_info), getResources().getStringArray(R.array.days_before)[day_before_notify_vaccine-1],
                time_notify_vaccine));
    }

    @Override
    public void setTime(String timeStr) {
        // Besides showing the date with its weekday, it records completeTime, so the picker later
        // opens on this date.
        getDataBinding().time.setText(timeStr + " " + TimeUtils.getChinesWeek(TimeUtils.getDateTime(timeStr)));
        completeTime = timeStr;
    }

    @Override
    public void setFinish(boolean is_finish) {
        isFinish = is_finish;
        if(isFinish) {

            getDataBinding().price.setVisibility(View.GONE);
            getDataBinding().complete.setText("已接种");
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_complete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_prenataldetail_arrow, 0);
        } else {
            getDataBinding().complete.setText("尚未接种");
            getDataBinding().price.setVisibility(View.VISIBLE);
            if (completeTime != null) {
                int days = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), TimeUtils.getDateTime(completeTime)).getDays();
                getDataBinding().price.setText(Math.abs(days) + (days < 0 ? "天前" : "天后"));
            }
            getDataBinding().complete.setBackgroundResource(R.drawable.bg_cancelcomplete_prenatal);
            getDataBinding().time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        getDataBinding().datelayout.setEnabled(!is_finish);
    }

    @Override
    public void finishInflate() {
        // Replaces the loading layout with the content once the presenter has added every section.
        showSuccess();
    }

    /**
     * EventBus calls this on the main thread. The presenter's cancel path posts UNCOMPLETE_PVP,
     * which is how undo reaches this page. For COMPLETE_PVP the time comes from the event and is
     * applied before setFinish, so the day count uses it.
     */
    public void onEventMainThread(EventDispatch event) {
        //更新pvp时间
        if (event.getType() == EventDispatch.Type.COMPLETE_PVP) {
            completeTime = event.getVaccineCompleteTime();
            setTime(completeTime);
            setFinish(true);
        } else if (event.getType() == EventDispatch.Type.UNCOMPLETE_PVP) {
            setFinish(false);
        }
    }


    /**
     * Each of the three registered views maps to one action. The other IDs are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clocklayout:
                clocklayout();
                break;
            case R.id.complete:
                complete();
                break;
            case R.id.datelayout:
                openTimePickerView();
                break;
            default:
                break;
        }
    }

    /**
     * Changing the date and marking as received both go through the same picker and then
     * completeVaccine.
     */
    private void openTimePickerView() {
        showSelectBeginTime();
    }

    /**
     * The picker is created once and reused. Its listener converts the chosen Date to a yyyy-MM-dd
     * string and submits it at once.
     */
    private void showSelectBeginTime() {
        if (mTimePickerView == null) {
            mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mTimePickerView.setCancelable(true);
            mTimePickerView.setCyclic(true);
            mTimePickerView.setTitle("疫苗完成时间");
            mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    completeTime = new DateTime(date.getTime()).toString("yyyy-MM-dd");
                    completeVaccine();
                }
            });
        }

        // Each time the picker opens, its selection is reset to the current completeTime.
        mTimePickerView.setTime(DateTime.parse(completeTime,
                DateTimeFormat.forPattern("yyyy-MM-dd")).toDate());
        mTimePickerView.show();
    }

    private String getVaccineId() {
        return getIntent().getStringExtra(CHECK_ID);
    }

    private String getBabyId() {
        return getIntent().getStringExtra(BABY_ID);
    }

    /**
     * The request runs on an io thread with its result on the main thread. On success it shows a
     * toast, updates the time and finished state, and posts CHARGE_VACCINE. A result that is not a
     * success leaves the page unchanged without a message. The progress bar is hidden on either
     * error or completion.
     */
    private void completeVaccine() {
        showProgressBar();
        mCompleteDataSource.completeVaccine(getVaccineId(), UserController.instance().getUserId(), getBabyId(), completeTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResultBean simpleResultBean) {
                        if (simpleResultBean.isSuccess()) {
                            ToastUtils.showShort(R.string.havacompleted);
                            setTime(completeTime);
                            setFinish(true);
                            EventBus.getDefault().post(new EventVaccine(EventVaccine.Event
                                    .CHARGE_VACCINE));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressBar();
                    }
                });
    }
}

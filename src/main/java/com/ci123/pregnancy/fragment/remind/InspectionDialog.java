/*
 * Shows a dialog for one scheduled check held in an InspectionEntity, letting the user mark it
 * done, postpone it, or set the following check's date, and sends each choice to the server. The
 * constructor parses the entity's date strings into Joda DateTime fields, which click handlers and
 * picker callbacks then read and overwrite. Panels are swapped by visibility. Marking done moves
 * to the next-date panel when a next time exists, and confirm-complete-time mode shows only the
 * complete-time panel. The entity type selects the endpoint, requests run on the io scheduler, and
 * success is broadcast through EventBus.
 */
package com.ci123.pregnancy.fragment.remind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.http.RetrofitFactory;
import com.ci123.pb.event.EventVaccine;
import com.ci123.pb.vaccine.data.IVaccineCompleteDataSource;
import com.ci123.pb.vaccine.data.source.VaccineCompleteDataSource;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.remind.entity.InspectionEntity;
import com.ci123.recons.config.Commons;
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
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements both listener interfaces itself, so onClick and onCheckedChanged read and update the
 * shared date fields directly.
 */
public class InspectionDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.inspectiontime)
    TextView inspectiontime;
    @BindView(R.id.inspectionitem)
    TextView inspectionitem;
    @BindView(R.id.checkdelay)
    View checkdelay;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.dategroup)
    RadioGroup dategroup;
    @BindView(R.id.timelayoutdate)
    TextView timelayoutdate;
    @BindView(R.id.timelayout)
    View timelayout;
    @BindView(R.id.datechecktime)
    TextView datechecktime;
    @BindView(R.id.datepregnancy)
    TextView datepregnancy;
    @BindView(R.id.datelayout)
    View datelayout;
    /**
     * checklayout is the first panel shown. checkdone swaps it for datelayout, and dateprevious
     * and timeprevious bring it back.
     */
    @BindView(R.id.checklayout)
    View checklayout;
    @BindView(R.id.dateprevious)
    View dateprevious;
    @BindView(R.id.rlayout_complete_time)
    View rl_complete_time;
    @BindView(R.id.txt_complete_time)
    TextView txt_complete_time;



    /**
     * Scheduled date of the current check, parsed from the entity's time. It is the base for the
     * tomorrow, after-tomorrow and week shortcuts and the exclusive lower bound of the next-date
     * picker.
     */
    private DateTime thisTime;
    /**
     * Date of the following check, or five years from now when the entity has none. The date
     * pickers overwrite it and setNextTime sends it.
     */
    private DateTime nextTime;
    /**
     * Reference date from which the week number is counted back; see checkdone.
     */
    private DateTime pregnancy;
    /**
     * Exclusive upper bound of the next-date picker; it is five years from now when the entity
     * gives no after-next date.
     */
    private DateTime afterNext;
    /**
     * Date sent by delayThisTime. It starts as the current check's date until a shortcut or a
     * picker changes it.
     */
    private DateTime delayTime;

    private InspectionEntity mInspectionEntity;
    private Activity context;
    /**
     * A new picker is created each time one is opened; only the latest is kept here.
     */
    private TimePickerView pvTime;
    /**
     * When true, onCreate shows only the complete-time panel.
     */
    private boolean isConfirmThisCompleteTime;
    @BindView(R.id.decorView)
    ViewGroup decorView;
    private IVaccineCompleteDataSource mCompleteDataSource = new VaccineCompleteDataSource();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkdelay:
                checkdelay();
                break;
            case R.id.checkdone:
                checkdone();
                break;
            case R.id.datechecktime:
                datechecktime();
                break;
            case R.id.dateconfirm:
                dateconfirm();
                break;
            case R.id.timeconfirm:
                timeconfirm();
                break;
            case R.id.timelayoutdate:
                timelayoutdate();
                break;
            case R.id.txt_complete_confirm:
                txtCompleteConfirm();
                break;
            case R.id.txt_complete_time:
                txtCompleteTime();
                break;
        }

    }
    /**
     * Must run after setContentView and bind, because findViewById needs the inflated layout. Each
     * of the eight views gets this dialog as its listener through ViewClickHelper's default
     * duration.
     */
    private void dealClickEvent(){
        ViewClickHelper.durationDefault(checkdelay,this);
        ViewClickHelper.durationDefault(findViewById(R.id.checkdone),this);
        ViewClickHelper.durationDefault(findViewById(R.id.timelayoutdate),this);
        ViewClickHelper.durationDefault(findViewById(R.id.timeconfirm),this);
        ViewClickHelper.durationDefault(findViewById(R.id.txt_complete_time),this);
        ViewClickHelper.durationDefault(findViewById(R.id.datechecktime),this);
        ViewClickHelper.durationDefault(findViewById(R.id.dateconfirm),this);
        ViewClickHelper.durationDefault(findViewById(R.id.txt_complete_confirm),this);
    }

    /**
     * Closes the dialog without sending anything.
     */
    @Optional
    @OnClick(R.id.checkdelay)
    public void checkdelay() {
        dismiss();
    }

    /**
     * Sends the completion first, then either closes or moves to the next-date panel. The request
     * is asynchronous, so the panel change does not wait for its result.
     */
    @Optional
    @OnClick(R.id.checkdone)
    public void checkdone() {
        // 完成
        completeThis();
        // 没有下次时间则关闭，否则显示下次时间确认页
        if (TextUtils.isEmpty(mInspectionEntity.getNexttime()) || "0000-00-00 00:00:00".equals(mInspectionEntity.getNexttime())) {
            dismiss();
        } else {
            datechecktime.setText(nextTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日 E")));
            // The week number is the count of whole weeks from pregnancy minus 279 days up to
            // nextTime, plus one. For example, if nextTime is 139 days before pregnancy, the gap
            // is 140 days, which is 20 weeks, shown as week 21.
            datepregnancy.setText(getContext().getResources().getString(R.string.pregnancy) + (Weeks.weeksBetween(pregnancy.minusDays(279), nextTime).getWeeks() + 1) + getContext().getResources().getString(R.string.week));
            checklayout.setVisibility(View.GONE);
            datelayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a picker for the postponed date, limited to the range from today's midnight to one
     * month later.
     */
    @OnClick(R.id.timelayoutdate)
    @Optional
    public void timelayoutdate() {
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setDecorView(decorView);
        //控制时间范围
        long startMilliseconds = DateTime.now().withTimeAtStartOfDay().getMillis();
        long endMilliseconds = DateTime.now().withTimeAtStartOfDay().plusMonths(1).getMillis();
        pvTime.setDateRange(startMilliseconds, endMilliseconds);
        // Starts the picker from the label's text, so the label must always hold the yyyy年MM月dd日
        // form written in onCreate and onCheckedChanged. Any other text makes the parse throw
        // IllegalArgumentException.
        pvTime.setTime(DateTime.parse(timelayoutdate.getText().toString(), DateTimeFormat.forPattern("yyyy年MM月dd日")).toDate());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only delayTime and its label change here; nothing is sent until timeconfirm.
                delayTime = new DateTime(date);
                timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
            }
        });
        pvTime.show();
    }

    /**
     * Returns from the postpone panel to the check panel, keeping whatever delayTime was chosen.
     */
    @Optional
    @OnClick(R.id.timeprevious)
    public void timeprevious() {
        checklayout.setVisibility(View.VISIBLE);
        timelayout.setVisibility(View.GONE);
    }

    /**
     * Sends the postponement and closes at once; the request keeps running after dismiss.
     */
    @OnClick(R.id.timeconfirm)
    @Optional
    public void timeconfirm() {
        // 延期
        delayThisTime();
        dismiss();
    }


    /**
     * Lets the user choose the completion date in confirm-complete-time mode, with no date range
     * set.
     */
    @OnClick(R.id.txt_complete_time)
    @Optional
    public void txtCompleteTime(){
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setDecorView(decorView);
        // Formatting to a date-only string and parsing it back drops the time of day, so the
        // picker starts at today's midnight.
        pvTime.setTime(DateTime.parse(DateTime.now().toString(DateTimeFormat.forPattern("yyyy年MM月dd日")), DateTimeFormat.forPattern("yyyy年MM月dd日")).toDate());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // This overwrites nextTime, the same field that setNextTime sends.
                nextTime = new DateTime(date);
                txt_complete_time.setText(nextTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
                // Stored back into the entity in yyyy-MM-dd form because completeThis sends the
                // entity's time.
                mInspectionEntity.setTime(nextTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
            }
        });
        pvTime.show();
    }

    /**
     * Picks the following check's date, strictly between the current check and the one after next.
     */
    @OnClick(R.id.datechecktime)
    @Optional
    public void datechecktime() {
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setDecorView(decorView);
        //控制时间范围
        long startMilliseconds = thisTime.plusDays(1).getMillis();
        long endMilliseconds = afterNext.minusDays(1).getMillis();
        pvTime.setDateRange(startMilliseconds, endMilliseconds);
        // Parses the raw next time with yyyy-MM-dd. checkdone opens this panel only when the next
        // time is neither empty nor the all-zero string.
        pvTime.setTime(DateTime.parse(mInspectionEntity.getNexttime(), DateTimeFormat.forPattern("yyyy-MM-dd")).toDate());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                nextTime = new DateTime(date);
                datechecktime.setText(nextTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日 E")));
                // Same week count as in checkdone, except that the offset is CYCLE_PREGNANT minus
                // one days.
                datepregnancy.setText(getContext().getResources().getString(R.string.pregnancy)
                        + (Weeks.weeksBetween(pregnancy.minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1), nextTime).getWeeks()
                        + 1) + getContext().getResources().getString(R.string.week));
            }
        });
        pvTime.show();
    }

    /**
     * Goes back to the check panel; the completion already sent in checkdone is not undone.
     */
    @Optional
    @OnClick(R.id.dateprevious)
    public void dateprevious() {
        checklayout.setVisibility(View.VISIBLE);
        datelayout.setVisibility(View.GONE);
    }

    /**
     * Sends the chosen next date and closes without waiting for the reply.
     */
    @Optional
    @OnClick(R.id.dateconfirm)
    public void dateconfirm() {
        // 设置下次时间
        setNextTime();
        dismiss();
    }
    /**
     * Closes the complete-time panel without sending anything.
     */
    @Optional
    @OnClick(R.id.txt_complete_cancel)
    public void txtCompleteCancel(){
        dismiss();
    }

    /**
     * Completes with the entity's time, which is today unless txtCompleteTime changed it.
     */
    @Optional
    @OnClick(R.id.txt_complete_confirm)
    public void txtCompleteConfirm() {
        completeThis();
        dismiss();
    }

    /**
     * The shortcuts count from the scheduled date, not from today. With thisTime on day D,
     * tomorrow gives D+1, after-tomorrow D+2 and a week D+7.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.tomorrow) {
            delayTime = thisTime.plusDays(1);
            timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
        } else if (checkedId == R.id.aftertomorrow) {
            delayTime = thisTime.plusDays(2);
            timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
        } else if (checkedId == R.id.weekdelay) {
            delayTime = thisTime.plusDays(7);
            timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
        } else if (checkedId == R.id.othertime) {
            pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setDecorView(decorView);
            long startMilliseconds = DateTime.now().withTimeAtStartOfDay().getMillis();
            long endMilliseconds = DateTime.now().withTimeAtStartOfDay().plusMonths(1).getMillis();
            pvTime.setDateRange(startMilliseconds, endMilliseconds);
            pvTime.setTime(DateTime.now().toDate());
            pvTime.setCyclic(true);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    delayTime = new DateTime(date);
                    timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
                }
            });
            pvTime.show();
        }
    }

    /**
     * Parses the dates up front, so the entity's time and pregnancy must be yyyy-MM-dd strings;
     * Joda's parse throws IllegalArgumentException on text that does not match.
     */
    public InspectionDialog(Activity context, int themeResId, InspectionEntity mInspectionEntity,boolean isConfirmThisCompleteTime) {
        super(context, themeResId);
        this.context = context;
        this.mInspectionEntity = mInspectionEntity;
        this.isConfirmThisCompleteTime = isConfirmThisCompleteTime;
        Utils.Log("mInspectionEntity=>" + mInspectionEntity);
        thisTime = DateTime.parse(mInspectionEntity.getTime(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        // delayTime starts equal to thisTime, so the label and a confirm made without any choice
        // both use the scheduled date.
        delayTime = DateTime.parse(mInspectionEntity.getTime(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        // The all-zero string marks a missing next time and is handled like an empty value.
        if (!TextUtils.isEmpty(mInspectionEntity.getNexttime()) && !"0000-00-00 00:00:00".equals(mInspectionEntity.getNexttime())) {
            nextTime = DateTime.parse(mInspectionEntity.getNexttime(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        } else {
            // With no next check, a date five years ahead keeps nextTime non-null for the pickers
            // and the week count.
            nextTime = DateTime.now().plusYears(5);
        }
        if (!TextUtils.isEmpty(mInspectionEntity.getAfter_next())) {
            afterNext = DateTime.parse(mInspectionEntity.getAfter_next(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        } else {
            afterNext = DateTime.now().plusYears(5);
        }
        pregnancy = DateTime.parse(mInspectionEntity.getPregnancy(), DateTimeFormat.forPattern("yyyy-MM-dd"));
    }

    /**
     * Defaults to the normal mode, without the complete-time panel.
     */
    public InspectionDialog(Activity context, int themeResId, InspectionEntity mInspectionEntity) {
       this(context, themeResId, mInspectionEntity, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inspection);
        // Binding must come before dealClickEvent and before every view access below.
        ButterKnife.bind(this);
        dealClickEvent();

        // Opens the login screen when logged out, but does not stop building the dialog.
        if(!UserController.instance().isLogin()){
            //若未登录先登录弹框
            getContext().startActivity(new Intent(getContext(),UserActivityLogin.class));
        }

        // The entity decides whether the back key and taps outside close the dialog.
        setCancelable(mInspectionEntity.isCanCancle());
        setCanceledOnTouchOutside(mInspectionEntity.isCanCancle());

        inspectionitem.setText(mInspectionEntity.getSubject());
        inspectiontime.setText(mInspectionEntity.getTimeview());
        timelayoutdate.setText(delayTime.toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
        title1.setText(String.format(getContext().getString(R.string.inspectioned), mInspectionEntity.getKeywords()));
        title3.setText(String.format(getContext().getString(R.string.confirminspectiontime), mInspectionEntity.getKeywords()));
        if (!mInspectionEntity.isShowPregnancy()) {
            datepregnancy.setVisibility(View.GONE);
        } else {
            datepregnancy.setVisibility(View.VISIBLE);
        }
        dategroup.setOnCheckedChangeListener(this);
        // Without show-all, the next-date panel's back button is hidden.
        if (!mInspectionEntity.isShowAll()) {
            dateprevious.setVisibility(View.GONE);
        }
       // Confirm-complete-time mode hides the other panels and presets the entity time to today,
       // so confirming without picking completes with today's date.
       if(isConfirmThisCompleteTime){
           rl_complete_time.setVisibility(View.VISIBLE);
           checklayout.setVisibility(View.GONE);
           timelayout.setVisibility(View.GONE);
           datelayout.setVisibility(View.GONE);
           mInspectionEntity.setTime(DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
           txt_complete_time.setText(DateTime.now().toString(DateTimeFormat.forPattern("yyyy年MM月dd日")));
       }else {
           rl_complete_time.setVisibility(View.GONE);
       }
    }

    /**
     * Type 3 sends delayTime through modifyPrenatalTime. Types 1 and 2 send it through
     * dealVaccinePhysical with the delay action. Any other type sends nothing. The reply is
     * observed on the io scheduler.
     */
    private void delayThisTime() {
        if (mInspectionEntity.getType() == 3) {
            RetrofitFactory.requestServiceV1()
                    .modifyPrenatalTime(mInspectionEntity.getCheck_id(), UserController.instance().getUserId(), delayTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (mInspectionEntity.getType() == 1 || mInspectionEntity.getType() == 2) {
            RetrofitFactory.requestServiceV1()
                    .dealVaccinePhysical(UserController.instance().getUserId(), mInspectionEntity.getCheck_id(),
                            "" + mInspectionEntity.getType(),
                            delayTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")), "", "delay")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Targets the check whose id is one above the current one, so id 12 becomes 13. parseInt
     * throws NumberFormatException if the id is not a plain integer. The endpoints and the delay
     * action are the same as in delayThisTime, but nextTime is sent instead of delayTime.
     */
    private void setNextTime() {
        int check_id = Integer.parseInt(mInspectionEntity.getCheck_id()) + 1;
        if (mInspectionEntity.getType() == 3) {
            RetrofitFactory.requestServiceV1()
                    .modifyPrenatalTime(String.valueOf(check_id), UserController.instance().getUserId(), nextTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (mInspectionEntity.getType() == 1 || mInspectionEntity.getType() == 2) {
            RetrofitFactory.requestServiceV1()
                    .dealVaccinePhysical(UserController.instance().getUserId(), String.valueOf(check_id),
                            "" + mInspectionEntity.getType(),
                            nextTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd")), "", "delay")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }




    /**
     * Type 1 goes through the vaccine data source with the baby id and is observed on the main
     * thread. Types 2 and 3 use Retrofit and are observed on the io scheduler. Other types send
     * nothing.
     */
    private void completeThis() {
        switch (mInspectionEntity.getType()) {
            case 1:
                //疫苗
                mCompleteDataSource.completeVaccine(mInspectionEntity.getCheck_id(), UserController.instance().getUserId() ,mInspectionEntity.getBabyId(), mInspectionEntity.getTime())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleResultBean>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort(R.string.net_error);
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SimpleResultBean simpleResultBean) {
                                // Only a success flag triggers the refresh events; otherwise the
                                // server's message is shown as a toast.
                                if(simpleResultBean.isSuccess()){
                                    ToastUtils.showShort(R.string.havacompleted);
                                    //刷新页面
                                    EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COMPLETE_PVP);
                                    // Carries the completion date so that subscribers to
                                    // COMPLETE_PVP receive it with the event.
                                    eventDispatch.setVaccineCompleteTime(mInspectionEntity.getTime());
                                    EventBus.getDefault().post(eventDispatch);
                                    //收费疫苗也刷新页面
                                    EventBus.getDefault().post(new EventVaccine(EventVaccine.Event.CHARGE_VACCINE));
                                }else{
                                    ToastUtils.showShort(simpleResultBean.message);
                                }
                            }
                        });
                break;
            // Type 2 confirms with the entity's time under the confirm action. Any emitted value
            // shows the completed toast and posts COMPLETE_PVP, with no success-flag check as in
            // type 1.
            case 2:
                //体检
                RetrofitFactory.requestServiceV1()
                        .dealVaccinePhysical(UserController.instance().getUserId(), mInspectionEntity.getCheck_id(),
                                "" + mInspectionEntity.getType(),
                                mInspectionEntity.getTime(), "", "confirm")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                ToastUtils.showShort(R.string.havacompleted);
                                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COMPLETE_PVP));
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            // Type 3 sends only the check id and the user id, with no date.
            case 3:
                //产检
                RetrofitFactory.requestServiceV1()
                        .completePrenatal(mInspectionEntity.getCheck_id(), UserController.instance().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                ToastUtils.showShort(R.string.havacompleted);
                                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COMPLETE_PVP));
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }
}

/*
 * Runs a two-sided breast-feeding timer and a manual entry form, then sends the finished feed
 * record to a presenter. The session is kept in a RaiseBean that is reloaded on every start and
 * written back after each change, so timing can go on while the screen is gone. The text views
 * hold the live counts: the left and right time views, and the total view, carry their elapsed
 * seconds as Long tags. A once-a-second RxJava interval adds one to whichever side `type` names.
 * The end button's tag holds a BtnType value, and together with `recordType` it decides what a
 * click does.
 */
package com.ci123.recons.ui.remind.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.CustomMultiPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.RegexUtils;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.FragmentBreastBinding;
import com.ci123.pregnancy.service.FloatViewService;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.presenter.sciencefeed.BabyFeedPutRecordPresenter;
import com.ci123.recons.datacenter.presenter.sciencefeed.IBabyFeedPutRecordContraction;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.RaiseBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class BreastFragment extends BaseFragment implements View.OnClickListener, IBabyFeedPutRecordContraction.IView {

    /**
     * Inflated in onCreateView; every other method reads views through it, so none may run before
     * onCreateView.
     */
    private FragmentBreastBinding binding;
    /**
     * Two-digit zero-padded formatter, built in init(). It gives 5 → "05" and 125 → "125".
     */
    private DecimalFormat decimalFormat;
    /**
     * Subscription of the one-second ticker. It is non-null only while a ticker is running, and
     * endTime() clears it.
     */
    private Disposable mDisposable;
    /**
     * Side that the ticker currently advances. NONE means neither side gets counted.
     */
    private Commons.TimeType type = Commons.TimeType.NONE;
    private RecordType recordType = RecordType.AUTO;//当前的记录类型
    private CustomMultiPickerView customMultiPickerView;
    /**
     * Column list for the minute picker, built in initData(). A non-null value also means initData
     * has already run.
     */
    private List<WheelAdapter> wheelAdapters;
    private ArrayWheelAdapter hourAdapter;
    /**
     * Start time picked or shown for the record, used by createSaveEntity in manual mode. canSave
     * refuses manual saves while it is null.
     */
    private DateTime dateChoose;
    private RaiseBean raiseBean;
    /**
     * Set when the user picks a begin time before timing starts. The next side started then counts
     * from that time instead of from now, and the flag is cleared.
     */
    private boolean isResetBeginTime = false; //是否重置计时开始时间

    private IBabyFeedPutRecordContraction.IPresenter mIPresenter;

    /**
     * Two hours in seconds (7200), the combined length above which a running session is treated as
     * forgotten.
     */
    private final long MAX_SECOND = 2 * 60 * 60;


    public static BreastFragment newInstance(){
        BreastFragment fragment = new BreastFragment();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound without attaching to the container; the host fragment machinery adds the root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_breast, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in onCreateView because it calls getString and creates the
        // presenter.
        initData();
    }

    @Override
    protected void initData() {
        // Presenter receiving saveBreastRecord calls. It calls back finish() through the IView
        // contract.
        mIPresenter = new BabyFeedPutRecordPresenter(this);

        wheelAdapters = new ArrayList<>();
        //分钟选择项数据
        List<String> hour = new ArrayList<>();
        // Minute options 1 to 90, so list index = minutes − 1; getSelect and
        // RaiseItemSelectListener rely on this offset. With a single suffix character, item 0
        // reads "01" plus that character.
        for (int i = 1; i <= 90; i++) {
            hour.add(decimalFormat.format(i) + getString(R.string.pickerview_minutes));
        }
        hourAdapter = new ArrayWheelAdapter(hour);
        wheelAdapters.add(hourAdapter);
        // First display of the stored session. onStart repeats it on later restarts.
        showTime();
    }

    //计时超过两小时异常计算
    void dealException(long left, long right) {
        // Runs only when the restored left plus right seconds reach 7200, e.g. 5000 + 2300 = 7300.
        // The session is then stopped, kept, and moved into manual mode so the user can correct
        // the end time.
        if (left + right >= MAX_SECOND) {
            setRecordTime(DateTime.parse(raiseBean.createdTime, SmallToolHandler.startEndTimeFormat));
            setShowTime(binding.recordLeftNumTxt, raiseBean.leftTotalTime, false, R.string.raise_time_format);
            setShowTime(binding.recordRightNumTxt, raiseBean.rightTotalTime, false, R.string.raise_time_format);
            // A zero product means one side, or both, recorded no time, so the tip row shows and
            // flags each empty side.
            if (raiseBean.leftTotalTime * raiseBean.rightTotalTime == 0) {
                binding.tipLlyout.setVisibility(View.VISIBLE);
                binding.leftTipTxt.setVisibility(raiseBean.leftTotalTime == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.rightTipTxt.setVisibility(raiseBean.rightTotalTime == 0 ? View.VISIBLE : View.INVISIBLE);
            }
            // Clears both start times and marks both sides paused, so a later showTime adds no
            // more elapsed time. The computed totals are then kept and persisted.
            raiseBean.lastLeftStartTime = null;
            raiseBean.lastRightStartTime = null;
            raiseBean.isLeftPaused = true;
            raiseBean.isRightPaused = true;
            raiseBean.leftTotalTime = left;
            raiseBean.rightTotalTime = right;
            raiseBean.isAvailable = false;
            raiseBean.serialize();
            //保留数据切换到手动记录模式
            recordType = RecordType.MANUAL;
            setManualTotalTime();
            activeSave();
            binding.endTxt.setText(R.string.save_record);
            binding.endTxt.setTag(BtnType.SAVE.nativeInt);
            binding.tipTxt.setText(R.string.switch_record_auto);
            binding.tipTxt.setVisibility(View.INVISIBLE);//手动模式时不显示提示
            binding.timeLlyout.setVisibility(View.GONE);//隐藏计时布局，显示记录布局
            binding.recordLlyout.setVisibility(View.VISIBLE);
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("您一定是忘了点「结束喂奶」，下次要记得哦~现在手动输入上真实的结束时间吧")
                    .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        }
    }

    /*
     * 返回按键处理
     * return true 消耗事件
     *       false 继续上层处理
     * */
    public boolean dealBack() {
        // Intercepts back only when there is unsaved manual-form time, the end button is enabled,
        // and its tag is SAVE. In every other case the host handles back normally.
        if (getManualTotalTime() > 0 && binding.endTxt.isEnabled() && null != binding.endTxt.getTag() && (int) binding.endTxt.getTag() == BtnType.SAVE.nativeInt) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("是否保存此次记录")
                    .setNegativeButton("不保存", (dialog, which) -> {
                        // Discarding an auto session still resets it, so the persisted timer is
                        // cleared; otherwise it would be restored on the next visit.
                        if (recordType == RecordType.AUTO)
                            autoReset();

                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .setPositiveButton("保存", (dialog, which) -> {
                        if (recordType == RecordType.AUTO) {
                            saveData(createSaveEntity());
                            autoReset();
                        } else {
                            // Returns without closing the activity when the manual form has no
                            // start time or zero total.
                            if (!canSave())
                                return;
                            saveData(createSaveEntity());
                            manualRest();
                        }

                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .setCancelable(false)
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Routes the support back-press through dealBack, so its return value decides whether the
        // event is consumed.
        return dealBack();
    }

    @Override
    public void onDetach() {
        // Stops the ticker so it no longer touches the binding after detachment.
        endTime();
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped until initData has run. After that, every restart re-reads the persisted
        // session, because onStop stopped the ticker.
        if (null != wheelAdapters) {
            showTime();
        }
    }

    public void showTime() {
        // 获取上次计时时间
        raiseBean = RaiseBean.deserialize();

        // 切换到记录所属的 baby
        if (TextUtils.isEmpty(raiseBean.babyId)) {
            // A fresh session adopts the current baby. A stored session instead switches the
            // current baby to its own and puts that baby's name in the toolbar when hosted by
            // RaiseActivity.
            raiseBean.babyId = UserController.instance().getPBUserInterface().getCurrentOpBabyId();
        } else {
            UserController.instance().getPBUserInterface().setCurrentOpBabyId(raiseBean.babyId);
            for (PBBabyInfo babyInfo : UserController.instance().getPBUserInterface().getPBBabyInfoList()) {
                if (raiseBean.babyId.equals(babyInfo.id)) {
                    if (getActivity() instanceof RaiseActivity) {
                        ((RaiseActivity) getActivity()).setToolbarTitle(babyInfo.name);
                    }
                    break;
                }
            }
        }

        // A non-empty createdTime means a session exists. Its per-side seconds are rebuilt from
        // the stored totals plus the time since the side's last start.
        if (!TextUtils.isEmpty(raiseBean.createdTime)) {
            hideSelectStartTimeAtBegin();
            activeSave();
            // Example: stored 300 s with the left side started 120 s ago gives left = 420. A
            // paused side has a null start time and adds 0.
            long left = raiseBean.leftTotalTime + (TextUtils.isEmpty(raiseBean.lastLeftStartTime) ? 0 : Seconds.secondsBetween(DateTime.parse(raiseBean.lastLeftStartTime, SmallToolHandler.startEndTimeFormat), DateTime.now()).getSeconds());
            long right = raiseBean.rightTotalTime + (TextUtils.isEmpty(raiseBean.lastRightStartTime) ? 0 : Seconds.secondsBetween(DateTime.parse(raiseBean.lastRightStartTime, SmallToolHandler.startEndTimeFormat), DateTime.now()).getSeconds());
            setShowTime(binding.leftTimeTxt, left, true, R.string.show_time_format);
            setShowTime(binding.rightTimeTxt, right, true, R.string.show_time_format);
            setAutoTotalTime();


            // May switch the screen into manual mode before the running side gets resumed below.
            dealException(left, right);

            // Resumes the ticker for the side still running, with left checked first. `type` is
            // set before setGoon, so the next tick advances the right view.
            if (!raiseBean.isLeftPaused) {
                type = Commons.TimeType.LEFT_BREAST;
                setGoon(binding.leftTimeLlyout, binding.leftActionTxt);
            } else if (!raiseBean.isRightPaused) {
                type = Commons.TimeType.RIGHT_BREAST;
                setGoon(binding.rightTimeLlyout, binding.rightActionTxt);
            }
        } else {
            // No session yet: the begin-time picker row shows in place of the side counters, and
            // save stays disabled.
            showSelectStartTimeAtBegin();
            disableSave();
            setShowTime(binding.leftTimeTxt, 0, true, R.string.show_time_format);
            setShowTime(binding.rightTimeTxt, 0, true, R.string.show_time_format);

        }
    }

    /**
     * 展示让用户手动选择开始计时时的时间点的逻辑
     */
    private void showSelectStartTimeAtBegin() {
        binding.rlBeginDateLayout.setVisibility(View.VISIBLE);
        binding.leftTimeTxt.setVisibility(View.GONE);
        binding.rightTimeTxt.setVisibility(View.GONE);
    }

    /**
     * 隐藏手动选择开始计时时间点的逻辑
     */
    private void hideSelectStartTimeAtBegin() {
        binding.rlBeginDateLayout.setVisibility(View.GONE);
        binding.leftTimeTxt.setVisibility(View.VISIBLE);
        binding.rightTimeTxt.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for every clickable view wired in init(). Each branch changes raiseBean and
     * persists it where timing state changes.
     */
    @Override
    public void onClick(View v) {
        TimePickerView pvTime;
        switch (v.getId()) {
            case R.id.rl_begin_date_layout:
                pvTime = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
                // Begin time is limited to the last ten days up to now. The picker opens at the
                // current dateChoose when one is set.
                long minuteTime = DateTime.now().minusDays(10).getMillis();
                long ms = DateTime.now().getMillis();
                pvTime.setDateRange(minuteTime, ms);
                if (dateChoose != null) {
                    pvTime.setTime(dateChoose.toDate());
                } else {
                    pvTime.setTime(DateTime.now().toDate());
                }
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Stores the chosen time as the session's createdTime and arms
                        // isResetBeginTime for the next side start.
                        setBeginTime(new DateTime(date));
                        isResetBeginTime = true;
                    }
                });
                pvTime.show();
                break;
            case R.id.date_rellyou:
                // Same ten-day range as the begin picker, but this sets only the record's
                // displayed time and dateChoose, then re-evaluates save.
                pvTime = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
                long curTime = DateTime.now().minusDays(10).getMillis();
                long msTime = DateTime.now().getMillis();
                pvTime.setDateRange(curTime, msTime);
                if (dateChoose != null) {
                    pvTime.setTime(dateChoose.toDate());
                } else {
                    pvTime.setTime(DateTime.now().toDate());
                }
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        setRecordTime(new DateTime(date));
                        checkStatus();
                    }
                });
                pvTime.show();
                break;
            case R.id.left_time_llyout:
                hideSelectStartTimeAtBegin();
                // Tapping the running left side pauses it, and the elapsed seconds from its tag
                // become the stored left total.
                if (type == Commons.TimeType.LEFT_BREAST) {
                    type = Commons.TimeType.NONE;
                    setStop(binding.leftTimeLlyout, binding.leftActionTxt);
                    raiseBean.isLeftPaused = true;
                    Object leftTag = binding.leftTimeTxt.getTag();
                    raiseBean.leftTotalTime = leftTag == null ? 0 : (long) leftTag;
                    raiseBean.lastLeftStartTime = null;
                } else {
                    // Starting left while right runs first pauses right and saves its seconds, so
                    // only one side is ever counted.
                    if (type == Commons.TimeType.RIGHT_BREAST) {
                        type = Commons.TimeType.NONE;
                        setStop(binding.rightTimeLlyout, binding.rightActionTxt);
                        raiseBean.isRightPaused = true;
                        Object rightTag = binding.rightTimeTxt.getTag();
                        raiseBean.rightTotalTime = rightTag == null ? 0 : (long) rightTag;
                        raiseBean.lastRightStartTime = null;
                    }
                    type = Commons.TimeType.LEFT_BREAST;
                    setGoon(binding.leftTimeLlyout, binding.leftActionTxt);
                    raiseBean.isLeftPaused = false;


                    // With a user-chosen begin time, the left start is that time and the left
                    // count is replaced by the seconds since it. Example: chosen 10 minutes ago
                    // shows 10:00 at once.
                    if (isResetBeginTime) {
                        raiseBean.lastLeftStartTime = dateChoose.toString(SmallToolHandler.startEndTimeFormat);
                        long reDiff = Seconds.secondsBetween(dateChoose, DateTime.now()).getSeconds();
                        setShowTime(binding.leftTimeTxt, reDiff, true, R.string.show_time_format);
                        isResetBeginTime = false;
                    } else {
                        raiseBean.lastLeftStartTime = DateTime.now().toString(SmallToolHandler.startEndTimeFormat);
                    }

                }
                // Persisted after every toggle, so showTime can rebuild the counts later. The
                // alarm helper is then told that timing changed.
                raiseBean.serialize();
                AlarmHelper.with(getActivity()).raiseTimingNotice();
                break;
            case R.id.left_record_relayout:
                // Opens the minute picker preselected from the current left text and writes the
                // choice back into that text.
                customMultiPickerView = new CustomMultiPickerView(getActivity(), wheelAdapters, getSelect(binding.recordLeftNumTxt.getText().toString()), false);
                customMultiPickerView.setTitle("选择时间");
                customMultiPickerView.setOnItemSelectListener(new RaiseItemSelectListener(binding.recordLeftNumTxt));
                customMultiPickerView.show();
                break;
            case R.id.right_time_llyout:
                hideSelectStartTimeAtBegin();
                // Mirror of the left-side branch: pause right if it runs, otherwise pause left and
                // start right.
                if (type == Commons.TimeType.RIGHT_BREAST) {
                    type = Commons.TimeType.NONE;
                    setStop(binding.rightTimeLlyout, binding.rightActionTxt);
                    raiseBean.isRightPaused = true;
                    Object rightTag = binding.rightTimeTxt.getTag();
                    raiseBean.rightTotalTime = rightTag == null ? 0 : (long) rightTag;
                    raiseBean.lastRightStartTime = null;
                } else {
                    if (type == Commons.TimeType.LEFT_BREAST) {
                        type = Commons.TimeType.NONE;
                        setStop(binding.leftTimeLlyout, binding.leftActionTxt);
                        raiseBean.isLeftPaused = true;
                        Object leftTag = binding.leftTimeTxt.getTag();
                        raiseBean.leftTotalTime = leftTag == null ? 0 : (long) leftTag;
                        raiseBean.lastLeftStartTime = null;
                    }
                    type = Commons.TimeType.RIGHT_BREAST;
                    setGoon(binding.rightTimeLlyout, binding.rightActionTxt);
                    raiseBean.isRightPaused = false;
                    if (isResetBeginTime) {
                        raiseBean.lastRightStartTime = dateChoose.toString(SmallToolHandler.startEndTimeFormat);
                        long reDiff = Seconds.secondsBetween(dateChoose, DateTime.now()).getSeconds();
                        setShowTime(binding.rightTimeTxt, reDiff, true, R.string.show_time_format);
                        isResetBeginTime = false;
                    } else {
                        raiseBean.lastRightStartTime = DateTime.now().toString(SmallToolHandler.startEndTimeFormat);
                    }

                }
                raiseBean.serialize();
                AlarmHelper.with(getActivity()).raiseTimingNotice();
                break;
            case R.id.right_record_relayout:
                customMultiPickerView = new CustomMultiPickerView(getActivity(), wheelAdapters, getSelect(binding.recordRightNumTxt.getText().toString()), false);
                customMultiPickerView.setTitle("选择时间");
                customMultiPickerView.setOnItemSelectListener(new RaiseItemSelectListener(binding.recordRightNumTxt));
                customMultiPickerView.show();
                break;
            case R.id.end_txt:
                // The tag is an int BtnType value, set first in init(). END freezes the auto
                // session into the review layout, and SAVE sends the record.
                if (null != binding.endTxt.getTag()) {
                    if ((int) binding.endTxt.getTag() == BtnType.END.nativeInt) {
                        if (recordType == RecordType.AUTO) {
                            // The total view's tag is set once setAutoTotalTime or autoReset has
                            // run. Without it, END does nothing.
                            if (null != binding.totalTimeTxt.getTag()) {
                                binding.endTxt.setText(R.string.save_record);
                                binding.endTxt.setTag(BtnType.SAVE.nativeInt);
                                type = Commons.TimeType.NONE;
                                setStop(binding.leftTimeLlyout, binding.leftActionTxt);
                                setStop(binding.rightTimeLlyout, binding.rightActionTxt);
                                raiseBean.isLeftPaused = true;
                                raiseBean.isRightPaused = true;
                                // Both sides stop: their start times are cleared and their tag
                                // seconds become the stored totals, so the review shows frozen
                                // values.
                                raiseBean.lastLeftStartTime = null;
                                raiseBean.lastRightStartTime = null;
                                Object tag = binding.leftTimeTxt.getTag();
                                raiseBean.leftTotalTime = tag == null ? 0 : (long) tag;
                                tag = binding.rightTimeTxt.getTag();
                                raiseBean.rightTotalTime = tag == null ? 0 : (long) tag;
                                raiseBean.serialize();
                                binding.timeLlyout.setVisibility(View.GONE);
                                binding.recordLlyout.setVisibility(View.VISIBLE);
                                // In the review after auto timing, the per-side rows are
                                // read-only; manualRest enables them again.
                                binding.leftRecordRelayout.setEnabled(false);
                                binding.rightRecordRelayout.setEnabled(false);

                                setRecordTime(DateTime.parse(raiseBean.createdTime, SmallToolHandler.startEndTimeFormat));
                                setShowTime(binding.recordLeftNumTxt, raiseBean.leftTotalTime, false, R.string.raise_time_format);
                                setShowTime(binding.recordRightNumTxt, raiseBean.rightTotalTime, false, R.string.raise_time_format);
                            }
                        }
                    } else if ((int) binding.endTxt.getTag() == BtnType.SAVE.nativeInt) {
                        // Auto mode saves the shared bean and resets the button to END. Manual
                        // mode saves only when canSave passes.
                        if (recordType == RecordType.AUTO) {
                            saveData(createSaveEntity());
                            binding.endTxt.setTag(BtnType.END.nativeInt);
                            binding.endTxt.setText(R.string.nurse_end);
                            autoReset();
                        } else {

                            if (canSave()) {
                                saveData(createSaveEntity());
                                manualRest();
                            }
                        }
                    }
                }
                break;
            case R.id.tip_txt:
                // Toggles between timing and manual entry. The total view switches to the matching
                // source, and the save state is re-checked.
                if (recordType == RecordType.AUTO) {
                    recordType = RecordType.MANUAL;
                    setManualTotalTime();
                    checkStatus();
                    binding.endTxt.setText(R.string.save_record);
                    binding.endTxt.setTag(BtnType.SAVE.nativeInt);
                    binding.tipTxt.setText(R.string.switch_record_auto);
                    binding.timeLlyout.setVisibility(View.GONE);
                    binding.recordLlyout.setVisibility(View.VISIBLE);
                } else {
                    recordType = RecordType.AUTO;
                    setAutoTotalTime();
                    checkStatus();
                    // The end button is enabled directly because END must stay usable to stop
                    // timing.
                    binding.endTxt.setEnabled(true);
                    binding.endTxt.setText(R.string.nurse_end);
                    binding.endTxt.setTag(BtnType.END.nativeInt);
                    binding.tipTxt.setText(R.string.switch_record_hand);
                    binding.timeLlyout.setVisibility(View.VISIBLE);
                    binding.recordLlyout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Auto mode returns raiseBean itself, not a copy. Manual mode builds a bean with createdTime
     * from dateChoose, and side totals in seconds from the record texts (minutes × 60 + seconds).
     */
    RaiseBean createSaveEntity() {
        RaiseBean saveEntity;
        if (recordType == RecordType.AUTO) {
            saveEntity = raiseBean;
        } else {
            saveEntity = new RaiseBean();
            saveEntity.createdTime = dateChoose.toString(SmallToolHandler.startEndTimeFormat);
            int[] leftArr = getSplitTime(binding.recordLeftNumTxt.getText().toString());
            saveEntity.leftTotalTime = leftArr[0] * 60 + leftArr[1];
            int[] rightArr = getSplitTime(binding.recordRightNumTxt.getText().toString());
            saveEntity.rightTotalTime = rightArr[0] * 60 + rightArr[1];
        }


        return saveEntity;
    }

    /**
     * 设置开始时间
     *
     * @param datetime dateTime
     */
    void setBeginTime(DateTime datetime) {
        // Unlike setRecordTime, this also writes the session's createdTime, so the chosen time
        // becomes the saved start.
        raiseBean.createdTime = datetime.toString(SmallToolHandler.startEndTimeFormat);
        dateChoose = datetime;
        // Day-level labels: the same calendar day uses the today format, the day before uses the
        // yesterday format, and anything older shows the full date.
        if (datetime.withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.tvStartTime.setText(String.format(getString(R.string.raise_record_today_time_format), dateChoose.toString("HH:mm")));
        } else if (datetime.withTimeAtStartOfDay().plusDays(1).equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.tvStartTime.setText(String.format(getString(R.string.raise_record_yesterday_time_format), dateChoose.toString("HH:mm")));
        } else {
            binding.tvStartTime.setText(dateChoose.toString("yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * Updates dateChoose and the record time label only, with the same today/yesterday/full-date
     * rules as setBeginTime.
     */
    void setRecordTime(DateTime datetime) {
        dateChoose = datetime;
        if (datetime.withTimeAtStartOfDay().equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.recordTimeTxt.setText(String.format(getString(R.string.raise_record_today_time_format), dateChoose.toString("HH:mm")));
        } else if (datetime.withTimeAtStartOfDay().plusDays(1).equals(DateTime.now().withTimeAtStartOfDay())) {
            binding.recordTimeTxt.setText(String.format(getString(R.string.raise_record_yesterday_time_format), dateChoose.toString("HH:mm")));
        } else {
            binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd HH:mm"));
        }
    }

    void init() {
        decimalFormat = new DecimalFormat("00");
        // Puts the initial END tag on the end button, which onClick and dealBack read as an int.
        binding.endTxt.setTag(BtnType.END.nativeInt);
        // The two date rows are wired through ViewClickHelper; the other views get the listener
        // directly.
        ViewClickHelper.durationDefault(binding.dateRellyou, this);
        ViewClickHelper.durationDefault(binding.rlBeginDateLayout, this);
        binding.leftTimeLlyout.setOnClickListener(this);
        binding.rightTimeLlyout.setOnClickListener(this);
        binding.tipTxt.setOnClickListener(this);
        binding.endTxt.setOnClickListener(this);
        binding.leftRecordRelayout.setOnClickListener(this);
        binding.rightRecordRelayout.setOnClickListener(this);
        // Posted so the scroll runs after layout, when the content height is known.
        binding.nestedScrollView.post(() -> binding.nestedScrollView.fullScroll(View.FOCUS_DOWN));
    }

    void setAutoTotalTime() {
        // Uses isSaveSecond true, so the total view's tag gets the summed seconds.
        setShowTime(binding.totalTimeTxt, getAutoTotal(), true, R.string.show_time_format);
    }

    /*
     * 自动记录总时间
     * */
    long getAutoTotal() {
        // Sum of the Long second tags of both side views. A missing tag counts as 0.
        long total = 0;
        Object leftTag = binding.leftTimeTxt.getTag();
        total += leftTag == null ? 0 : (long) leftTag;
        Object rightTag = binding.rightTimeTxt.getTag();
        total += rightTag == null ? 0 : (long) rightTag;
        return total;
    }

    /*
     * 手动记录总时间
     * */
    int getManualTotalTime() {
        // Parses both record texts as minutes and seconds, e.g. "05" and "30" give 330 seconds.
        // Text with no match counts as 0.
        int total = 0;
        int[] leftArr = getSplitTime(binding.recordLeftNumTxt.getText().toString());
        total += leftArr[0] * 60 + leftArr[1];
        int[] rightArr = getSplitTime(binding.recordRightNumTxt.getText().toString());
        total += rightArr[0] * 60 + rightArr[1];
        return total;
    }

    void setManualTotalTime() {
        // Uses isSaveSecond false, so the total view's tag keeps its last auto value.
        setShowTime(binding.totalTimeTxt, getManualTotalTime(), false, R.string.show_time_format);
    }

    /*
     *设置显示秒转分:秒
     * */
    void setShowTime(AppTextView appTextView, long time, boolean isSaveSecond, int resId) {
        // Only the live counters store seconds in the tag; record texts are display only. Example:
        // 125 gives minute 2 and second 5, formatted "02" and "05".
        if (isSaveSecond)
            appTextView.setTag(time);
        long minute = time / 60;
        long second = time % 60;
        appTextView.setText(String.format(getString(resId), String.valueOf(decimalFormat.format(minute)), String.valueOf(decimalFormat.format(second))));
    }

    /*
     * 开始计时
     * */
    void setGoon(LinearLayout linearLayout, AppTextView appTextView) {
        // Starting a side hides the mode-switch tip, enables the end button, and gives the session
        // a createdTime of now if none was set.
        binding.tipTxt.setVisibility(View.INVISIBLE);
        activeSave();
        if (TextUtils.isEmpty(raiseBean.createdTime))
            raiseBean.createdTime = DateTime.now().toString(SmallToolHandler.startEndTimeFormat);
        // Needs `type` set first, or the ticks advance nothing.
        startTime();
        linearLayout.setBackgroundResource(R.drawable.bg_raise_time_goon);
        appTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_raise_stop, 0, 0, 0);
        appTextView.setTextColor(Color.WHITE);
    }

    // 显示计数浮窗
    private void addFloatView() {
        // Starts the floating feed-counting service while a session is running and the screen is
        // stopped.
        FloatViewService.startFeedFeedCountingService(getContext());
    }

    // 去掉计数浮窗
    private void removeFloatView() {
        //关闭喂奶和睡眠的计时状态
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FEED_COUNTING_FINISHED));
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SLEEP_COUNTING_FINISHED));
    }

    /*
     * 停止计时
     * */
    void setStop(LinearLayout linearLayout, AppTextView appTextView) {
        // Ends the ticker for both sides, since there is one shared subscription. Callers set
        // `type` and the pause flags themselves.
        endTime();
        linearLayout.setBackgroundResource(R.drawable.bg_raise_time_stop);
        appTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_raise_play, 0, 0, 0);
        appTextView.setTextColor(Color.parseColor("#333333"));
        removeFloatView();
    }

    /*
     * 开始计时
     * */
    void startTime() {
        // Subscribes only when no live ticker exists, so repeated starts never stack intervals.
        if (null == mDisposable || mDisposable.isDisposed())
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Long along) {
                    // Ticks that arrive after the fragment leaves its activity are ignored instead
                    // of touching the views.
                    if (getActivity() == null || !BreastFragment.this.isAdded()) {
                        return;
                    }
                    if (type == Commons.TimeType.LEFT_BREAST) {
                        Object leftTag = binding.leftTimeTxt.getTag();
                        // A side whose view has no second tag yet is not advanced.
                        if (null != leftTag) {
                            long left = (long) leftTag + 1;
                            setShowTime(binding.leftTimeTxt, left, true, R.string.show_time_format);
                            setAutoTotalTime();
                        }
                    } else if (type == Commons.TimeType.RIGHT_BREAST) {
                        Object rightTag = binding.rightTimeTxt.getTag();
                        if (null != rightTag) {
                            long right = (long) rightTag + 1;
                            setShowTime(binding.rightTimeTxt, right, true, R.string.show_time_format);
                            setAutoTotalTime();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After an error the ticker is disposed and a new one started.
                    endTime();
                    startTime();
                }

                @Override
                public void onComplete() {
                    endTime();
                }
            });
    }

    /*
     * 停止计时
     * */
    void endTime() {
        // Disposing and then nulling lets startTime tell that no ticker is running.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    List<Integer> getSelect(String str) {
        List<Integer> ints = new ArrayList<>();
        int[] arr = getSplitTime(str);
        // Minus one because picker index 0 is one minute, e.g. "05" minutes selects index 4. Text
        // with no match gives -1.
        ints.add(arr[0] - 1);
        ints.add(arr[1]);
        return ints;
    }

    void saveData(RaiseBean entity) {

        // Sends left and right totals in seconds. createdTime is parsed and reformatted with the
        // same pattern before being passed on.
        mIPresenter.saveBreastRecord(entity.leftTotalTime, entity.rightTotalTime, DateTime.parse(entity.createdTime, SmallToolHandler.startEndTimeFormat)
                .toString(SmallToolHandler.startEndTimeFormat));

    }


    @Override
    public void finish() {
        // Throws if the fragment is no longer attached, because requireNonNull rejects a null
        // activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    //手动记录后重置
    void manualRest() {
        // Clears the manual form and dateChoose, re-enables its rows, and disables save, so
        // canSave fails until new input.
        binding.totalTimeTxt.setText("00:00");
        dateChoose = null;
        binding.recordTimeTxt.setText(R.string.click_add);
        binding.recordLeftNumTxt.setText(R.string.click_add);
        binding.recordRightNumTxt.setText(R.string.click_add);
        binding.dateRellyou.setEnabled(true);
        binding.leftRecordRelayout.setEnabled(true);
        binding.rightRecordRelayout.setEnabled(true);
        disableSave();
    }

    /*
     * 自动记录重置
     * */
    void autoReset() {
        // Also zeroes the three second tags, so the next tick and the next total start from 0. The
        // bean is then marked unavailable, persisted and reloaded.
        manualRest();
        binding.timeLlyout.setVisibility(View.VISIBLE);
        binding.recordLlyout.setVisibility(View.GONE);
        binding.tipTxt.setVisibility(View.VISIBLE);
        binding.totalTimeTxt.setText("00:00");
        binding.totalTimeTxt.setTag((long) 0);
        binding.leftTimeTxt.setText("00:00");
        binding.leftTimeTxt.setTag((long) 0);
        binding.rightTimeTxt.setText("00:00");
        binding.rightTimeTxt.setTag((long) 0);
        raiseBean.isAvailable = false;
        raiseBean.serialize();
        raiseBean = RaiseBean.deserialize();
    }

    int[] getSplitTime(String str) {
        // Returns {0, 0} for empty text or no match of the raise_time_pattern string. One match
        // gives {n, 0}; otherwise the first two matches are parsed as ints.
        int[] int_arr = new int[2];
        if (TextUtils.isEmpty(str)) {
            int_arr[0] = 0;
            int_arr[1] = 0;
        } else {
            List<String> arr = RegexUtils.getMatches(getString(R.string.raise_time_pattern), str);
            if (arr == null || arr.isEmpty() || arr.size() < 1) {
                int_arr[0] = 0;
                int_arr[1] = 0;
            } else {
                if (arr.size() < 2) {
                    int_arr[0] = Integer.parseInt(arr.get(0));
                    int_arr[1] = 0;
                } else {
                    int_arr[0] = Integer.parseInt(arr.get(0));
                    int_arr[1] = Integer.parseInt(arr.get(1));
                }
            }
        }
        return int_arr;
    }

    void checkStatus() {
        // Keeps the end button's look and enabled state in step with canSave after each edit.
        if (canSave()) {
            activeSave();
        } else {
            disableSave();
        }
    }

    boolean canSave() {
        // Manual saves need a chosen start time as well. Both modes then require the total text to
        // parse to non-zero minutes plus seconds.
        if (recordType == RecordType.MANUAL) {
            if (null != dateChoose) {
                int[] arr = getSplitTime(binding.totalTimeTxt.getText().toString());
                return arr[0] + arr[1] > 0;
            }
            return false;
        }
        int[] arr = getSplitTime(binding.totalTimeTxt.getText().toString());
        return arr[0] + arr[1] > 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Bit flags for the posted refresh event: 1 while a feed session runs, 0x10 while a sleep
        // record is stored. Example: both running gives 0x11.
        int state = 0x00;

        if (RaiseBean.isGoingOn()) {
            addFloatView();
            state |= 1;
        }
        if (SharedPreferenceHelper.getLong("baby_sleep_record") != 0) {
            FloatViewService.startSleepFeedCountingService(getContext());
            state |= 0x10;
        }
        EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.REFRESH_SCIENCE_STATE);
        eventDispatch.setCurrentState(state);
        EventBus.getDefault().post(eventDispatch);

        // The ticker stops while stopped. onStart rebuilds the counts from the persisted start
        // times.
        endTime();
    }

    /*
     * 页面变成用户可见状态
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Back in front of the user, the floating counters started in onStop are closed.
        removeFloatView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    /**
     * Enabled end button with its active shape spec; disableSave applies the inactive spec and
     * blocks clicks.
     */
    void activeSave() {
        BindingAdapters.diyShape(binding.endTxt, "#00000000,#65C4AA,20,0");
        binding.endTxt.setEnabled(true);
    }

    void disableSave() {
        BindingAdapters.diyShape(binding.endTxt, "#00000000,#CCCCCC,20,0");
        binding.endTxt.setEnabled(false);
    }

    /**
     * Whether the screen is timing live (AUTO) or editing a manual entry (MANUAL).
     */
    public enum RecordType {
        AUTO(0),
        MANUAL(1);

        public final int nativeInt;

        RecordType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Meaning of the end button. Its nativeInt is stored as the button's tag.
     */
    public enum BtnType {
        END(0),
        SAVE(1);

        public final int nativeInt;

        BtnType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    /**
     * Writes the picked minutes into one record text with seconds "00", then refreshes the manual
     * total and save state.
     */
    class RaiseItemSelectListener implements CustomMultiPickerView.OnItemSelectListener {
        private TextView txt;

        public RaiseItemSelectListener(TextView txt) {
            this.txt = txt;
        }

        @Override
        public void onitemSelect(List<WheelView> wheelViews) {
            // Only the first wheel is read. The last character, the suffix added in initData, is
            // removed before formatting.
            String strHour = hourAdapter.getItem(wheelViews.get(0).getCurrentItem()).toString();
            strHour = strHour.substring(0, strHour.length() - 1);
            txt.setText(String.format(getResources().getString(R.string.raise_time_format), strHour, "00"));
            setManualTotalTime();
            checkStatus();
        }
    }

}

/*
 * Runs a timed fetal movement counting session as a process-wide singleton. start creates a
 * FetalCountDownTimer whose onTick and onFinish call back here, and these callbacks and most user
 * actions post an EventDispatch carrying an EventEntity on EventBus. onFetal counts every tap and
 * keeps a timed entry only when five minutes have passed since the last kept one; it then
 * snapshots the session to the local database on a background thread. onFinish, reached at timeout
 * or through confirmTerminate, uploads a long enough session and resets, and a preference flag
 * tells the first call to with whether to restore a snapshot.
 */
package com.ci123.pregnancy.countdown;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.FetalEntity;
import com.ci123.pregnancy.activity.fetalmovement.FetalEntityJson;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.datacenter.data.ISynchronousFetalMovementDataSource;
import com.ci123.recons.datacenter.data.bean.FetalMovementResponse;
import com.ci123.recons.datacenter.data.source.SynchronousFetalMovementDataSource;
import com.ci123.recons.db.UserDao;
import com.ci123.recons.vo.user.local.FetalMovementTempData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 胎动计数器实现类
 */

public class CountdownHelper extends CountDownPresenter {

    /**
     * Single shared instance, created lazily in with under a class lock; after an unexpected exit
     * it also holds the restored state.
     */
    private static CountdownHelper countdownHelper;

    /**
     * Created by start or by recovery, then cleared rather than replaced. Events carry this same
     * list object, so receivers see later additions and the clear in reset.
     */
    private List<FetalEntity> validFetalEntities; // 有效的胎动记录
    private FetalCountDownTimer fetalCountDownTimer; // 计时器
    /**
     * Total session length in milliseconds; onTick and onFinish divide the remaining time by it to
     * get progress.
     */
    private long millisInFuture;
    private long countDownInterval;

    private boolean underway; // 计时器是否正在进行中
    /**
     * Elapsed fraction from 0 to 1; sweepAngle holds 360 times it, in degrees.
     */
    private float progress; // 进度
    private float sweepAngle; // 进度对应的角度
    private DateTime startDate; // 计数起始时间
    private int totalClicks; // 总点击次数
    /**
     * Set when an upload starts, so saveEntity runs once and snapshot writes stop; reset clears
     * it.
     */
    private boolean isSaved; // 服务器是否已经保存数据

    /**
     * Created on the first tap; its single thread runs the snapshot writes one after another, in
     * tap order.
     */
    private Executor mExecutor; // 用于非正常退出的线程池
    private ISynchronousFetalMovementDataSource mDataSource; // 服务器数据请求

    /**
     * Minimum gap, in whole minutes, between two entries kept in validFetalEntities.
     */
    private final int DEFAULT_BETWEEN_MINUTE = 5;  // 默认胎动间隔最小值

    /**
     * Returns the singleton, creating it on first use with the double-checked lock below. The
     * timing arguments replace the stored ones only while no session is running, so a call during
     * a session returns the live instance unchanged.
     */
    public static CountdownHelper with(long millisInFuture, long countDownInterval){
        if (countdownHelper == null){
            synchronized (CountdownHelper.class) {
                if (countdownHelper == null) {
                    countdownHelper = new CountdownHelper();
                    // Each snapshot write sets this flag to true, and so does a failed upload
                    // response; restoring here lets a session cut off mid-run carry on.
                    if (SharedPreferenceHelper.getBoolean("fetal_movement_unexpected_exit", false)) { // 意外退出
                        countdownHelper.recoverUnExceptedExitData();  // 恢复数据
                    }
                }
            }
        }
        if (!countdownHelper.isUnderway()) { // 若已经启动过,启动时参数无效
            countdownHelper.setMillisInFuture(millisInFuture);
            countdownHelper.setCountDownInterval(countDownInterval);
        }
        return countdownHelper;
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public long getCountDownInterval() {
        return countDownInterval;
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    public boolean isUnderway() {
        return underway;
    }

    public void setUnderway(boolean underway) {
        this.underway = underway;
    }

    private float getProgress() {
        return progress;
    }

    private void setProgress(float progress) {
        this.progress = progress;
    }

    private float getSweepAngle() {
        return sweepAngle;
    }

    private void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    @Override
    public void start() {
        // A second start during a session counts as a tap instead of restarting the timer.
        if (isUnderway()){
            onFetal();
        } else {
            setUnderway(true);

            // countdown
            fetalCountDownTimer = new FetalCountDownTimer(getMillisInFuture(), getCountDownInterval(), this);
            // The timer's onTick and onFinish forward to this helper's onTick and onFinish.
            fetalCountDownTimer.start();

            // start date
            startDate = DateTime.now();

            // init osclick-collection
            if (validFetalEntities == null){
                // A reused list is cleared so that entries from a previous session never carry
                // over.
                validFetalEntities = new ArrayList<>();
            } else {
                validFetalEntities.clear();
            }

            // post start event
            EventEntity eventEntity = new EventEntity();
            eventEntity.setStartDate(startDate);

            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COUNTDOWN_START);
            eventDispatch.setEventEntity(eventEntity);
            EventBus.getDefault().post(eventDispatch);
        }
    }

    @Override
    protected void onTick(long millisUntilFinished) {
        if (isUnderway()){
            // Example: with millisInFuture 3,600,000 and 2,700,000 left, progress is 1 - 0.75 =
            // 0.25 and the sweep angle is 90 degrees. The float cast keeps the division from
            // truncating to 0.
            setProgress(1 - millisUntilFinished / (float)millisInFuture);
            setSweepAngle(360 * getProgress());

            EventEntity eventEntity = new EventEntity();
            eventEntity.setSweepAngle(getSweepAngle());
            // FetalCountDownTimer stores the remaining time before it calls onTick, so this equals
            // the argument.
            eventEntity.setMillisUntilFinished(fetalCountDownTimer.getMillisUntilFinished());
            eventEntity.setTotalClicks(totalClicks);
            eventEntity.setStartDate(startDate);
            eventEntity.setValidFetalEntities(validFetalEntities);
            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COUNTDOWN_ONTICK);
            eventDispatch.setEventEntity(eventEntity);
            EventBus.getDefault().post(eventDispatch);
        }
    }

    @Override
    protected void onFinish(long millisUntilFinished) {
        if (isUnderway()){
            // From the timer, 0 is left, which gives progress 1 and 360 degrees. From
            // confirmTerminate the time left is passed, for example 1,800,000 of 3,600,000 gives
            // 0.5 and 180 degrees.
            setProgress(1 - millisUntilFinished / (float)millisInFuture);
            setSweepAngle(360 * getProgress());

            EventEntity eventEntity = new EventEntity();
            eventEntity.setStartDate(startDate);
            eventEntity.setSweepAngle(getSweepAngle());
            eventEntity.setMillisUntilFinished(millisUntilFinished);
            eventEntity.setMillisInFuture(millisInFuture);
            eventEntity.setTotalClicks(totalClicks);
            eventEntity.setValidFetalEntities(validFetalEntities);
            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COUNTDOWN_ONFINISH);
            eventDispatch.setEventEntity(eventEntity);
            EventBus.getDefault().post(eventDispatch);

            // Order matters: createEntity and saveEntity read startDate and the entry list, which
            // reset then nulls and clears. Once reset has cleared underway, the guard above turns
            // any later onFinish into a no-op.
            saveEntity(createEntity());  // save
            reset();  // reset instance
        }
    }

    @Override
    public void onFetal() {
        if (isUnderway()){
            // Every tap is counted, whether or not it becomes a kept entry.
            totalClicks++;

            if (validFetalEntities.size() > 0) {
                // minutesBetween counts whole minutes only. A tap 4 minutes 59 seconds after the
                // last kept entry gives 4 and is rejected; a tap at exactly 5 minutes gives 5 and
                // is kept.
                int betweenMinutes = Minutes.minutesBetween(validFetalEntities.get(validFetalEntities.size() - 1).getDataTime(), DateTime.now()).getMinutes();
                if (betweenMinutes >= DEFAULT_BETWEEN_MINUTE) {
                    addFetal();
                } else { // 不足默认分钟间隔
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COUNTDOWN_FIVEMINUTES_ALERT));
                }
            } else {
                addFetal();
            }

            // 更新数据同步到interface
            EventEntity eventEntity = new EventEntity();
            eventEntity.setStartDate(startDate);
            eventEntity.setTotalClicks(totalClicks);
            eventEntity.setValidFetalEntities(validFetalEntities);
            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COUNTDOWN_ONFETAL);
            eventDispatch.setEventEntity(eventEntity);
            EventBus.getDefault().post(eventDispatch);

            // 实时保存当前状态,防止进程被杀死
            if (mExecutor == null){
                // Created the first time a tap needs a snapshot.
                mExecutor = Executors.newSingleThreadExecutor();
            }
            // The database write runs off the calling thread. saveUnExceptedExitData is
            // synchronized with reset and saveEntity, so it does not interleave with them.
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    saveUnExceptedExitData();
                }
            });
        }
    }

    @Override
    protected void addFetal() {
        FetalEntity fetalEntity = new FetalEntity();
        fetalEntity.setDataTime(DateTime.now());
        // Records the ring angle last set by onTick alongside the tap time.
        fetalEntity.setSweepAngle(getSweepAngle());
        validFetalEntities.add(fetalEntity);

        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.COUNTDOWN_ADDFETAL));
    }

    /**
     * 停止计时,进入二次确认
     */
    @Override
    public void terminate() {
        // Only posts the current state for a confirmation step; the timer keeps running until
        // confirmTerminate or timeout.
        if (isUnderway()){
            EventEntity eventEntity = new EventEntity();
            eventEntity.setStartDate(startDate);
            eventEntity.setMillisUntilFinished(fetalCountDownTimer.getMillisUntilFinished());
            eventEntity.setTotalClicks(totalClicks);
            eventEntity.setValidFetalEntities(validFetalEntities);
            EventDispatch eventDispatch = new EventDispatch(EventDispatch.Type.COUNTDOWN_TERMINATE);
            eventDispatch.setEventEntity(eventEntity);
            EventBus.getDefault().post(eventDispatch);
        }
    }

    @Override
    public void confirmTerminate() {
        // Ends the session early through the normal finish path, using the timer's remaining time.
        // It needs a timer already created by start or by recovery.
        onFinish(fetalCountDownTimer.getMillisUntilFinished());
    }

    /**
     * 将类SmallToolltity转换成服务器接口需要用到的类型
     * @return entity
     */
    @Override
    protected SmallToolEntity createEntity() {
        SmallToolEntity smallToolEntity = new SmallToolEntity();
        smallToolEntity.setType(SmallToolEntity.FETAL);  // 胎动小工具类型

        // The dates come from startDate, so createEntity must run before reset sets it to null.
        smallToolEntity.setTimeDate(startDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
        SmallToolEntity.FetalMovementEntity fetalMovementEntity = new SmallToolEntity.FetalMovementEntity();
        fetalMovementEntity.setDate(startDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd")));
        fetalMovementEntity.setStart_time(startDate.toString(DateTimeFormat.forPattern("HH:mm:ss")));
        // The end time is taken when the entity is built, and only as HH:mm:ss, which saveEntity
        // parses back.
        fetalMovementEntity.setEnd_time(DateTime.now().toString(DateTimeFormat.forPattern("HH:mm:ss")));
        fetalMovementEntity.setClick(String.valueOf(totalClicks));
        // useful_click is the number of kept entries; click is the raw tap count.
        fetalMovementEntity.setUseful_click(String.valueOf(validFetalEntities.size()));

        smallToolEntity.setData(new Gson().toJson(fetalMovementEntity));
        smallToolEntity.setTimeInterval(String.valueOf(DateTime.now().getMillis()));
        return smallToolEntity;
    }

    /**
     * 未保存且计时进行中时重置
     */
    @Override
    public void forceSave() {
        // Uploads nothing. An unsaved running session is discarded by reset, and the exit is
        // marked normal so that no snapshot is restored later.
        if (!isSaved && isUnderway()){
            reset();
            SharedPreferenceHelper.putBoolean("fetal_movement_unexpected_exit", false); // 标记为正常退出
        }
    }

    /**
     * 实时保存当前状态,防止进程被kill
     * 保存所需字段。startDate, progress, sweepAngle, totalClicks, underway, validFetalEntities
     */
    private synchronized void saveUnExceptedExitData(){
        if (startDate == null || isSaved) return;  // 已结束或已重置,不再保存
        UserDao userDao = CiApplication.getInstance().pregnancyDb.userDao();
        FetalMovementTempData fetalMovementTempData = new FetalMovementTempData();

        // startDate
        fetalMovementTempData.startTime = String.valueOf(startDate.getMillis());

        // Every snapshot uses the fixed id 10001, so each write targets the same row.
        fetalMovementTempData.id = 10001;  // id
        fetalMovementTempData.isSaved = isSaved ? 1 : 0;  // saved status

        fetalMovementTempData.progress = String.valueOf(progress);  // progress
        fetalMovementTempData.sweepAngle = String.valueOf(sweepAngle);  // sweepAngle
        fetalMovementTempData.totalClicks = totalClicks;  // clicks
        fetalMovementTempData.underway = underway ? 1 : 0;  // underway
        // Entries are stored as millisecond timestamps and angles through toConvertJsonList, which
        // is the form recovery parses back.
        fetalMovementTempData.validEntities = new Gson().toJson(toConvertJsonList());  // validFetalEntities

        userDao.insertFetalMovementTempData(fetalMovementTempData);

        // Stays true until a successful upload, a session too short to upload, or forceSave clears
        // it.
        SharedPreferenceHelper.putBoolean("fetal_movement_unexpected_exit", true);  // 标记为意外退出状态
    }

    private List<FetalEntityJson> toConvertJsonList(){
        List<FetalEntityJson> list = new ArrayList<>();
        for (FetalEntity entity : validFetalEntities){
            long dateMil = entity.getDataTime().getMillis();
            float tSweepAngle = entity.getSweepAngle();
            FetalEntityJson fetalEntityJson = new FetalEntityJson();
            fetalEntityJson.date = dateMil;
            fetalEntityJson.sweepAngle = tSweepAngle;
            list.add(fetalEntityJson);
        }
        return list;
    }

    /**
     * 恢复数据
     * 首次创建实例时恢复数据,并手动启动倒计时
     */
    private void recoverUnExceptedExitData(){
        UserDao userDao = CiApplication.getInstance().pregnancyDb.userDao();
        FetalMovementTempData fetalMovementTempData = userDao.findFetalMovementTempData();

        // With no stored row, nothing is restored and the instance stays idle.
        if (fetalMovementTempData != null){
            // startDate
            startDate = new DateTime(Long.parseLong(fetalMovementTempData.startTime));

            // isSaved
            isSaved = false;

            // clicks
            totalClicks = fetalMovementTempData.totalClicks;

            // underway
            underway = fetalMovementTempData.underway == 1;

            // progress 由时间计算而来
            long report_has_cost = DateTime.now().getMillis() - Long.parseLong(fetalMovementTempData.startTime);
            // Progress is recomputed from elapsed time against a fixed hour rather than read from
            // the stored progress. For example, 15 minutes elapsed gives 900,000 / 3,600,000 =
            // 0.25, or 90 degrees.
            progress = report_has_cost * 1.0f / (1000 * 60 * 60);
            sweepAngle = progress * 360;

            // validFetalEntities
            validFetalEntities = new ArrayList<>();
            List<FetalEntityJson> list = new Gson().fromJson(
                    fetalMovementTempData.validEntities, new TypeToken<List<FetalEntityJson>>(){}.getType());
            if (list == null) list = new ArrayList<>();  // 解析为null不处理会导致crash,这里做一下默认处理
            for (FetalEntityJson fetalEntityJson : list){
                FetalEntity fetalEntity = new FetalEntity();
                fetalEntity.setDataTime(new DateTime(fetalEntityJson.date));
                fetalEntity.setSweepAngle(fetalEntityJson.sweepAngle);
                validFetalEntities.add(fetalEntity);
            }

            // CountDownTimer,由于是人为重启,必须在总时间上减去耗费的时间.millisInFuture = 60 * 60 * 1000
            long remainingMillis = 60 * 60 * 1000L - (DateTime.now().getMillis() - Long.parseLong(fetalMovementTempData.startTime));
            millisInFuture = 60 * 60 * 1000;
            if (millisInFuture < 0) millisInFuture = 0;
            countDownInterval = 1 * 1000;
            // Restarts with only the time left in the hour, so 20 minutes elapsed leaves 2,400,000
            // ms. If more than an hour has passed, the value is zero or negative, and Android's
            // CountDownTimer then calls onFinish at once, so a restored running session goes
            // straight to the finish path.
            fetalCountDownTimer = new FetalCountDownTimer(remainingMillis, getCountDownInterval(), this);
            fetalCountDownTimer.start();
        }
    }

    /**
     * 获取最后一次有效点击的毫秒值
     * @return mil
     */
    private String getLastValidClickTime(){
        String mil;
        if (validFetalEntities == null || validFetalEntities.size() == 0){
            mil = String.valueOf(0);
        } else {
            FetalEntity fetalEntity = validFetalEntities.get(validFetalEntities.size() - 1);
            mil = String.valueOf(fetalEntity.getDataTime().getMillis());
        }
        return mil;
    }

    /**
     * 1. 生成数据保存到服务器
     * 2. 数据保存成功后清空重置类
     */
    @Override
    protected synchronized void saveEntity(SmallToolEntity entity) {
        // isSaved is set before any work, so a repeat call while it is still true returns at once;
        // reset clears it again.
        if (!isSaved){ // 保证只提交一次
            try {
                isSaved = true;
                JSONObject Jo = new JSONObject(entity.getData());
                // The times are parsed back from the entity's data JSON as time of day only,
                // without a date.
                DateTime start = DateTime.parse(Jo.optString("start_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                DateTime end = DateTime.parse(Jo.optString("end_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                // Example: a start of 23:50:00 and an end of 00:20:30 parse with the end earlier,
                // so 24 hours are added and the gap becomes 30 minutes.
                if (end.isBefore(start)) { // 跨天逻辑
                    end = end.plusHours(24);
                }
                // Partial minutes are dropped and one is added. 10:00:00 to 10:29:00 gives 29 + 1
                // = 30 and is uploaded; 10:00:00 to 10:28:59 gives 28 + 1 = 29 and is not.
                int cost_time = Minutes.minutesBetween(start, end).getMinutes() + 1; // 取顶

                // 数据请求
                if (mDataSource == null) {
                    mDataSource = new SynchronousFetalMovementDataSource();
                }

                // 不足30分钟的记录不上传
                if (cost_time >= 30){
                    // The arguments, including startDate and the kept entry count, are evaluated
                    // here, before onFinish calls reset. The request runs on the io scheduler and
                    // its results arrive on the main thread.
                    mDataSource.putRecord(startDate.toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")),
                            DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")), totalClicks, validFetalEntities.size())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<FetalMovementResponse>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(FetalMovementResponse fetalMovementResponse) {
                                    if (fetalMovementResponse.isSuccess()){
                                        ToastUtils.showShort("保存成功");
                                        SharedPreferenceHelper.putBoolean("fetal_movement_unexpected_exit", false); // 标记为正常退出
                                        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                                        reset();
                                    } else {
                                        ToastUtils.showShort("保存失败");
                                        SharedPreferenceHelper.putBoolean("fetal_movement_unexpected_exit", true); // 保存失败,标记为意外退出,下次创建实例时恢复数据
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network error only shows a message; the preference flag
                                    // keeps whatever value the last snapshot left.
                                    ToastUtils.showShort("网络异常");
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    // A session too short to upload is dropped and marked as a normal exit, so no
                    // snapshot is restored.
                    SharedPreferenceHelper.putBoolean("fetal_movement_unexpected_exit", false); // 标记为正常退出
                }
            } catch (JSONException e) {
                // On a parse failure only the stack trace is printed; isSaved stays true until
                // reset.
                e.printStackTrace();
            }
        }
    }

    /**
     * 重置参数
     */
    @Override
    protected synchronized void reset() {
        // Cancelling the timer stops further onTick and onFinish calls for this session.
        if (fetalCountDownTimer != null) {
            fetalCountDownTimer.cancel();
        }
        // Clears the shared list in place, so the lists held by earlier events become empty too.
        validFetalEntities.clear();
        setUnderway(false);
        totalClicks = 0;
        progress = 0f;
        sweepAngle = 0f;
        // A null startDate also makes any queued snapshot task return without writing.
        startDate = null;
        isSaved = false;
    }
}

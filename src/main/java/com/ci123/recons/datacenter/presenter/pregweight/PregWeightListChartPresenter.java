/*
 * Builds the pregnancy weight chart and its summary panel from the server's weight list. loadData
 * fetches on an IO thread and, on the main thread, turns the items into week/weight points, adds a
 * week-1 point from the stored starting weight when absent, marks the current week, derives the
 * y-axis start and step, and asks WeightEngine for the lower and upper ideal-gain curves. The view
 * gets the chart through startShowTab first, then the summary through setViewText. Failed
 * responses and request errors are ignored, so the view receives nothing.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import android.text.TextUtils;

import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.engine.CalculateModel;
import com.ci123.pregnancy.activity.weight.engine.WeightEngine;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.datacenter.data.ISynchronousPregWeightDataSource;
import com.ci123.recons.datacenter.data.bean.PregWeightBean;
import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.bean.PregnancyWeightBean;
import com.ci123.recons.datacenter.data.source.SynchronousPregWeightDataSource;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class PregWeightListChartPresenter implements IPregWeightListChartContraction.IPresenter{
    private IPregWeightListChartContraction.IView mIView;

    private ISynchronousPregWeightDataSource mDataSource;

    public PregWeightListChartPresenter(IPregWeightListChartContraction.IView view) {
        mDataSource = new SynchronousPregWeightDataSource();
        this.mIView = view;
    }

    @Override
    public void loadData() {
        mDataSource.getPregWeightListChart().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PregWeightListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PregWeightListResponse pregWeightListResponse) {
                        if (pregWeightListResponse.isSuccess()){
                            PregnancyWeightBean result = new PregnancyWeightBean();
                            result.tableDataSet = new BabyWeightDataSet();
                            // transformData gives one point per server item in the server's order,
                            // which the reversal below flips.
                            List<WeightPoint> datalist = transformData(pregWeightListResponse);
                            // 反转一下
                            Collections.reverse(datalist);
                            // 判断前面几周数据点
                            boolean hasWeekOnePoint = false;
                            // Only an x of exactly 1.0 counts as a week-1 point; the loop stops at
                            // the first match.
                            for (WeightPoint weightPoint : datalist) {
                                if (weightPoint.getX() == 1.0f){
                                    hasWeekOnePoint = true;
                                    break;
                                }
                            }

                            // Without a week-1 record, a point carrying the stored starting weight
                            // is inserted at the head, so the line has a week-1 starting point and
                            // the list cannot be empty below.
                            if (!hasWeekOnePoint){
                                WeightPoint first = new WeightPoint();
                                first.setX(1);
                                first.setY(WeightUtils.getWeight());
                                datalist.add(0,first);
                            }

                            // 判断当前本周选中
                            DateTime dateTime = DateTime.now().withTimeAtStartOfDay();
                            // The date model is built from today at midnight, so the time of day
                            // does not change the week.
                            DateModel dateModel = LaterUtils.getDateModel(null, dateTime);
                            for (WeightPoint weightPoint : datalist) {
                                // A point is selected when its x plus one equals the current week,
                                // e.g. in week 12 the point at x = 11 is marked; several points
                                // can be selected if the server sent the same week more than once.
                                if (weightPoint.getX() + 1 == dateModel.getWeek()){
                                    weightPoint.setSelected(true);
                                }
                            }

                            // 计算表格刻度
                            float min = getMin(datalist);
                            float max = getMax(datalist);

                            // The stored starting weight is folded into the range so the axis
                            // still covers the baseline when the week-1 point came from the server
                            // with another weight.
                            if (min > WeightUtils.getWeight()){
                                min = WeightUtils.getWeight();
                            }

                            if (max < WeightUtils.getWeight()){
                                max = WeightUtils.getWeight();
                            }

                            int start = 0;
                            int scale = 0;
                            float spread = max - min ;
                            // The step grows by 1 kg for each 5 kg of spread up to 25 kg and then
                            // becomes spread / 5 truncated; e.g. min 50 and max 62 give spread 12
                            // and scale 3, while spread 27 gives scale 5.
                            if (spread < 5){
                                scale = 1;
                            }else if (spread < 10){
                                scale = 2;
                            }else if (spread < 15){
                                scale = 3;
                            }else if (spread < 20){
                                scale = 4;
                            }else if (spread < 25){
                                scale = 5;
                            }else {
                                scale = (int) (spread / 5);
                            }
                            // start is min minus one step truncated toward zero, and the data set
                            // receives start + scale, which comes back to the truncated min; e.g.
                            // min 50.4 with scale 3 gives (int) 47.4 = 47 and a stored start of
                            // 50.
                            start = (int) (min - scale);
                            result.tableDataSet.isPregnancy = true;
                            result.tableDataSet.line = datalist;
                            result.tableDataSet.start =  start + scale;
                            result.tableDataSet.scale = scale;

                            // 计算理想上下限
                            float weight = WeightUtils.getWeight();
                            float height = WeightUtils.getHeight();
                            // The engine comes from getInstance and its weight and height are set
                            // right before calculate, so these calls must stay in this order for
                            // the curves to use the stored values.
                            WeightEngine weightEngine = WeightEngine.getInstance();
                            weightEngine.setWeight(weight);
                            weightEngine.setHeight(height);
                            float target = 0;
                            // target becomes the goal gain, init.target minus init.weight, e.g. 65
                            // and 55 give 10; it stays 0 when no target is set, and a string that
                            // is not a number makes parseFloat throw.
                            if (!TextUtils.isEmpty(pregWeightListResponse.data.init.target)){
                                target = Float.parseFloat(pregWeightListResponse.data.init.target) - Float.parseFloat(pregWeightListResponse.data.init.weight);
                            }
                            // The engine takes the gain as text, so with no target it receives
                            // "0.0".
                            CalculateModel calculateModel = weightEngine.calculate(String.valueOf(target));
                            // p3 holds the four lower-bound points and p97 the four upper-bound
                            // points, each in the order early start, early end, later start, later
                            // end.
                            List<WeightPoint> downList = new ArrayList<>(4);
                            downList.add(calculateModel.getPoint_down_early_start());
                            downList.add(calculateModel.getPoint_down_early_end());
                            downList.add(calculateModel.getPoint_down_later_start());
                            downList.add(calculateModel.getPoint_down_later_end());
                            result.tableDataSet.p3 = downList;
                            List<WeightPoint> upList = new ArrayList<>(4);
                            upList.add(calculateModel.getPoint_up_early_start());
                            upList.add(calculateModel.getPoint_up_early_end());
                            upList.add(calculateModel.getPoint_up_later_start());
                            upList.add(calculateModel.getPoint_up_later_end());
                            result.tableDataSet.p97 = upList;
                            // 开始显示图表
                            mIView.startShowTab(result);

                            // 把数据转换成底部表格所需要的数据
                            WeightStandardData weightStandardData = transformStandard(pregWeightListResponse.data.recent);
                            // The same empty-target check as above decides whether the goal gain
                            // is cached and shown in the summary.
                            if (!TextUtils.isEmpty(pregWeightListResponse.data.init.target)){
                                // The cache write is asynchronous and stores the gain, not the
                                // absolute target weight.
                                SharedPreferenceHelper.putStringAsync("goal_increase_weight", String.valueOf(target));
                                weightStandardData.setTarget(String.valueOf(target));
                            }

                            // 判断最后一次记录是否为当天的数据，不是就展示新数据
                            String date = TimeUtils.getYYYYMMDD(pregWeightListResponse.data.recent.date);

                            // Both dates are compared as yyyyMMdd strings; a null date from
                            // getYYYYMMDD skips the reset and keeps the server's summary as is.
                            String now = DateTime.now().toString("yyyyMMdd");
                            if (date != null && !date.equals(now)){
                                // When the latest record is from another day, its status and
                                // button text are cleared and the week label is rebuilt from
                                // today's pregnancy day.
                                weightStandardData.weightStatus = "";
                                weightStandardData.setWeight_but_status("");
                                int day = UserController.instance().getPregDay();
                                int week = day / 7;
                                String viewDate = "";
                                // Day 0 gives 孕0天, day 14 gives 孕2周整 and day 17 gives 孕2周+3天; days
                                // 1 to 6 fall into the last branch as 孕0周+n天.
                                if (day % 7 == 0){
                                    if (day / 7 == 0){
                                        viewDate = ("孕" + day + "天");
                                    }else {
                                        viewDate = ("孕" + week + "周整");
                                    }
                                }else{
                                    viewDate = "孕" + week + "周+" + day % 7 + "天";
                                }
                                weightStandardData.setWeek(viewDate);
                            }

                            // 开始展示底部表格数据
                            mIView.setViewText(weightStandardData);
                        }
                    }

                    // Request errors are dropped, so the chart and summary keep whatever they
                    // showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //================================internal methods===================================================

    private List<WeightPoint> transformData(PregWeightListResponse listResponse){
        List<WeightPoint> result = new ArrayList<>();
        for (PregWeightBean bean : listResponse.data.items) {
            WeightPoint weightPoint = new WeightPoint();
            weightPoint.setX(bean.week);
            // Each weight string is parsed as a float; a value that is not a number throws here.
            weightPoint.setY(Float.parseFloat(bean.weight));
            result.add(weightPoint);
        }
        return result;
    }

    private WeightStandardData transformStandard(PregWeightBean standard){
        // Copies the latest record into the summary: the button text gets a kg suffix, and a
        // missing advice value shows --kg instead of a bare kg.
        WeightStandardData result = new WeightStandardData();
        result.setWeek(standard.viewDate);
        result.setPresent_weight(standard.weight);
        result.setWeight_but_status(standard.weight + "kg");
        result.weightStatus = standard.status;
        if (TextUtils.isEmpty(standard.advice)){
            result.setAdvice_weight("--kg");
        }else {
            result.setAdvice_weight(standard.advice + "kg");
        }

        return result;
    }


    /**
     * 查询数组中最小的值
     */
    private float getMin(List<WeightPoint> data) {
        float min;
        // Seeding with Integer.MAX_VALUE lets the first y replace it; a null or empty list falls
        // back to the stored starting weight.
        if (data != null && data.size() != 0) {
            min = Integer.MAX_VALUE;
            for (WeightPoint entity : data) {
                if (entity.getY() < min) {
                    min = entity.getY();
                }
            }
        } else {
            min = WeightUtils.getWeight();
        }
        return min;
    }

    /**
     * 查询数组中最大的值
     */
    private float getMax(List<WeightPoint> data) {
        float max;

        // Mirrors getMin with an Integer.MIN_VALUE seed; a null or empty list also yields the
        // stored starting weight.
        if (data != null && data.size() != 0) {
            max = Integer.MIN_VALUE;
            for (WeightPoint entity : data) {
                if (entity.getY() > max) {
                    max = entity.getY();
                }
            }
        } else {
            max = WeightUtils.getWeight();
        }
        return max;
    }
}

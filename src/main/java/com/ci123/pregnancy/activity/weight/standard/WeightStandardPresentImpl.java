/*
 * Builds the weight-standard summary for the current pregnancy week. The constructor reads the due
 * date, starting weight and height, feeds them to the shared WeightEngine, and computes the
 * current week and its recommended weight range. getData then loads the weight history and, when
 * its first record falls in the current week, fills the current weight, the weekly gain and four
 * advice items; otherwise it sets "--" placeholders. The methods share mutable fields:
 * present_weight, week, rangeWeight and flag, which add_status sets and item4 reads afterwards.
 */
package com.ci123.pregnancy.activity.weight.standard;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.engine.WeightEngine;
import com.ci123.pregnancy.activity.weight.engine.CalculateModel;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.activity.weight.model.WeightStandardData;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.zsyutils.LaterUtils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class WeightStandardPresentImpl implements WeightStandardPresent {

    private WeightStandardData data;
    private List<WeightHistoryEntity> list;
    private String childbirth;
    private int week;//现在的周数
    private String present_weight;
    private int day;
    private WeightStandardInteractor interactor;
    private Context context;
    private float startWeight;
    private WeightEngine engine;
    private CalculateModel model;
    /**
     * Set by add_status to 1 (gain too slow), 2 (too fast) or 3 (normal); it stays 0 until
     * add_status has run.
     */
    private int flag = 0;
    /**
     * Marks a weekly gain that cannot be computed; any gain at or above it is shown as "--".
     */
    private static final int SPECIALWEIGHT = Integer.MAX_VALUE;
    /**
     * Recommended range as "low~high", split on "~" by weight_status and shown with "kg" appended.
     */
    private String rangeWeight;

    public WeightStandardPresentImpl() {
        interactor = new WeightStandardInteractorImpl();
        context = CiApplication.getInstance();
        init();
    }

    private void init() {
        data = new WeightStandardData();
        childbirth = UserController.instance().getBabyDate().get();
        startWeight = WeightUtils.getWeight();
        float height = WeightUtils.getHeight();
        engine = WeightEngine.getInstance();
        // Height and weight must be on the engine before calculate, which derives the model from
        // them.
        engine.setHeight(height);
        engine.setWeight(startWeight);

        model = engine.calculate();
        week();
    }

    @Override
    public WeightStandardData getData() {
        list = interactor.getData();
        if (list == null || list.size() == 0) {
            setDefault("--");
        } else {
            // Only the first record is checked; if it belongs to a different week than today, no
            // current values are shown.
            if (getWeek(list.get(0).getTimeDate()) != week) {
                setDefault("--");
            } else {
                present_weight = list.get(0).getWeight();
                // present_weight is assigned just above; present_weight(), add_week() and the
                // items all read it.
                present_weight();
                add_week();
                item1();
                item2();
                item3();
                item4();
            }
        }
        return data;
    }

    private void week() {
        // Counting from midnight keeps the week and day independent of the time of day.
        DateTime nowTime = DateTime.now().withTimeAtStartOfDay();
        DateModel dateModel = LaterUtils.getDateModel(null, nowTime);
        week = dateModel.getWeek();//现在的周数
        data.setWeek(dateModel.getWeekAndDay());
        // The engine gets a fractional week: week 20, day 3 gives 20 + 3/7 ≈ 20.43.
        rangeWeight = engine.getRangeOfWeight((float) week + dateModel.getDay() / 7.0f);
        advice_weight(rangeWeight);
    }

    //建议体重
    private void advice_weight(String rangeWeight) {
        data.setAdvice_weight(rangeWeight + "kg");
    }

    //本周体重
    private void present_weight() {
        data.setPresent_weight(present_weight + "kg(" + weight_status() + ")");
        data.setWeight_but_status(present_weight + "kg");
    }

    //增加速度
    private float add_week() {
        // Up to week 12 the gain is (current − start) / week. At week 0 the sentinel is used.
        float add_week;
        if (week <= 12) {
            float present_weight_ft = Float.valueOf(present_weight);
            add_week = week == 0 ? SPECIALWEIGHT : (present_weight_ft - startWeight) / week;
        } else {
            // After week 12, each history date is matched by walking back one day at a time from
            // the due date, with the day index starting at CYCLE_PREGNANT on the due date. Records
            // older than that window never match and are skipped. Every matched record in week 12
            // or later is counted, and the last one found in list order is kept.
            int numOfTwelveWeek = 0;
            WeightHistoryEntity lastWeightHistoryEntity = null;
            int lastWeekOfWeightHistry = 0;
            for (WeightHistoryEntity entity : list) {
                DateTime nowDateTime = DateTime.parse(entity.getTimeDate(), DateTimeFormat.forPattern("yyyy-MM-dd"));
                DateTime temp = DateTime.parse(childbirth, DateTimeFormat.forPattern("yyyy-MM-dd"));
                for (int i = Commons.StatusCycle.CYCLE_PREGNANT - 1; i >= 0; i--) {
                    if (temp.equals(nowDateTime)) {
                        int temp_week_int = i + 1;
                        int temp_week = TimeUtils.getWeek(temp_week_int);
                        if (temp_week >= 12) {
                            lastWeightHistoryEntity = entity;
                            lastWeekOfWeightHistry = temp_week;
                            ++numOfTwelveWeek;
                        }
                        break;
                    } else {
                        temp = temp.minusDays(1);
                    }
                }
            }
            // For example, current 60 kg, a kept record of 58 kg at week 16 and current week 20
            // gives (60 − 58) / 4 = 0.5 kg per week.
            if (numOfTwelveWeek > 1 && week != lastWeekOfWeightHistry) {//十二周后的记录多于一条时，按周数计算与该记录之间的增长
                add_week = (getWeight(present_weight) - getWeight(lastWeightHistoryEntity.getWeight())) / (week - lastWeekOfWeightHistry);
            } else {
                add_week = SPECIALWEIGHT;
            }
        }
        // Rounded half-up to two places, so 0.4567 becomes 0.46; the "--" test below compares the
        // unrounded value.
        BigDecimal bd = new BigDecimal(add_week);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        float add_week_ft = bd.floatValue();
        if (add_week >= SPECIALWEIGHT)
            data.setAdd_week("--");
        else
            data.setAdd_week(add_week_ft + "kg(" + add_status(add_week) + ")");
        return add_week_ft;
    }

    private void item1() {
        // BMI from the engine model, rounded to two decimals: 21.456 becomes 21.46.
        BigDecimal bd = new BigDecimal(model.getBmi());
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        float model_bmi_ft = bd.floatValue();
        data.setItem1(getString(R.string.weight_bmi) + model_bmi_ft);
    }

    private void item2() {
        data.setItem2(getString(R.string.weight_early) + model.getEarly_add_total() + "kg");
    }

    private void item3() {
        data.setItem3(getString(R.string.weight_later) + model.getLater_add_week() + "kg" + getString(R.string.weight_later_total) + model.getGoal_of_weight_add() + "kg。");
    }

    private void item4() {
        String item4;
        // add_week() is recomputed on each call, and it also rewrites the data's weekly-gain text
        // each time.
        if (add_week() >= SPECIALWEIGHT) {
            item4 = getString(R.string.weight_item4_present) + "(" + present_weight + "kg)" + weight_status() + "。 ";
        } else {
            item4 = getString(R.string.weight_item4_present) + "(" + present_weight + "kg)" + weight_status() + "，" + getString(R.string.weight_item4_week) + "(" + add_week() + "kg)" + add_status(add_week());
            // flag was set by the add_status call inside the string above, so this check must
            // follow it.
            if (flag == 1) {
                item4 += getString(R.string.weight_eat);
            } else if (flag == 2) {
                item4 += getString(R.string.weight_control);
            } else if (flag == 3) {
                item4 += getString(R.string.weight_keep);
            }
        }
        data.setItem4(item4);
    }

    @Override
    public String weight_status() {
        // Returns null when there are no records or the first record's week is earlier than the
        // current week.
        if (list == null || list.size() == 0 || getWeek(list.get(0).getTimeDate()) < week)
            return null;

        if (present_weight == null)
            return null;
        float model_present_weight_ft = Float.valueOf(present_weight);
        // Both bounds count as normal: with "50.5~52.0", 49 is below, 53 is above, and 52.0 is
        // normal.
        String[] list_split = rangeWeight.split("~");
        float point_down = Float.valueOf(list_split[0]);
        float point_up = Float.valueOf(list_split[1]);
        String str;
        if (model_present_weight_ft < point_down) {
            str = CiApplication.getInstance().getString(R.string.weight_down);
        } else if (model_present_weight_ft > point_up) {
            str = CiApplication.getInstance().getString(R.string.weight_up);
        } else {
            str = CiApplication.getInstance().getString(R.string.weight_normal);
        }
        return str;
    }

    private String add_status(float add_week) {
        float add_week_ft = Float.valueOf(present_weight);
        String str;
        String[] list_split;
        // Uses the same week-12 boundary as add_week, so each gain is judged against the range for
        // its own period.
        if (week <= 12) {
            list_split = model.getEarly_add_week().split("~");
        } else {
            list_split = model.getLater_add_week().split("~");
        }
        float point_down = Float.valueOf(list_split[0]);
        float point_up = Float.valueOf(list_split[1]);
        if (add_week < point_down) {
            str = getString(R.string.weight_add_slow);
            flag = 1;
        } else if (add_week > point_up) {
            str = getString(R.string.weight_add_fast);
            flag = 2;
        } else {
            str = getString(R.string.weight_normal);
            flag = 3;
        }

        return str;
    }

    /**
     * Items 1–3 come only from the engine model, so they are still shown when no record exists for
     * this week.
     */
    private void setDefault(String str) {
        data.setPresent_weight(str);
        data.setAdd_week("--");
        item1();
        item2();
        item3();
        data.setItem4("--");
    }

    private float getWeight(String weight) {
        // Null or empty weights count as 0 rather than making parsing fail.
        if (TextUtils.isEmpty(weight))
            return 0;
        return Float.valueOf(weight);
    }

    private int getWeek(String timeDate) {
        // Mirrors week(), but passes the record's date string and no DateTime.
        return LaterUtils.getDateModel(timeDate, null).getWeek();
    }

    private String getString(int res) {
        return context.getString(res);
    }

}

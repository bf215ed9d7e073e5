/*
 * Turns a starting weight and height into weight-gain guidance over weeks 1 to 40. Callers set
 * weight and height on the one shared instance, then call calculate or getRangeOfWeight. Both
 * methods derive BMI from the current fields, so the setters must run first. With no target gain,
 * calculate picks one of four BMI bands and returns fixed range strings plus lower and upper line
 * points. With a target gain, it builds the later lines from per-week rates times that target.
 * getRangeOfWeight evaluates the same band lines at a single week and returns the rounded bounds
 * as text.
 */
package com.ci123.pregnancy.activity.weight.engine;

import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.model.WeightRange;

import java.math.BigDecimal;

public class WeightEngine {

    /**
     * Shared input for every calculation. With height 0, BMI becomes Infinity, or NaN when weight
     * is also 0. Either value lands in the last band, because NaN fails every comparison.
     */
    private float weight, height;

    private WeightEngine() {

    }

    private static WeightEngine engine = null;

    /**
     * Creates the instance lazily on the first call and reuses it afterwards, so weight and height
     * set by one caller remain for the next.
     */
    public static WeightEngine getInstance() {
        if (engine == null)
            engine = new WeightEngine();

        return engine;
    }


    /**
     * 计算结果 (no target gain: the standard ranges for the BMI)
     */
    public CalculateModel calculate() {
        return calculate(null);
    }

    /**
     * 计算结果
     */
    public CalculateModel calculate(String target_weight) {
        float bmi = calculateBMI();
        // Null, empty and any text starting with "0" (including "0.5") select the standard bands.
        // Any other text goes to Float.parseFloat, which throws NumberFormatException if the text
        // is not numeric.
        if(TextUtils.isEmpty(target_weight) || target_weight.startsWith("0")) {
            return calculateResult(bmi);
        } else {
            return calculateCustomResult(bmi, Float.parseFloat(target_weight));
        }
    }


    /**
     * The early points are fixed offsets from weight: the lower line goes from +0 to +0.5 and the
     * upper from +0 to +2. The later points grow from a per-week rate times target_weight, counted
     * as 1 week at week 13 and 28 weeks at week 40. The BMI and text fields are left unset.
     */
    private CalculateModel calculateCustomResult(float bmi, float target_weight) {
        CalculateModel ret = new CalculateModel();
        ret.setPoint_down_early_start(new WeightPoint(1f, weight));
        ret.setPoint_down_early_end(new WeightPoint(12f, 0.5f + weight));
        ret.setPoint_up_early_start(new WeightPoint(1f, weight));
        ret.setPoint_up_early_end(new WeightPoint(12f, 2f + weight));

        float early_low, early_up;
        // Uses the same cutoffs as calculateResult, except that everything above 24.9 shares a
        // single rate pair.
        if (bmi < 18.5) {
            early_low = 0.028f;
            early_up = 0.048f;
        } else if (bmi <= 24.9) {
            early_low = 0.026f;
            early_up = 0.037f;
        } else {
            early_low = 0.024f;
            early_up = 0.04f;
        }


        // Example: weight 60, target 12, BMI in the middle band. The lower line gives
        // 0.026*12*1+60+0.5 = 60.812 at week 13 and 0.026*12*28+60.5 = 69.236 at week 40.
        ret.setPoint_down_later_start(new WeightPoint(13f, early_low * target_weight * 1 + weight + 0.5f));
        ret.setPoint_down_later_end(new WeightPoint(40f, early_low * target_weight * 28 + weight + 0.5f));

        // Same example for the upper line: 0.037*12+62 = 62.444 at week 13 and 0.444*28+62 =
        // 74.432 at week 40.
        ret.setPoint_up_later_start(new WeightPoint(13f, early_up * target_weight * 1 + weight + 2));
        ret.setPoint_up_later_end(new WeightPoint(40f, early_up * target_weight * 28 + weight + 2));

        return ret;
    }

    /**
     * 计算BMI指数
     */
    private float calculateBMI() {
        // Has no guard against zero height.
        return weight / (height * height);
    }

    /**
     * 根据BMI指数计算结果
     */
    private CalculateModel calculateResult(float bmi) {
        // The cutoffs are checked in ascending order, so a gap value such as 24.95 goes to the
        // overweight band.
        if (bmi < 18.5) {
            return calculateModelUnderWeight(bmi);
        } else if (bmi <= 24.9) {
            return calculateModelNormalWeight(bmi);
        } else if (bmi <= 29.9) {
            return calculateModelOverWeight(bmi);
        } else {
            return calculateModelFat(bmi);
        }
    }

    /**
     * 过轻
     */
    private CalculateModel calculateModelUnderWeight(float bmi) {
        // Each band method sets fixed display strings and passes (dy, ratio) pairs for the lower
        // and upper lines. calculateY repeats the same numbers, so the two must be changed
        // together.
        CalculateModel ret = new CalculateModel();
        ret.setBmi(bmi);
        ret.setWeight_status(CiApplication.getInstance().getString(R.string.underweight));
        ret.setGoal_of_weight_add("12.5~18");
        ret.setEarly_add_total("1.2~3");
        ret.setEarly_add_week("0.1~0.25");
        ret.setLater_add_week("0.40~0.54");
        // The later dy is about the early ratio times 12 (0.1*12 = 1.2, 0.25*12 = 3), so the later
        // segment starts near where the early one ends.
        calculatePointSimpleBefore(ret,
                0, 0.1f,
                1.2f, 0.4f,
                0, 0.25f,
                3, 0.54f);
        return ret;
    }

    /**
     * 正常
     */
    private CalculateModel calculateModelNormalWeight(float bmi) {
        CalculateModel ret = new CalculateModel();
        ret.setBmi(bmi);
        ret.setWeight_status(CiApplication.getInstance().getString(R.string.normal_weight));
        ret.setGoal_of_weight_add("11.5~16");
        ret.setEarly_add_total("1.5~3.5");
        ret.setEarly_add_week("0.125~0.292");
        ret.setLater_add_week("0.36~0.45");
        calculatePointSimpleBefore(ret,
                0, 0.125f,
                1.5f, 0.36f,
                0, 0.292f,
                3.5f, 0.45f);
        return ret;
    }

    /**
     * 超重
     */
    private CalculateModel calculateModelOverWeight(float bmi) {
        CalculateModel ret = new CalculateModel();
        ret.setBmi(bmi);
        ret.setWeight_status(CiApplication.getInstance().getString(R.string.overweight));
        ret.setGoal_of_weight_add("7~11.5");
        ret.setEarly_add_total("1.2~3");
        ret.setEarly_add_week("0.1~0.25");
        ret.setLater_add_week("0.21~0.31");
        calculatePointSimpleBefore(ret,
                0, 0.1f,
                1.2f, 0.21f,
                0, 0.25f,
                3, 0.31f);
        return ret;
    }

    /**
     * 肥胖
     */
    private CalculateModel calculateModelFat(float bmi) {
        CalculateModel ret = new CalculateModel();
        ret.setBmi(bmi);
        ret.setWeight_status(CiApplication.getInstance().getString(R.string.fat));
        ret.setGoal_of_weight_add("5~9");
        ret.setEarly_add_total("0.8~2.2");
        ret.setEarly_add_week("0.067~0.183");
        ret.setLater_add_week("0.15~0.25");
        calculatePointSimpleBefore(ret,
                0, 0.067f,
                0.8f, 0.15f,
                0, 0.183f,
                2.2f, 0.25f);
        return ret;
    }

    /**
     * 计算关键点
     */
    private void calculatePointSimpleBefore(
            final CalculateModel model,
            final float down_early_dy,
            final float down_early_ratio,
            final float down_later_dy,
            final float down_later_ratio,

            final float up_early_dy,
            final float up_early_ratio,
            final float up_later_dy,
            final float up_later_ratio) {
        // Fixes the four weeks at 1, 12, 13 and 40, which match the segment ends that getY and
        // calculatePoint expect.
        calculatePointSimple(model,
                down_early_dy, down_early_ratio,
                down_later_dy, down_later_ratio,
                up_early_dy, up_early_ratio,
                up_later_dy, up_later_ratio,
                1, 12, 13f, 40);
    }

    /**
     * 计算关键点
     */
    private void calculatePointSimple(
            final CalculateModel model,
            final float down_early_dy,
            final float down_early_ratio,
            final float down_later_dy,
            final float down_later_ratio,

            final float up_early_dy,
            final float up_early_ratio,
            final float up_later_dy,
            final float up_later_ratio,
            final float week1,
            final float week2,
            final float week3,
            final float week4) {

        model.setPoint_down_early_start(calculatePoint(down_early_dy, down_early_ratio, week1));
        model.setPoint_down_early_end(calculatePoint(down_early_dy, down_early_ratio, week2));

        model.setPoint_down_later_start(calculatePoint(down_later_dy, down_later_ratio, week3));
        model.setPoint_down_later_end(calculatePoint(down_later_dy, down_later_ratio, week4));


        model.setPoint_up_early_start(calculatePoint(up_early_dy, up_early_ratio, week1));
        model.setPoint_up_early_end(calculatePoint(up_early_dy, up_early_ratio, week2));

        model.setPoint_up_later_start(calculatePoint(up_later_dy, up_later_ratio, week3));
        model.setPoint_up_later_end(calculatePoint(up_later_dy, up_later_ratio, week4));
    }

    /**
     * 计算某个点
     *
     * @param dy     增量
     * @param ratio  周增长
     * @param week   周数
     * @param weight 初始值
     */
    private WeightPoint calculatePoint(final float dy, final float ratio, final float week, final float weight) {
        final WeightPoint model = new WeightPoint();
        model.setX(week);
        // Weeks after 12 are counted from week 12. Example: normal band, weight 60, lower line at
        // week 40 gives 60+1.5+0.36*28 = 71.58. At week 1 it gives 60+0+0.125*1 = 60.125.
        model.setY(weight + dy + ratio * (week > 12 ? week - 12 : week));
        return model;
    }

    /**
     * 计算某个点
     *
     * @param dy    增量
     * @param ratio 周增长
     * @param week  周数
     */
    private WeightPoint calculatePoint(final float dy, final float ratio, final float week) {
        // Reads the current weight field at call time.
        return calculatePoint(dy, ratio, week, this.weight);
    }


    private void calculatePointSimpleForY(
            final CalculateModel model,
            final float down_early_dy,
            final float down_early_ratio,
            final float down_later_dy,
            final float down_later_ratio,

            final float up_early_dy,
            final float up_early_ratio,
            final float up_later_dy,
            final float up_later_ratio,
            final float week) {
        // All four weeks are equal, so each start point equals its end point and getY only needs
        // the start points.
        calculatePointSimple(model,
                down_early_dy, down_early_ratio,
                down_later_dy, down_later_ratio,
                up_early_dy, up_early_ratio,
                up_later_dy, up_later_ratio,
                week, week, week, week);
    }

    /**
     * Chooses the band with the same cutoffs and (dy, ratio) tables as calculateResult, then
     * evaluates those lines at the given week.
     */
    private WeightRange calculateY(final float bmi, float week) {
        CalculateModel model = new CalculateModel();
        if (bmi < 18.5) {
            calculatePointSimpleForY(model,
                    0, 0.1f,
                    1.2f, 0.4f,
                    0, 0.25f,
                    3, 0.54f,
                    week);
            return getY(model, week);
        } else if (bmi <= 24.9) {
            calculatePointSimpleForY(model,
                    0, 0.125f,
                    1.5f, 0.36f,
                    0, 0.292f,
                    3.5f, 0.45f, week);
            return getY(model, week);
        } else if (bmi <= 29.9) {
            calculatePointSimpleForY(model,
                    0, 0.1f,
                    1.2f, 0.21f,
                    0, 0.25f,
                    3, 0.31f, week);
            return getY(model, week);
        } else {
            calculatePointSimpleForY(model,
                    0, 0.067f,
                    0.8f, 0.15f,
                    0, 0.183f,
                    2.2f, 0.25f, week);
            return getY(model, week);
        }
    }


    public String getRangeOfWeight(float week) {
        // Example: normal band, weight 60, week 20. The lower bound is 60+1.5+0.36*8 = 64.38,
        // which rounds to 64.4. The upper bound is 60+3.5+0.45*8 = 67.1. The result is
        // "64.4~67.1".
        WeightRange y = calculateY(calculateBMI(), week);
        float down = y.getDownPoint().getY();
        float up = y.getUpPoint().getY();
        BigDecimal b = new BigDecimal(down);
        // Rounds to one decimal place, half up, before the float is turned into text.
        float DownFinal = b.setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
        BigDecimal b2 = new BigDecimal(up);
        float UpFinal = b2.setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
        return DownFinal + "~" + UpFinal;
    }


    private WeightRange getY(CalculateModel model, float week) {
        WeightRange range = new WeightRange();

        // This matches the week > 12 test in calculatePoint. Week 0 or a negative week takes the
        // early branch, where the offset is ratio*week.
        if (week <= 12) {
            range.setDownPoint(model.getPoint_down_early_start());
            range.setUpPoint(model.getPoint_up_early_start());
        } else {
            range.setDownPoint(model.getPoint_down_later_start());
            range.setUpPoint(model.getPoint_up_later_start());
        }

        return range;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}

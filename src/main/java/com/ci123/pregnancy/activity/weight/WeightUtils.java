/*
 * Provides static helpers built on the stored "weight" (kg) and "height" (cm) preferences and on
 * Joda dates. When a preference is empty the getters fall back to defaults: 50.5 kg and 1.65 m for
 * the plain versions, the negated values for the Correct versions. The date helpers parse
 * "yyyy-MM-dd" text and compare it with now. getWeightStatusExtra runs WeightEngine on height and
 * weight to rate a weight for a pregnancy week.
 */
package com.ci123.pregnancy.activity.weight;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.engine.WeightEngine;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class WeightUtils {
    /**
     * 返回体重
     *
     * @return 默认 50.5
     */
    public static float getWeight() {
        String weightTemp = SharedPreferenceHelper.getString("weight");
        // A stored text that is not a number throws NumberFormatException.
        return TextUtils.isEmpty(weightTemp) ? (float) 50.5 : Float.parseFloat(weightTemp);
    }

    /**
     * 返回目标增长的体重
     *
     * @return 默认 10
     */
    public static float getGoalIncreaseWeight() {
        String weightTemp = SharedPreferenceHelper.getString("goal_increase_weight");
        // isSetGoalIncreaseWeight tells this default of 10 apart from a stored 10.
        return TextUtils.isEmpty(weightTemp) ? (float) 10 : Float.parseFloat(weightTemp);
    }

    /**
     * 返回是否设置了目标增长的体重
     */
    public static boolean isSetGoalIncreaseWeight() {
        String weightTemp = SharedPreferenceHelper.getString("goal_increase_weight");
        return !TextUtils.isEmpty(weightTemp);
    }

    /**
     * 返回身高（米）
     *
     * @return 默认 1.65
     */
    public static float getHeight() {
        String heightTemp = SharedPreferenceHelper.getString("height");
        // Stored centimetres become metres, e.g. "160" → 1.6; the 1.65 default is already in
        // metres.
        return TextUtils.isEmpty(heightTemp) ? (float) 1.65 : Float.parseFloat(heightTemp) / 100;
    }

    public static float getHeightCorrect() {
        String heightTemp = SharedPreferenceHelper.getString("height");
        // An unset height gives −1.65, so a negative result means no height is stored.
        return TextUtils.isEmpty(heightTemp) ? (float) -1.65 : Float.parseFloat(heightTemp) / 100;
    }

    public static float getWeightCorrect() {
        String weightTemp = SharedPreferenceHelper.getString("weight");
        // An unset weight gives −50.5, so a negative result means no weight is stored.
        return TextUtils.isEmpty(weightTemp) ? (float) -50.5 : Float.parseFloat(weightTemp);
    }

    /**
     * 返回是否大于当前时间
     *
     * @param date
     * @return true 大于
     */
    public static boolean compareDate(String date) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
        // Joda parses to the start of that day in the default zone, so today's date is not after
        // now; text not matching the pattern throws.
        DateTime sDate = DateTime.parse(date, fmt);
        return sDate.isAfterNow();
    }

    public static boolean isSameDay(String date) {
        // Builds DateModels for today's start and for the given date; only their week and day
        // fields are compared.
        DateModel currentDate = LaterUtils.getDateModel(null, DateTime.now().withTimeAtStartOfDay());
        DateModel preDate = LaterUtils.getDateModel(date, null);
        return currentDate.getWeek() == preDate.getWeek() && currentDate.getDay() == preDate.getDay();
    }

    /**
     * Status of a recorded weight (kg, as text) in the given pregnancy week against the advised
     * range for the user's height and pre-pregnancy weight: below it "偏轻", above it "偏重",
     * otherwise (both ends included) "正常". Null for a weight that is not a number.
     */
    public static String getWeightStatusExtra(String weight, int week) {
        float value;
        try {
            value = Float.parseFloat(weight);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
        // Sets height in metres and pre-pregnancy weight on the shared engine and recalculates
        // before reading the range, so each call uses the current preferences.
        WeightEngine engine = WeightEngine.getInstance();
        engine.setHeight(getHeight());
        engine.setWeight(getWeight());
        engine.calculate();
        // For a range of "57.5~62.8", 57.4 is below it, 63.0 is above it, and 62.8 counts as
        // normal.
        String[] range = engine.getRangeOfWeight(week).split("~");
        float min = Float.parseFloat(range[0]);
        float max = Float.parseFloat(range[1]);
        Context context = CiApplication.getInstance();
        if (value < min) {
            return context.getString(R.string.weight_down);
        } else if (value > max) {
            return context.getString(R.string.weight_up);
        }
        return context.getString(R.string.weight_normal);
    }
}

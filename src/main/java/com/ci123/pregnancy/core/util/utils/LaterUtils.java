/*
 * Helpers that build strings for display: a query URL from a map, number and day labels built from
 * app string resources, styled vaccine date text, sp/dp to pixel conversion, and a pregnancy
 * week/day model for a date. Every method is static and keeps no state of its own. The
 * resource-based methods read strings through the application singleton, and getDateModel also
 * reads the stored baby date from UserController.
 */
package com.ci123.pregnancy.core.util.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;

import java.util.Map;

import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 一些乱七八糟的后期处理工具
 * TODO Refactor
 *
 */
public class LaterUtils {

    /**
     * Returns url unchanged for a null or empty map. Otherwise it appends "?" and then key=value
     * pairs in the map's iteration order, with keys and values written as-is; for example {a=1,
     * b=2} gives url?a=1&b=2.
     */
    public static String Map2URL(String url, Map<String, String> map) {
        if (map != null && 0 !=map.size()) {
            StringBuffer sb = new StringBuffer(url);
            sb.append("?");
            int size = map.size();
            int index = 1;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // The index counter leaves the "&" off the last pair, so the result never ends
                // with a separator.
                if (index == size) {
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(entry.getValue());
                } else {
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(entry.getValue());
                    sb.append("&");
                }
                index++;
            }
            return sb.toString();
        }
        return url;
    }

    public static String number2Chinese(String numberText, String unit, boolean isWord) {
        StringBuffer sb = new StringBuffer();

        // A unit of "天" returns the digits plus that unit at once, skipping the word lookup and
        // the vaccine age unit.
        if (unit != null && unit.equals("天")) {
            sb.append(numberText);
            sb.append(unit);
            return sb.toString();
        }

        if (isWord) {
            try {
                // Text that is not a number throws here; the empty catch then falls through to the
                // plain-digits path below.
                int number = Integer.valueOf(numberText);
                String[] chineseNumber = CiApplication.getInstance().getResources().getStringArray(R.array.number2Chinese);
                if (chineseNumber.length >= number) {
                    sb.append(chineseNumber[number]);
                } else {
                    sb.append(numberText);
                }
                sb.append(CiApplication.getInstance().getString(R.string.vaccine_age_unit));

                return sb.toString();
            } catch (Exception e) {
            }
        }
        sb.append(numberText);
        sb.append(CiApplication.getInstance().getString(R.string.vaccine_age_unit));
        return sb.toString();
    }

    public static String vaccineDayLater(String day){
        return day + CiApplication.getInstance().getString(R.string.vaccine_day);
    }

    public static SpannableString formatVaccineTodayDate(String date) {
        // The input must be yyyy-MM-dd or parse throws. Output such as "03月05日/" followed by a
        // four-digit year and its suffix always ends with those five characters.
        DateTime d = DateTime.parse(date,DateTimeFormat.forPattern("yyyy-MM-dd"));
        String dateString = d.toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        SpannableString styledDate = new SpannableString(dateString);
        AbsoluteSizeSpan ast = new AbsoluteSizeSpan(12,true); //12:这个数值是文字所占SP的大小  true：代表sp为单位
        // Every span below splits at length - 5, which is only right because the year part always
        // takes the last five characters.
        styledDate.setSpan(ast, styledDate.length() - 5, styledDate.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan a = new AbsoluteSizeSpan(17,true); //17:这个数值是文字所占SP的大小  true：代表sp为单位
        styledDate.setSpan(a, 0, styledDate.length() - 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan_green = new ForegroundColorSpan(Color.parseColor("#65C4AA"));
        styledDate.setSpan(colorSpan_green, 0,styledDate.length()-5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan_grey = new ForegroundColorSpan(Color.parseColor("#404040"));
        styledDate.setSpan(colorSpan_grey, styledDate.length() - 5, styledDate.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return styledDate;
    }

    public static SpannableString formatVaccineDate(String date) {
        String dateString;
        // Empty text and the literal string "null" both fall back to today's date.
        if (!TextUtils.isEmpty(date) && !"null".equals(date)) {
            DateTime d = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
            dateString = d.toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        }else{
            DateTime d = DateTime.now();
            dateString = d.toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        }
        SpannableString styledDate = new SpannableString(dateString);
        // This uses the same 12sp/17sp split as formatVaccineTodayDate, with no colour spans.
        AbsoluteSizeSpan ast = new AbsoluteSizeSpan(12,true); //12:这个数值是文字所占SP的大小  true：代表sp为单位
        styledDate.setSpan(ast, styledDate.length() - 5, styledDate.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan a = new AbsoluteSizeSpan(17,true); //17:这个数值是文字所占SP的大小  true：代表sp为单位
        styledDate.setSpan(a, 0, styledDate.length() - 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return styledDate;
    }

    // sp -> px
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;

        // The extra 0.5f rounds positive results to the nearest pixel: 7sp at scale 1.5 gives 10.5
        // + 0.5 = 11.
        return (int) (spValue * fontScale + 0.5f);
    }

    // dp -> px
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses density rather than scaledDensity, so the user's font-size setting has no effect
        // here.
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Returns null when both inputs are null or no baby date is stored. goalDate takes priority,
     * and date is parsed as yyyy-MM-dd only when goalDate is null.
     */
    public static DateModel getDateModel(String date, DateTime goalDate) {
        if (date == null && goalDate == null) {
            return null;
        }
        DateModel model = new DateModel();

        if (goalDate == null) {
            DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
            goalDate = DateTime.parse(date, format);
        }

        int daysBetween = 0;
        Context context =  CiApplication.getInstance();

        String babyDate = UserController.instance().getBabyDate().get();
        if (babyDate.equals("")) {
            return null;
        }
        DateTime startDate = DateTime.parse(babyDate, DateTimeFormat.forPattern("yyyy-MM-dd"));
        // Walks back one day at a time from the baby date for up to CYCLE_PREGNANT days. A match
        // at the first step gives CYCLE_PREGNANT - 1, and each step earlier lowers the value by
        // one. DateTime.equals compares the instant and chronology, so goalDate must be midnight
        // in the same zone to match. With no match, daysBetween stays 0.
        for (int day = Commons.StatusCycle.CYCLE_PREGNANT - 1; day >= 0; day--) {
            if (startDate.equals(goalDate)) {
                daysBetween = day;
                break;
            } else {
                startDate = startDate.minusDays(1);
            }
        }
        int week = TimeUtils.getWeek(daysBetween + 1);
        int days = TimeUtils.getDayInWeek(daysBetween + 1);


        // A day value of 7 is shown as a whole week. Otherwise the label shows the completed
        // weeks, week - 1, plus the extra days.
        if (7 == days) {
            model.setWeekAndDay(String.format(context.getString(R.string.pregnancy_week), week));
            model.setIntWeek(true);

        } else {
            model.setWeekAndDay(String.format(context.getString(R.string.pregnancy_week_day), week - 1, days));
            model.setIntWeek(false);

        }

        model.setWeek(week);
        model.setDay(days);

        return model;
    }

    /**
     * Resolves through the application singleton, so no Context has to be passed in.
     */
    public static String getStringFromResource(int resId) {
        return CiApplication.getInstance().getString(resId);
    }
}

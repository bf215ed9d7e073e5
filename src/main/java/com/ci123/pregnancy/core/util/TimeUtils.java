/*
 * Time and pregnancy-day helpers: relative "time ago" text for a timestamp, week and day-in-week
 * numbers from a 1-based day count, and a day total found by stepping through calendar months and
 * years. The unit constants are in milliseconds.
 */
package com.ci123.pregnancy.core.util;

import android.content.Context;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class TimeUtils {

    private final static int SECOND = 1000;
    private final static int MINUTE = 60 * SECOND;
    private final static int HOUR = 60 * MINUTE;
    private final static int DAY = 24 * HOUR;


    //获取“**时间之前”
    public static String getTimeAgo(long time, Context ctx) {
        // 申明返回值
        String data = null;
        //校正时间戳，当时间为秒为单位时候，校正为毫秒( 秒时间戳10位，毫秒时间戳13位 )
        if(time < 1000000000000L){
            // Values below 10^12 are taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000
            // ms; zero stays zero and is rejected below.
            time = time * 1000;
        }
        // 获取系统 当前 时间戳
        long now = getCurrentTime(ctx);

        // 当 时间戳 <= 0 或 大于当前系统时间戳时，即时间戳有问题，返回空值
        if (time <= now && time > 0) {
            // 计算 与当前时间 差值
            long diff = now - time;
            // 差值小于(1分钟)时 ： 刚刚
            if (diff < MINUTE) {
                data = CiApplication.getInstance().getString(R.string.TimeUtils_1);
            }
            // 差值 [1分钟(60000)，2分钟) 时 (2分钟(120000))：1分钟前
            else if (diff < (MINUTE * 2)) {
                data = 1 + "分钟前";
            }
            // 差值 [2分钟(120000)，50分钟) 时 (50分钟(3000000))：**分钟前
            else if (diff < (MINUTE * 50)) {
                // Integer division floors, so a diff of 2 min 59 s gives 2.
                data = diff / MINUTE + CiApplication.getInstance().getString(R.string.TimeUtils_2);
            }
            // 差值 [50分钟(3000000，90分钟) 时 (90分钟(5400000)） : 1小时前
            else if (diff < (MINUTE * 90)) {
                data = 1 + "小时前";
            }
            // 差值 [90分钟(5400000)，24小时(86400000)) 时(24小时(86400000)）：**小时前
            else if (diff < (HOUR * 24)) {
                // Floors hours, so 90 minutes gives 1 and 23 h 59 min gives 23.
                data = diff / HOUR + CiApplication.getInstance().getString(R.string.TimeUtils_3);
            }
            // 差值 [24小时(86400000)，48小时(172800000)) 时(48小时(172800000)）:  昨天
            else if (diff < (HOUR * 48)) {
                data = CiApplication.getInstance().getString(R.string.TimeUtils_4);
            }
            // 差值 [48小时(172800000)，N天) 时：**天前
            else {
                data = diff / DAY + CiApplication.getInstance().getString(R.string.TimeUtils_5);
            }
        }
        // Null when time is zero, negative or later than now, so callers must handle a missing
        // label.
        return data;
    }

    /**
     * 获取当前时间戳
     * @return
     */
    public static long getCurrentTime(Context ctx) {
        return System.currentTimeMillis();
    }

    private static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.CHINA);
    }

    // 获取孕第几周， 总天数（怀孕天数）
    public static int getWeek(int day) {
        // Days 1 to 7 give week 1 and day 8 gives week 2; day 0 also gives 1, since Java division
        // truncates toward zero.
        return (day - 1) / 7 + 1;
    }

    /**
     * 孕第n天 在 孕第m周里 第几天
     */
    public static int getDayInWeek(int day) {
        // Gives 1 to 7 for positive days: day 7 gives 7 and day 8 gives 1.
        return (day - 1) % 7 + 1;
    }


    //计算多少天
    public static int getDays(DateTime date, int day, int month, int year) {


        // Starts at midnight of the given date. For each requested month it adds the length of the
        // month the cursor is in, then steps one month on. Years are added the same way from where
        // the months ended, each adding 365 or 366.
        DateTime startDate = date.withTimeAtStartOfDay();
        int d = day;
        if (month > 0) {
            for (int i = 0; i < month; i++) {
                d += startDate.toCalendar(Locale.SIMPLIFIED_CHINESE).getActualMaximum(Calendar.DAY_OF_MONTH);
                startDate = startDate.plusMonths(1);
            }
        }

        if (year > 0) {
            for (int i = 0; i < year; i++) {
                d += startDate.toCalendar(Locale.SIMPLIFIED_CHINESE).getActualMaximum(Calendar.DAY_OF_YEAR);
                startDate = startDate.plusYears(1);
            }
        }
        return d;
    }

    /*孕第n周计算区别，做水果的时候就累计到第三周，另外一种是第三周前面画一条线*/
    public static int getWeekForFruit(int day) {
        int week = getWeek(day);
        // Days 1 to 14 all map to week 3.
        return week < 3 ? 3 : week;
    }
}

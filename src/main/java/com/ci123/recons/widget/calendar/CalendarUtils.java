/*
 * Static date helpers for a month-grid calendar and for day and week comparisons, built on
 * java.util.Calendar and Joda-Time DateTime. The two grid builders lay a month out in whole
 * Sunday-first weeks, padding with the last days of the previous month and the first days of the
 * next, and mark today through the private field comparison. String inputs in yyyy-MM-dd form are
 * parsed with Joda and handed to the DateTime or Date overloads. Every method reads the device
 * clock and default time zone at call time, and no state is kept between calls.
 */
package com.ci123.recons.widget.calendar;

import android.support.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 日历工具类
 */
public class CalendarUtils {



    /**
     * 获得某年某月的日历
     */
    @Deprecated
    public static CalendarItem[] getAllDayOfAMonth( int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // start is Calendar's DAY_OF_WEEK of the 1st, Sunday 1 to Saturday 7, so start - 1
        // previous-month cells come first and the 1st lands in slot start.
        int start = calendar.get(Calendar.DAY_OF_WEEK);
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        int max;
        // Example: a 31-day month starting on Wednesday has start 4, so 31 + 3 = 34 cells are used
        // and max rounds up to 35, five full weeks; a 28-day month starting on Sunday gives
        // exactly 28.
        if ((maxDay + start - 1) % 7 == 0) {
            max = maxDay + start - 1;
        } else {
            max = ((maxDay + start - 1) / 7 + 1) * 7;
        }
        // Slots run from 1 to max so the loop indexes line up with start; slot 0 stays null and is
        // dropped by the copy at the end.
        CalendarItem[] items = new CalendarItem[max+1];
        for (int i = 1; i < start; i++) {
            // 先填充上个月
            calendar.set(year, month - 1, 1);
            // Resetting to the 1st on each pass and stepping back start - i days gives slot 1 the
            // earliest padding day and slot start - 1 the last day of the previous month.
            calendar.add(Calendar.DATE, i - start);
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        }
        calendar.set(year, month - 1, 1);
        // 填充当月
        for (int i = start; i < maxDay + start; i++) {
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].isCurrentMonth = true;
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // isToday is set only on displayed-month cells; padding cells keep the default.
            items[i].isToday = isToday(items[i]);
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(year, month - 1, 1);
        // Moving to the 1st of the following month lets trailing cells count up from day 1, with
        // Calendar carrying December into January of the next year.
        calendar.add(Calendar.MONTH, 1);
        // 填充下个月
        for (int i = start + maxDay; i <= max; i++) {
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            calendar.add(Calendar.DATE, 1);
        }
        CalendarItem[] returnArray = new CalendarItem[max];
        // Copying from slot 1 shifts the grid to a zero-based array of exactly max cells.
        System.arraycopy(items, 1, returnArray, 0, max);
        return returnArray;
    }

    /**
     * 获得某年某月的日历，is42d 为 true 时固定返回42天
     */

    public static CalendarItem[] getAllDayOfAMonth42d(int year, int month, boolean is42d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int start = calendar.get(Calendar.DAY_OF_WEEK);
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        // With is42d true the grid is always six weeks; a month never needs more than 6 + 31 = 37
        // cells, so the extra room only lengthens the next-month padding.
        int max = 42;
        if (is42d == false) {
            if ((maxDay + start - 1) % 7 == 0) {
                max = maxDay + start - 1;
            } else {
                max = ((maxDay + start - 1) / 7 + 1) * 7;
            }
        }
        CalendarItem[] items = new CalendarItem[(max + 1)];
        for (int i = 1; i < start; i++) {
            // 先填充上个月
            calendar.set(year, month - 1, 1);
            calendar.add(Calendar.DATE, i - start);
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        }
        calendar.set(year, month - 1, 1);
        // 填充当月
        for (int i = start; i < maxDay + start; i++) {
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].isCurrentMonth = true;
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            items[i].isToday = isToday(items[i]);
            calendar.add(Calendar.DATE, 1);
        }
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.MONTH, 1);
        // 填充下个月
        for (int i = start + maxDay; i <= max; i++) {
            // With a fixed 42 this fills slots start + maxDay through 42, e.g. 8 next-month days
            // for a 31-day month starting on Wednesday.
            items[i] = new CalendarItem();
            items[i].year = calendar.get(Calendar.YEAR);
            items[i].month = calendar.get(Calendar.MONTH) + 1;
            items[i].day = calendar.get(Calendar.DAY_OF_MONTH);
            items[i].indexOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            calendar.add(Calendar.DATE, 1);
        }
        CalendarItem[] returnArray = new CalendarItem[max];// 去除第0项
        System.arraycopy(items, 1, returnArray, 0, max);// 数组拷贝

        return returnArray;
    }

    /**
     * Compares the cell's year, 1-based month and day with the current date, so time of day plays
     * no part.
     */
    private static boolean isToday(CalendarItem calendarItem) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if (year == calendarItem.year && month == calendarItem.month && day == calendarItem.day)
            return true;
        return false;
    }

    /**
     * 获取月份日期数目
     */
    public static int getDayOfMonth(@IntRange(from = 1970) int year, @IntRange(from = 1, to = 12) int month) {
        // The Calendar starts from the current instant, but only the year and month set here
        // affect getActualMaximum; a leap-year February gives 29.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * 获取当前年份
     */
    public static int getTodayYear(){
        Calendar calendar=Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得当前月份
     */
    public static int getTodayMonth(){
        Calendar calendar=Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得当前几号
     */
    public static int getTodayDay(){
        Calendar calendar=Calendar.getInstance();
        return  calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前星期数（星期日为一周的第一天）
     */
    public static int getDayOfWeek(){
        Calendar calendar=Calendar.getInstance();
        // Uses Calendar numbering, Sunday 1 to Saturday 7, unlike the String overload below.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek;
    }

    /**
     * 获取星期数
     * @param date yyyy-MM-dd
     */
    public static int getDayOfWeek(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime dateTime = DateTime.parse(date, formatter);
        // Joda numbering, Monday 1 to Sunday 7.
        return  dateTime.getDayOfWeek();
    }

    public static String getDayOfWeekChinese(String date) {
        int day = getDayOfWeek(date);
        StringBuilder stringBuilder = new StringBuilder("周");
        String[] strings = new String[]{"一", "二", "三", "四", "五", "六", "日"};
        // Index day - 1 matches Joda's Monday-first numbering, so 1 maps to 一 and 7 to 日.
        if (day > 0 && day < 8) {
            stringBuilder.append(strings[day - 1]);
        }
        return stringBuilder.toString();
    }

    public static boolean isToday(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime dateTime = DateTime.parse(date, formatter);
        return isToday(dateTime);
    }

    public static boolean isToday(DateTime dateTime) {
        Calendar pcalendar = Calendar.getInstance();
        // Going through toDate and a default-zone Calendar compares the instant's calendar date as
        // seen in the device time zone, not in the DateTime's own zone.
        pcalendar.setTime(dateTime.toDate());
        Calendar calendar= Calendar.getInstance();
        int pyear = pcalendar.get(Calendar.YEAR);
        int pmonth = pcalendar.get(Calendar.MONTH)+1;
        int pday = pcalendar.get(Calendar.DAY_OF_MONTH);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if (pyear == year && pmonth == month && pday == day)
            return true;
        return false;
    }

    public static boolean isYesterday(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime dateTime = DateTime.parse(date, formatter);
        return isYesterday(dateTime);
    }

    public static boolean isYesterday(DateTime dateTime) {
        DateTime now = DateTime.now();
        if (now.minusDays(1).getDayOfMonth() == dateTime.getDayOfMonth()
                && now.minusDays(1).getMonthOfYear() == dateTime.getMonthOfYear()
                && now.year().get() == dateTime.year().get())
            return true;
        return false;
    }

    /**
     * 获取两个时间相差的天数(dateTimeBefore, dateTimeAfter)，同一天返回0，一年内找不到返回-1
     */
    public static int dayBetween(DateTime dateTimeBefore, DateTime dateTimeAfter) {
        // This searches day by day instead of subtracting. It finds gaps of 0..364 days in either
        // direction (the same day gives 0); longer gaps give -1.
        for (int i = 0; i < 365; i++) {
            // Example: with after on the 5th and before on the 2nd of one month this loop matches
            // at i = 3; with the arguments swapped it finds nothing and the second loop returns 3,
            // so the result does not show which date is earlier.
            if (CalendarUtils.isSameDay(dateTimeAfter.minusDays(i), dateTimeBefore)) {
                return i;
            }
        }
        // Starts at 1 because a zero gap was already tested by the first loop.
        for (int i = 1; i < 365; i++) {
            if (CalendarUtils.isSameDay(dateTimeBefore.minusDays(i), dateTimeAfter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 是否是同一天(dateTimeBefore, dateTimeAfter)
     */
    public static boolean isSameDay(DateTime dateTimeBefore, DateTime dateTimeAfter) {
        if (dateTimeAfter==null||dateTimeBefore==null){
            return false;
        }
        // Compares the date fields each DateTime holds in its own zone, ignoring time of day.
        if (dateTimeBefore.getDayOfMonth() == dateTimeAfter.getDayOfMonth()
                && dateTimeBefore.getMonthOfYear() == dateTimeAfter.getMonthOfYear()
                && dateTimeBefore.year().get() == dateTimeAfter.year().get())
            return true;
        return false;
    }

    /**
     * 根据给定的date返回具体时间 如08:30
     */
    public static String getHHmm(DateTime dateTime) {
        if (dateTime == null)
            return null;
        else
            return dateTime.toString(DateTimeFormat.forPattern("HH:mm"));
    }

    public static int[] getHHmmValue(DateTime dateTime){
        int hh;
        int mm;
        // Relies on getHHmm's HH:mm text, so the split yields exactly two numeric parts; dateTime
        // must not be null, since getHHmm then returns null.
        String[] split = getHHmm(dateTime).split(":");
        hh = Integer.valueOf(split[0]);
        mm = Integer.valueOf(split[1]);
        return new int[]{hh,mm};
    }

    /**
     * 获得24时制的小时数，如 8:30 = 8.5，13:00 = 13
     */
    public static float getTime24(DateTime dateTime){
        int[] values = getHHmmValue(dateTime);
        // Example: 08:30 gives 8 + 30 / 60 = 8.5; the float factor keeps the fraction.
        return values[0] + values[1] * 1.0f/60;
    }

    /**
     * 根据给定的second返回具体分数
     */
    public static String getMins(int seconds) {
        // Treats seconds as an offset from the epoch and formats only minute-of-hour, so 3725
        // seconds, 1 h 2 min 5 s, gives 02 in a zone with a whole-hour offset; hours and seconds
        // are dropped.
        Date date = new Date(seconds * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
        return simpleDateFormat.format(date);
    }

    /**
     * 获取当前星期初
     */
    public static Date getCurrentWeekBegin(){
        Calendar calendar = Calendar.getInstance();
        // dayWeek is 1 for Monday through 7 for Sunday, so -(dayWeek - 1) steps back to Monday.
        int dayWeek = getDayOfWeek()-1;
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        // Example: on a Wednesday DAY_OF_WEEK is 4 and dayWeek 3, so the calendar moves back 2
        // days to Monday.
        calendar.add(Calendar.DATE,-(dayWeek-1));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Stepping back one second lands in the last second of the preceding Sunday, so a Monday
        // parsed at midnight still counts as after the start in isCurrentWeek.
        calendar.add(Calendar.SECOND,-1);
        return calendar.getTime();
    }

    /**
     * 获取当前星期末
     */
    public static Date getCurrentWeekEnd(){
        Calendar calendar = Calendar.getInstance();
        int dayWeek = getDayOfWeek()-1;
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        // Moves forward 7 - dayWeek days to this week's Sunday, 0 days when today is Sunday.
        calendar.add(Calendar.DATE, 7-dayWeek);
        // The lenient Calendar rolls hour 24 over to 00:00 of the next day, so the result is the
        // Monday midnight that closes the week.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    public static boolean isCurrentWeek(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime dateTime = DateTime.parse(date, formatter);
        Date beginDateTime = CalendarUtils.getCurrentWeekBegin();
        // Only the start of the week is compared, so any date from this Monday onward, later weeks
        // included, returns true.
        return dateTime.isAfter(beginDateTime.getTime());
    }

    /**
     * 获得当前日期 年月日
     */
    public static int[] getTodayYearMonthDay(){
        // One Calendar read keeps the three values consistent, which separate getToday calls
        // around midnight would not; order is year, 1-based month, day.
        int[] yearMonthDay = new int[3];
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        yearMonthDay[0]=year;
        yearMonthDay[1]=month;
        yearMonthDay[2]=day;
        return yearMonthDay;
    }

    /**
     * 获取给定日期是当前年的第几周
     * @param time yyyy-MM-dd
     */
    public static int getWeekOfYear(String time){
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime dateTime = DateTime.parse(time, formatter);
        return getWeekOfYear(dateTime.toDate());
    }


    /**
     * 获取给定日期是当前年的第几周
     */
    public static int getWeekOfYear(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // WEEK_OF_YEAR follows the default locale's first day of week and minimal days in the
        // first week, so one date can get different numbers on different locales.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 获取今天是当前年的第几周
     */
    public static int getWeekOfYear(){
        return getWeekOfYear(new Date());
    }

}

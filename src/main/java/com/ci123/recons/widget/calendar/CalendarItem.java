/*
 * Holds one calendar day as year, month and day with flags, and formats it as date or year-month
 * strings, including the header's year-month text. Instances come from numeric parts or from a
 * parsed date string.
 */
package com.ci123.recons.widget.calendar;

import com.ci123.recons.util.TimeUtils;

import java.text.DecimalFormat;

import org.joda.time.DateTime;

public class CalendarItem {



    public int year;
    public int month;
    public int day;
    public boolean isCurrentMonth;
    public boolean isToday;
    public int indexOfWeek;

    public String getFormatDate() {
        String date = String.valueOf(year);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // Month and day are zero-padded and the year is not, so 2024, 3, 5 gives "2024-03-05".
        date = date + "-" + decimalFormat.format(month) +"-" + decimalFormat.format(day);
        return date;
    }

    public String getFormateDateYear_Month() {

        String date = String.valueOf(year);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        date = date +"-" + decimalFormat.format(month);
        return date;
    }

    public String getFormDateYearAndMonth() {

        String date = String.valueOf(year);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // Spaces around the year and month suffixes are part of the header text.
        date = date + " 年 " + decimalFormat.format(month) + " 月";
        return date;
    }


    /**
     * Only the date fields are set; the flags stay false and indexOfWeek stays 0.
     */
    public static CalendarItem getInstance(int year, int month, int day) {

        CalendarItem calendarItem = new CalendarItem();
        calendarItem.year = year;
        calendarItem.month = month;
        calendarItem.day = day;
        return calendarItem;
    }

    public static CalendarItem getInstance(String date) {


        DateTime dateTime = TimeUtils.getDateTime(date);
        // Joda months are 1-based, matching the month field.
        return getInstance(dateTime.year().get(), dateTime.monthOfYear().get(), dateTime.dayOfMonth().get());
    }
}

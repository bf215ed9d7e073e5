/*
 * Holds the label of the day a pie chart shows, and builds today's label from the current date and
 * the stored baby birth date.
 */
package com.ci123.recons.ui.remind.view;

import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarUtils;
import com.ci123.recons.util.TimeUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The day a pie chart shows: date is "yyyy-MM-dd(周X)", babyYear the baby's age on that day.
 */
public class PieBabyDataDate {

    public String date;
    public String babyYear;

    /**
     * The yyyy-MM-dd part of date.
     */
    public String getYYYYMM() {
        if (date == null) {
            return null;
        }
        // Everything before the first '(' is kept. With no '(', or one at index 0, the whole
        // string is returned.
        int index = date.indexOf('(');
        return index > 0 ? date.substring(0, index) : date;
    }

    public static PieBabyDataDate generateTodayPieBabyDataDate() {
        PieBabyDataDate pieBabyDataDate = new PieBabyDataDate();
        String today = DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
        pieBabyDataDate.date = today + "(" + CalendarUtils.getDayOfWeekChinese(today) + ")";
        // Age runs from the birth date to today and is formatted by TimeUtils with the separator
        // and unit strings given.
        pieBabyDataDate.babyYear = TimeUtils.getFriendlyTimeMonthDay(UserController.instance().getBabyBirth(), today, "+", "岁", "个月", "天");
        return pieBabyDataDate;
    }
}

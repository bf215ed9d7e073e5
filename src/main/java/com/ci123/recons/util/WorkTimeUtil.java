/*
 * Decides whether a moment falls in working hours: weekdays from 9:00 up to but not including
 * 18:00, read in the device time zone.
 */
package com.ci123.recons.util;

import java.util.Calendar;
import java.util.Date;

public class WorkTimeUtil {
    public static boolean isWorkTime(Date date) {
        if(isWeekend(date)) {
            return false;
        }
        int hour = getHour(date);
        // For example, 17:59 is inside and 18:00 is outside.
        if(hour >= 9 && hour < 18) {
            return true;
        }
        return false;
    }
    public static int getHour(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }
    public static boolean isWeekend (Date now) {
        int week = com.blankj.utilcode.util.TimeUtils.getWeekIndex(now);
        // Indexes 1 and 7 are the weekend, matching Calendar numbering where Sunday is 1 and
        // Saturday is 7.
        if(week == 7 || week == 1){
            return true;
        }
        return false;
    }
}

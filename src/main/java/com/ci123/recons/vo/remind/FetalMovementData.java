package com.ci123.recons.vo.remind;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;

/**
 * Holds one fetal movement session as start and end clock times plus tap counts, and derives
 * display values from those times. The length and range methods parse with the HH:mm:ss pattern
 * and treat an end earlier than the start as crossing midnight. Both of them cap the session at 60
 * minutes, and the icon method uses only the start hour.
 */
public class FetalMovementData {

    public String start_time;
    public String end_time;
    public int click;
    public int useful_click;

    /**
     * Returns whole minutes between start and end, at most 60. For example, 23:50:00 to 00:20:00
     * moves the end a day forward and gives 30, while 09:00:00 to 10:30:00 gives 90, capped to 60.
     */
    public int getTimeLength() {
        DateTime startTime = getDateTime(start_time);
        DateTime endTime = getDateTime(end_time);
        // Both times parse onto the same default date, so without this shift a session past
        // midnight would give a negative length.
        if (endTime.isBefore(startTime)) {
            endTime = endTime.plusHours(24);
        }
        Minutes minutes = Minutes.minutesBetween(startTime, endTime);
        int clickMinutes = minutes.getMinutes();
        int timeLength = clickMinutes > 60 ? 60 : clickMinutes;
        return timeLength;
    }

    /**
     * Formats the session as HH:mm-HH:mm, pulling the end back to start plus 60 minutes when the
     * session is longer; e.g. 10:00:00 to 11:30:00 becomes 10:00-11:00.
     */
    public String getRangeTime() {
        DateTime startTime = getDateTime(start_time);
        DateTime endTime = getDateTime(end_time);
        if (endTime.isBefore(startTime)) {
            endTime = endTime.plusHours(24);
        }
        Minutes minutes = Minutes.minutesBetween(startTime, endTime);
        if (minutes.getMinutes() > 60) {
            endTime = startTime.plusMinutes(60);
        }
        return startTime.toString("HH:mm") + "-" + endTime.toString("HH:mm");
    }

    /**
     * Picks an icon slot from the start hour: 0 before 11, 1 from 11 through 17, and 2 from 18 on;
     * e.g. 14:05:00 gives 1.
     */
    public int getIndexOfIcon() {
        DateTime startTime = getDateTime(start_time);
        int hourOfDay = startTime.getHourOfDay();
        return hourOfDay >= 18 ? 2 : (hourOfDay >= 11 ? 1 : 0);
    }

    /**
     * Parses a time-only string; a value that does not match HH:mm:ss makes the parse throw
     * IllegalArgumentException.
     */
    private DateTime getDateTime(String time) {
        return DateTime.parse(time, DateTimeFormat.forPattern("HH:mm:ss"));
    }

}

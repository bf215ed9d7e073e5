package com.ci123.pregnancy.core.util.zsyutils;

/**
 * A pregnancy date as week and day in the week, with its display text; intWeek is true on the last day of a week (shown as the week alone). Also used by core.util.utils.LaterUtils.
 */
public class DateModel {
    private int week;
    private int day;
    private String weekAndDay;
    /**
     * True on a week's last day, when weekAndDay shows the week alone; the setters are
     * independent, so callers keep this consistent with day.
     */
    private boolean intWeek;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getWeekAndDay() {
        return weekAndDay;
    }

    public void setWeekAndDay(String weekAndDay) {
        this.weekAndDay = weekAndDay;
    }

    public boolean isIntWeek() {
        return intWeek;
    }

    public void setIntWeek(boolean intWeek) {
        this.intWeek = intWeek;
    }

}

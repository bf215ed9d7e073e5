/*
 * Data for one cell of the calendar grid: a day number, a date string and a set of int flags.
 * CalendarAdapter reads current, is_select, day, today, is_ovu, is_ovu_phase, is_menses, is_sex
 * and recommend_sex, and treats exactly 1 as set. date, is_start and is_end are carried but not
 * read there.
 */
package com.ci123.pregnancy.fragment.calendar;

public class CalendarItemEntity {

    /**
     * When no background highlight applies, 1 makes the adapter draw the day in the lighter grey.
     */
    private int current;
    private int is_select;
    /**
     * Shown as plain digits unless today is 1, in which case a label replaces it.
     */
    private int day;
    /**
     * Kept as a String with whatever format its source supplied. Nothing here parses it.
     */
    private String date;
    private int today;
    private int is_start;
    private int is_end;
    private int is_sex;
    private int is_ovu;
    private int is_ovu_phase;

    private int is_menses;
    private int recommend_sex;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }

    public int getIs_end() {
        return is_end;
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
    }

    public int getIs_sex() {
        return is_sex;
    }

    public void setIs_sex(int is_sex) {
        this.is_sex = is_sex;
    }

    public int getIs_ovu() {
        return is_ovu;
    }

    public void setIs_ovu(int is_ovu) {
        this.is_ovu = is_ovu;
    }

    public int getIs_ovu_phase() {
        return is_ovu_phase;
    }

    public void setIs_ovu_phase(int is_ovu_phase) {
        this.is_ovu_phase = is_ovu_phase;
    }

    public int getIs_menses() {
        return is_menses;
    }

    public void setIs_menses(int is_menses) {
        this.is_menses = is_menses;
    }

    public int getRecommend_sex() {
        return recommend_sex;
    }

    public void setRecommend_sex(int recommend_sex) {
        this.recommend_sex = recommend_sex;
    }
}

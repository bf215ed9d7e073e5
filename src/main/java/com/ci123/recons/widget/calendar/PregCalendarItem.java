/*
 * Data holder for one calendar cell: the base date, its pregnancy day index, the labels built by
 * PregCalendarUtils, and checkup notice fields.
 */
package com.ci123.recons.widget.calendar;

public class PregCalendarItem
{
    //基本信息
    public CalendarItem calendarItem;

    //yyyy-MM-dd
    public String date;

    //孕期第几天
    public int index;

    //是否显示周
    public boolean isShowDesc;

    public boolean isSelected;

    //2周+1
    public String desc;

    //孕15周+5天
    public String longDesc;

    //星期日 ... 星期六
    public String dayOfWeek;

    //是否在孕期内
    public boolean isSafe = true;

    public boolean isShowNotice;
    public String checkInfo;
    public String checkTime;
    public String checkNoticeTime;
    public int checkId;
}

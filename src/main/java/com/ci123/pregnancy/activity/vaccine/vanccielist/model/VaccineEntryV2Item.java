/*
 * One vaccine entry as the adapter reads it: selected on a group's first item marks today's card,
 * and isFinish and isPlan pick colours and labels.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist.model;

public class VaccineEntryV2Item {

    public int id;
    public int type;
    public int slot;
    public String unit;
    public String point;
    public String dose;
    public int day;
    public String dayStr;
    public boolean isPlan;
    public String time;
    public String noticeTime;
    public boolean selected;
    public boolean isFinish;
    public int ord;
    public String noticeTimeStr;

}

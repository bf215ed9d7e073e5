/*
 * Holds the detail record for one vaccine. bindData reads point, dose, dayStr, time,
 * noticeTimeStr, day, isPlan, state and content from it and treats state 2 as finished.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import java.util.List;

public class VaccineDataV2 {

    public int id;
    public int ord;
    public String point;
    public String time;
    public int slot;
    public String dayStr;
    public int day;
    public String unit;
    public int type;
    public int state;//2:已完成
    public boolean isPlan;
    public String noticeTime;
    public String noticeTimeStr;
    public boolean isFinish;
    public String dose;
    public List<VaccineContentItemV2> content;
}

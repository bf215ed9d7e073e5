package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import java.util.List;

/**
 * A physical check as returned inside PhysicalEntityV2.data and shown by
 * PhysicalDetailPresentImpl.bindData: its name (point), age label, check date (yyyy-MM-dd), reminder
 * label, whether it is done and its description sections.
 */
public class PhysicalDetailDataV2 {

    public int id;
    public String point;
    /**
     * Check date as yyyy-MM-dd; dayStr is the age label shown with it.
     */
    public String time;
    public String dayStr;
    public String noticeTime;
    /**
     * Display form of the reminder; noticeTime holds the value itself.
     */
    public String noticeTimeStr;
    public boolean isFinish;
    public List<PhysicalDetailContentItemV2> content;
}

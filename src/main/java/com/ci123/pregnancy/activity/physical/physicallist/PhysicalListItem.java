package com.ci123.pregnancy.activity.physical.physicallist;

/**
 * One baby physical check in the list: its name (point), date (yyyy-MM-dd), the days until it,
 * whether it is done, and whether it is the next check to go to (shown as the highlighted row).
 */
public class PhysicalListItem {
    public int id;
    public String point;
    public String time;
    public int day;
    public boolean isFinish;
    /**
     * Only the first item with this flag is scrolled to. Every flagged item gets the highlighted
     * row.
     */
    public boolean isSelect;
}

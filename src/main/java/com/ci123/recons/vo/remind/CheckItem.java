package com.ci123.recons.vo.remind;

/**
 * One day of a sign-in check: day, diamond count, signed and highlight flags, and a date.
 */
public class CheckItem {
    public int day;
    public int diamond;
    public boolean isSign;
    public boolean bright;
    public String date;

}

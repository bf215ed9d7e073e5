/*
 * Holds one day's fetal movement count with its weekday, a today flag and a status.
 */
package com.ci123.recons.vo.remind.home;

public class MovementBean {

    public boolean isToday;
    public int dayOfWeek;
    public int count;
    public MovementStatus status;
}

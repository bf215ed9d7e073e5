/*
 * Plain data holder for one inspection entry: date and timing strings, notice text, a week label,
 * an image, an integer day and the linked HospitalInfo.
 */
package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.user.local.HospitalInfo;

public class Inspection {
    public String id;
    public String date;
    public String notice;
    public String point;
    public String time;
    public String weekName;
    public String week;
    public String name;
    public String image;
    public int day;
    public String showtime;

    public HospitalInfo hospital;
}

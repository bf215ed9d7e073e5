/*
 * Plain holder for a baby's picture, week, description and per-sex weight and height values, all
 * kept as strings.
 */
package com.ci123.recons.vo.remind.baby;

public class Baby {

    public String pic;
    public String id;
    public String week;
    public String one;
    public String two;
    public String three;
    public String description;
    public String view_date;
    public String girl_w;
    public String boy_w;
    public String girl_h;
    public String boy_h;
}

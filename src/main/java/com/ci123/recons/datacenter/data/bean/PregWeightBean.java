/*
 * One pregnancy weight entry in which weight is a String while low, up and increase are floats.
 */
package com.ci123.recons.datacenter.data.bean;

public class PregWeightBean {
    public int id;
    public int week;
    public String weight;
    public String date;
    public String advice;
    public String status;
    public String viewDate;
    public float low;
    public float up;
    public float increase;
}

/*
 * Plain holder of ready-to-show texts for the weight summary, with nothing computed or checked
 * here.
 */
package com.ci123.pregnancy.activity.weight.model;

/**
 * Display data of the weight summary: the week label, the advised range ("low~highkg"), this
 * week's weight with and without its status, the weekly gain, the four explanation items, the
 * target gain and the status text.
 */
public class WeightStandardData {
    /**
     * Every private field is read and written only through its getter and setter; a field that is
     * never set stays null.
     */
    private String week;
    private String advice_weight;
    /**
     * present_weight is the weight alone; weight_but_status is the same week's weight with its
     * status.
     */
    private String present_weight;
    private String weight_but_status;
    /**
     * The weekly gain, already formatted as text.
     */
    private String add_week;
    /**
     * The four explanation items are kept as separate fields, not as a list, so each keeps its
     * fixed position.
     */
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    /**
     * The target gain, as text.
     */
    private String target;
    /**
     * Public and without accessors, so callers read and assign it directly.
     */
    public String weightStatus;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAdvice_weight() {
        return advice_weight;
    }

    public void setAdvice_weight(String advice_weight) {
        this.advice_weight = advice_weight;
    }

    public String getPresent_weight() {
        return present_weight;
    }

    public void setPresent_weight(String present_weight) {
        this.present_weight = present_weight;
    }

    public String getWeight_but_status() {
        return weight_but_status;
    }

    public void setWeight_but_status(String weight_but_status) {
        this.weight_but_status = weight_but_status;
    }

    public String getAdd_week() {
        return add_week;
    }

    public void setAdd_week(String add_week) {
        this.add_week = add_week;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public String getItem3() {
        return item3;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public String getItem4() {
        return item4;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

package com.ci123.pregnancy.activity.weight.model;

/**
 * One row of a weight history list as shown: date, week label, weight text and its status label
 * (slow / normal / fast gain), with the record id used for edit and delete.
 */
public class WeightHistoryItemEntity {
    /**
     * The record id used for edit and delete, not the row's position in the list.
     */
    private int id;
    private String date;
    private String week;
    /**
     * Weight without a unit; the history list adds "kg" when showing it.
     */
    private String weight;
    private String weight_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight_status() {
        return weight_status;
    }

    public void setWeight_status(String weight_status) {
        this.weight_status = weight_status;
    }
}

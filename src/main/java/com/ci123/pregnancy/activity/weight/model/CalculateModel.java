/*
 * Holds the results of a weight calculation as a plain mutable bean: a float BMI, seven text
 * fields and eight WeightPoint references, each with its own getter and setter. No setter checks
 * or converts its argument, and no method reads one field to derive another, so callers alone
 * decide what each field means and when it is filled.
 */
package com.ci123.pregnancy.activity.weight.model;

public class CalculateModel {
    /**
     * Primitive float, so it reads 0.0 until setBmi is called, unlike the object fields, which
     * read null.
     */
    private float bmi;
    /**
     * These text fields start as null and the setters store whatever string they are given,
     * including null or empty, with no parsing or format check.
     */
    private String weight_status;
    private String advice_weight;
    private String goal_of_weight_add;
    private String early_add_total;
    private String early_add_week;
    private String later_add_week;
    /**
     * Eight point references, declared as two groups of four; each setter stores the passed object
     * itself, not a copy, so later changes to that WeightPoint are seen through the getter.
     */
    private WeightPoint point_down_early_start;
    private WeightPoint point_down_early_end;
    private WeightPoint point_down_later_start;
    private WeightPoint point_down_later_end;
    private WeightPoint point_up_early_end;
    private WeightPoint point_up_early_start;
    private WeightPoint point_up_later_start;
    private WeightPoint point_up_later_end;

    /**
     * Returns the stored value unchanged; nothing here computes BMI from weight or height.
     */
    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public String getWeight_status() {
        return weight_status;
    }

    public void setWeight_status(String weight_status) {
        this.weight_status = weight_status;
    }

    public String getGoal_of_weight_add() {
        return goal_of_weight_add;
    }

    public void setGoal_of_weight_add(String goal_of_weight_add) {
        this.goal_of_weight_add = goal_of_weight_add;
    }

    public String getEarly_add_total() {
        return early_add_total;
    }

    public void setEarly_add_total(String early_add_total) {
        this.early_add_total = early_add_total;
    }

    public String getEarly_add_week() {
        return early_add_week;
    }

    public void setEarly_add_week(String early_add_week) {
        this.early_add_week = early_add_week;
    }

    public String getLater_add_week() {
        return later_add_week;
    }

    public void setLater_add_week(String later_add_week) {
        this.later_add_week = later_add_week;
    }

    public WeightPoint getPoint_down_early_start() {
        return point_down_early_start;
    }

    public void setPoint_down_early_start(WeightPoint point_down_early_start) {
        this.point_down_early_start = point_down_early_start;
    }

    public WeightPoint getPoint_down_early_end() {
        return point_down_early_end;
    }

    public void setPoint_down_early_end(WeightPoint point_down_early_end) {
        this.point_down_early_end = point_down_early_end;
    }

    public WeightPoint getPoint_down_later_start() {
        return point_down_later_start;
    }

    public void setPoint_down_later_start(WeightPoint point_down_later_start) {
        this.point_down_later_start = point_down_later_start;
    }

    public WeightPoint getPoint_down_later_end() {
        return point_down_later_end;
    }

    public void setPoint_down_later_end(WeightPoint point_down_later_end) {
        this.point_down_later_end = point_down_later_end;
    }

    /**
     * The accessors for the up points are laid out in a different order from the field
     * declarations, but each getter and setter pair touches only its own field.
     */
    public WeightPoint getPoint_up_early_end() {
        return point_up_early_end;
    }

    public void setPoint_up_early_end(WeightPoint point_up_early_end) {
        this.point_up_early_end = point_up_early_end;
    }

    public WeightPoint getPoint_up_early_start() {
        return point_up_early_start;
    }

    public void setPoint_up_early_start(WeightPoint point_up_early_start) {
        this.point_up_early_start = point_up_early_start;
    }

    public WeightPoint getPoint_up_later_start() {
        return point_up_later_start;
    }

    public void setPoint_up_later_start(WeightPoint point_up_later_start) {
        this.point_up_later_start = point_up_later_start;
    }

    public WeightPoint getPoint_up_later_end() {
        return point_up_later_end;
    }

    public void setPoint_up_later_end(WeightPoint point_up_later_end) {
        this.point_up_later_end = point_up_later_end;
    }

    /**
     * The advice_weight accessors sit at the end of the class while the field is declared near the
     * top; they behave like every other pair.
     */
    public String getAdvice_weight() {
        return advice_weight;
    }

    public void setAdvice_weight(String advice_weight) {
        this.advice_weight = advice_weight;
    }
}

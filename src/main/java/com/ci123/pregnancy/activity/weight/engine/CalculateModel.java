/*
 * Holds one weight-gain result: the BMI, a status text, recommended gain ranges as display strings
 * and eight boundary points. WeightEngine creates and fills it, and callers read it through the
 * getters. The points form a lower ("down") and an upper ("up") line. Each line is split into an
 * early segment from week 1 to 12 and a later segment from week 13 to 40. On the target-gain path
 * only the points are set, so the BMI stays 0 and the strings stay null.
 */
package com.ci123.pregnancy.activity.weight.engine;

import com.ci123.pregnancy.activity.weight.model.WeightPoint;

public class CalculateModel {

    /**
     * Stays 0 unless a standard BMI band result set it.
     */
    private float bmi;//计算的体重指数结果
    private String weight_status;//状态
    /**
     * Written by WeightEngine as "low~high" text, for example "11.5~16"; no code parses it back
     * into numbers.
     */
    private String goal_of_weight_add;//目标体重增量
    private String early_add_total;//早期增量
    private String early_add_week;//早期周增长
    private String later_add_week;//后期周增长

    /**
     * Each point's x is the week and its y is the weight. The early pair sits at weeks 1 and 12
     * and the later pair at weeks 13 and 40, on both calculation paths.
     */
    private WeightPoint point_down_early_start;
    private WeightPoint point_down_early_end;
    private WeightPoint point_down_later_start;
    private WeightPoint point_down_later_end;
    private WeightPoint point_up_early_end;
    private WeightPoint point_up_early_start;
    private WeightPoint point_up_later_start;
    private WeightPoint point_up_later_end;

    private String advice_weight;//建议体重

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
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

    public String getAdvice_weight() {
        return advice_weight;
    }

    public void setAdvice_weight(String advice_weight) {
        this.advice_weight = advice_weight;
    }
}

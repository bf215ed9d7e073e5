package com.ci123.pregnancy.activity.weight.model;

/**
 * The recommended weight range of one week: the lower and the upper bound as chart points.
 */
public class WeightRange {
    /**
     * Lower bound of the week; null until set, as is the upper bound.
     */
    private WeightPoint downPoint;
    private WeightPoint upPoint;

    public WeightPoint getDownPoint() {
        return downPoint;
    }

    public void setDownPoint(WeightPoint downPoint) {
        this.downPoint = downPoint;
    }

    public WeightPoint getUpPoint() {
        return upPoint;
    }

    public void setUpPoint(WeightPoint upPoint) {
        this.upPoint = upPoint;
    }
}

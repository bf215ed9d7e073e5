package com.ci123.pregnancy.activity.weight.model;

/**
 * One point of a weight chart: x is the week (or day) on the chart, y the weight in kg. A point
 * can be marked as selected, which the chart views draw highlighted.
 */
public class WeightPoint {
    /**
     * Week (or day) on the chart's x axis.
     */
    private float x;
    /**
     * Weight in kg.
     */
    private float y;
    private boolean selected;

    /**
     * Leaves the point at (0, 0), not selected.
     */
    public WeightPoint() {
    }

    public WeightPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "WeightPoint{x=" + x + ", y=" + y + ", selected=" + selected + '}';
    }
}

package com.ci123.recons.ui.remind.view;

/**
 * One point of a line chart in view coordinates; isEmptyData marks a placeholder drawn where there
 * is no value.
 */
public class Point {

    /**
     * Pixels from the top-left of the chart's content; y grows downward.
     */
    public float x;
    public float y;
    public boolean isEmptyData;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

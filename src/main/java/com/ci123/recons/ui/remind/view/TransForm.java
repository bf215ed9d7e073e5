package com.ci123.recons.ui.remind.view;

/**
 * Maps a data point (index on the x axis, value on the y axis) to a chart shape in view
 * coordinates. yMax is the largest value, yScale the pixels per value unit, xScale the pixels per
 * x step and yLength the height of the drawing area.
 *
 * @param <T> the shape one point becomes (a line point, a bar, ...)
 */
public abstract class TransForm<T> {

    protected float yMax;
    protected float yScale;
    protected float xScale;
    protected float yLength;

    public TransForm(float yMax, float yScale, float xScale, float yLength) {
        this.yMax = yMax;
        this.yScale = yScale;
        this.xScale = xScale;
        this.yLength = yLength;
    }

    /**
     * The shape of a real value y at x.
     */
    public abstract T trans(float x, float y);

    /**
     * The placeholder shape at x when there is no data.
     */
    public abstract T transEmptyPoint(float x);

    /**
     * The shape of a real value at x when the values have no range to scale against (all equal):
     * drawn at the middle height.
     */
    public T transUnSafePoint(float x) {
        // The value yLength / 2 / yScale below yMax lands at half height. E.g. yMax 80, yLength
        // 300 and yScale 10 give value 65, drawn at 150 px. A zero yScale counts as 1.
        return trans(x, yMax - yLength / 2f / (yScale == 0 ? 1f : yScale));
    }
}

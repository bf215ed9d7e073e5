package com.ci123.recons.ui.remind.view;

/**
 * Maps line chart values to points: x steps of xScale from the left, y measured down from yMax.
 */
public class TransFormLine extends TransForm<Point> {

    public TransFormLine(float yMax, float yScale, float xScale, float yLength) {
        super(yMax, yScale, xScale, yLength);
    }

    @Override
    public Point trans(float x, float y) {
        // E.g. yMax 80, yScale 10 and value 70 give y 100 px down; x 3 with xScale 100 gives 300
        // px.
        return new Point(x * xScale, (yMax - y) * yScale);
    }

    @Override
    public Point transEmptyPoint(float x) {
        // Without data the point lies on the bottom line.
        Point point = new Point(x * xScale, yLength);
        point.isEmptyData = true;
        return point;
    }

    @Override
    public Point transUnSafePoint(float x) {
        // Half the height is used directly, without going through a value, so a zero yScale does
        // not matter here.
        return new Point(x * xScale, yLength / 2f);
    }
}

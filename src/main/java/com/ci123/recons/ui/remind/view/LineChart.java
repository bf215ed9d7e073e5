/*
 * Draws a small line chart. On every measure pass it turns the current DataSet into
 * view-coordinate Points through a TransFormLine. onDraw then joins consecutive real points with
 * lines and draws every point as a circle on top. A new DataSet therefore needs a new layout pass,
 * which setDataSet requests, while a colour change only needs a redraw.
 */
package com.ci123.recons.ui.remind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Line chart of the last seven values of a DataSet (weight, height): points joined by a line in
 * lineColor; days without a value are grey points on the bottom line and are not joined.
 */
public class LineChart extends View {

    private static final int POINT_RADIUS = ConvertUtils.dp2px(3f);
    private static final int LINE_WIDTH = ConvertUtils.dp2px(1.5f);
    private static final String EMPTY_COLOR = "#F3F3F3";

    /**
     * If setDataSet passes null, onMeasure leaves the points alone and onDraw draws nothing.
     */
    private DataSet dataSet = DataSet.emptySet7();

    /**
     * Filled only in onMeasure, so it stays empty until the first measure.
     */
    private Point[] points = new Point[0];

    private int lineColor = Color.parseColor("#9187FD");

    private Paint linePaint;
    private Paint pointPaint;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(LINE_WIDTH);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (dataSet != null) {
            // Both content sizes leave one point radius free on each side, and the translate in
            // onDraw matches it, so circles at the edges are not clipped. Example: a 300px width
            // with a 9px radius gives 282px.
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - POINT_RADIUS * 2;
            int contentHeight = MeasureSpec.getSize(heightMeasureSpec) - POINT_RADIUS * 2;
            // When isSafe is false, the y scale falls back to 1.
            float yScale = dataSet.isSafe() ? contentHeight / dataSet.getYDifferenceValue() : 1f;
            // Math.max prevents a division by zero. If the x difference were 6, the scale would be
            // 282px / 6 = 47px per step.
            float xScale = ((float) contentWidth) / Math.max(1, dataSet.getXDifferenceValue());
            TransFormLine transFormLine = new TransFormLine(dataSet.getYMax(), yScale, xScale, contentHeight);
            points = dataSet.transData(transFormLine);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSet == null || points == null) {
            return;
        }
        canvas.save();
        canvas.translate(POINT_RADIUS, POINT_RADIUS);
        linePaint.setColor(lineColor);
        Point previous = null;
        for (Point point : points) {
            if (point == null) {
                continue;
            }
            // A line joins two points only when both hold real values. An empty point still
            // becomes previous, so it breaks the line on both sides. Null points are skipped
            // entirely.
            if (!point.isEmptyData && previous != null && !previous.isEmptyData) {
                canvas.drawLine(previous.x, previous.y, point.x, point.y, linePaint);
            }
            previous = point;
        }
        // Circles are drawn in a second pass so that they cover the line ends.
        for (Point point : points) {
            if (point == null) {
                continue;
            }
            pointPaint.setColor(point.isEmptyData ? Color.parseColor(EMPTY_COLOR) : lineColor);
            canvas.drawCircle(point.x, point.y, POINT_RADIUS, pointPaint);
        }
        canvas.restore();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        // Points are computed in onMeasure, so a new data set needs a layout pass and not just a
        // redraw.
        requestLayout();
        invalidate();
    }
}

/*
 * Renders the same 24-hour ring chart as the PieChart view onto any Canvas passed to onDraw, with
 * no View, layout pass or animation. The constructor's order matters: it creates the paints,
 * stores the data set and turns it into sweep angles, and places the geometry, which needs the
 * data set, before storing the hole text. Slices are drawn at their full computed angles. With a
 * null data set no geometry is placed and onDraw draws nothing.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.PieDataSet;

public class PieToBitmap {

    public static final float FDEG2RAD = ((float) Math.PI / 180f);

    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];

    private final float ANGLE_MAX = 360f;

    private int radius;
    /**
     * The default hole here is 0.3 of the radius, against 0.5 in PieChart.
     */
    private float innerCirclePercent = 0.3f;
    private float innerCircleRadius = 0.0f;

    private Paint paint, scalePaint, textPaint, holePaint;

    private final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private PieDataSet pieDataSet;

    private RectF circleBox = new RectF();
    private RectF viewPort = new RectF();

    private String holeText = "12个月+22天";

    /**
     * onMeasure must follow setPieDataSet, because it does nothing while the data set is null.
     */
    public PieToBitmap(int measureWidth, int measureHeight, PieDataSet pieDataSet, String holeText) {
        init();
        setPieDataSet(pieDataSet);
        onMeasure(measureWidth, measureHeight);
        setHoleText(holeText);
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setStyle(Paint.Style.FILL);
        scalePaint.setStrokeWidth(ConvertUtils.dp2px(1));

        holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(0xffffffff);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ConvertUtils.dp2px(12));
    }

    /**
     * Same back-to-front order as the view: ticks, labels, slices, the white hole, then the hole
     * text on top.
     */
    public void onDraw(Canvas canvas) {
        if (pieDataSet != null) {
            drawScale(canvas);
            drawScaleText(canvas);
            drawSlice(canvas);
            drawInnerHole(canvas);
            drawHoleText(canvas);
        }
    }

    private Path path = new Path();

    private RectF mInnerRectBuffer = new RectF();

    private void drawSlice(Canvas canvas) {

        canvas.save();
        // Turns angle 0 from 3 o'clock to 12 o'clock about the circle center.
        canvas.rotate(-90, circleBox.centerX(), circleBox.centerY());

        float startAngle = 0f;

        innerCircleRadius = radius * innerCirclePercent;

        int entryCount = pieDataSet.size();

        for (int i = 0; i < entryCount; i++) {

            path.reset();

            // With no animation phase, each slice starts where the previous one ended: sweeps 90,
            // 90 and 180 start at 0, 90 and 180 degrees from the top.
            float outerStartAngle = startAngle;
            float outerSweepAngle = mDrawAngles[i];

            float sliceBeginPointX = circleBox.centerX() + (float) (radius * Math.cos(FDEG2RAD * outerStartAngle));
            float sliceBeginPointY = circleBox.centerY() + (float) (radius * Math.sin(FDEG2RAD * outerStartAngle));

            if (outerSweepAngle >= ANGLE_MAX && outerSweepAngle % ANGLE_MAX <= FLOAT_EPSILON) {
                // Android is doing "mod 360"
                path.addCircle(circleBox.centerX(), circleBox.centerY(), radius, Path.Direction.CW);
            } else {
                path.moveTo(sliceBeginPointX, sliceBeginPointY);
                path.arcTo(circleBox, outerStartAngle, outerSweepAngle);
            }

            mInnerRectBuffer.set(circleBox.centerX() - innerCircleRadius,
                    circleBox.centerY() - innerCircleRadius,
                    circleBox.centerX() + innerCircleRadius,
                    circleBox.centerY() + innerCircleRadius);

            // Builds a ring segment: a line inward at the end angle, an inner arc back with a
            // negative sweep, then close() back to the rim start.
            if (innerCircleRadius > 0.0f) {
                float innerSweepAngle = mDrawAngles[i];
                float innerEndAngle = startAngle + innerSweepAngle;

                if (innerSweepAngle >= ANGLE_MAX && innerSweepAngle % ANGLE_MAX <= FLOAT_EPSILON) {

                    // Android is doing "mod 360"
                    path.addCircle(circleBox.centerX(), circleBox.centerY(), radius, Path.Direction.CW);

                } else {

                    path.lineTo(circleBox.centerX() + innerCircleRadius * (float) Math.cos(FDEG2RAD * innerEndAngle),
                            circleBox.centerY() + innerCircleRadius * (float) Math.sin(FDEG2RAD * innerEndAngle));

                    path.arcTo(mInnerRectBuffer, innerEndAngle, -innerSweepAngle);
                }
            }

            path.close();

            // Color.parseColor throws IllegalArgumentException for an unparsable color string.
            paint.setColor(Color.parseColor(pieDataSet.getData(i).getColor()));
            canvas.drawPath(path, paint);

            startAngle += outerSweepAngle;
        }

        canvas.restore();
    }

    private Path holePath = new Path();

    private void drawInnerHole(Canvas canvas) {
        // Paints the white hole of radius × innerCirclePercent over the inner slice ends.
        holePath.addCircle(circleBox.centerX(), circleBox.centerY(), radius * innerCirclePercent,
                Path.Direction.CW);
        canvas.drawPath(holePath, holePaint);
    }

    private void drawScale(Canvas canvas) {

        float beginPointX = viewPort.centerX();
        float endPointX = beginPointX;
        float endPointY = viewPort.centerY() - radius - ConvertUtils.dp2px(1);
        float beginPointY = endPointY - getScaleLength();
        float startLittlePointY = beginPointY * 1.2f;
        float scaleWidth = ConvertUtils.dp2px(0.5f);
        float maxScaleWidth = ConvertUtils.dp2px(1);

        canvas.save();

        // 24 ticks at 15 degrees; the thick ones at i = 1, 4, ..., 22 land every 45 degrees, where
        // the labels sit.
        for (int i = 1; i <= 24; i++) {
            if (i % 3 == 1) {
                scalePaint.setStrokeWidth(maxScaleWidth);
                canvas.drawLine(beginPointX, beginPointY, endPointX, endPointY, scalePaint);
            } else {
                scalePaint.setStrokeWidth(scaleWidth);
                canvas.drawLine(beginPointX, startLittlePointY, endPointX, endPointY, scalePaint);
            }
            canvas.rotate(15, viewPort.centerX(), viewPort.centerY());
        }

        canvas.restore();

    }

    private void drawScaleText(Canvas canvas) {

        float topTextX = viewPort.centerX();
        float topTextY = ConvertUtils.dp2px(12);
        float bottomTextY = viewPort.bottom;
        float leftTextY = viewPort.centerY() + textPaint.getTextSize() / 2 - 4;
        float leftTextX = viewPort.centerX() - radius - ConvertUtils.dp2px(10);
        float rightTextX = viewPort.centerX() + radius + ConvertUtils.dp2px(10);

        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText("0点", topTextX, topTextY, textPaint);

        // The 12 label is raised 1dp off the bottom edge, while the rotated bottom labels use the
        // edge itself.
        canvas.drawText("12点", topTextX, bottomTextY - ConvertUtils.dp2px(1), textPaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("18点", leftTextX, leftTextY, textPaint);

        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("6点", rightTextX, leftTextY, textPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        // 根据圆心旋转画布
        canvas.save();
        // Turning the canvas by 45, and later by -45, moves the top and bottom label spots onto
        // the diagonals.
        canvas.rotate(45, viewPort.centerX(), viewPort.centerY());
        canvas.drawText("3", topTextX, topTextY, textPaint);
        canvas.drawText("15", topTextX, bottomTextY, textPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(-45, viewPort.centerX(), viewPort.centerY());
        canvas.drawText("21", topTextX, topTextY, textPaint);
        canvas.drawText("9", topTextX, bottomTextY, textPaint);
        canvas.restore();
    }

    private void drawHoleText(Canvas canvas) {

        // Alignment is set again because drawScaleText changes it on the shared textPaint.
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(holeText, viewPort.centerX(), viewPort.centerY() + textPaint.getTextSize() / 2 - 4, textPaint);

    }

    protected void onMeasure(int measureWidth, int measureHeight) {
        if (pieDataSet != null) {
            float bitmapRate = 1.08f;

            // The viewport width here is always 1.08 times measureHeight, and the circle is
            // centered in it. For a height of 500 where 24dp is 72px: radius 178, width 540,
            // offset 72 + 0.04 × 500 = 92, center x 92 + 178 = 270, center y 72 + 178 = 250.
            radius = measureHeight / 2 - getSpace();

            viewPort.set(0, 0, bitmapRate * measureHeight, measureHeight);

            circleBox.set(0, 0, radius * 2, radius * 2);

            float offset = getSpace() + ((bitmapRate - 1) / 2) * measureHeight;
            circleBox.offset(offset, getSpace());
        }
    }

    private void setPieDataSet(PieDataSet pieDataSet) {
        this.pieDataSet = pieDataSet;
        calculateAngle();
    }

    /**
     * Each entry's sweep is its value over getYValueSum, times 360; values 3 and 1 with a sum of 4
     * give 270 and 90.
     */
    private void calculateAngle() {
        if (pieDataSet != null) {
            int entryCount = pieDataSet.size();
            if (mDrawAngles.length != entryCount) {
                mDrawAngles = new float[entryCount];
            }
            if (mAbsoluteAngles.length != entryCount) {
                mAbsoluteAngles = new float[entryCount];
            }
            float yValueSum = pieDataSet.getYValueSum();

            for (int i = 0; i < entryCount; i++) {
                mDrawAngles[i] = calcAngle(pieDataSet.getData(i).getY(), yValueSum);
                if (i == 0) {
                    mAbsoluteAngles[i] = mDrawAngles[i];
                } else {
                    mAbsoluteAngles[i] = mDrawAngles[i - 1] + mDrawAngles[i];
                }
            }
        }
    }

    private float calcAngle(float value, float yValueSum) {
        return value / yValueSum * ANGLE_MAX;
    }

    /**
     * 24dp margin, used by onMeasure for the radius and the circle offset.
     */
    private int getSpace() {
        return ConvertUtils.dp2px(24);
    }

    private int getScaleLength() {
        return ConvertUtils.dp2px(9);
    }

    private void setInnerCirclePercent(float innerCirclePercent) {
        this.innerCirclePercent = innerCirclePercent;
    }

    private void setHoleText(String holeText) {
        this.holeText = holeText;
    }
}

/*
 * Draws a ring chart on a 24-hour clock face: tick marks and hour labels around the edge, one
 * colored slice per entry running clockwise from the top, a white center hole and a line of text
 * inside it. setPieDataSet turns entry values into sweep angles and requests a layout. onMeasure
 * then sizes the view and places the circle, and onDraw paints the layers from the shared
 * rectangles and radius. The ChartAnimator's listener posts an invalidate on each frame, and
 * drawSlice scales every angle by the current X phase, so the slices grow from the top. Nothing is
 * drawn until a data set is set.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.PieDataSet;
import com.ci123.recons.ui.remind.view.animator.ChartAnimator;

public class PieChart extends View {

    /**
     * Degree-to-radian factor for the Math.cos and Math.sin calls that place slice edge points.
     */
    public static final float FDEG2RAD = ((float) Math.PI / 180f);

    /**
     * Sweep in degrees for each entry, filled by calculateAngle and read by index alongside
     * pieDataSet in drawSlice.
     */
    private float[] mDrawAngles = new float[1];
    private float[] mAbsoluteAngles = new float[1];

    private final float ANGLE_MAX = 360f;

    private int radius;
    /**
     * Hole radius as a fraction of the outer radius; drawSlice and drawInnerHole both multiply
     * radius by it.
     */
    private float innerCirclePercent = 0.5f;
    private float innerCircleRadius = 0.0f;

    private Paint paint, scalePaint, textPaint, holePaint;

    protected ChartAnimator animator;

    /**
     * Smallest positive float, used as the tolerance when deciding that a sweep is a whole
     * multiple of 360.
     */
    private final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private PieDataSet pieDataSet;

    /**
     * Bounding square of the outer circle, placed by onMeasure so its center matches viewPort's
     * center; it is the pivot for the slices and the hole.
     */
    private RectF circleBox = new RectF();

    /**
     * Whole drawing area; its center is the pivot for the ticks and the rotated labels.
     */
    private RectF viewPort = new RectF();

    private String holeText = "12个月+22天";

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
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

        // Each animation frame redraws the view, so onDraw reads the new phase every time.
        animator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers go back to front: the white hole covers the inner ends of the slices, and the
        // hole text comes last so the hole does not hide it.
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
        // Android arc angles start at 3 o'clock and grow clockwise; turning the canvas by -90
        // about the circle center makes angle 0 point to 12 o'clock.
        canvas.rotate(-90, circleBox.centerX(), circleBox.centerY());

        float startAngle = 0f;

        float phaseX = animator.getPhaseX();

        // Recomputed on every draw, so a new innerCirclePercent shows at the next draw.
        innerCircleRadius = radius * innerCirclePercent;

        int entryCount = pieDataSet.size();

        for (int i = 0; i < entryCount; i++) {

            path.reset();

            // At phase 1 the slices use their computed angles; smaller phases shrink both start
            // and sweep toward angle 0 at the top.
            float outerStartAngle = startAngle * phaseX;
            float outerSweepAngle = mDrawAngles[i] * phaseX;

            float sliceBeginPointX = circleBox.centerX() + (float) (radius * Math.cos(FDEG2RAD * outerStartAngle));
            float sliceBeginPointY = circleBox.centerY() + (float) (radius * Math.sin(FDEG2RAD * outerStartAngle));

            if (outerSweepAngle >= ANGLE_MAX && outerSweepAngle % ANGLE_MAX <= FLOAT_EPSILON) {
                // Android is doing "mod 360"
                path.addCircle(circleBox.centerX(), circleBox.centerY(), radius, Path.Direction.CW);
            } else {
                // Outer edge: move to the rim point at the start angle, then arc clockwise by the
                // sweep.
                path.moveTo(sliceBeginPointX, sliceBeginPointY);
                path.arcTo(circleBox, outerStartAngle, outerSweepAngle);
            }

            mInnerRectBuffer.set(circleBox.centerX() - innerCircleRadius,
                    circleBox.centerY() - innerCircleRadius,
                    circleBox.centerX() + innerCircleRadius,
                    circleBox.centerY() + innerCircleRadius);

            // With a hole, the path goes inward from the outer arc's end to the inner circle at
            // the end angle, then arcs back with a negative sweep to the start angle; close()
            // joins it to the rim start, giving a ring segment. For start 90 and sweep 120, the
            // inner arc runs from 210 back to 90.
            if (innerCircleRadius > 0.0f) {
                float innerSweepAngle = mDrawAngles[i] * phaseX;
                float innerEndAngle = startAngle * phaseX + innerSweepAngle;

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

            // The color comes from the entry's color string on each draw; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            paint.setColor(Color.parseColor(pieDataSet.getData(i).getColor()));
            canvas.drawPath(path, paint);

            startAngle += outerSweepAngle;
        }

        // Undoes the -90 rotation so later layers use unrotated coordinates.
        canvas.restore();
    }

    private Path holePath = new Path();

    private void drawInnerHole(Canvas canvas) {
        // Reset so the path holds only this draw's circle.
        holePath.reset();
        holePath.addCircle(circleBox.centerX(), circleBox.centerY(), radius * innerCirclePercent,
                Path.Direction.CW);
        canvas.drawPath(holePath, holePaint);
    }

    private void drawScale(Canvas canvas) {

        // Each tick is one vertical segment above the circle, ending 1dp above the rim and
        // reaching 9dp further out for major ticks; the loop repeats it by turning the canvas.
        float beginPointX = viewPort.centerX();
        float endPointX = beginPointX;
        float endPointY = viewPort.centerY() - radius - ConvertUtils.dp2px(1);
        float beginPointY = endPointY - getScaleLength();
        float startLittlePointY = beginPointY * 1.2f;
        float scaleWidth = ConvertUtils.dp2px(0.5f);
        float maxScaleWidth = ConvertUtils.dp2px(1);

        canvas.save();

        // 24 steps of 15 degrees make a full turn; i % 3 == 1 holds for i = 1, 4, ..., 22, so a
        // thick major tick falls every 45 degrees, at the label positions.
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

        // Drops the 24 accumulated rotations before the labels are drawn.
        canvas.restore();

    }

    private void drawScaleText(Canvas canvas) {

        // The four axis labels sit at the top on a 12dp baseline, at the bottom 1dp above the view
        // edge, and left and right 10dp outside the rim.
        float topTextX = viewPort.centerX();
        float topTextY = ConvertUtils.dp2px(12);
        float bottomTextY = viewPort.bottom;
        // Adding half the text size to the center y, minus 4 pixels, sets the baseline so the
        // glyphs sit about centered on the horizontal axis.
        float leftTextY = viewPort.centerY() + textPaint.getTextSize() / 2 - 4;
        float leftTextX = viewPort.centerX() - radius - ConvertUtils.dp2px(10);
        float rightTextX = viewPort.centerX() + radius + ConvertUtils.dp2px(10);

        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText("0点", topTextX, topTextY, textPaint);

        canvas.drawText("12点", topTextX, bottomTextY - ConvertUtils.dp2px(1), textPaint);

        // Right alignment ends the 18 label at leftTextX, and left alignment starts the 6 label at
        // rightTextX, so both keep a 10dp gap to the rim at any text width.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("18点", leftTextX, leftTextY, textPaint);

        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("6点", rightTextX, leftTextY, textPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        // 根据圆心旋转画布
        canvas.save();
        // Rotating by 45 moves the top spot to upper right and the bottom spot to lower left; the
        // -45 turn below gives upper left and lower right.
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

        // textPaint is shared with drawScaleText, which changes its alignment.
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(holeText, viewPort.centerX(), viewPort.centerY() + textPaint.getTextSize() / 2 - 4, textPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without data the default measurement stands; setPieDataSet requests a layout, so this
        // runs again once data exists.
        if (pieDataSet != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // The width is the larger of the spec width and 1.08 times the height. The radius
            // leaves 24dp above and below, and the circle is shifted right so its center meets the
            // viewport center. For a 600px square spec where 24dp is 72px: width 648, radius 228,
            // offset 72 + 0.04 × 600 = 96, center x 96 + 228 = 324.
            float bitmapRate = 1.08f;
            if ((width * 1.0f / height) > bitmapRate) {
                bitmapRate = (width * 1.0f / height);
            }

            radius = height / 2 - getSpace();

            viewPort.set(0, 0, bitmapRate * height, height);

            circleBox.set(0, 0, radius * 2, radius * 2);

            float offset = getSpace() + ((bitmapRate - 1) / 2) * height;
            circleBox.offset(offset, getSpace());

            setMeasuredDimension((int) viewPort.width(), (int) viewPort.height());
        }
    }

    public void setPieDataSet(PieDataSet pieDataSet) {
        this.pieDataSet = pieDataSet;
        calculateAngle();
        requestLayout();
    }

    /**
     * Each entry's value divided by getYValueSum, times 360, is its sweep; for values 1, 1 and 2
     * with a sum of 4 the sweeps are 90, 90 and 180. The arrays are reallocated only when the
     * entry count changes, and a zero sum gives infinite or NaN angles under float division.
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
     * Passes mills to the ChartAnimator; its frames redraw through the listener set in init.
     */
    public void animator(long mills) {
        animator.animatorX(mills);
    }

    /**
     * Margin between the view edge and the circle; onMeasure uses it for the radius and the
     * offset.
     */
    private int getSpace() {
        return ConvertUtils.dp2px(24);
    }

    private int getScaleLength() {
        return ConvertUtils.dp2px(9);
    }

    /**
     * drawSlice and drawInnerHole read this on the next draw.
     */
    public void setInnerCirclePercent(float innerCirclePercent) {
        this.innerCirclePercent = innerCirclePercent;
    }

    public void setHoleText(String holeText) {
        this.holeText = holeText;
    }
}

/*
 * Draws a seven-day bar chart. onMeasure turns the DataSet into pixel rectangles through a
 * TransFormRect, and onDraw paints them growing up from the bottom, with weekday labels under
 * them. setDataSet requests a layout so the rectangles are rebuilt. animatorY runs ChartAnimator,
 * whose updates repaint the view. rectPoints and scaleX are filled in onMeasure and read when
 * drawing.
 */
package com.ci123.recons.ui.remind.view.rectangle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.DataSet;
import com.ci123.recons.ui.remind.view.animator.ChartAnimator;

/**
 *
 * 宝宝饮食记录，矩形的图表，左下角为坐标（0,0）
 */
public class RectChart extends View {

    private static final int RECT_WIDTH = ConvertUtils.dp2px(10f);
    private static final int SPACE_HEIGHT = ConvertUtils.dp2px(5f);
    private static final int TEXT_HEIGHT = ConvertUtils.dp2px(9.5f);

    private DataSet dataSet = new DataSet();

    private RectPoint [] rectPoints = new RectPoint[7];

    private Paint paint;
    private Paint textPaint;

    private ChartAnimator animator;

    /**
     * Pixel distance between neighbouring bar centers, shared by the bars and drawText.
     */
    float scaleX;

    public RectChart(Context context) {
        super(context);

        init();
    }

    public RectChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(android.graphics.Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ConvertUtils.dp2px(10));

        animator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (dataSet != null) {
            //柱子需要占一个宽度
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - RECT_WIDTH;

            // Height left for bars after reserving a gap and the label row below them.
            int contentHeight = MeasureSpec.getSize(heightMeasureSpec) - SPACE_HEIGHT - TEXT_HEIGHT;

            // With RectDataSet the divisor is yMax (or 1), so contentHeight 200 and yMax 100 give
            // yScale 2.
            float yScale = ((float) contentHeight) / dataSet.getYDifferenceValue();

            // Integer division: a 600 px content width over 7 bars gives 600 / 6 = 100, so the
            // last center lands at 600 and half a bar fits in the reserved RECT_WIDTH.
            scaleX = contentWidth / (dataSet.size() - 1);

            TransFormRect transFormRect = new TransFormRect(dataSet.getYMax(), yScale, scaleX,
                    contentHeight);
            rectPoints = dataSet.transDataRect(transFormRect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                canvas.isHardwareAccelerated()){
            setLayerType(LAYER_TYPE_SOFTWARE ,null);
        }

        if (dataSet != null) {

            canvas.save();
            // Shifts right by half a bar so the first bar, centered on x = 0, is not cut at the
            // left edge; the labels are drawn inside the same shift.
            canvas.translate(RECT_WIDTH / 2f, 0);

            for (int i = 0; i < rectPoints.length; i++) {
                // Empty days take priority, then abnormal entries; each case gets its own fill.
                if (rectPoints[i].isEmptyData) {
                    paint.setColor(Color.parseColor("#F3F3F3"));
                } else if (rectPoints[i].isAbnormal) {
                    paint.setColor(Color.parseColor("#F76E21"));
                } else {
                    paint.setColor(Color.parseColor("#9187FD"));
                }

                //增加动画
                Rect rect = new Rect(rectPoints[i].rect.left,
                        (int) (rectPoints[i].rect.bottom - animator.getPhaseY() * (rectPoints[i].rect.bottom - rectPoints[i].rect.top)),
                        rectPoints[i].rect.right,
                        rectPoints[i].rect.bottom);

                // The bottom stays fixed while the top follows the phase: bottom 200, top 120 and
                // phaseY 0.5 draw from 160 to 200.
                canvas.drawRect(rect, paint);
            }

            drawText(canvas);

            canvas.restore();
        }
    }

    //绘制一到日的文字
    private void drawText(Canvas canvas) {
        // Labels sit at the same scaleX multiples as bar centers for x values 0 to 6, with the
        // baseline half a label height above the bottom edge.
        canvas.drawText("一", scaleX * 0, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("二", scaleX * 1, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("三", scaleX * 2, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("四", scaleX * 3, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("五", scaleX * 4, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("六", scaleX * 5, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
        canvas.drawText("日", scaleX * 6, getMeasuredHeight() - TEXT_HEIGHT / 2, textPaint);
    }

    public void animatorY(long duration) {
        animator.animatorY(duration);
    }

    public void setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        // onMeasure then rebuilds rectPoints and scaleX from the new data.
        requestLayout();
    }
}

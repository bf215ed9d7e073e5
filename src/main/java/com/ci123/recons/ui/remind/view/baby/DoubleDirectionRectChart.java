/*
 * Draws a paired bar chart on top of RectChart: in each column, one bar rises from a horizontal
 * center line and another hangs below it. The data list is read in pairs, so entry 2i is column
 * i's upper bar and entry 2i+1 is its lower bar. setDataSet sizes the columns from that pairing.
 * drawLeftLabel, drawRect and drawBottom share the same column width and the y step from
 * getAppropriateYScale, which keeps the axis labels and bar heights in step. A legend at the top
 * right matches each bar colour to its text.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.IDataSet;
import com.ci123.recons.util.ListUtils;

public class DoubleDirectionRectChart extends RectChart {

    private Paint upRectPaint;
    private Paint downRectPaint;

    private String upRepresentText = "左侧乳房";
    private String downRepresentText = "右侧乳房";

    public DoubleDirectionRectChart(Context context) {
        super(context);
        init();
    }

    public DoubleDirectionRectChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        upRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        upRectPaint.setStyle(Paint.Style.FILL);
        upRectPaint.setColor(Color.parseColor("#65C4AA"));

        downRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        downRectPaint.setStyle(Paint.Style.FILL);
        downRectPaint.setColor(Color.parseColor("#FFB800"));

    }

    protected void drawLeftLabel(Canvas canvas) {
        super.drawLeftLabel(canvas);


        int yScale = getAppropriateYScale();

        // The vertical center of the plot area is the zero line; adding half the text size and
        // subtracting 4 brings the label baseline level with it.
        float yPosition = topRenderHeight + yVisibleHeight / 2 + textPaint.getTextSize() / 2 - 4;
        // Adding getScrollX keeps the axis labels in the left margin while the content scrolls.
        float xPosition = leftRenderWidth / 2 + getScrollX();

        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(String.valueOf(0), xPosition, yPosition, textPaint);

        // There are ySpaceNum / 2 labels above the zero line and the same number mirrored below
        // it, each one yScale higher than the last.
        for (int i = 1; i < ySpaceNum / 2 + 1; i++) {
            canvas.drawText(String.valueOf(i * yScale), xPosition, yPosition - ySpaceHeight * i, textPaint);
        }

        for (int i = 1; i < ySpaceNum / 2 + 1; i++) {
            canvas.drawText(String.valueOf(i * yScale), xPosition, yPosition + ySpaceHeight * i, textPaint);
        }



    }

    /**
     * Picks a y step so that ySpaceNum / 2 steps cover the largest value with room to spare. For
     * example, with ySpaceNum 10 and a max of 120, the ratio 24 gives 10; doubling through 20 and
     * 40 stops once 5 × 40 = 200 exceeds 120; and the headroom 80 is not below 20, so the result
     * is 40. With a max of 35 the start is 1, doubling stops at 8 (40 > 35), and the headroom 5 is
     * not below 4, so the result stays 8.
     */
    private int getAppropriateYScale() {
        float maxDataHeight = dataSet.getYMax();

        int result = 1;

        if (maxDataHeight / (ySpaceNum / 2) > 100) {
            result = 100;
        }
        if (maxDataHeight / (ySpaceNum / 2) > 10) {
            result = 10;
        }

        while (ySpaceNum / 2 * result <= maxDataHeight) {
            result *= 2;
        }

        // The headroom check doubles once more when the tallest bar would nearly touch the top;
        // result / 2 is integer division.
        if (ySpaceNum / 2 * result - maxDataHeight < result / 2) {
            result *= 2;
        }


        return result;
    }

    protected void drawRect(Canvas canvas) {

        super.drawRect(canvas);
        if(!ListUtils.isEmpty(dataSet.getDataList())) {

            int yScale = getAppropriateYScale();

            // The loop covers size / 2 columns, so an odd trailing entry is never drawn.
            for (int i = 0; i < dataSet.size() / 2; i++) {
                RectF rect = new RectF();

                // Each bar spans between two fixed fractions of its column's width, offset by the
                // left margin.
                rect.left = (float) (i * xSpaceWith + leftRenderWidth + xSpaceWith * 0.26666666666666666);
                rect.right = (float) (i * xSpaceWith + leftRenderWidth + xSpaceWith * 0.7111111111111111);

                rect.bottom = topRenderHeight + yVisibleHeight / 2;

                // The height is the value, truncated to an int, divided by yScale and multiplied
                // by the grid spacing; a value of 60 with a yScale of 40 reaches 1.5 grid spaces
                // above the center.
                rect.top = rect.bottom - (int) dataSet.getData(i * 2).getY() * 1.0f / yScale * ySpaceHeight;

                canvas.drawRect(rect, upRectPaint);

                textPaint.setTextAlign(Paint.Align.CENTER);

                int temp = (int) dataSet.getData(i * 2).getY();
                // Zero-valued bars get no number, so empty columns stay blank.
                if(temp!=0) {
                    canvas.drawText(String.valueOf(temp), i * xSpaceWith + (xSpaceWith / 2) + leftRenderWidth,
                            rect.top- ConvertUtils.dp2px(5), textPaint);
                }

                RectF rect2 = new RectF();
                rect2.left = (float) (i * xSpaceWith + leftRenderWidth + xSpaceWith * 0.26666666666666666);
                rect2.right = (float) (i * xSpaceWith + leftRenderWidth + xSpaceWith * 0.7111111111111111);

                rect2.top = topRenderHeight + yVisibleHeight / 2;

                rect2.bottom = rect2.top + (int) dataSet.getData(i * 2 + 1).getY() * 1.0f / yScale * ySpaceHeight;

                canvas.drawRect(rect2, downRectPaint);

                temp = (int) dataSet.getData(i * 2 + 1).getY();
                if (temp != 0) {
                    // The lower value is placed below its bar: the baseline is one text height
                    // plus 5 past the bar's bottom.
                    canvas.drawText(String.valueOf(temp), i * xSpaceWith + (xSpaceWith / 2) + leftRenderWidth,
                            rect2.bottom + textPaint.getTextSize() + 5, textPaint);
                }

            }
        }

    }

    @Override
    public void setDataSet(IDataSet rectangleDataSet) {
        dataSet = rectangleDataSet;
        int temp = dataSet.size();
        // Each column takes two entries. For example, 20 entries give 10 columns, while 6 entries
        // with xSpaceNumOneScreen at 7 still give 7 columns, so the chart fills at least one
        // screen.
        xSpaceNum = temp / 2 < xSpaceNumOneScreen ? xSpaceNumOneScreen : (temp / 2);
        requestLayout();
    }

    protected void drawTopRightHint(Canvas canvas) {
        super.drawTopRightHint(canvas);



        // 右侧
        Rect rect = new Rect();
        textPaint.getTextBounds(upRepresentText, 0, upRepresentText.length(), rect);
        Rect rect2 = new Rect();
        textPaint.getTextBounds(downRepresentText, 0, downRepresentText.length(), rect2);
        // The lower text's bounds set the right-hand legend layout, and their height sizes both
        // colour squares.
        int maxWidth = (rect2.right - rect2.left);
        int maxHeight = (rect2.bottom - rect2.top);


        int upTextWidth = rect.right-rect.left;
        int upTextHeight = rect.bottom-rect.top;
        textPaint.setTextAlign(Paint.Align.RIGHT);


        // Right-aligned at the right edge of the visible area; getScrollX keeps the legend fixed
        // while scrolling.
        canvas.drawText(downRepresentText, getScrollX() + getMeasuredWidth() - rightRenderWidth,
                textPaint.getTextSize() + 20, textPaint);

        RectF rectF = new RectF();
        rectF.top = 20 + 6;
        rectF.bottom = maxHeight + rectF.top;
        rectF.right = getScrollX() + getMeasuredWidth() - rightRenderWidth - maxWidth - ConvertUtils.dp2px(5);
        rectF.left = rectF.right - maxHeight;
        canvas.drawRect(rectF, downRectPaint);

        // 左侧

        int left = getScrollX()
                + (int) (getMeasuredWidth() - rightRenderWidth - maxWidth - ConvertUtils.dp2px(5) - maxHeight - ConvertUtils.dp2px(20));
        textPaint.setTextAlign(Paint.Align.RIGHT);


        canvas.drawText(upRepresentText, left, textPaint.getTextSize() + 20, textPaint);


        RectF rect2F = new RectF();
        rect2F.top = 20 + 6;
        rect2F.bottom = maxHeight + rectF.top;
        rect2F.right = left - upTextWidth - ConvertUtils.dp2px(5);
        rect2F.left = rect2F.right - upTextHeight;
        canvas.drawRect(rect2F, upRectPaint);

    }

    /**
     * A white strip first covers the full content width behind the x labels, and then each
     * column's label is read from its upper (even-index) entry.
     */
    protected void drawBottom(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = getMeasuredHeight() - bottomRenderHeight;
        rectF.right = xTotalWidth + leftRenderWidth + rightRenderWidth;
        rectF.bottom = getMeasuredHeight();
        canvas.drawRect(rectF, whitePaint);

        for (int i = 0; i < dataSet.size() / 2; i++) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(dataSet.getData(i * 2).getxLabelName(), i * xSpaceWith + leftRenderWidth + (xSpaceWith / 2),
                    yVisibleHeight + topRenderHeight + textPaint.getTextSize() + 10, textPaint);
        }

    }
}

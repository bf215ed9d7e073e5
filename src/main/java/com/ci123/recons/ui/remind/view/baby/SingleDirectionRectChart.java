/*
 * Bar chart on the scrolling grid: each entry becomes a bar in its own column rising from the
 * bottom grid line. Bars are scaled so one row equals the step chosen by getAppropriateYScale, and
 * multiplied by the animator's phase so they grow while an animation runs. The value is printed
 * above each non-zero bar, and drawLeftLabel marks every row with multiples of the same step, so
 * bars and axis agree.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.util.ListUtils;

public class SingleDirectionRectChart extends RectChartDrawTopHint {
    private Paint rectPaint;

    public SingleDirectionRectChart(Context context) {
        super(context);
        init();
    }

    public SingleDirectionRectChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.parseColor("#65C4AA"));
        rectPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawRect(Canvas canvas) {
        super.drawRect(canvas);
        int yScale = getAppropriateYScale();
        for (int i = 0; i < dataSet.size(); i++) {
            RectF rect = new RectF();
            // The bar runs from about 27% to 71% of its column's width.
            rect.left = (float) (i * xSpaceWith + leftRenderWidth + 0.26666666666666666 * xSpaceWith);
            rect.right = (float) (i * xSpaceWith + leftRenderWidth + 0.7111111111111111 * xSpaceWith);

            rect.bottom = topRenderHeight + yVisibleHeight;
            // Height in rows is value times phase divided by the step; for example, value 9, step
            // 1 and 72 px rows give 648 px at full phase.
            rect.top = rect.bottom - (dataSet.getData(i).getY() * 1.0f * animator.getPhaseY() / yScale) * ySpaceHeight;
            if (!ListUtils.isEmpty(hintTextList)) {
                // Per-entry colours apply only when a legend is set; otherwise the paint keeps its
                // last colour.
                rectPaint.setColor(Color.parseColor(dataSet.getData(i).getColor()));
            }
            canvas.drawRect(rect, rectPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float y = dataSet.getData(i).getY();
            // Whole values print without a decimal, so 9.0 shows as "9"; zero values get no text.
            if (y % 1 == 0) {
                int tmpY = (int) dataSet.getData(i).getY();
                if (tmpY != 0) {
                    canvas.drawText(String.valueOf(tmpY), i * xSpaceWith + xSpaceWith / 2 + leftRenderWidth, rect.top - ConvertUtils.dp2px(5), textPaint);
                }

            } else {
                if (y != 0) {
                    canvas.drawText(String.valueOf(y), i * xSpaceWith + xSpaceWith / 2+ leftRenderWidth, rect.top - ConvertUtils.dp2px(5), textPaint);
                }
            }

        }
    }

    /**
     * Chooses the value per row. It starts at 100, 10 or 1 by yMax per row, doubles until the rows
     * exceed yMax, then doubles once more if the headroom is at most half a step, with the half
     * taken by integer division. Example: yMax 230 on 12 rows gives 230 / 12 > 10, so it starts at
     * 10; doubling to 20 gives 240 > 230, and headroom 10 <= 10 makes the step 40.
     */
    private int getAppropriateYScale() {
        float yMax = dataSet.getYMax();
        int first = 1;
        if (yMax / ySpaceNum > 100) {
            first = 100;
        } else if (yMax / ySpaceNum > 10) {
            first = 10;
        }
        int span = first;
        while (true) {
            if (ySpaceNum * span > yMax) {
                break;
            }
            span *= 2;
        }
        if (ySpaceNum * span - yMax <= span / 2) {
            span *= 2;
        }
        int span1 = span;
        return span1;
    }

    @Override
    protected void drawLeftLabel(Canvas canvas) {
        super.drawLeftLabel(canvas);
        int yScale = getAppropriateYScale();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels are centred in the left gutter at the current scroll so they stay put; the
        // baseline is lowered by half the text size, less 4 px, to sit about on each grid line.
        float textX = leftRenderWidth / 2 + getScrollX();
        float firstY = topRenderHeight + yVisibleHeight + textPaint.getTextSize() / 2 - 4;
        for (int i = 0; i < ySpaceNum + 1; i++) {
            canvas.drawText(String.valueOf(i * yScale), textX, firstY - i * ySpaceHeight, textPaint);
        }
    }
}

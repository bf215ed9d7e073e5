/*
 * Adds a top-right legend to the chart. hintTextList entries are laid out from the right edge
 * leftward, each text right-aligned with a square in the matching hintTextColor entry just to its
 * left. Both lists are read by index, so the colour list needs at least as many entries as the
 * text list.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.util.ListUtils;

import java.util.Arrays;
import java.util.List;

public class RectChartDrawTopHint extends RectChart {

    protected List<String> hintTextList;
    protected List<Integer> hintTextColor;

    protected Paint squarePaint; //画直方文字前面的小矩形块

    /**
     * Gap between a legend text and its square; squareSpace is the gap between a square and the
     * next entry's text.
     */
    protected float space = ConvertUtils.dp2px(5);
    protected float squareSpace = ConvertUtils.dp2px(20);

    public RectChartDrawTopHint(Context context) {
        super(context);
        init();
    }

    public RectChartDrawTopHint(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        squarePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawTopRightHint(Canvas canvas) {
        super.drawTopRightHint(canvas);
        if (ListUtils.isEmpty(hintTextList) || ListUtils.isEmpty(hintTextColor)) {
            return;
        }

        textPaint.setTextAlign(Paint.Align.RIGHT);

        // The right edge tracks the scroll offset so the legend stays fixed on screen, and its
        // baseline matches the top label's.
        float strRightWidth = getScrollX() + getMeasuredWidth() - rightRenderWidth;
        float strTopHeight = textPaint.getTextSize() + 20;

        int i = 0;
        for (String str :
                hintTextList) {
            Rect rect = new Rect();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int length = rect.right - rect.left;
            int width = rect.bottom - rect.top;

            canvas.drawText(str, strRightWidth, strTopHeight, textPaint);

            // Example: for text 60 px wide and a 15 px space, the square's right edge sits 75 px
            // left of where the text ended, and the next text ends squareSpace left of the square.
            strRightWidth -= length + space;

            RectF rectF = new RectF();
            rectF.top = 26;
            // The square's side equals the height of the text bounds, and its top is fixed at 26
            // px.
            rectF.bottom = rectF.top + width;
            rectF.right = strRightWidth;
            rectF.left = rectF.right - width;

            squarePaint.setColor(hintTextColor.get(i));
            canvas.drawRect(rectF, squarePaint);

            strRightWidth = rectF.left - squareSpace;
            i++;
        }
    }

    public void setHintTextList(List<String> hintTextList) {
        this.hintTextList = hintTextList;
    }

    public void setHintTextList(String... list) {
        // A null array is ignored, leaving the previous list in place.
        if (list != null) {
            setHintTextList(Arrays.asList(list));
        }
    }

    public void setHintTextColor(List<Integer> hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public void setHintTextColor(Integer... list) {
        setHintTextColor(Arrays.asList(list));
    }

}

/*
 * Converts data into RectPoint bars in chart pixels. trans builds a real bar from an x position
 * and a value, and transEmptyPoint builds a short placeholder bar for a day with no data.
 */
package com.ci123.recons.ui.remind.view.rectangle;

import android.graphics.Rect;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.TransForm;

public class TransFormRect extends TransForm<RectPoint> {

    private static final float RECT_WIDTH = ConvertUtils.dp2px(10f);
    private static final float SPACE_HEIGHT = ConvertUtils.dp2px(5f);

    public TransFormRect(float yMax, float yScale, float xScale, float yLength) {
        super(yMax, yScale, xScale, yLength);
    }

    @Override
    public RectPoint trans(float x, float y) {

        RectPoint rectPoint = new RectPoint();

        // Y grows downward: yMax 100, yScale 2 and y 40 give top 120 and bottom 200, an 80 px bar.
        float top = (yMax - y) * yScale;
        // The bar is centered on x * xScale: x 3, xScale 100 and a 30 px width give left 285 and
        // right 315.
        float left = x * xScale - RECT_WIDTH / 2;
        float right = x * xScale + RECT_WIDTH / 2;
        float bottom = yMax * yScale;

        Rect rect = new Rect((int) left,(int)top,(int)right,(int)bottom);
        rectPoint.rect = rect;

        return rectPoint;
    }

    @Override
    public RectPoint transEmptyPoint(float x) {
        RectPoint rectPoint = new RectPoint();

        //没有数据时显示高度为1/12的占位柱子
        float top = yLength / 12 * 11;
        float left = x * xScale - RECT_WIDTH / 2;
        float right = x * xScale + RECT_WIDTH / 2;
        float bottom = yLength;

        Rect rect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        rectPoint.rect = rect;

        rectPoint.isEmptyData = true;

        return rectPoint;
    }
}

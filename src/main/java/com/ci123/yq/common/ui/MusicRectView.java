/*
 * Draws a row of rectNum equal-width bars separated by rectGap, growing up from the bottom edge.
 * Idle, every bar is half the view's height. While playing, each redraw gives every bar a random
 * height and schedules the next redraw 400 ms later. Visibility changes start or stop playback,
 * and detaching stops it. onMeasure derives the bar width and height range, which onDraw depends
 * on.
 */
package com.ci123.yq.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.yq.common.R;

import java.util.Random;

public class MusicRectView extends View {


    private Paint mRectPaint;
    private int rectNum;
    private float rectGap;
    private int rectColor;
    /**
     * Delay in milliseconds between animated redraws.
     */
    private static final long DURATION = 400;
    private int width;
    private int height;
    private int rectWidth;
    private int randBase;
    private int randMax;
    Random random = new Random();
    RectF mRectF = new RectF();
    private boolean startPlay;

    public MusicRectView(Context context) {
        super(context);
    }

    public MusicRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MusicRectView);
        rectNum = ta.getInteger(R.styleable.MusicRectView_rect_num, -1);
        rectGap = ta.getDimension(R.styleable.MusicRectView_rect_gap, -1f);
        rectColor = ta.getColor(R.styleable.MusicRectView_rect_color, Color.parseColor("#65C4AA"));
        ta.recycle();
        // Both rect_num and rect_gap must be set in XML; -1 marks an absent value.
        if (rectGap == -1 || rectNum == -1)
            throw new IllegalArgumentException("未设置 柱形条数 或 未设置 间距");

        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setColor(rectColor);
        mRectPaint.setStyle(Paint.Style.FILL);

    }

    public MusicRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!startPlay) {
            // Rotating 180 degrees about the centre flips the drawing, so bars drawn from y = 0
            // grow from the bottom and their left-to-right order is mirrored.
            canvas.rotate(180, width / 2, height / 2);
            for (int i = 0; i < rectNum; i++) {
                mRectF.set(i * (rectWidth + rectGap), 0, i * (rectWidth + rectGap) + rectWidth, height / 2);
                canvas.drawRect(mRectF, mRectPaint);
            }
        } else {
            canvas.rotate(180, width / 2, height / 2);
            // Reseeded from the clock on every frame.
            random.setSeed(System.currentTimeMillis());
            for (int i = 0; i < rectNum; i++) {
                // Heights fall in [height/3, height) since randMax is two thirds of height;
                // a randMax below one is treated as one.
                mRectF.set(i * (rectWidth + rectGap), 0, i * (rectWidth + rectGap) + rectWidth, getRandomHeight());
                canvas.drawRect(mRectF, mRectPaint);
            }
            // Each animated frame schedules the next. Once startPlay is false, onDraw takes the
            // idle branch and the loop ends.
            postInvalidateDelayed(DURATION);
        }
    }

    public void startPlay() {
        // The flag must be set before the delayed redraw fires, so that onDraw takes the animated
        // branch and keeps the loop going.
        startPlay = true;
        postInvalidateDelayed(DURATION);
    }

    public void stopPlay() {
        // Only clears the flag. The idle half-height bars appear at the next redraw, such as the
        // one already pending from the loop.
        startPlay = false;

    }

    private int getRandomHeight() {
        // nextInt needs a positive bound, hence the clamp to at least 1.
        return random.nextInt(Math.max(randMax, 1)) + randBase;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE)
            stopPlay();
        else
            startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Splits the width left after the gaps. Example: width 100, 4 bars and gap 8 give (100 -
        // 24) / 4 = 19.
        rectWidth = (int) ((width - (rectNum - 1) * rectGap) / rectNum);
        randBase = height / 3;
        randMax = height * 2 / 3;
        // Rejects gaps that leave no room for bars, such as 4 bars with gap 40 in a width of 100.
        if (rectGap * (rectNum - 1) >= width)
            throw new IllegalArgumentException("间距设置不合理");
    }

}

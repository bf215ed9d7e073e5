/*
 * Scrollable grid chart view: it lays out a square area whose width fits a fixed number of columns
 * per screen plus a left gutter one column wide. It draws a shaded background and a grid across
 * all columns, and when the data list is non-empty it lets subclasses draw bars before painting
 * white masks over the margins and adding labels. setDataSet fixes the column count, clears the
 * total width and requests layout. onMeasure then derives column and row sizes, and onDraw fills
 * in the remaining widths through mayBeInnit and, on the first draw after new data, scrolls to the
 * right end.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.recons.ui.remind.view.IDataSet;
import com.ci123.recons.ui.remind.view.animator.ChartAnimator;
import com.ci123.recons.util.ListUtils;

public class RectChart extends HorFlingView {

    protected Paint bgPaint;

    protected Paint gridPaint;

    protected Paint textPaint;

    protected Paint whitePaint;

    protected float xVisibleWidth;

    protected float xTotalWidth;

    private float yTotalHeight;

    protected float yVisibleHeight;

    /**
     * setDataSet replaces this with the larger of the entry count and xSpaceNumOneScreen, so after
     * it runs the grid spans at least one screen.
     */
    protected int xSpaceNum = 7; //每一组的矩形个数

    protected int ySpaceNum = 12; //y 轴数据格数

    protected int xSpaceNumOneScreen = xSpaceNum; // 显示一屏格数

    protected float xSpaceWith; //矩形块宽度

    protected float ySpaceHeight; //y轴的每格所占用的高度

    protected float leftRenderWidth; // y函数坐标每个文字所占用的宽度

    protected float rightRenderWidth = ConvertUtils.dp2px(15); // 右边空余宽度

    protected float topRenderHeight = ConvertUtils.dp2px(36); // 上方空余高度，用于绘制顶部标签

    /**
     * Field initializers run in order, so this takes the 36dp value already assigned to
     * topRenderHeight.
     */
    protected float bottomRenderHeight = topRenderHeight; //底部空余高度

    protected IDataSet dataSet;

    protected ChartAnimator animator;

    protected String label = "睡眠时长/h";

    public RectChart(Context context) {
        super(context);
        init();
    }

    public RectChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#f3f3f3"));
        bgPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.parseColor("#cccccc"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(ConvertUtils.dp2px(.5f));

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.parseColor("#ffffff"));
        whitePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(ConvertUtils.dp2px(12));


        // Each animation step requests a redraw through postInvalidate, so subclasses that read
        // the animator's phase while drawing get a new frame per step.
        animator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RectChart.this.postInvalidate();
            }
        });
    }

    /**
     * Fills in each derived size only while it is still zero, using the column and row sizes from
     * onMeasure; setDataSet zeroes xTotalWidth, so the total width follows each new column count,
     * while the visible sizes keep the values first computed here.
     */
    private void mayBeInnit() {
        if (xVisibleWidth == 0) {
            xVisibleWidth = xSpaceNumOneScreen * xSpaceWith;
        }
        if (yVisibleHeight == 0) {
            yVisibleHeight = ySpaceNum * ySpaceHeight;
        }

        if (xTotalWidth == 0) {
            xTotalWidth = xSpaceNum * xSpaceWith;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no data set the sizes stay zero, and onDraw returns early as well.
        if (dataSet == null) {
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced equal to width, so the chart is square whatever height the parent
        // offers.
        int height = width;

        float space = (width - ConvertUtils.dp2px(15));
        // The screen width minus the 15dp right margin is split into xSpaceNumOneScreen + 1 parts,
        // one for the left gutter; at 3 px per dp a width of 1080 gives 1035 / 8 = 129.375 px per
        // column, and rows get (1080 - 108 - 108) / 12 = 72 px.
        leftRenderWidth = xSpaceWith = 1.0f * space / (float) (xSpaceNumOneScreen + 1);
        ySpaceHeight = (height - topRenderHeight - bottomRenderHeight) / ySpaceNum;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSet == null) {
            return;
        }
        mayBeInnit();
        // Order matters: background and grid first, then bars, then white masks on the bottom,
        // left, right and top that hide bars scrolled under the margins, then legend and axis
        // labels on top.
        drawBackground(canvas);
        drawGrid(canvas);

        if (!ListUtils.isEmpty(dataSet.getDataList())) {
            drawRect(canvas);
            drawBottom(canvas);
            drawLeft(canvas);
            drawRight(canvas);
            drawTop(canvas);
            drawTopRightHint(canvas);
            drawLeftLabel(canvas);
            // Scrolls only on the first draw after setDataSet, jumping to the newest columns.
            scrollToNowPosition();
        }
    }

    //子类重写该方法，绘制矩形
    protected void drawRect(Canvas canvas) {

    }

    protected void drawLeftLabel(Canvas canvas) {

    }

    protected void drawLeft(Canvas canvas) {
        RectF rectF = new RectF();
        // Offsetting by getScrollX keeps the mask over the screen's left gutter while content
        // scrolls beneath it.
        rectF.left = getScrollX() + 0;
        rectF.top = 0;
        rectF.right = leftRenderWidth + getScrollX();
        rectF.bottom = getMeasuredHeight();
        canvas.drawRect(rectF, whitePaint);
    }


    /**
     * 用白色覆盖左侧区域的右半部分
     */
    protected void drawLeftForFade(Canvas canvas) {
        RectF rectF = new RectF();
        // Starts halfway into the gutter, so the left half of whatever is drawn there stays
        // visible.
        rectF.left = leftRenderWidth / 2 + getScrollX();
        rectF.top = 0;
        rectF.right = leftRenderWidth + getScrollX();
        rectF.bottom = getMeasuredHeight();
        canvas.drawRect(rectF, whitePaint);
    }

    //子类重写该方法，绘制顶部文字提示
    protected void drawTopRightHint(Canvas canvas) {

    }

    protected void drawTop(Canvas canvas) {
        // Covers the whole top margin at the current scroll; the label sits 15dp from the screen's
        // left edge, with its baseline at the text size plus 20 px.
        RectF rectF = new RectF();
        rectF.left = getScrollX() + 0;
        rectF.top = 0;
        rectF.right = getScrollX() + getMeasuredWidth();
        rectF.bottom = topRenderHeight;
        canvas.drawRect(rectF, whitePaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(label, ConvertUtils.dp2px(15) + getScrollX(), textPaint.getTextSize() + 20, textPaint);
    }

    protected void drawRight(Canvas canvas) {
        RectF rectF = new RectF();
        rectF.left = getMeasuredWidth() - rightRenderWidth + getScrollX();
        rectF.top = 0;
        rectF.right = getMeasuredWidth() + getScrollX();
        rectF.bottom = getMeasuredHeight();
        canvas.drawRect(rectF, whitePaint);
    }

    protected void drawBottom(Canvas canvas) {

        // Unlike the other masks this has no scroll offset and spans every column plus both
        // gutters, so the bottom labels move with their columns; each label is centred under its
        // column just below the grid.
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = getMeasuredHeight() - bottomRenderHeight;
        rectF.right = xTotalWidth + leftRenderWidth + rightRenderWidth;
        rectF.bottom = getMeasuredHeight();
        canvas.drawRect(rectF, whitePaint);

        // Reads one entry per column that has data; the columns that only fill one screen for a
        // shorter data set stay unlabelled.
        for (int i = 0; i < dataSet.size(); i++) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(dataSet.getData(i).getxLabelName(), i * xSpaceWith + leftRenderWidth + xSpaceWith / 2, yVisibleHeight + topRenderHeight + textPaint.getTextSize() + 10, textPaint);
        }
    }


    protected void drawBackground(Canvas canvas) {
        // Covers every column, including those off-screen, from the top margin down to the bottom
        // grid line.
        Rect rect = new Rect();
        rect.left = (int) leftRenderWidth;
        rect.top = (int) topRenderHeight;
        rect.right = (int) (xTotalWidth + leftRenderWidth);
        rect.bottom = (int) (yVisibleHeight + topRenderHeight);
        canvas.drawRect(rect, bgPaint);
    }

    protected void drawGrid(Canvas canvas) {
        drawX(canvas);
        drawY(canvas);
    }

    private void drawX(Canvas canvas) {
        // Draws ySpaceNum + 1 horizontal lines, one at each row boundary, with the top and bottom
        // included.
        for (int i = 0; i < ySpaceNum + 1; i++) {
            canvas.drawLine(leftRenderWidth, topRenderHeight + i * ySpaceHeight, leftRenderWidth + xTotalWidth, topRenderHeight + i * ySpaceHeight, gridPaint);
        }
    }

    private void drawY(Canvas canvas) {
        // Draws xSpaceNum + 1 vertical lines, bounding every column.
        for (int i = 0; i < xSpaceNum + 1; i++) {
            canvas.drawLine(leftRenderWidth + i * xSpaceWith, topRenderHeight, leftRenderWidth + i * xSpaceWith, topRenderHeight + yVisibleHeight, gridPaint);
        }
    }

    @Override
    public int getMaxXPos() {
        // How far the content extends beyond one screen; this is 0 when the entries fit in
        // xSpaceNumOneScreen columns, because xTotalWidth then equals xVisibleWidth.
        return (int) (xTotalWidth - xVisibleWidth);
    }

    public void setDataSet(IDataSet rectangleDataSet) {
        // The argument must not be null, since its size is read at once. For example, 3 entries
        // keep 7 columns and 20 entries give 20; zeroing xTotalWidth makes mayBeInnit recompute
        // it, and isFirstDraw re-arms the scroll to the end.
        dataSet = rectangleDataSet;
        xSpaceNum = rectangleDataSet.size() < xSpaceNumOneScreen ? xSpaceNumOneScreen : rectangleDataSet.size();
        xTotalWidth = 0;
        requestLayout();
        isFirstDraw = true;
    }

    private boolean isFirstDraw = true;

    private void scrollToNowPosition() {
        if (isFirstDraw) {
            // With 20 columns of 129.375 px and 7 per screen this scrolls to 2587.5 - 905.625, or
            // 1681 px, showing the last seven columns; with 7 or fewer entries it stays at 0.
            scrollTo((int) (xTotalWidth - xVisibleWidth), 0);
            isFirstDraw = false;
        }
    }

    public void animatorY(long durationMills) {
        animator.animatorY(durationMills);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setySpaceNum(int ySpaceNum) {
        this.ySpaceNum = ySpaceNum;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

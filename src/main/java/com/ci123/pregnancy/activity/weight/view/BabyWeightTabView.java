/*
 * Draws a horizontally scrolling weight chart: a grid, percentile reference curves with a shaded
 * band between the 3% and 97% curves, the measured weight line with labelled spots, and left-side
 * value labels that stay in place. Data arrives through setBabyInitData or setPregnancyInitData,
 * which store a BabyWeightDataSet. trans then maps its weight values into canvas pixels. It needs
 * the sizes computed in onMeasure, so it runs from whichever of the two happens last. onDraw
 * paints layers in a fixed order and shifts fixed elements by getScrollX so they stay put while
 * the content scrolls. getMaxXPos reports the scroll limit to HorFlingView, and the first draw
 * after new data scrolls to the selected point.
 */
package com.ci123.pregnancy.activity.weight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.recons.LogUtils;
import com.ci123.recons.ui.remind.view.baby.HorFlingView;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BabyWeightTabView extends HorFlingView
{
    public static final int MEASUREONE = 1;
    public static final int VERTICAL_NUMBER = 10;

    /**
     * Weight units covered by one grid row; trans copies it from the data set's scale, and it is
     * the divisor when mapping weights to y.
     */
    private int measure = MEASUREONE;

    private int textColor;
    private int todayColor;
    private int todayTextSize;
    /**
     * 日常状态的画笔
     */
    private Paint mPaint_bg, mPaint_up_down, mPaint_left_text, mPaint_bottom_text;
    private Paint mPaint_top_text;

    private Paint mPaint_today, mPaint_today_text, mPaint_yellow, mPaint_spot_text;
    private Paint mPaint_standard_hint;
    private Paint mPaint_square, mPaint_shadow;

    /**
     * 控件高度
     */
    private int height;
    private int width;
    /**
     * Weight value at the bottom grid line, taken from the data set in trans.
     */
    private int start = 0;
    private int textSize = 18;
    /**
     * Number of columns shown to the right of the left margin; onMeasure splits the width into
     * horNumber + 1 columns.
     */
    private int horNumber = 6;
    /**
     * 坐标中间格的距离
     */
    private float space_height;
    private float space_width;
    /**
     * 坐标上下左右间距
     */
    private float space_left, space_right, space_top, space_bottom;
    private float halfSpaceLeftWidth;
    /**
     * Both caches are rebuilt in onMeasure, so stored multiples always use the current spacing.
     */
    private IGetFloat height_multi_cache;
    private IGetFloat width_multi_cache;
    /**
     * 转换为画布坐标后的体重点
     */
    private List<WeightPoint> lines;

    /**
     * One Path shared by every curve; each drawing method resets it before building its own
     * outline.
     */
    Path path = new Path();

    private BabyWeightDataSet mBabyWeightDataSet;

    /**
     * Total number of columns on the x axis: 40 for pregnancy, otherwise the number of 3% curve
     * points.
     */
    private int totalHorNumber = 15;
    private int timeSpan;// 时间跨度

    private boolean isPregnancy;
    /**
     * Set by each new data set so the next onDraw scrolls to the selected point once.
     */
    private boolean isFirst = false;

    private Bitmap weight_spot, weight_spot_yellow;
    private int topTextSize;

    public BabyWeightTabView(Context context)
    {
        super(context);
        init();
    }

    public BabyWeightTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BabyWeightTabView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public void setBabyInitData(BabyWeightDataSet value, int timeSpan)
    {
        _setInitData(value, timeSpan, false);
    }

    /**
     * canvasWidth is zeroed so getCanvasWith recomputes the scroll limit for the new column count.
     * If the view has not been measured yet, height is 0 and conversion is left to onMeasure.
     */
    public void _setInitData(BabyWeightDataSet value, int timeSpan, boolean isPregnancy)
    {
        mBabyWeightDataSet = value;
        this.canvasWidth = 0;
        this.timeSpan = timeSpan;
        this.isPregnancy = isPregnancy;
        if (height > 0)
            trans();
        isFirst = true;
        postInvalidate();
    }

    public void setPregnancyInitData(BabyWeightDataSet value)
    {
        _setInitData(value, 0, true);
    }

    /**
     * Only the reference curves are converted in place, guarded by hasTransed, because onMeasure
     * can call this repeatedly and a second pass would map pixel values again. The measured line
     * is instead copied into lines on every call. p50 is converted only for baby charts, and p15
     * and p85 only when timeSpan is 1, which matches the curves drawStandardLines paints.
     */
    private void trans()
    {
        if (mBabyWeightDataSet != null)
        {
            start = mBabyWeightDataSet.start;
            measure = mBabyWeightDataSet.scale;
            if(isPregnancy)
            {
                totalHorNumber = 40;
            }
            else {
                totalHorNumber = mBabyWeightDataSet.p3.size();
            }
            if (!ListUtils.isEmpty(mBabyWeightDataSet.p3))
            {
                if (!mBabyWeightDataSet.hasTransed)
                {//没有被转换过数值
                    transData(mBabyWeightDataSet.p3);
                    if(!isPregnancy) {
                        if (timeSpan == 1) {
                            transData(mBabyWeightDataSet.p15);
                        }
                        transData(mBabyWeightDataSet.p50);
                        if (timeSpan == 1) {
                            transData(mBabyWeightDataSet.p85);
                        }
                    }
                    transData(mBabyWeightDataSet.p97);
                    mBabyWeightDataSet.hasTransed = true;
                }
                transLineData(mBabyWeightDataSet.line);
            }
        }
    }

    /**
     * Reuses the lines list, clearing it first so repeated trans calls do not append duplicates; a
     * null input yields an empty result.
     */
    private void transLineData(List<WeightPoint> line)
    {
        if (lines == null)
            lines = new ArrayList<>();
        lines.clear();

        if (line == null)
            line = new ArrayList<>();
        for (WeightPoint point : line)
        {
            lines.add(transPoint(point));
        }
    }

    private void transData(List<WeightPoint> p)
    {
        if (p != null)
            for (WeightPoint point : p)
            {
                transPointDirectly(point);
            }
    }

    private void drawStandardLines(Canvas canvas)
    {
        if (!ListUtils.isEmpty(mBabyWeightDataSet.p3))
        {
            if (isPregnancy)
            {
                drawStandardLine(canvas, mBabyWeightDataSet.p3);
                drawStandardLine(canvas, mBabyWeightDataSet.p97);
            } else
            {
                drawStandardLine(canvas, mBabyWeightDataSet.p3);
                if (timeSpan == 1)
                {
                    drawStandardLine(canvas, mBabyWeightDataSet.p15);
                    drawStandardLine(canvas, mBabyWeightDataSet.p85);
                }
                drawStandardLine(canvas, mBabyWeightDataSet.p50);
                drawStandardLine(canvas, mBabyWeightDataSet.p97);
            }
        }
    }

    /**
     * Traces the 3% curve left to right, then the 97% curve right to left, so the fill paint
     * shades the closed band between them.
     */
    private void drawShadow(Canvas canvas)
    {
        path.reset();
        int index = 0;
        //绘制3
        for (WeightPoint p : mBabyWeightDataSet.p3)
        {
            if(index == 0)
            {
                path.moveTo(p.getX(), p.getY());
            }
            else
            {
                path.lineTo(p.getX(), p.getY());
            }
            index++;
        }
        //绘制97
        index = mBabyWeightDataSet.p97.size() - 1;
        for (int i = index; i >= 0; i --)
        {
            WeightPoint p = mBabyWeightDataSet.p97.get(i);
            path.lineTo(p.getX(), p.getY());
        }
        canvas.drawPath(path, mPaint_shadow);
    }

    private void drawStandardLine(Canvas canvas, List<WeightPoint> p)
    {
        path.reset();
        int i = 0;
        for (WeightPoint p3 : p)
        {
            if (i == 0)
            {
                path.moveTo(p3.getX(), p3.getY());
            }
            else
                {
                path.lineTo(p3.getX(), p3.getY());
            }
            i++;
        }
        canvas.drawPath(path, mPaint_square);
    }

    /**
     * realX is the scroll position in columns; adding horNumber picks the column at the right edge
     * of the visible area, where the labels are placed. For example, with space_width 100 and
     * scrollX 250, realX is 2.5, so indexFirst is 8 and indexSecond is 9.
     */
    private void drawStandardHintTexts(Canvas canvas)
    {
        float realX = this.getScrollX() / space_width;
        int indexFirst = (int) Math.floor(realX) + horNumber;//序号
        int indexSecond = (int) Math.ceil(realX) + horNumber;//序号
        if (timeSpan == 1)
        {
            drawStandardHintText(canvas, indexFirst, indexSecond, mBabyWeightDataSet.p15, "15%");
            drawStandardHintText(canvas, indexFirst, indexSecond, mBabyWeightDataSet.p85, "85%");
        }
        drawStandardHintText(canvas, indexFirst, indexSecond, mBabyWeightDataSet.p3, "3%");
        drawStandardHintText(canvas, indexFirst, indexSecond, mBabyWeightDataSet.p50, "50%");
        drawStandardHintText(canvas, indexFirst, indexSecond, mBabyWeightDataSet.p97, "97%");
    }

    private void drawStandardHintText(Canvas canvas, int indexFirst, int indexSecond, List<WeightPoint> p, String text)
    {
        // Past the end of the curve, the last two points are used instead, which keeps both
        // indexes in range.
        if (indexSecond >= p.size())
        {
            indexSecond = p.size() - 1;
            indexFirst = indexSecond - 1;
        }

        WeightPoint pointp3First = p.get(indexFirst);
        WeightPoint pointp3Second = p.get(indexSecond);

        // The label moves up by the curve's vertical change per pixel times the scroll offset
        // inside the current column. For example, points 40 px apart give a ratio of 0.4, and a 50
        // px offset raises the label 20 px. When scrollX falls exactly on a column, both indexes
        // match and dy is 0.
        float ratio = (Math.abs(pointp3Second.getY() - pointp3First.getY()) / space_width);

        float dy = this.getScrollX() % space_width;//距离最近的一个时间点的横向偏移

        // Anchored at the right edge of the visible columns with right-aligned text, so the label
        // ends where the curve leaves the screen.
        float x = this.getScrollX() + space_left + horNumber * space_width;
        float y = pointp3First.getY() - dy * ratio;
        canvas.drawText(text, x, y, mPaint_standard_hint);
    }

    private void init()
    {
        textColor = Color.rgb(64, 64, 64);
        todayColor = Color.rgb(101, 196, 170);

        mPaint_bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_bg.setColor(Color.WHITE);
        mPaint_up_down = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_up_down.setColor(Color.argb(0xff, 0xce, 0xcb, 0xce));

        mPaint_left_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_left_text.setColor(textColor);
        mPaint_left_text.setTextSize(LaterUtils.sp2px(getContext(), 10));
        mPaint_left_text.setTextAlign(Paint.Align.CENTER);

        mPaint_bottom_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_bottom_text.setColor(textColor);
        mPaint_bottom_text.setTextSize(LaterUtils.sp2px(getContext(), 13));
        mPaint_bottom_text.setTextAlign(Paint.Align.CENTER);

        mPaint_top_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_top_text.setColor(textColor);
        mPaint_top_text.setTextSize(LaterUtils.sp2px(getContext(), 15));
        mPaint_top_text.setTextAlign(Paint.Align.CENTER);
        topTextSize = LaterUtils.sp2px(getContext(), 15);

        mPaint_today = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_today.setStyle(Paint.Style.STROKE);
        mPaint_today.setColor(todayColor);
        // This paint draws both the measured line stroke and the spot bitmaps.
        mPaint_today.setStrokeWidth(6);

        todayTextSize = LaterUtils.sp2px(getContext(), 14);

        mPaint_today_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_today_text.setColor(todayColor);
        mPaint_today_text.setTextSize(todayTextSize);
        mPaint_today_text.setTextAlign(Paint.Align.CENTER);

        mPaint_square = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_square.setStyle(Paint.Style.STROKE);
        mPaint_square.setStrokeWidth(3.0f);

        mPaint_standard_hint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_standard_hint.setTextAlign(Paint.Align.RIGHT);
        mPaint_standard_hint.setColor(Color.parseColor("#999999"));
        mPaint_standard_hint.setTextSize(todayTextSize);

        mPaint_square.setColor(Color.rgb(101, 196, 170));
        mPaint_square.setAlpha(150);

        // Dashes the reference curves with 8 px on and 8 px off, using a phase of 1.
        mPaint_square.setPathEffect(new DashPathEffect(new float[]{8, 8, 8, 8}, 1));

        mPaint_shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_shadow.setColor(Color.rgb(101, 196, 170));
        mPaint_shadow.setStyle(Paint.Style.FILL);
        // Fill alpha 0x10 keeps the band between the 3% and 97% curves faint under the grid and
        // lines.
        mPaint_shadow.setAlpha(0x10);

        mPaint_spot_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_spot_text.setTextSize(ConvertUtils.dp2px(12));
        mPaint_spot_text.setColor(this.todayColor);
        mPaint_spot_text.setTextAlign(Paint.Align.CENTER);

        mPaint_yellow = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint_yellow.setTextSize(ConvertUtils.dp2px(12));
        mPaint_yellow.setColor(Color.parseColor("#FFB800"));
        mPaint_yellow.setTextAlign(Paint.Align.CENTER);

        weight_spot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_green_spot3x);
        weight_spot_yellow = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_yellow_spot3x);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // After a hardware-accelerated canvas has been seen once, the view switches to a software
        // layer for later frames.
        if (canvas.isHardwareAccelerated())
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // dx is the horizontal offset for the x-axis drawing and is reset to 0 on every frame.
        dx = 0;
        if (timeSpan == 1)
            drawXLine(canvas);
        else
            drawXLineChild(canvas);
        drawYLine(canvas);
        drawTopRect(canvas);
        // The grid is drawn first so the curves lie on top of it. The white left strip and the
        // value labels come last, so content scrolled under the left edge is covered.
        if (mBabyWeightDataSet != null)
        {
            //绘制体重点之间的线
            drawWeightLine(canvas);
            drawShadow(canvas);
            drawStandardLines(canvas);
            if (!isPregnancy)
                drawStandardHintTexts(canvas);
        }
        drawLeftRect(canvas);
        drawLeftOverly(canvas);
        if (isFirst)
        {
            scrollToCurrentPosition();
            isFirst = false;
        }
    }

    /**
     * The path starts at the last point and runs back to the first. The spots and their labels are
     * then drawn in list order.
     */
    private void drawWeightLine(Canvas canvas)
    {
        // 画折线图
        if (!ListUtils.isEmpty(lines))
        {
            path.reset();
            List<WeightPoint> resultList = lines;
            for (int i = resultList.size() - 1; i >= 0; i--)
            {
                if (i == resultList.size() - 1)
                    path.moveTo(resultList.get(i).getX(), resultList.get(i).getY());
                else
                    path.lineTo(resultList.get(i).getX(), resultList.get(i).getY());
            }
            canvas.drawPath(path, mPaint_today);
            int index = 0;
            for (WeightPoint point : resultList)
            {
                if (point.isSelected())
                {
                    // The bitmap is centred on the point and the label sits one bitmap height
                    // above it; selected points use the yellow bitmap and paint.
                    canvas.drawBitmap(weight_spot_yellow,
                            point.getX() - weight_spot_yellow.getWidth() / 2,
                            point.getY() - weight_spot_yellow.getHeight() / 2, mPaint_today);
                    // index walks the raw data set's line in step with lines, so the printed text
                    // is the original weight, not the pixel y. Both lists must have the same
                    // length and order.
                    canvas.drawText(String.valueOf(mBabyWeightDataSet.line.get(index++).getY()),
                            point.getX(), point.getY() - weight_spot_yellow.getHeight(), mPaint_yellow);
                } else
                {
                    canvas.drawBitmap(weight_spot,
                            point.getX() - weight_spot.getWidth() / 2,
                            point.getY() - weight_spot.getHeight() / 2, mPaint_today);
                    canvas.drawText(String.valueOf(mBabyWeightDataSet.line.get(index++).getY()), point.getX(),
                            point.getY() - weight_spot.getHeight(), mPaint_spot_text);
                }
            }
        }
    }

    private float dx;

    /**
     * 纵坐标的竖线
     *
     * @param canvas
     */
    private void drawXLine(Canvas canvas)
    {
        // Draws one vertical grid line per column, 0 to totalHorNumber, with a label under each
        // one except the last.
        float startx = dx + space_left;
        float starty = space_top;
        float stopx = startx;
        float stopy = height - space_bottom;
        for (int i = 0; i <= totalHorNumber; i++)
        {
            float canvasLineLeftX = startx + getMultiWidth(i);
            // x grows with i, so columns left of mVisiblePort are skipped, and the loop stops at
            // the first column past its right edge.
            if (canvasLineLeftX < mVisiblePort.left)
            {
                LogUtils.i("在可视界面的左边，不需要绘制" + mVisiblePort);
                continue;
            }
            if (canvasLineLeftX > mVisiblePort.right)
            {
                LogUtils.i("在可视界面的右边，跳出绘制" + mVisiblePort);
                break;
            }
            canvas.drawLine(startx + getMultiWidth(i), starty, stopx + i * space_width, stopy, mPaint_up_down);
            if (i != totalHorNumber)
            {
                if (i == 0)
                    canvas.drawText("出生", dx + space_left + getMultiWidth(i), height - space_bottom / 2, mPaint_bottom_text);
                else
                    canvas.drawText(i + LaterUtils.getStringFromResource(R.string.weight_week_unit), dx + space_left + (i) * space_width, height - space_bottom / 2, mPaint_bottom_text);
            }
        }
    }

    private void drawXLineChild(Canvas canvas)
    {
        float startx = dx + space_left;
        float starty = space_top;
        float stopx = startx;
        float stopy = height - space_bottom;

        for (int i = 0; i <= totalHorNumber; i++)
        {
            float canvasLineLeftX = startx + getMultiWidth(i);
            if (canvasLineLeftX < mVisiblePort.left)
            {
                LogUtils.i("在可视界面的左边，不需要绘制" + mVisiblePort);
                continue;
            }
            if (canvasLineLeftX > mVisiblePort.right)
            {
                LogUtils.i("在可视界面的右边，跳出绘制" + mVisiblePort);
                break;
            }
            canvas.drawLine(startx + getMultiWidth(i), starty, stopx + i * space_width, stopy, mPaint_up_down);
            if (i != totalHorNumber)
            {
                String text;
                // Pregnancy columns are labelled i + 1 with the Utils_8 unit. Baby columns start
                // at 12 and add 3 per column, so column 2 reads 18 with the Utils_11 unit.
                if (i == 0)
                {
                    if(isPregnancy)
                    {
                        text = (i + 1) + LaterUtils.getStringFromResource(R.string.Utils_8);
                    }
                    else
                    {
                        text = i + 12 + "个月";
                    }
                } else
                {
                    if(isPregnancy)
                    {
                        text = (i + 1) + LaterUtils.getStringFromResource(R.string.Utils_8);
                    }
                    else
                    {
                        text = (i * 3 + 12) + LaterUtils.getStringFromResource(R.string.Utils_11);
                    }
                }
                canvas.drawText(text, dx + space_left + getMultiWidth(i), height - space_bottom / 2, mPaint_bottom_text);
            }
        }
    }

    /**
     * Draws VERTICAL_NUMBER + 1 horizontal lines, one per weight step from start upward.
     */
    private void drawYLine(Canvas canvas)
    {
        // 画横向网格线
        float startx;
        // The lines begin at space_left until the view has scrolled past half the left margin.
        // After that they begin just right of the white strip drawn by drawLeftRect, which is
        // space_left / 2 wide.
        if (getScrollX() < halfSpaceLeftWidth)
        {
            startx = space_left;
        } else
        {
            startx = getScrollX() + halfSpaceLeftWidth;
        }

        // The lines end one column past the visible area, but never beyond the last column.
        float stopx = getScrollX() + getMultiWidth(horNumber + 1) + space_left;
        if (stopx > getMultiWidth(totalHorNumber) + space_left)
        {
            stopx = getMultiWidth(totalHorNumber) + space_left;
        }
        for (int i = 0; i <= VERTICAL_NUMBER; i++)
        {
            float starty = height - getMultiHeight(i) - space_bottom;
            float stopy = height - space_height * i - space_bottom;
            canvas.drawLine(startx, starty, stopx, stopy, mPaint_up_down);
        }
    }

    private void drawLeftOverly(Canvas canvas)
    {
        // 画左侧文字
        for (int i = 0; i <= VERTICAL_NUMBER; i++)
        {
            // Each label shows measure * i + start; for example, start 2 and measure 1 give labels
            // 2 through 12. Adding getScrollX keeps the labels fixed on screen, and the textSize /
            // 2 - 2 term roughly centres each one on its grid line.
            canvas.drawText("" + (measure * i + start), getScrollX() + space_left / 2,
                    textSize / 2 - 2 + height - space_height * i - space_bottom, mPaint_left_text);
        }
    }

    private void drawTopRect(Canvas canvas)
    {
        // Paints white over the strip above space_top across the visible width.
        canvas.drawRect(getScrollX(), 0, getScrollX() + width, space_top, mPaint_bg);
    }

    private void drawLeftRect(Canvas canvas)
    {
        canvas.drawRect(getScrollX(), 0, getScrollX() + space_left / 2, height, mPaint_bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = this.getMeasuredWidth();
        // All spacing is derived from the column width. For example, a width of 700 gives
        // space_width 100, space_height 80, space_left 80, space_bottom 80 and space_top 16, so
        // height is 896.
        space_width = width * 1.0f / (horNumber + 1);
        space_height = space_width * 0.8f;

        space_left = space_width * 0.8f;
        halfSpaceLeftWidth = space_left / 2;
        space_bottom = space_height;
        space_right = space_height / 3;
        space_top = space_height * 0.2f;

        width = (int) (space_width * (horNumber + 1) + 0.5);
        height = (int) (space_height * (VERTICAL_NUMBER + 1.2f) + 0.5);

        // The caches are rebuilt before trans because conversion and drawing depend on the new
        // spacing.
        initMultiCache();
        if (mBabyWeightDataSet != null && height > 0)
            trans();
        setMeasuredDimension(width, height);

        // The visible port covers the measured size; drawXLine and drawXLineChild cull columns
        // against it.
        mVisiblePort.set(0, 0, width, height);
    }

    private void initMultiCache()
    {
        height_multi_cache = new FloatContainer(space_height);
        width_multi_cache = new FloatContainer(space_width);
    }

    private float getMultiWidth(int n)
    {
        return width_multi_cache.getN(n);
    }

    private float getMultiHeight(int n)
    {
        return height_multi_cache.getN(n);
    }

    /**
     * Memoises n * multiFactor by index. A stored 0 means the value is not computed yet, and index
     * 0 is always 0.
     */
    private static class FloatContainer implements IGetFloat
    {
        private static final int INIT_SIZE = 10;
        private float[] floatContainer;
        private final float multiFactor;

        private FloatContainer(float multiFactor)
        {
            this.floatContainer = new float[INIT_SIZE];
            this.multiFactor = multiFactor;
        }

        @Override
        public float getN(int n)
        {
            if (n == 0)
                return 0;
            // The array doubles until n fits, recursing after each copy; for example, n = 25 grows
            // it from 10 to 20 to 40.
            if (n >= floatContainer.length)
            {
                float[] copyArray = new float[floatContainer.length * 2];
                System.arraycopy(floatContainer, 0, copyArray, 0, floatContainer.length);
                floatContainer = copyArray;
                return getN(n);
            } else
            {
                if (floatContainer[n] == 0)
                    floatContainer[n] = n * multiFactor;
                return floatContainer[n];
            }
        }
    }

    /**
     * Caches the scroll limit; 0 means it is not computed, so a value computed before measuring,
     * when spacing is 0, is tried again later.
     */
    private int canvasWidth = 0;

    private int getCanvasWith()
    {
        // The scroll limit is the number of columns beyond the visible ones, times the column
        // width, minus the left margin. For example, 15 total columns, horNumber 6, space_width
        // 100 and space_left 80 give 10 * 100 - 80 = 920.
        if (canvasWidth == 0)
            canvasWidth = (int) (-space_left + (totalHorNumber - horNumber + 1) * space_width);
        return canvasWidth;
    }

    @Override
    public int getMaxXPos()
    {
        return getCanvasWith();
    }

    /**
     * Reads the raw line, whose x is still a column index, not a pixel. If the selected column
     * lies beyond the first horNumber, it scrolls so that column sits near the right edge; column
     * 10 with the spacing above scrolls to 80 + 4 * 100 = 480.
     */
    private void scrollToCurrentPosition()
    {
        int currentPos = 0;
        for (WeightPoint point : mBabyWeightDataSet.line)
        {
            if (point.isSelected())
            {
                currentPos = (int) point.getX();
                break;
            }
        }
        if (currentPos > horNumber)
        {
            doScroll(space_left + (currentPos - horNumber) * space_width);
        }
    }

    /**
     * x is a 1-based column index truncated to an int, so column 1 lands on space_left. Each
     * measure units of weight above start rise one space_height. For example, start 2, measure 1
     * and weight 5.5 give height - space_bottom - 3.5 * space_height.
     */
    private WeightPoint transPoint(WeightPoint point)
    {
        WeightPoint po = new WeightPoint();
        int x = (int) point.getX() - 1;
        po.setX(space_left + x * space_width);

        float y = point.getY();

        float ratio = (y - start) / measure;
        po.setY(height - space_bottom - space_height * ratio);
        po.setSelected(point.isSelected());
        return po;
    }

    /**
     * Applies the same mapping as transPoint but overwrites the point itself, which is why trans
     * guards it with hasTransed.
     */
    private void transPointDirectly(WeightPoint point)
    {
        float x = space_left + ((int) point.getX() - 1) * space_width;
        float ratio = (point.getY() - start) / measure;
        float y = height - space_bottom - space_height * ratio;
        point.setX(x);
        point.setY(y);
    }

    /**
     * 回收圆点位图
     */
    @Override
    protected void onDetachedFromWindow()
    {
        // The bitmaps are released here and decoded again in onAttachedToWindow.
        super.onDetachedFromWindow();
        // The fields are nulled so onAttachedToWindow can tell which bitmaps need decoding.
        if (weight_spot != null)
        {
            weight_spot.recycle();
            weight_spot = null;
        }
        if (weight_spot_yellow != null)
        {
            weight_spot_yellow.recycle();
            weight_spot_yellow = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Decodes only missing bitmaps, so the first attach keeps the bitmaps decoded in init.
        if (weight_spot == null)
            weight_spot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_green_spot3x);
        if (weight_spot_yellow == null)
            weight_spot_yellow = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_yellow_spot3x);
    }

    /**
     * Returns the nth multiple of a fixed spacing; FloatContainer is the implementation used for
     * both grid axes.
     */
    interface IGetFloat
    {
        float getN(int n);
    }
}

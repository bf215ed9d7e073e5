/*
 * Draws a horizontally scrollable weight chart: a grid of week columns and weight rows, a shaded
 * band built from eight CalculateModel points, a marker for the current week and a line through
 * the recorded weights. Data points carry a week number in x and a weight in y, and transPoint
 * turns them into pixels using the cell size from onMeasure and the startWeight and measure from
 * setInitData. onDraw calls calculate, which converts each data set once and guards each step with
 * a counter field, so new data shows only after reset or setInitData clears those counters. Layers
 * are painted in a fixed order so white strips hide the band and line under the axis labels.
 */
package com.ci123.pregnancy.activity.weight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.engine.CalculateModel;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.recons.ui.remind.view.baby.HorFlingView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Cells are square: each column is one week and each row is measure kg, with the first column and
 * the top and bottom rows used as margins.
 */
public class WeightTabView extends HorFlingView {


    //8个点（两条上标准线、两条下标准线）
    private WeightPoint point1, point2, point3, point4, point5 , point6, point7, point8;

    //今天
    private WeightPoint today;

    private Paint mPaint_bg, mPaint_up_down, mPaint_left_text, mPaint_top_text, mPaint_bottom_text, mPaint_today, mPaint_today_text, mPaint_square;

    /**
     * Marker bitmaps decoded once in init: spot for each weight, today for the top of the
     * current-week line, frame behind the today label.
     */
    private Bitmap weight_frame, weight_spot, weight_today;

    /**
     * Horizontal offset added to grid and band x positions; onDraw sets it to zero before each
     * frame.
     */
    float dx;

    /**
     * Raw entries with week number in x and weight in kg in y; calculate compares index 0 against
     * the current week.
     */
    private List<WeightPoint> list;

    /**
     * Pixel positions of list, built by calculateLinePoint in the same order so indexes match
     * list.
     */
    private List<WeightPoint> resultList;

    /**
     * Week 1 at WeightUtils.getWeight(), in pixels; drawWeightLine starts the path here when the
     * last list entry is not week 1.
     */
    private WeightPoint initPoint;

    private int height, width;

    /**
     * Used only for the vertical offset of the left labels, not as a paint size.
     */
    private int textSize = 18;

    private int topTextSize;

    private int textColor, todayColor, todayTextSize;

    private CalculateModel model;

    /**
     * Its integer part is the weight of the bottom grid line.
     */
    private float startWeight;

    //为了保证初始化计算一次
    private int tag3 = 0;
    /**
     * Counters stay zero until their step in calculate has run: tag for the band points, tag2 for
     * the weight line, and tag4 below for initPoint.
     */
    private int tag = 0;
    private int tag2 = 0;
    //滑动只走一次
    private boolean isSlide = true;

    private int tag4 = 0;

    /**
     * Number of grid rows; the view is two rows taller for the top and bottom margins.
     */
    private int verticalNumber = 7;

    /**
     * Number of week columns visible at once; the width is split into horNumber + 1 cells.
     */
    private int horNumber = 7;
    private float space_width, space_height, space_left, space_top, space_bottom;

    /**
     * Number of week columns across the full scrollable chart.
     */
    private int totalHorNumber = 40;

    private boolean isVisible = true;

    private DateModel mod;

    /**
     * Weight of list.get(0) when it falls in the current week, shown in the today label.
     */
    private float today_weight;
    /**
     * Allowed kg steps per grid row, stored in measure and used by transPoint and the left labels.
     */
    public static final int MEASUREONE = 1;
    public static final int MEASURETWO = 2;
    public static final int MEASURETHREE = 3;
    public static final int MEASUREFOUR = 4;
    public static final int MEASUREFIVE = 5;
    private int measure = MEASUREONE;

    public WeightTabView(Context context) {
        super(context);
        init();
    }

    public WeightTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeightTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WeightTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setTotalHorNumber(int totalHorNumber){
        this.totalHorNumber = totalHorNumber;
    }

    /**
     * Clears only tag4, so initPoint is redone with the new scale on the next draw; the band and
     * line points are redone only while tag and tag2 are zero, as after reset.
     */
    public void setInitData(float startWeight, CalculateModel model, List<WeightPoint> list, int measure){

        this.startWeight = startWeight;
        this.model = model;
        this.measure = measure;
        this.list = list;
        tag4 = 0;
        invalidate();
    }

    /**
     * Runs before onMeasure, so transPoint here sees zero spacing; calculate replaces initPoint on
     * the first draw because tag4 starts at zero.
     */
    private void init(){

        initPoint = new WeightPoint();
        initPoint.setX(1);
        initPoint.setY(WeightUtils.getWeight());
        initPoint = transPoint(initPoint);

        // Date model for today; its week drives the today marker and the first scroll.
        mod = LaterUtils.getDateModel(null, DateTime.now().withTimeAtStartOfDay());
        textColor = Color.rgb(64, 64, 64);
        todayColor = Color.rgb(145,135,253);

        mPaint_bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_bg.setColor(Color.WHITE);
        //横竖表格线
        mPaint_up_down = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_up_down.setColor(Color.argb(255,206,203,206));
        //左边数字
        mPaint_left_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_left_text.setColor(textColor);
        mPaint_left_text.setTextSize(LaterUtils.sp2px(getContext(), 10));
        mPaint_left_text.setTextAlign(Paint.Align.CENTER);
        //下边数字
        mPaint_bottom_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_bottom_text.setColor(textColor);
        mPaint_bottom_text.setTextSize(LaterUtils.sp2px(getContext(), 13));
        mPaint_bottom_text.setTextAlign(Paint.Align.CENTER);
        //顶部文字
        mPaint_top_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_top_text.setColor(textColor);
        mPaint_top_text.setTextSize(LaterUtils.sp2px(getContext(), 15));
        mPaint_top_text.setTextAlign(Paint.Align.CENTER);
        topTextSize = LaterUtils.sp2px(getContext(), 15);
        //实际体重线
        mPaint_today = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_today.setStyle(Paint.Style.STROKE);
        mPaint_today.setColor(todayColor);
        mPaint_today.setStrokeWidth(3);
        //今天文字
        todayTextSize = LaterUtils.sp2px(getContext(), 14);
        mPaint_today_text = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_today_text.setColor(todayColor);
        mPaint_today_text.setTextSize(todayTextSize);
        mPaint_today_text.setTextAlign(Paint.Align.CENTER);
        //矩形画笔
        mPaint_square = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint_square.setStyle(Paint.Style.FILL);
        mPaint_square.setColor(Color.rgb(233,231,255));
        mPaint_square.setAlpha(150);

        weight_frame = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_frame3x);
        weight_spot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_spot3x);
        weight_today = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.weight_today3x);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Switches the view to a software layer when the canvas is hardware-accelerated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        dx = 0;
        //表格
        drawXLine(canvas);
        drawYLine(canvas);
        //计算
        calculate();
        //反应标准的梯形
        drawUpStandardLine(canvas);
        //顶部白底
        drawTopRect(canvas);
        //绘制今天
        if (isVisible){
            // today is set by calculate earlier in this method, so it is non-null here.
            drawTodayData(canvas);
        }
        //体重线
        if (list != null ){
            if (list.size() != 0){
                drawWeightLine(canvas);
            }
        }
        //左边白底
        drawLeftRect(canvas);
        //顶部文字
        drawTopText(canvas);
        //左边栏canvas
        drawLeftOverly(canvas);
        //滑动到当前位置
        if (isSlide ){
            // Scrolls once so the current week sits on the seventh visible grid line: with week 20
            // and 100 px cells the scroll is 1400 and today's x is 100 + 19 * 100 = 2000, which is
            // 600 px into an 800 px view.
            doScroll((mod.getWeek() - 6) * space_width);
            isSlide = false;
        }
    }

    //清空数据，下次绘制时重新计算
    public void reset(){
        // isSlide is left false, so the first scroll is not repeated.
        tag = 0;
        tag2 = 0;
        tag3 = 0;
        tag4 = 0;
        list = null;
        resultList = null;
        isVisible = true;
    }

    public void setTodayIsVisible(boolean show){
        isVisible = show;
    }

    //拿到数据之后只计算一次（数据变化时，次数增加一次）
    private void calculate(){
        // Called from onDraw, after onMeasure has set the cell sizes and height that transPoint
        // reads.
        if (tag4 == 0){
            initPoint = new WeightPoint();
            initPoint.setX(1);
            initPoint.setY(WeightUtils.getWeight());
            initPoint = transPoint(initPoint);
            tag4 ++;
        }
        if (tag3 == 0){
            WeightPoint po = new WeightPoint();
            po.setX(mod.getWeek());
            // A weight of Integer.MAX_VALUE puts today's y far above the view, so drawTodayData
            // skips the weight label until a current-week entry replaces it.
            po.setY(Integer.MAX_VALUE);
            today = transPoint(po);
            tag3++;
        }
        if (model != null){
            if (tag == 0){
                tag++;
                calculateEightPoint();
            }
        }
        if (list != null && tag2 == 0 && list.size() > 0){
            calculateLinePoint();
            if (mod != null){
                // Only an entry for the current week at index 0 gives today a real y and a label
                // value.
                if ((int)list.get(0).getX() == mod.getWeek()){
                    WeightPoint point = new WeightPoint();
                    point.setX(mod.getWeek());
                    today_weight = list.get(0).getY();
                    point.setY(list.get(0).getY());
                    today = transPoint(point);
                }
            }
            tag2++;
        }
    }

    //体重线
    private void drawWeightLine(Canvas canvas){
        if (resultList == null){
            return;
        }
        if (resultList.size() == 0){
            return;
        }
        float startX = 0;
        float startY = 0;
        Path path = new Path();
        boolean moved = false;
        // Walks backwards and skips points outside the visible range from getScrollX() to
        // getScrollX() + width; the first visible point starts the path with moveTo and later ones
        // extend it.
        for (int i = resultList.size() - 1; i >= 0; i--){
            if (resultList.get(i).getX() < getScrollX()){
                continue;
            }
            if (resultList.get(i).getX() > getScrollX() + width){
                continue;
            }
            // The last entry opens the path: at week 1 it is the start itself, otherwise the line
            // first runs from initPoint to it.
            if (i == resultList.size() -1){
                if ((int)list.get(i).getX() == 1){
                    path.moveTo(resultList.get(i).getX(), resultList.get(i).getY());
                    startX = resultList.get(i).getX();
                    startY = resultList.get(i).getY();
                }else {
                    path.moveTo(initPoint.getX(), initPoint.getY());
                    startX = initPoint.getX();
                    startY = initPoint.getY();
                    path.lineTo(resultList.get(i).getX(), resultList.get(i).getY());
                }
            }else if (!moved){
                path.moveTo(resultList.get(i).getX(), resultList.get(i).getY());
            }else {
                path.lineTo(resultList.get(i).getX(), resultList.get(i).getY());
            }
            moved = true;
        }
        canvas.drawPath(path, mPaint_today);
        for (WeightPoint point : resultList){
            if (point.getX() < getScrollX()){
                continue;
            }
            if (point.getX() > getScrollX() + width){
                continue;
            }
            canvas.drawBitmap(weight_spot, point.getX() - weight_spot.getWidth() / 2, point.getY() - weight_spot.getHeight() / 2, mPaint_today);
        }
        // Marks the start point when its left bitmap edge is on screen; startX and startY stay at
        // 0 unless the last entry was visible.
        if (startX - weight_spot.getWidth() / 2 > getScrollX() && startX - weight_spot.getWidth() / 2 <getScrollX() + width){
            canvas.drawBitmap(weight_spot, startX- weight_spot.getWidth() / 2, startY- weight_spot.getHeight() / 2, mPaint_today);
        }
    }

    //竖向表格线和底部周数
    private void drawXLine(Canvas canvas){
        // Line i is week i + 1, matching transPoint, which puts week w at space_left + (w - 1) *
        // space_width; the final line gets no label.
        for (int i = 0; i <= totalHorNumber; i ++ ){
            if (dx + space_left + i * space_width < getScrollX()){
                continue;
            }
            if (dx + space_left + i * space_width > getScrollX() + width){
                continue;
            }
            canvas.drawLine(dx + space_left + i * space_width, space_height, dx + space_left + i * space_width, height - space_bottom, mPaint_up_down);
            if (i != totalHorNumber){
                canvas.drawText((i + 1) + LaterUtils.getStringFromResource(R.string.weight_week_unit), dx + space_left + i * space_width, height - space_bottom/2f, mPaint_bottom_text);
            }
        }
    }

    private void drawYLine(Canvas canvas){
        // Rows sit space_height apart upward from the bottom margin, and the x range follows
        // getScrollX so the lines always span the view.
        for (int i = 0; i <= verticalNumber; i ++){
            //-1是因为思考的时候是从space_left之后（而不是space_width）开始的
            canvas.drawLine(getScrollX() + space_left - space_width, height - space_height * i - space_bottom, getScrollX() + space_width * (horNumber +1) + space_left, height - space_height * i - space_bottom, mPaint_up_down);
        }
    }

    //上标准线
    private void drawUpStandardLine(Canvas canvas){
        if (model == null){
            return;
        }
        if (point1 == null){
            return;
        }
        Path path = new Path();
        // When filled, the path closes from point5 back to point1, shading the area between the
        // upper and lower standard lines.
        path.moveTo(dx + point1.getX(), point1.getY());
        path.lineTo(dx + point2.getX(), point2.getY());
        path.lineTo(dx + point4.getX(), point4.getY());
        path.lineTo(dx + point8.getX(), point8.getY());
        path.lineTo(dx + point6.getX(), point6.getY());
        path.lineTo(dx + point5.getX(), point5.getY());
        canvas.drawPath(path, mPaint_square);
    }

    //左边栏（canvas）
    private void drawLeftOverly(Canvas canvas){
        for (int i = 0; i <= verticalNumber; i ++){
            // Labels step by measure from the integer part of startWeight, on the same rows as
            // drawYLine: startWeight 50.7 and measure 2 give 50, 52 up to 64.
            canvas.drawText((measure * i + (int)startWeight) + "", getScrollX() + space_left/2f, textSize / 2 - 2 + height - space_height * i - space_bottom, mPaint_left_text);
        }
    }

    //顶部文字
    private void drawTopText(Canvas canvas){
        canvas.drawText(LaterUtils.getStringFromResource(R.string.weight_kg), getScrollX() + space_width, space_height/2f + topTextSize / 2 -2, mPaint_top_text);
    }

    //顶部白底
    private void drawTopRect(Canvas canvas){
        // Drawn after the band so the top margin hides any part of it above the grid, and before
        // the today marker so the marker stays visible.
        canvas.drawRect(0, 0, getScrollX() + width, space_height, mPaint_bg);
    }

    //左边白底
    private void drawLeftRect(Canvas canvas){
        // Covers the left half-column after the weight line so the labels drawn next are not
        // crossed by it.
        canvas.drawRect(0, 0, getScrollX() +space_left/2f, height, mPaint_bg);
    }

    //今天
    private void drawTodayData(Canvas canvas){
        float x = today.getX();
        float y = today.getY();
        if (x < getScrollX()){
            return;
        }
        if (x > getScrollX() + width){
            return;
        }
        //保护左边的格子
        if (x <= space_width/2f){
            return;
        }
        //今天竖线
        canvas.drawLine(x, space_height, x, height - space_height, mPaint_today);
        // The today bitmap is centred on the top grid line.
        canvas.drawBitmap(weight_today, x - weight_today.getWidth() / 2, space_height - weight_today.getHeight() / 2, mPaint_today);
        if (y > 0){
            // Places the frame above the point, leaving twice the spot height between them, and
            // centres the weight text inside it.
            float temp = y - weight_frame.getHeight() - weight_spot.getHeight() * 2;
            canvas.drawBitmap(weight_frame, x - weight_frame.getWidth() / 2, temp, mPaint_today);
            canvas.drawText(today_weight + "kg", x, temp + weight_frame.getHeight() / 2 + todayTextSize / 2 - 4, mPaint_today_text);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = width;
        // Cells are square and sized from the width alone: a width of 800 gives 100 px cells and a
        // height of 9 * 100 = 900, with the grid running from y 100 to 800.
        space_height = width * 1f / (horNumber + 1);
        space_width = width * 1f / (horNumber + 1);
        space_left = space_width;
        space_bottom = space_height;
        space_top = space_height;
        width = (int)(space_width * (horNumber + 1) + 0.5);
        height = (int)(space_height * (verticalNumber + 2) + 0.5);
        setMeasuredDimension(width, height);
    }

    //最大滑动距离
    int canvasWidth = 0;

    private int getCanvasWith(){
        if (canvasWidth != 0){
            return canvasWidth;
        }
        // With 40 total columns, 7 visible and 100 px cells: -100 + 34 * 100 = 3300. Only a
        // nonzero result is cached; a zero from before onMeasure is computed again on the next
        // call.
        canvasWidth = (int)(-space_left + (totalHorNumber - horNumber + 1) * space_width);
        return canvasWidth;
    }

    @Override
    public int getMaxXPos() {
        return getCanvasWith();
    }

    //初始化时计算八个点（标准线）
    private void calculateEightPoint(){
        point1 = transPoint(model.getPoint_up_early_start());
        point2 = transPoint(model.getPoint_up_early_end());
        point3 = transPoint(model.getPoint_up_later_start());
        point4 = transPoint(model.getPoint_up_later_end());
        point5 = transPoint(model.getPoint_down_early_start());
        point6 = transPoint(model.getPoint_down_early_end());
        point7 = transPoint(model.getPoint_down_later_start());
        point8 = transPoint(model.getPoint_down_later_end());
    }

    //计算体重线点
    private void calculateLinePoint(){
        resultList = new ArrayList<>();
        for (WeightPoint point : list){
            resultList.add(transPoint(point));
        }
    }

    //point转调整后的point
    private WeightPoint transPoint(WeightPoint point){
        WeightPoint po = new WeightPoint();
        // The week is cast to an int, so a fractional week lands on its whole week's line.
        int x = (int) point.getX();
        po.setX(space_left + (x - 1) * space_width);
        float y = point.getY();
        // Weight becomes rows above the bottom line: startWeight 50.7, measure 2 and a weight of
        // 54 give (54 - 50) / 2 = 2 rows, so y = height - space_bottom - 2 * space_height.
        float rate = (y - (int)startWeight) / measure;
        po.setY(height - space_bottom - space_height * rate);
        return po;
    }


}

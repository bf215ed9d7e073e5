/*
 * Draws one cup icon per WaterData entry, blue when the entry is complete and gray otherwise.
 * onMeasure computes scaleX from the item count to spread the cups across the width. onDraw then
 * centers each cup on index * scaleX. setDataSet requests a layout so scaleX follows the new
 * count, and init starts the view with an empty data set.
 */
package com.ci123.recons.ui.remind.view.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 *
 * 宝宝喝水图表
 */
public class WaterChart extends View {

    private Bitmap bitmapBlue;

    private Bitmap bitmapGray;

    /**
     * Half the blue cup's width; onDraw shifts the canvas by it so the first cup starts at the
     * left edge.
     */
    private int bitmapWidth;

    private Paint paint;

    private WaterDataSet dataSet;

    private float scaleX;

    public WaterChart(Context context) {
        super(context);

        init();
    }

    public WaterChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        bitmapBlue = BitmapFactory.decodeResource(getResources(),
                R.drawable.cup_blue3x);
        bitmapGray = BitmapFactory.decodeResource(getResources(),
                R.drawable.cup_ash3x);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapWidth = bitmapBlue.getWidth() / 2;

        dataSet = WaterDataSet.emptyDataset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (dataSet != null) {

            //图片需要占一个宽度
            int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - bitmapBlue.getWidth();

            // With one cup or none, scaleX is 0 and every cup is drawn at the left edge; otherwise
            // 700 px width, a 100 px cup and 7 items give 600 / 6 = 100.
            scaleX = dataSet.size() > 1 ? contentWidth / (dataSet.size() - 1) : 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataSet != null) {
            canvas.save();
            canvas.translate(bitmapWidth, 0);

            int index = 0;
            for (WaterData waterData : dataSet.list) {
                if (waterData.isComplete) {
                    // After the half-cup shift, cup i's left edge is at i * scaleX, so the cups
                    // start at 0, 100, 200 and so on. Both images are placed by the blue cup's
                    // width.
                    canvas.drawBitmap(bitmapBlue, index * scaleX - bitmapBlue.getWidth() / 2,
                            0, paint);
                } else {
                    canvas.drawBitmap(bitmapGray, index * scaleX - bitmapBlue.getWidth() / 2,
                            0, paint);
                }

                index++;
            }

            canvas.restore();
        }
    }

    //============================================================= 设置数据 ===============
    public void setDataSet(WaterDataSet dataSet) {
        this.dataSet = dataSet;
        requestLayout();
    }
}

/*
 * Expands a grid to the height of all its rows and strokes thin lines only between adjacent cells.
 * onMeasure lifts the height limit so every row is laid out. dispatchDraw then draws the children
 * and uses each child's index and bounds to decide which inner edges to stroke with linePaint.
 */
package com.ci123.pregnancy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView as tall as all its rows that draws thin lines between its cells (a cross-hair grid,
 * no outer border).
 */
public class CrosshairsGridView extends GridView {

    private final Paint linePaint = new Paint();

    public CrosshairsGridView(Context context) {
        super(context);
        init();
    }

    public CrosshairsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrosshairsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#FFE5E5E5"));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted by two because a measure spec keeps its mode in the top two bits; AT_MOST with
        // this size lets the rows take all the height they need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int columns = getNumColumns();
        int count = getChildCount();
        if (columns <= 0 || count == 0) {
            return;
        }
        // Rounds up: 7 cells in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            int row = i / columns;
            // With 3 columns, index 2 gives (2 + 1) % 3 == 0, so no line is drawn to the right of
            // the last column.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            // Cells of the last row get no line under them.
            if (row < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
            }
        }
    }
}

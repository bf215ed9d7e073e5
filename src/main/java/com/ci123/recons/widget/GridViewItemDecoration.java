/*
 * Gives each grid item horizontal gaps based on its column, plus top and bottom gaps, and doubles
 * the bottom gap on the last row. The column count must match the RecyclerView's span count, or
 * the column positions will be wrong.
 */
package com.ci123.recons.widget;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格图片添加间距
 * 1\2\3
 * 4\5\6
 * 7\8
 * （1,4,7）为第一列，应该只有right padding；（3,6）应该只有left padding。
 */

public class GridViewItemDecoration extends RecyclerView.ItemDecoration {

    private int gapPx;
    private int column;

    public GridViewItemDecoration(int gapPx, int column) {
        this.gapPx = gapPx;
        this.column = column;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column is the adapter position modulo column. With 3 columns, position 0 gets only a
        // right gap, position 2 only a left gap, and position 1 both. With one column every item
        // takes the first branch, and a column of 0 throws ArithmeticException.
        int childPos = parent.getChildAdapterPosition(view);

        // 为第一列添加左右padding
        if (childPos % column == 0) {
            // 为在第一列的item添加一个右边的padding
            outRect.left = 0;
            outRect.right = gapPx;
        } else if (childPos % column == (column - 1)) {  // 为最后一列添加左右padding
            // 为在最后一列的item添加一个左边的padding
            outRect.left = gapPx;
            outRect.right = 0;
        } else { // 为中间列
            outRect.left = gapPx;
            outRect.right = gapPx;
        }

        outRect.top = gapPx;
        outRect.bottom = gapPx;

        //这是最后一排，底部间距加倍

        int totalCount = parent.getAdapter().getItemCount();
        // The last row starts at totalCount minus the remainder. With 8 items and 3 columns, 8 % 3
        // = 2, so positions 6 and up get a double bottom gap; with 9 items, positions 6 to 8 do.
        if (totalCount % column == 0) {
            //是列数的整数倍
            if (childPos >= (totalCount - column)) {
                outRect.bottom = gapPx * 2;
            }
        } else {
            if (childPos >= (totalCount - totalCount % column)) {
                outRect.bottom = gapPx * 2;
            }
        }
    }
}
